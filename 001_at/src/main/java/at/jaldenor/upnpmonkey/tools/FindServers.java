/*
 * Finds peers on the local network over UDP on one fixed port, in either server or client mode
 * chosen at construction. A client broadcasts a request packet to the broadcast address it
 * derives, then listens on the same port until no reply arrives within the timeout, collecting
 * every reply for getServerInfos. A server runs a background thread that receives requests,
 * notifies the registered listeners and answers each sender with the current server-info packet.
 * The socket field is shared between the methods and that thread, and stopServer closes it to end
 * the thread's blocking receive. Methods of the other mode throw IllegalStateException.
 */
package at.jaldenor.upnpmonkey.tools;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * This class is able to find servers in your local network.
 * You can use it as server and as client, depending on your needs.<br>
 * Clients can send custom sequences and servers can return custom
 * info strings to identify themselves.
 * <p>
 * <b>Usage of FindServers:</b><br>
 * To use this class, just create a new object of FindServers.<br>
 * When creating the Object, the first parameter has to be the port to use.<br>
 * To act as a server, use <code>new FindServers(3828, true)</code>.<br>
 * When you have located the server, just set a custom info string, using 
 * the <code>setServerInfo(...)</code> method. This string will be returned,
 * when someone runs a scan. A good choice for the string is the IP of the 
 * server.
 * <p>
 * To act as a client, use <code>new FindServers(3828, false)</code>.<br>
 * As soon, as you call <code>requestServerInfos(...)</code> the client sends a
 * datagram packet and waits for response.
 * <p>
 * <b>When can I use this API?</b>:<br>
 * Use this API whenever you have some sort of server/client communication within
 * your network.<br>
 * E.g. let's suppose you run a chat server on port 1337 and don't know where your 
 * client can locate this server. Than have a FindServers instance on port 1338
 * running on the same server. Now you just send the datagram packet 
 * <i>"where_are_you"</i> and every node that runs on port 1338 on your network
 * will answer with it's custom string. So e.g. your servers could send <i>"chat"</i>, 
 * when you scan for it. This way, your client knows the chat servers and can connect.
 * <p>
 * <b>Special mode: Real multi-server:</b><br>
 * When your server also needs a FindServer instance running, you can use the 
 * FindServersLinstener.
 * Just add a listener to the server instance ( on the same port!).<br>
 * Now, as soon as your client sends a request, this event is fired on your other server.
 * You have now access to the origin client's address and the original request packet.
 * This way, the original server can run a custom program (e.g. HTTPServer) and redirect 
 * the client to that request. To do so, set your custom info using 
 * <code>setServerInfo"http://192.168.2.10:8080/Path/To/Site")</code> in your listener.
 * <br>This way, the FindServers client gets a list of  addresses, your 
 * could connect to in order to administrate your other services.
 *
 */
public class FindServers
{
	/** Use this constant to define your preferred DatagramPacket max buffer size */
	public static final int BUFFERSIZE = 1024;

	/**
	 * In client mode it is opened and closed within each request; in server mode startServer holds
	 * it open until stopServer.
	 */
	private volatile DatagramSocket socket = null;
	private boolean runAsServer = false;
	private int port = 0;
	/**
	 * Client receive timeout in milliseconds; it applies to each receive call, so every reply
	 * restarts the wait.
	 */
	private int timeout = 1000;
	private volatile Server server = null;
	/**
	 * Replies to the last request; cleared at the start of each new request.
	 */
	private Vector <DatagramPacket> receivedDatagramPackets = new Vector<DatagramPacket>();
	/**
	 * Reply sent to every client; setServerInfo replaces it as a whole instead of changing it in
	 * place.
	 */
	private volatile DatagramPacket serverInfo = null;

	/**
	 * Raw list of FindServersListener objects, called in insertion order by the server thread.
	 */
	private Vector listeners = new Vector();
	/**
	 * Creates a new FindServers instance with a given port.
	 * Depending on the parameter <code>asServer</code>,
	 * the <code>FindServers</code>-instance can run in server
	 * mode or as client.
	 * @param port The port the <code>FindServers</code> instance binds. If the system can't bind to that port, an exception is thrown
	 * @param asServer <code>true</code> if you want server behaviour, <code>false</code> if you wan't client behaviour for this <code>FindServers</code> instance
	 * @throws IllegalArgumentException if <code>port</code> is out of range (1 to 65535).
	 * @throws SocketException if the system can't bind the given port.
	 */
	public FindServers(int port, boolean asServer) throws IllegalArgumentException, SocketException
	{
		if(port<1 || port>65535)
			throw new IllegalArgumentException("Port number is out of range!");
		this.runAsServer = asServer;
		this.port = port;
		
		try {
			// Binding and closing at once only tests that the port can be bound; any
			// SocketException is rethrown as a new one with a fixed message.
			socket = new DatagramSocket(port);
			socket.close();
			// alles OK
			// wenn als Server gestartet, dann Server starten
			if (asServer) {
				// The default info must exist before startServer, because the server thread sends
				// serverInfo without a null check.
				setServerInfo("FindServers");  // default info --> nur vorsichtshalber
				startServer();
			}
		} catch (SocketException ex) {
			throw new SocketException("Can't bind to specified Socket!");
		}
	}

