/*
 * The phone as a UPnP MediaServer. It builds the LocalDevice with the ContentDirectoryService
 * (which answers browse requests from the ContentTree) and runs a small HTTP server that hands
 * out what the tree's resource URLs point at: GET /<id> streams the item's file (with byte
 * ranges) or redirects to its stream URL, GET /<id>-cover sends the cover file recorded for that
 * key, and GET /wan_uid tells a WAN bridge this server's UDN. The HTTP server listens on port
 * 8192, the port the WAN bridge asks, or on a free port when 8192 is taken; getAddress() gives
 * "ip:port" for the URLs. Without a Wi-Fi address the server is reached on loopback.
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;

import com.android.gm.api.GoogleMusicApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.Icon;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.meta.ManufacturerDetails;
import org.fourthline.cling.model.meta.ModelDetails;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.Res;

public class MediaServer {

	private static final String TAG = "MediaServer";

	/** The port a WAN bridge asks for /wan_uid. */
	public static final int PORT = 8192;

	private final UDN udn = new UDN(UUID.nameUUIDFromBytes(("UPnP Monkey MediaServer " + Build.MODEL).getBytes()));
	private final LocalDevice localDevice;
	private final GoogleMusicApi googleMusicApi;
	private final String address;
	private final ServerSocket serverSocket;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private volatile boolean running = true;

	@SuppressWarnings("unchecked")
	public MediaServer(InetAddress localIp, GoogleMusicApi googleMusicApi) throws ValidationException, IOException {
		this.googleMusicApi = googleMusicApi;

		LocalService<ContentDirectoryService> service = new AnnotationLocalServiceBinder().read(ContentDirectoryService.class);
		service.setManager(new DefaultServiceManager<ContentDirectoryService>(service, ContentDirectoryService.class));

		String model = Build.MODEL;
		DeviceDetails details = new DeviceDetails("UPnP Monkey Library on " + model,
				new ManufacturerDetails("UPnP Monkey", ""),
				new ModelDetails("UPnP Monkey MediaServer", "UPnP Monkey MediaServer", "1", ""));
		Icon icon = createIcon();
		if (icon != null) {
			localDevice = new LocalDevice(new DeviceIdentity(udn), new UDADeviceType("MediaServer", 1), details,
					new Icon[] { icon }, new LocalService[] { service });
		} else {
			localDevice = new LocalDevice(new DeviceIdentity(udn), new UDADeviceType("MediaServer", 1), details, service);
		}

		ServerSocket socket = null;
		try {
			socket = new ServerSocket();
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress(PORT));
		} catch (IOException e) {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e2) {
				}
			}
			socket = new ServerSocket(0);
		}
		serverSocket = socket;

		String host = (localIp == null || localIp.isAnyLocalAddress()) ? "127.0.0.1" : localIp.getHostAddress();
		address = host + ":" + serverSocket.getLocalPort();
		if (AppSettings.LOGGING) Log.v(TAG, "MediaServer on " + address);

		executor.execute(new Runnable() {
			public void run() {
				acceptLoop();
			}
		});
	}

	private Icon createIcon() {
		File ic = new File(Environment.getExternalStorageDirectory() + "/UPnPmonkey/icon.png");
		if (ic.exists()) {
			try {
				return new Icon("image/png", 72, 72, 8, ic);
			} catch (IOException e) {
				return null;
			}
		}
		return null;
	}

	public LocalDevice getDevice() {
		return localDevice;
	}

	/** "ip:port" of the HTTP server, as used in the resource URLs. */
	public String getAddress() {
		return address;
	}

	public void stop() {
		running = false;
		try {
			serverSocket.close();
		} catch (IOException e) {
		}
		executor.shutdownNow();
	}

	private void acceptLoop() {
		while (running) {
			try {
				final Socket client = serverSocket.accept();
				executor.execute(new Runnable() {
					public void run() {
						serve(client);
					}
				});
			} catch (IOException e) {
				if (!running) {
					return;
				}
			} catch (java.util.concurrent.RejectedExecutionException e) {
				return;
			}
		}
	}

	private void serve(Socket client) {
		try {
			client.setSoTimeout(30000);
			InputStream in = client.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
			String requestLine = reader.readLine();
			if (requestLine == null) {
				return;
			}
			String range = null;
			String line;
			while ((line = reader.readLine()) != null && line.length() > 0) {
				if (line.toLowerCase().startsWith("range:")) {
					range = line.substring(6).trim();
				}
			}
			String[] parts = requestLine.split(" ");
			if (parts.length < 2) {
				respond(client.getOutputStream(), "400 Bad Request", "text/plain", "bad request".getBytes("UTF-8"), true);
				return;
			}
			boolean head = "HEAD".equals(parts[0]);
			String path = parts[1];
			int query = path.indexOf('?');
			if (query >= 0) {
				path = path.substring(0, query);
			}
			String key = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
			handle(client.getOutputStream(), key, range, head);
		} catch (IOException e) {
			if (AppSettings.LOGGING) Log.v(TAG, "serve: " + e.getMessage());
		} finally {
			try {
				client.close();
			} catch (IOException e) {
			}
		}
	}

	private void handle(OutputStream out, String key, String range, boolean head) throws IOException {
		if (key.equals("wan_uid")) {
			respond(out, "200 OK", "text/plain", udn.toString().getBytes("UTF-8"), !head);
			return;
		}
		if (ContentTree.hasCover(key)) {
			String cover = ContentTree.getCover(key);
			if (cover != null && new File(cover).isFile()) {
				sendFile(out, new File(cover), cover.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", range, head);
				return;
			}
		}
		if (GoogleMusicTree.contains(key)) {
			// The sign-in service hands out no streams for its songs.
			respond(out, "404 Not Found", "text/plain", "not available".getBytes("UTF-8"), !head);
			return;
		}
		ContentNode node = ContentTree.getNode(key);
		if (node != null && node.isItem() && node.getFullPath() != null) {
			String target = node.getFullPath();
			if (target.startsWith("http://") || target.startsWith("https://")) {
				String headers = "HTTP/1.1 302 Found\r\nLocation: " + target + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
				out.write(headers.getBytes("ISO-8859-1"));
				out.flush();
				return;
			}
			File file = new File(target);
			if (file.isFile()) {
				String mime = "application/octet-stream";
				if (node.getItem().getResources() != null && node.getItem().getResources().size() > 0) {
					Res res = node.getItem().getFirstResource();
					if (res.getProtocolInfo() != null && res.getProtocolInfo().getContentFormat() != null) {
						mime = res.getProtocolInfo().getContentFormat();
					}
				}
				sendFile(out, file, mime, range, head);
				return;
			}
		}
		respond(out, "404 Not Found", "text/plain", ("no such object: " + key).getBytes("UTF-8"), !head);
	}

	private void respond(OutputStream out, String status, String mime, byte[] body, boolean withBody) throws IOException {
		String headers = "HTTP/1.1 " + status + "\r\nContent-Type: " + mime + "\r\nContent-Length: " + body.length
				+ "\r\nConnection: close\r\n\r\n";
		out.write(headers.getBytes("ISO-8859-1"));
		if (withBody) {
			out.write(body);
		}
		out.flush();
	}

	private void sendFile(OutputStream out, File file, String mime, String range, boolean head) throws IOException {
		long length = file.length();
		long start = 0;
		long end = length - 1;
		boolean partial = false;
		if (range != null && range.startsWith("bytes=")) {
			String spec = range.substring(6);
			int dash = spec.indexOf('-');
			try {
				if (dash > 0) {
					start = Long.parseLong(spec.substring(0, dash).trim());
					String e = spec.substring(dash + 1).trim();
					if (e.length() > 0) {
						end = Math.min(Long.parseLong(e), length - 1);
					}
				} else if (dash == 0) {
					start = Math.max(0, length - Long.parseLong(spec.substring(1).trim()));
				}
				partial = true;
			} catch (NumberFormatException ex) {
				start = 0;
				end = length - 1;
			}
		}
		if (start > end || start >= length) {
			String headers = "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
					+ "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
			out.write(headers.getBytes("ISO-8859-1"));
			out.flush();
			return;
		}
		long count = end - start + 1;
		StringBuilder headers = new StringBuilder();
		headers.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
		headers.append("Content-Type: ").append(mime).append("\r\n");
		headers.append("Accept-Ranges: bytes\r\n");
		headers.append("Content-Length: ").append(count).append("\r\n");
		if (partial) {
			headers.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
		}
		headers.append("Connection: close\r\n\r\n");
		out.write(headers.toString().getBytes("ISO-8859-1"));
		if (!head) {
			RandomAccessFile raf = new RandomAccessFile(file, "r");
			try {
				raf.seek(start);
				byte[] buf = new byte[16384];
				long left = count;
				while (left > 0) {
					int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
					if (n < 0) {
						break;
					}
					out.write(buf, 0, n);
					left -= n;
				}
			} finally {
				raf.close();
			}
		}
		out.flush();
	}
}
