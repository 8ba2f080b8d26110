/*
 * Wraps the private "Favourites" SharedPreferences file. One editor is created at construction,
 * and every setter commits through save() right away. Per-renderer values live under prefixed keys
 * ("queue_", "last_queue_", "control_", "playmode_"). Queue names and WAN entries are kept as
 * semicolon-terminated lists, and track queues are kept as JSON arrays that setQueue writes and
 * getqueue reads back. IR codes from IrHandler use the bare command name as their key, and
 * quickReset and clearAll wipe everything, codes included.
 */
package at.jaldenor.upnpmonkey.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import at.jaldenor.upnpmonkey.items.TrackItem;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Settings {
	
    private SharedPreferences prefs;
    /**
     * A single editor is reused, so edits pile up until the next commit; deleteQueue depends on
     * this to apply its removes and its put in one commit.
     */
    private SharedPreferences.Editor prefsEditor;	
    
    private Context context;
    
	public Settings(Context context){
		      this.context=context;
	    prefs = context.getSharedPreferences("Favourites", Context.MODE_PRIVATE);
	    prefsEditor = prefs.edit();	
	}
	
	public void quickReset(){    
		this.prefsEditor.clear();
		save();
	}
	
	public void save(){
		// commit writes synchronously on the calling thread; its boolean result is ignored.
		this.prefsEditor.commit();
	}
	
	public void setQueue(ArrayList<TrackItem> queueList, String renderer){
		// Both a null reference and the literal text "null" are rejected before anything, even the
		// queue registry, is written.
		if (renderer == null || renderer.equals("null")){
			return;
		}
		// The renderer is registered in queue_list first, so getQueueList lists it even if the
		// track list is empty.
		addQueue(renderer);
    	JSONArray favItems=new JSONArray();
    	int size = queueList.size();
    	// Only the first 100 tracks are kept; a 250-track queue stores indices 0 to 99.
    	if (size>100){
    		size=100;
    	}
    	for(int i=0;i<size;i++){
    		TrackItem track=queueList.get(i);
    		JSONObject Jitem=new JSONObject();
			try{
				// The boolean field goes under "album" and the string getter under "Album"; JSON
				// keys are case-sensitive, so both survive, and getqueue reads them with
				// getBoolean and getString respectively.
				Jitem.putOpt("album", track.album);
				Jitem.putOpt("Album",track.getAlbum());
				Jitem.putOpt("Artist",track.getArtist());
				Jitem.putOpt("folder",track.folder);
				Jitem.putOpt("id",track.getId());
				Jitem.putOpt("format",track.getFormat());
				Jitem.putOpt("parentId",track.getParentId());
				Jitem.putOpt("PicURL",track.getPicURL());
				Jitem.putOpt("TrackDuration",track.getTrackDuration());
				Jitem.putOpt("TrackName",track.getTrackName());
				Jitem.putOpt("URL",track.getURL());
				Jitem.putOpt("META",track.MetaData);
			}
			catch(JSONException je){}
			favItems.put(Jitem);
    	}
    	this.prefsEditor.putString("queue_"+renderer, favItems.toString());
	    save();
	}
	
	public String getLastQueueFor(String renderer){
		// With no stored value, the renderer's own name is returned, so each renderer defaults to
		// the queue named after it.
		return this.prefs.getString("last_queue_"+renderer,renderer);
	}
	
	public void setLastQueueFor(String renderer, String queue){
	    this.prefsEditor.putString("last_queue_"+renderer, queue);
	    save();	
	}
	
	public boolean getPlayerActive(String renderer){
		// Unknown renderers count as active.
		return this.prefs.getBoolean("control_"+renderer, true);
	}
	
	public void setPlayerActive(String renderer, boolean state){
	    this.prefsEditor.putBoolean("control_"+renderer, state);
	    save();	
	}
	
	public boolean getPlayMode(String renderer){
		return this.prefs.getBoolean("playmode_"+renderer, true);
	}
	
	public void setPlayMode(String renderer, boolean state){
	    this.prefsEditor.putBoolean("playmode_"+renderer, state);
	    save();	
	}
	
	public int getDiaShowTimeout(){
		// Returns -1 until a timeout has been stored.
		return this.prefs.getInt("diashow_timeout", -1);
	}
	
	public void setDiaShowTimeout(int timout){
	    this.prefsEditor.putInt("diashow_timeout", timout);
	    save();	
	}
	
	public void deleteQueue(String name){
		Log.d("Settings", "delete Queue: "+name );
		
		// Removes the queue data and its last-queue pointer, then rewrites the registry without
		// the name; all three edits land in the single commit below.
		this.prefsEditor.remove("queue_"+name);
		this.prefsEditor.remove("last_queue_"+name);
		ArrayList<String> itemsList=getQueueList();
    	itemsList.remove(name);		
		
    	String bufferString="";
    	for (String line : itemsList) {
    		// Each entry gets a trailing ';', so ["a","b"] becomes "a;b;", and a name that
    		// contains ';' would be split apart on reading.
    		bufferString=bufferString+line+";";
    	}		
	    this.prefsEditor.putString("queue_list", bufferString);
	    save();
	}
	
	public void addQueue(String name){
		ArrayList<String> itemsList=getQueueList();
    	if (itemsList.contains(name) == false){
    		itemsList.add(name);		
    	}
    	String bufferString="";
    	for (String line : itemsList) {
    		bufferString=bufferString+line+";";
    	}		
	    this.prefsEditor.putString("queue_list", bufferString);
	    save();
	}
		
	public ArrayList<String> getQueueList(){
		String itemString = this.prefs.getString("queue_list", "");
    	// For "a;b;", split drops the trailing empty string and gives [a, b]; empty entries, such
    	// as the one split gives for the empty default, are skipped, so that list is empty.
    	String[] items=itemString.split(";");
    	ArrayList<String> itemsList=new ArrayList<String>();
    	for (String item : items) {
    		if (item.length()>0){
    			itemsList.add(item);
    		}
    	}
    	return itemsList;
	}

	public void removeWan(String name){
		Log.d("Settings", "removeWan: " + name );
		ArrayList<String> itemsList=getWanList();
    	itemsList.remove(name);		
    	String bufferString="";
    	for (String line : itemsList) {
    		bufferString=bufferString+line+";";
    	}		
	    this.prefsEditor.putString("wan_list", bufferString);
	    save();
	}
	
	public void addWan(String name){
		ArrayList<String> itemsList=getWanList();
    	if (itemsList.contains(name) == false){
    		itemsList.add(name);		
    	}
    	String bufferString="";
    	for (String line : itemsList) {
    		bufferString=bufferString+line+";";
    	}		
	    this.prefsEditor.putString("wan_list", bufferString);
	    save();
	}
		
	public ArrayList<String> getWanList(){
		String itemString = this.prefs.getString("wan_list", "");
    	String[] items;
    	ArrayList<String> itemsList=new ArrayList<String>();
    	Log.d("Settings", "getWanList: " + itemString);
    	// The guard makes an empty preference give an empty list, as in getQueueList.
    	if (itemString.length()>0){
    		items=itemString.split(";");
    		Log.d("Settings", "items: " + items.length);
    		Collections.addAll(itemsList, items);    		
    	}    	
    	return itemsList;
	}	
	
	public void setMainPlayer(String renderer){
	    this.prefsEditor.putString("main_player", renderer);
	    save();		
	}
	
	public String getMainPlayer(){
		return this.prefs.getString("main_player", "");
	}
	
	public String getQueueAsString(String renderer){
		return this.prefs.getString("queue_"+renderer, "");
	}
	
	/**
	 * Rebuilds the TrackItems that setQueue saved, applying each key only when it is present, so
	 * absent values keep TrackItem's defaults.
	 */
	public ArrayList<TrackItem> getqueue(String renderer){
    	ArrayList<TrackItem> queueList=new ArrayList<TrackItem>();

    	String queueString = this.prefs.getString("queue_"+renderer, "");
    	if (queueString != null){
        	int length = queueString.length();
        	try{
        		if (length>0){
                	JSONArray Jqueue = new JSONArray(queueString);	        		
                    for (int i = 0; i < Jqueue.length(); i++) {
                    	JSONObject Jitem = Jqueue.getJSONObject(i);
                		TrackItem item=new TrackItem();
                		if (Jitem.has("album")==true){item.album=Jitem.getBoolean("album");}
                		if (Jitem.has("Album")==true){item.setAlbum(Jitem.getString("Album"));}
                		if (Jitem.has("Artist")==true){item.setArtist(Jitem.getString("Artist"));}
                		if (Jitem.has("folder")==true){item.folder=Jitem.getBoolean("folder");}
                		if (Jitem.has("id")==true){item.setId(Jitem.getString("id"));}
                		if (Jitem.has("format")==true){item.setFormat(Jitem.getString("format"));}
                		if (Jitem.has("parentId")==true){item.setParentId(Jitem.getString("parentId"));}
                		if (Jitem.has("PicURL")==true){item.setPicURL(Jitem.getString("PicURL"));}
                		if (Jitem.has("TrackDuration")==true){item.setTrackDuration(Jitem.getString("TrackDuration"));}
                		if (Jitem.has("TrackName")==true){item.setTrackName(Jitem.getString("TrackName"));}
                		if (Jitem.has("URL")==true){item.setURL(Jitem.getString("URL"));}
                		if (Jitem.has("META")==true){item.MetaData=Jitem.getString("META");}
                        queueList.add(item);    	
                    }        		
        		}
        	}
        	catch(JSONException je){}
        	catch(Exception ex){}
    	}

    
		return queueList;
	}
	    
    public String getSortCriterion(){                	
    	// The default uses UPnP ContentDirectory sort syntax: ascending by dc:title.
    	return this.prefs.getString("sort_criterion", "+dc:title");
    }
    
        public void setSortCriterion(String criterion){
        this.prefsEditor.putString("sort_criterion",criterion);
        save();
    }                

    public String getGoogleMail(){                	
    	return this.prefs.getString("gmail", "");
    }

    public String getGoogleToken(){                	
    	return this.prefs.getString("gmail_token", "");
    }    
    
    public void setGoogleToken(String token){        
    	this.prefsEditor.putString("gmail_token",token);
        save();
    }

 
    public void setGoogleMail(String gmail){        
    	this.prefsEditor.putString("gmail",gmail);
        save();
    }

   public void setAutoLogin(boolean state){        
    	this.prefsEditor.putBoolean("autologin",state);
        save();
    } 
   
    public boolean getAutoLogin(){
    	return this.prefs.getBoolean("autologin", false);
	}    
   

   public void setAskOnClick(boolean state){        
    	this.prefsEditor.putBoolean("ask_on_click",state);
        save();
    } 
   
    public boolean getAskOnClick(){
    	return this.prefs.getBoolean("ask_on_click", false);
	}      
    
    public void setCommand(String name, String command){        
    	// The name is used as the key without a prefix, so a command name equal to a key such as
    	// "gmail" would overwrite that entry.
    	this.prefsEditor.putString(name,command);
        save();
    } 
    

    public String getCommand(String name){                	
    	return this.prefs.getString(name, "");
    }
    
    
    public void clearAll(){      
    	// Has the same effect as quickReset.
    	this.prefsEditor.clear();
	    save();
    }

}