	/**
	 * set a timeout value for the client. That means, how long it should
	 * listen for scan responses.
	 * @param timeout timeout in milliseconds. DEFAULT is 1000 ms (1 sec.)
	 * @throws IllegalStateException When initialized as server.
	 * @throws IllegalArgumentException When being passed a negative timeout value.
	 */
	public void setTimeout(int timeout) throws IllegalStateException, IllegalArgumentException
	{
		if(this.runAsServer)
			throw new IllegalStateException("Was initialized as server!");
		// Zero is accepted, and for setSoTimeout zero means waiting without limit, so the receive
		// loop would then end only on an IOException.
		if(timeout<0)
			throw new IllegalArgumentException("No negative timeout allowed!");
		this.timeout = timeout;
	}
	
	/**
	 * get the mode this <code>FindServers</code> instance runs with.
	 * @return <code>true</code> if runs as server, <code>false</code> if runs as client
	 */
	public boolean isServer()
	{
		return this.runAsServer;
	}
	
	/**
	 * Sets a string to be returned by the server mode.
	 * <p>Can e.g. be an IP-address, etc.</p>
	 * <p>This method can only used, if initialized as server.</p>
	 * @param str a string to be set as server info
	 * @throws IllegalStateException if not running as server
	 */
	public void setServerInfo(String str) throws IllegalStateException
	{
		if(!this.runAsServer)
			throw new IllegalStateException("Not initialized as server!");
		byte[] tmp;
		// A null string becomes an empty reply packet; getBytes uses the platform default charset.
		if(str==null) str="";
		tmp = str.getBytes();
		// The old packet's monitor is held during the swap, so a reply that is being sent under
		// that lock finishes with the old packet first.
		if(serverInfo!=null)
		{
			// still hold lock for concurrency issues!
			synchronized(serverInfo)
			{
				serverInfo = new DatagramPacket(tmp, tmp.length);
			}
		}
		else
		{
			// lock not necessary for the first time!
			serverInfo = new DatagramPacket(tmp, tmp.length);
		}
	}
	
	/**
	 * sends a datagram request for server infos.
	 * <p>This can be used by clients to request the available servers from server mode</p>
	 * @param dp the datagram packet to be used for the request
	 * @return <code>true</code> if any server response was received, otherwise <code>false</code>
	 * @throws IllegalStateException If initialized as server.
	 */
	public boolean requestServerInfos(DatagramPacket dp) throws IllegalStateException
	{
		if(this.runAsServer)
			throw new IllegalStateException("Was initialized as server!");
		InetAddress ownIP;
		InetAddress broadcastIP;
		
		// Replies to an earlier request are dropped before the new one is sent.
		receivedDatagramPackets.clear();
		try
		{
			// The broadcast target is derived from the local host address, not from a network
			// interface.
			ownIP = InetAddress.getLocalHost();
			broadcastIP = getBroadcastAddress(ownIP);
			
			dp.setAddress(broadcastIP);
			dp.setPort(this.port);
			
			// The request is sent from the discovery port itself, and a fresh socket on that same
			// port then listens, because servers answer to the sender's port.
			socket = new DatagramSocket(this.port);
			socket.send(dp);
			socket.close();

			socket = new DatagramSocket(this.port);
			socket.setSoTimeout(this.timeout);
			
			// Receives until one receive waits longer than the timeout: with 1000 ms and replies
			// at 200 and 700 ms, both are kept and the loop ends at about 1700 ms.
			while(true)
			{
				try
				{
					byte [] buf;
					DatagramPacket in;
	
					// Empfangen
					buf = new byte[BUFFERSIZE];
					in = new DatagramPacket(buf, buf.length);

					// A reply longer than BUFFERSIZE is cut to that length by the receive.
					socket.receive(in);
					receivedDatagramPackets.add(in);
				}
				catch(SocketTimeoutException ex)
				{
					break;
				}
			}
			socket.close();
		}
		catch(UnknownHostException ex){}
		catch(IOException ex){}
		finally
		{
			if(socket!=null) socket.close();
		}
		
		// An UnknownHostException or IOException ends the request quietly, so the result only
		// tells whether at least one reply was collected before that.
		return ! receivedDatagramPackets.isEmpty();
	}
	
	/**
	 * sends a datagram request for server infos.
	 * <p>This can be used by clients to request the available servers from server mode</p>
	 * @param str the datagram string to be used for the request
	 * @return <code>true</code> if any server response was received, otherwise <code>false</code>
	 * @throws IllegalStateException If initialized as server.
	 * @see #requestServerInfos(DatagramPacket)
	 */
	public boolean requestServerInfos(String str) throws IllegalStateException
	{
		byte[] tmp;
		if(str==null) str="";
		tmp = str.getBytes();
		// The packet has no address yet; the DatagramPacket overload sets the broadcast address
		// and the port.
		DatagramPacket dp = new DatagramPacket(tmp, tmp.length);
		return this.requestServerInfos(dp);
	}
	
