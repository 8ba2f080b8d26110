/*
 * One row of the server list: the device's friendly name and the URL of its icon.
 */
package at.jaldenor.upnpmonkey.items;

public class ListItem {

	private String title;
	private String imageURL;

	public ListItem() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
}
