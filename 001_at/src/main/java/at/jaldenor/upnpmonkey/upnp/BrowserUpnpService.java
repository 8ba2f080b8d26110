/*
 * The Android service hosting the app's UPnP stack; the activity and UPnPMonkeyService bind it and
 * use its binder as AndroidUpnpService (registry, control point). Its HTTP stream server takes the
 * WAN bridge port 8193 when that port is free, so a remote UPnP Monkey can reach this device's
 * services the way the WAN descriptor describes them; otherwise any free port.
 */
package at.jaldenor.upnpmonkey.upnp;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.ServerSocket;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.transport.spi.NetworkAddressFactory;

public class BrowserUpnpService extends AndroidUpnpServiceImpl {

	/** The port of the device descriptors a WAN bridge asks for. */
	public static final int WAN_PORT = 8193;

	@Override
	protected UpnpServiceConfiguration createConfiguration() {
		final int port = isFree(WAN_PORT) ? WAN_PORT : 0;
		return new AndroidUpnpServiceConfiguration(
				(WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)) {
			@Override
			protected NetworkAddressFactory createNetworkAddressFactory(int streamListenPort, int multicastResponsePort) {
				return super.createNetworkAddressFactory(port, multicastResponsePort);
			}

			@Override
			public int getRegistryMaintenanceIntervalMillis() {
				return 7000;
			}
		};
	}

	private static boolean isFree(int port) {
		try {
			ServerSocket socket = new ServerSocket(port);
			socket.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
