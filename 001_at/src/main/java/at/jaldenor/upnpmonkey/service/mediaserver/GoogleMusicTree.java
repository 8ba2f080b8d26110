/*
 * Keeps a static, process-wide map from song ID to preview token: addSong overwrites an earlier
 * token, and getPreviewToken returns null for unknown IDs.
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import java.util.HashMap;

public class GoogleMusicTree 
{
	private static HashMap<String, String> googleList = new HashMap<String, String>();
	
	public static void addSong(String ID, String previewToken) 
	{
		googleList.put(ID, previewToken);
	}
	
	public static boolean contains(String ID)
	{
		return googleList.containsKey(ID);
	}
	
	public static String getPreviewToken(String ID)
	{
		return googleList.get(ID);
	}
	
	public static void clear()
	{
		googleList.clear();
	}
}