	/**
	 * get array of <code>DatagramPacket</code> returned by servers. 
	 * @return <code>DatagramPacket</code> array returned by servers after calling <code>requestServerInfos()</code>.
	 * @throws IllegalStateException If initialized as server.
	 * @see #requestServerInfos(DatagramPacket)
	 */
	public DatagramPacket[] getServerInfos() throws IllegalStateException
	{
		if(this.runAsServer)
			throw new IllegalStateException("Was initialized as server!");
		// Returns a new array of the replies, empty if none arrived.
		return this.receivedDatagramPackets.toArray( new DatagramPacket[0] );
	}
	
	/**
	 * starts the server if not running yet.
	 * @throws IllegalStateException if initialized as client.
	 * @see #stopServer()
	 */
	public void startServer() throws IllegalStateException
	{
		if(!this.runAsServer)
			throw new IllegalStateException("Not initialized as server!");
		// A second call while a server thread exists does nothing.
		if(server==null)
		{
			try
			{
				socket = new DatagramSocket(this.port);
			}
			catch(SocketException ex){ return; }
			server = new Server();
			server.start(); // starts serverThread;
		}
	}
	
	/**
	 * stops the server, if running.
	 * @throws IllegalStateException if initialized as client.
	 * @see #startServer()
	 */
	public void stopServer() throws IllegalStateException
	{
		if(!this.runAsServer)
			throw new IllegalStateException("Not initialized as server!");
		if(server!=null)
		{
			// signalizes server that he should stop running.
			socket.close();
			// Closing the socket makes the thread's blocking receive throw; clearing server then
			// makes its loop end.
			server = null;
			socket = null;
		}
		// server now runs down ...
	}
	
	
	/**
	 * checks, if the server is running, or not.
	 * <p>This can be used in Servermode, to see if server still is running.</p>
	 * @return <code>true</code> if server is running, else <code>false</code>
	 */
	public boolean isServerRunning()
	{
		// True from startServer until stopServer; whether the thread is still alive is not
		// checked.
		return server!=null;
	}
	
	/**
	 * returns the broadcast address for a given IP address.
	 * @param ip the address for which you need a broadcast address
	 * @return the broadcast address for a given IP address.
	 * @throws UnknownHostException
	 */
	public InetAddress getBroadcastAddress(InetAddress ip) throws UnknownHostException
	{
		byte [] ipbytes = ip.getAddress();

		if((ipbytes[0]&0xFF)<128)
			ipbytes[1] = -1;
		if((ipbytes[0]&0xFF)<192)
			ipbytes[2] = -1;
		// The last byte is always set to all ones.
		ipbytes[3] = -1;
		return InetAddress.getByAddress(ipbytes);
	}

	/**
	 * adds a <code>FindServersListener</code> to the FindServers instance.
	 * @param al the listener
	 * @throws IllegalStateException If initialized as client.
	 */
	public synchronized void addListener(FindServersListener al) throws IllegalStateException
	{
		if(!this.runAsServer)
			throw new IllegalStateException("Not initialized as server!");
		// Duplicates are allowed, so a listener added twice is called twice per request.
		this.listeners.add(al);
	}

	/**
	 * removes a <code>FindServersListener</code> to the FindServers instance.
	 * @param al the listener
	 * @throws IllegalStateException If initialized as client.
	 */
	public synchronized void removeListener(FindServersListener al) throws IllegalStateException
	{
		if(!this.runAsServer)
			throw new IllegalStateException("Not initialized as server!");
		// Only the first occurrence of the listener is removed.
		this.listeners.remove(al);
	}

	/**
	 * The receive loop of server mode; it runs until server is cleared and swallows every
	 * IOException.
	 */
	private class Server extends Thread
	{
		public void run()
		{
			DatagramSocket serverSocket = socket;
			while(server==this)
			{
				try
				{
					byte [] inbuf;
					DatagramPacket in;
					int i;
					
					// Empfangen
					inbuf = new byte[BUFFERSIZE];
					in = new DatagramPacket(inbuf, inbuf.length);

					// can still be closed from outside
					serverSocket.receive(in);
					
					// callback listeners
					for(i=0; i<listeners.size(); i++)
					{
						((FindServersListener)listeners.get(i)).clientRequest(FindServers.this, in);
					}
					
					// Antworten
					DatagramPacket info = serverInfo;
					// IP and port from address
					info.setAddress(in.getAddress());
					// The listeners have already run, so a serverInfo they replaced is the one
					// addressed and sent for this request; it goes back to the sender's own
					// address and port.
					info.setPort(in.getPort());

					// send serverInfo, while holding a lock for concurrency
					synchronized(info)
					{
						// Holding the packet's lock keeps setServerInfo from swapping it while the
						// send is under way.
						serverSocket.send(info);
					}
				}
				catch(IOException ex)
				{
				}
			}
		}
	}
}
