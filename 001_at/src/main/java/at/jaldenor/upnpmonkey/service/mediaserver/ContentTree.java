/*
 * Holds the media server's content as static, process-wide maps. One map goes from object ID to
 * ContentNode, which browse looks up. The other goes from an ID to a cover string. Child IDs are
 * built by appending "$" and a number to the parent ID, so ALL_VIDEO_ID is "1$2" and a three-level
 * ID such as "2$2$1" sits under "2$2".
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import java.util.HashMap;

import org.fourthline.cling.support.model.WriteStatus;
import org.fourthline.cling.support.model.container.Container;

/**
 * Static content tree of the integrated MediaServer
 *
 */
public class ContentTree {
	/**
	 * Top-level container IDs; the root's parent is "-1", and the video, audio and image branches
	 * hang below it as "1", "2" and "3".
	 */
	public static final String ROOT_ID = "0";
	public static final String VIDEO_ID = "1";
	public static final String AUDIO_ID = "2";
	public static final String IMAGE_ID = "3";
	public static final String ALL_VIDEO_ID = VIDEO_ID + "$2";
	public static final String FOLDER_VIDEO_ID = VIDEO_ID + "$1";
	public static final String ALL_AUDIO_ID = AUDIO_ID + "$1";
	public static final String FOLDER_AUDIO_ID = AUDIO_ID + "$5";
	public static final String ALBUM_AUDIO_ID = AUDIO_ID + "$3";
	public static final String INTERPRET_AUDIO_ID = AUDIO_ID + "$4";
	public static final String PLAYLIST_AUDIO_ID = AUDIO_ID + "$6";
	public static final String RADIO_AUDIO_ID = AUDIO_ID + "$7";
	public static final String GOOGLE_AUDIO_ID = AUDIO_ID + "$2";
	public static final String GOOGLE_PLAYLIST_AUDIO_ID = GOOGLE_AUDIO_ID + "$1";
	public static final String GOOGLE_ALL_AUDIO_ID = GOOGLE_AUDIO_ID + "$2";
	public static final String GOOGLE_MAGIC_PLAYLIST_AUDIO_ID = GOOGLE_AUDIO_ID + "$3";
	public static final String GOOGLE_ALBUM_AUDIO_ID = GOOGLE_AUDIO_ID + "$4";
	public static final String GOOGLE_ARTIST_AUDIO_ID = GOOGLE_AUDIO_ID + "$5";
	public static final String GOOGLE_RECOMMENDED_AUDIO_ID = GOOGLE_AUDIO_ID + "$6";
	public static final String GOOGLE_SHARED_AUDIO_ID = GOOGLE_AUDIO_ID + "$7";
	public static final String GOOGLE_THUMBS_UP_AUDIO_ID = GOOGLE_AUDIO_ID + "$8";
	public static final String ALL_IMAGE_ID = IMAGE_ID + "$2";
	public static final String FOLDER_IMAGE_ID = IMAGE_ID + "$1";
	/**
	 * These prefixes are kept separate from the "$" container IDs used for items.
	 */
	public static final String VIDEO_PREFIX = "video-item-";
	public static final String AUDIO_PREFIX = "audio-item-";
	public static final String IMAGE_PREFIX = "image-item-";
	
	/**
	 * Shared by every caller with no synchronisation, and keyed by object ID; adding the same ID
	 * again replaces the earlier node.
	 */
	private static HashMap<String, ContentNode> contentMap = new HashMap<String, ContentNode>();
	private static HashMap<String, String> albumMap = new HashMap<String, String>();
	/**
	 * Declared after contentMap so the map already exists when createRootNode stores the root
	 * during class initialisation.
	 */
	private static ContentNode rootNode = createRootNode();

	/**
	 * Builds a read-only, searchable root container whose child count starts at 0, registers it
	 * under "0" and returns it.
	 */
	public static ContentNode createRootNode() {
		Container root = new Container();
		root.setId(ROOT_ID);
		root.setParentID("-1");
		root.setTitle("UPnP Monkey MediaServer root directory");
		root.setCreator("UPnP Monkey Media Server");
		root.setRestricted(true);
		root.setSearchable(true);
		root.setWriteStatus(WriteStatus.NOT_WRITABLE);
		root.setChildCount(0);

		ContentNode rootNode = new ContentNode(ROOT_ID, root);
		contentMap.put(ROOT_ID, rootNode);

		return rootNode;
	}

	public static ContentNode getRootNode() {
		return rootNode;
	}

	public static ContentNode getNode(String id) {
		if (contentMap.containsKey(id)) {
			return contentMap.get(id);
		}
		return null;
	}

	public static boolean hasNode(String id) {
		return contentMap.containsKey(id);
	}

	public static void addNode(String ID, ContentNode Node) {
		contentMap.put(ID, Node);
	}

	public static void removeNode(String ID) {
		contentMap.remove(ID);
	}

	/**
	 * After clear, getNode("0") and getRootNode return null. Calling createRootNode again
	 * registers a new root in the map but does not set the rootNode field.
	 */
	public static void clear()
	{
		contentMap.clear();
		albumMap.clear();
		rootNode = null;
	}
	
	/**
	 * Returns null both for an unknown ID and for an ID that was stored with a null cover.
	 */
	public static String getCover(String id) {
		if (albumMap.containsKey(id)) {
			return albumMap.get(id);
		}
		return null;
	}

	public static boolean hasCover(String id) {
		return albumMap.containsKey(id);
	}


	public static void addCover(String ID, String Cover) {
		albumMap.put(ID, Cover);
	}
	
}
