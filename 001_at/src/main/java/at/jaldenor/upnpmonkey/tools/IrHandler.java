/*
 * Learns and replays infrared codes over UDP. learn() shows an IrDialog and starts a learn thread,
 * which blocks in read() until a packet arrives on port 21000. The thread turns the payload into a
 * hex string, stores it through Settings.setCommand under the command name, and then messages
 * learnHandler. learnHandler closes the dialog and starts a close thread; one second later that
 * thread messages closeHandler, which cancels the dialog. send() looks up the stored hex for a
 * name, turns it back into bytes and sends them from a background thread to FullIP on the same
 * port.
 */
package at.jaldenor.upnpmonkey.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.dialogs.IrDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class IrHandler {    
    private static final String TAG = IrHandler.class.getSimpleName();
    /**
     * Destination address for send and getVersion.
     */
    String FullIP;
    Context context;
    Settings set;
    int port=21000;
    boolean foundDevice=false;
    WifiManager wifiManager;
    
    public IrHandler(Context context, Settings set){
    	this.context=context;
    	// No initializer sets FullIP, so this branch always runs and packets go to the limited
    	// broadcast address, reaching every host on the local subnet.
    	// A stored "ir_target" address names the IR box; without it packets go to broadcast.
    	if (set.getCommand("ir_target").length() > 0) FullIP = set.getCommand("ir_target");
    	if (FullIP==null){
    		FullIP="255.255.255.255";    		
    	}    	    
    	this.set=set;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }
    
    public void learn(String Command){
    	Log.d(TAG, "learn: "+Command);
    	// A request that arrives while the dialog is still showing is ignored, so only one learn
    	// thread listens at a time.
    	if (this.irDialog == null || !this.irDialog.isShowing()){
    		this.irDialog = new IrDialog(this.context, "Learn Command " + Command);
    		// Dismissing the dialog ends the wait, so the port is free for the next read.
    		this.irDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
    			public void onDismiss(DialogInterface dialog) {
    				DatagramSocket s = readSocket;
    				if (s != null) s.close();
    			}
    		});
    		this.irDialog.show();
    		new learn(learnHandler, Command).start();    		
    	}
    }
    
	/**
	 * Appends the name and the command, separated by one space and with no line terminator, to
	 * commands.txt in the external storage root; an IOException is printed and swallowed.
	 */
	public void appendCommandddToTextFile(String name, String command)
	{
		FileWriter f = null;
		try {
			f = new FileWriter(new File(Environment.getExternalStorageDirectory(), "commands.txt"), true);
		    f.write(name+" "+command);
		    f.flush();
		    f.close();			
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (f != null) try { f.close(); } catch (IOException e2) { }
		}            
	};	
	
	/**
	 * Written by the learn thread before it posts its message, and read afterwards by
	 * learnHandler.
	 */
	String ReceivedCommand;     
	
	 final Handler learnHandler = new Handler() {
	        public void handleMessage(Message msg) 
	        {
                // An empty string from a failed read does not pass this test, so the dialog then
                // stays open.
                if (ReceivedCommand.length() > 1 ){
                	irDialog.close();
                	new close(closeHandler).start();
                }	        	
	        }
	   };
	   
	 final Handler closeHandler = new Handler() {
	        public void handleMessage(Message msg) 
	        {
		   		irDialog.cancel();	        	
	        }
	   };	   
	
    /**
     * Background thread that waits for one learned code, stores it, and then always posts one
     * message to the given handler.
     */
    public class learn extends Thread {
    	Handler mHandler;
    	String commandName;

    	learn(Handler h, String commandName){
    		mHandler = h;
    		this.commandName=commandName;
    	}
        public void run() {

        	// Blocks until any datagram reaches port 21000, with no timeout; an exception gives an
        	// empty string.
        	ReceivedCommand=read();
            	
            if (ReceivedCommand.length() > 1 ){
            	// The command name itself is the preference key, so it shares the key space of the
            	// "Favourites" preferences.
            	set.setCommand(commandName, ReceivedCommand);
            }
    	    Message msg = mHandler.obtainMessage();
    	    mHandler.sendMessage(msg);
        }
    }
    
	IrDialog irDialog;
	String ipString;
	int i;
	String sendtext;
	
	public boolean has_command(String cmd){
		String cmd_code=set.getCommand(cmd);
		// Settings.getCommand returns "" for a missing key, so the length check is what makes an
		// unknown name report false.
		if (cmd_code != null && cmd_code.length() > 0){
			return true;
		}
		else{
			return false;
		}					
	}
	
    public void send(final String cmd){    	
    	Log.d(TAG, "send: "+cmd);
		  new Thread(new Runnable() {
		      public void run() {
		            DatagramSocket s = null;
		            try {
		                String cmd_code=set.getCommand(cmd);
		                Log.d(TAG, "sending: "+cmd_code);
		                if (cmd_code != null){
		                	int server_port = port; 
		                	s = new DatagramSocket();
		                	InetAddress local = InetAddress.getByName(FullIP);
		                	// Each pair of hex digits becomes one byte, so the stored code "0aff"
		                	// is sent as the two bytes 0x0a and 0xff.
		                	byte[] message = hexStringToByteArray(cmd_code);
		                	DatagramPacket p = new DatagramPacket(message, message.length, local, server_port);
		                	s.send(p);                    	
		                	s.close();
		                }		                
		            }
		            catch (UnknownHostException ex){
		            }
		            catch (IOException ie){		                    	
		            }
		            finally {
		                if (s != null) s.close();
		            }
		      }
		   }).start();    	
    }
    
    public void getVersion(){    	
		  new Thread(new Runnable() {
		      public void run() {
		            DatagramSocket s = null;
		            try {		            
		                	int server_port = port; 
		                	s = new DatagramSocket();
		                	InetAddress local = InetAddress.getByName(FullIP);
		                	// Sends the ASCII text "ver" and then waits in read() for the reply;
		                	// when logging is on, read logs it, and the reply's bytes stay in
		                	// receivedBytes.
		                	byte[] message = "ver".getBytes();		                	
		                	DatagramPacket p = new DatagramPacket(message, message.length, local, server_port);
		                	s.send(p);                    	
		                	read();
		            }
		            catch (UnknownHostException ex){
		            }
		            catch (IOException ie){		                    	
		            }
		            finally {
		                if (s != null) s.close();
		            }
		      }
		   }).start();    	
    }    
	
	/**
	 * The receive buffer of the last read; it is 2048 bytes long, and only its first getLength()
	 * bytes hold the payload.
	 */
	byte[] receivedBytes;
	/**
	 * The socket read() is waiting on, closed when the learn dialog is dismissed.
	 */
	volatile DatagramSocket readSocket;
    
    public String read() {
    	String get ="";
    	DatagramSocket serverSocket = null;
            try
            {
                byte[] receiveData = new byte[2048];                                
                // Binds the port number literally, separate from the port field, which only sets
                // the destination of outgoing packets.
                serverSocket = new DatagramSocket(21000);                
                readSocket = serverSocket;
                DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                serverSocket.receive(receivePacket);
            String sentence = new String(receivePacket.getData());
                if (AppSettings.LOGGING){Log.d("IR","RECEIVED: " + sentence);};
            int lenght = receivePacket.getLength();                
            receivePacket.setLength(lenght);                
            receivedBytes=receivePacket.getData();                
            // Only the first lenght bytes are converted, so the unused tail of the 2048-byte
            // buffer never reaches the hex string.
            get=getHexString(receivedBytes,lenght);  
            serverSocket.close();
            
            }
            catch (Exception ex){
                if (AppSettings.LOGGING){Log.d("IR",ex.getMessage());};
            }
            finally {
                if (serverSocket != null) serverSocket.close();
            }                                
            return (get);
    }
    
    /**
     * Adding 0x100 forces three hex digits, and dropping the first digit keeps a leading zero:
     * byte 5 gives 261, "105", then "05"; byte -1 gives 255+256=511, "1ff", then "ff".
     */
    public static String getHexString(byte[] b, int length) throws Exception {
		  String result = "";
		  for (int i=0; i < length; i++) {
		    result +=
		          Integer.toString( ( b[i] & 0xff ) + 0x100, 16).substring( 1 );
		  }
		  return result;
    	}
    
    /**
     * Waits one second so the dialog's closed state stays visible, then posts one message to the
     * handler.
     */
    public class close extends Thread {
    	Handler mHandler;

    	close(Handler h){
    		mHandler = h;
    	}
        public void run() {
        	try{
        		Thread.sleep(1000);
        	}catch(Exception ex){}
    	    Message msg = mHandler.obtainMessage();
    	    mHandler.sendMessage(msg);
        }
    }    
    
    /**
     * Two characters make one byte: "0aFF" gives 0x0a and then (byte)0xFF, which is -1. With an
     * odd length, charAt(i+1) on the last lone character throws, the loop breaks, and that
     * character is dropped.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
        	try{
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                                 + Character.digit(s.charAt(i+1), 16));
        	}catch(StringIndexOutOfBoundsException siob){break;}
        }
        return data;
    }    
}
