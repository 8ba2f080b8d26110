/*
 * Holds one browse entry, a track or a folder, with its names, URLs and metadata, plus UI flags
 * for folder, album, playing, paused and selected. Most members are plain getters and setters.
 * setTrackDuration trims the duration text, and setPlaying and setPaused() keep the playing and
 * paused flags from both being set by those calls.
 */
package at.jaldenor.upnpmonkey.items;

public class TrackItem {

	
	private String id;
	private String parentId;
	private String TrackName="";
	private String TrackDuration="";
	private String Artist="";
	private String Album="";
	private String URL;
	private String PicURL;
	private String format = "";
	
	/**
	 * Holds a placeholder string rather than null until setMetaData is called.
	 */
	public String MetaData = "NO METADATA";
	
	public String list_handle;
	
	/**
	 * New items count as folders until setFolder(false) is called.
	 */
	public  boolean folder = true;
	public  boolean album = false;
	public  boolean playing = false;
	public boolean paused = false;
	public boolean selected = false;
	
	
	public String getMetaData() {
		return MetaData;
	}
	public void setMetaData(String metaData) {
		this.MetaData = metaData;
		
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getTrackName() {
		return TrackName;
	}
	public void setTrackName(String trackName) {
		TrackName = trackName;
		
	}
	public String getTrackDuration() {
		return TrackDuration;
	}
	/**
	 * Drops everything from the last dot, so "0:03:25.500" becomes "0:03:25"; text without a dot
	 * is kept as is. The argument must not be null, since contains is called on it.
	 */
	public void setTrackDuration(String string) {
		String dString = string;
		if(string.contains(".")){
			dString = string.substring(0, string.lastIndexOf("."));
		}
		TrackDuration = dString;
	}
	public String getArtist() {
		return Artist;
	}
	public void setArtist(String artist) {
		Artist = artist;
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public String getPicURL() {
		return PicURL;
	}
	public void setPicURL(String picURL) {
		PicURL = picURL;
	}
	public String getAlbum() {
		return Album;
	}
	public void setAlbum(String album) {
		Album = album;
	}
	public String getList_handle() {
		return list_handle;
	}
	public void setList_handle(String list_handle) {
		this.list_handle = list_handle;
	}
	public boolean isFolder() {
		return folder;
	}
	public void setFolder(boolean folder) {
		this.folder = folder;
	}
	public boolean isAlbum() {
		return album;
	}
	public void setAlbum(boolean album) {
		this.album = album;
	}
	public boolean isPaused() {
		return paused;
	}
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public boolean getPlaying() {
		return playing;
	}
	
	/**
	 * Clears paused whatever value is passed, so setPlaying(false) leaves both flags off.
	 */
	public void setPlaying(boolean isPlaying){
		playing = isPlaying;
		paused=false;
	}
	
	/**
	 * Unlike setPaused(boolean), this also clears playing.
	 */
	public void setPaused(){
		
		paused = true;
		playing = false;
	}

}
