/*
 * One entry of the media server's ContentTree: either a container or an item. An item also keeps
 * where its content really is, a local file path or, for radio and Google Music entries, a stream
 * URL, so the server can hand it out under the item's id.
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

public class ContentNode {

	private String id;
	private Container container;
	private Item item;
	private String fullPath;
	private boolean isItem;

	public ContentNode(String id, Container container) {
		this.id = id;
		this.container = container;
		this.isItem = false;
	}

	public ContentNode(String id, Item item, String fullPath) {
		this.id = id;
		this.item = item;
		this.fullPath = fullPath;
		this.isItem = true;
	}

	public String getId() {
		return id;
	}

	public Container getContainer() {
		return container;
	}

	public Item getItem() {
		return item;
	}

	/**
	 * The file path or stream URL of an item; null for a container.
	 */
	public String getFullPath() {
		if (isItem && fullPath != null) {
			return fullPath;
		}
		return null;
	}

	public boolean isItem() {
		return isItem;
	}
}
