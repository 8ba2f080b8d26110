package at.jaldenor.upnpmonkey.tools;

import java.net.DatagramPacket;
import java.util.EventListener;

/**
 * 
 * The FindServersListener can be attached to the server mode of an 
 * <code>FindServers</code>-instance. Each time a client sends a scan 
 * request, each listener gets notified about a client request.
 * <p>After that, the server-instance sends the server info string to 
 * the client.
 *
 */
public interface FindServersListener extends EventListener
{
	/**
	 * Called when a client sends a scan request.
	 * @param findServers the <code>FindServers</code> instance, which is
	 * run in server mode.
	 * @param dp the received scan request from a client.
	 */
	public void clientRequest(FindServers findServers, DatagramPacket dp);
}
