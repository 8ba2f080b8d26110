/*
 * Joins a UPnP Monkey media server on the far side of the internet (WAN) into the local registry.
 * SSDP doesn't cross routers, so nothing discovers such a server; instead its device and
 * ContentDirectory descriptors (the raw templates, filled with its address and id) are bound
 * onto the undescribed RemoteDevice, and the fully described device is added to the registry.
 * Registry listeners then see it like any discovered server, named "UPnP Monkey @<ip>".
 */
package at.jaldenor.upnpmonkey;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.binding.xml.DescriptorBindingException;
import org.fourthline.cling.binding.xml.DeviceDescriptorBinder;
import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;

public class WANbridge {

	private static final String TAG = "WANbridge";

	public WANbridge() {
	}

	/**
	 * Returns the described device that was added to the registry. Throws IOException when the
	 * service is not bound yet or a descriptor can't be read.
	 */
	public RemoteDevice describe(AndroidUpnpService upnpService, RemoteDevice undescribed, String deviceXml, String serviceXml)
			throws ValidationException, IOException {
		if (upnpService == null) {
			throw new IOException("UPnP service not bound");
		}
		DeviceDescriptorBinder deviceBinder = upnpService.getConfiguration().getDeviceDescriptorBinderUDA10();
		ServiceDescriptorBinder serviceBinder = upnpService.getConfiguration().getServiceDescriptorBinderUDA10();
		try {
			RemoteDevice described = deviceBinder.describe(undescribed, deviceXml);
			List<RemoteService> services = new ArrayList<RemoteService>();
			for (RemoteService service : described.getServices()) {
				services.add(serviceBinder.describe(service, serviceXml));
			}
			RemoteDevice device = described.newInstance(described.getIdentity().getUdn(), described.getVersion(),
					described.getType(), described.getDetails(), described.getIcons(),
					services.toArray(new RemoteService[services.size()]), new ArrayList<RemoteDevice>());
			if (AppSettings.LOGGING)
				Log.d(TAG, "describe: " + device.getDetails().getFriendlyName());
			upnpService.getRegistry().addDevice(device);
			return device;
		} catch (DescriptorBindingException e) {
			throw new IOException("descriptor of " + undescribed.getIdentity().getDescriptorURL() + ": " + e.getMessage(), e);
		}
	}
}
