/*
 * Small helpers shared by the activity, the views and the service: network state, whether the
 * background service runs, the local IP address, and loading device icons and album covers over
 * HTTP as scaled bitmaps.
 */
package at.jaldenor.upnpmonkey.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Icon;
import org.fourthline.cling.model.meta.RemoteDevice;

public class Utils {

	private static final String TAG = "Utils";

	/**
	 * True while the device has a connected network.
	 */
	public static boolean isInternetConnectionAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * True while UPnPMonkeyService runs.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
		if (services != null) {
			for (ActivityManager.RunningServiceInfo service : services) {
				if (service.service != null && UPnPMonkeyService.class.getName().equals(service.service.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The absolute URL of the device's first icon, or null when it has none (local devices serve
	 * their icons themselves).
	 */
	@SuppressWarnings("rawtypes")
	public static String get_Device_IconURL(Device device) {
		if (device == null || !device.hasIcons()) {
			return null;
		}
		Icon icon = device.getIcons()[0];
		if (icon.getUri() == null) {
			return null;
		}
		if (device instanceof RemoteDevice) {
			URL url = ((RemoteDevice) device).normalizeURI(icon.getUri());
			return url != null ? url.toString() : null;
		}
		return icon.getUri().isAbsolute() ? icon.getUri().toString() : null;
	}

	/**
	 * Downloads the device's icon; null when it has none or it can't be loaded. Blocks, so it is
	 * called off the UI thread.
	 */
	@SuppressWarnings("rawtypes")
	public static Bitmap get_Device_Icon(Device device) {
		String url = get_Device_IconURL(device);
		if (url == null) {
			return null;
		}
		return loadScaledImage(url, 128);
	}

	/**
	 * Downloads the image at url and scales it down by powers of two while both sides stay at
	 * least size pixels; null on any failure.
	 */
	public static Bitmap loadScaledImage(String url, int size) {
		if (url == null || url.length() == 0) {
			return null;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setInstanceFollowRedirects(true);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				bytes.write(buf, 0, n);
			}
			in.close();
			conn.disconnect();
			byte[] data = bytes.toByteArray();
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
			int scale = 1;
			while (size > 0 && bounds.outWidth / (scale * 2) >= size && bounds.outHeight / (scale * 2) >= size) {
				scale *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = scale;
			return BitmapFactory.decodeByteArray(data, 0, data.length, options);
		} catch (Exception e) {
			if (AppSettings.LOGGING)
				Log.d(TAG, "loadScaledImage " + url + ": " + e.getMessage());
			return null;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 * The first non-loopback address of this device, IPv4 or IPv6 as asked ("" when none).
	 */
	public static String getIPAddress(boolean useIPv4) {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
					if (addr.isLoopbackAddress()) {
						continue;
					}
					String address = addr.getHostAddress();
					boolean isIPv4 = addr instanceof Inet4Address;
					if (useIPv4 && isIPv4) {
						return address;
					}
					if (!useIPv4 && !isIPv4) {
						int zone = address.indexOf('%');
						return (zone < 0 ? address : address.substring(0, zone)).toUpperCase();
					}
				}
			}
		} catch (Exception e) {
			if (AppSettings.LOGGING)
				Log.d(TAG, "getIPAddress: " + e.getMessage());
		}
		return "";
	}
}
