/*
 * Builds a UPnP MediaRenderer local device with the Cling library from three annotated services:
 * AVTransport, RenderingControl and ConnectionManager. One MonkeyMediaPlayer is shared by the
 * AVTransport and RenderingControl service instances. The player writes its state into two
 * LastChange objects, which those services' managers later fire as events. Each LocalService gets
 * its manager attached before the LocalDevice is assembled. The constructor then starts a
 * background loop that calls fireLastChange on both managers in turn until onDestroy clears the
 * active flag.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.UUID;

import org.fourthline.cling.binding.LocalServiceBinder;
import org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.ServiceManager;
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
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.fourthline.cling.support.connectionmanager.ConnectionManagerService;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;

public class MediaRenderer {

    private static String TAG = MediaRenderer.class.getCanonicalName();

    /**
     * The loop sleeps this long after each manager fires, so one full pass over both managers
     * takes about 1000 ms.
     */
    public static final long LAST_CHANGE_FIRING_INTERVAL_MILLISECONDS = 500;

    /**
     * Reads the UPnP annotations on each service class to build its LocalService metadata.
     */
    protected final LocalServiceBinder binder = new AnnotationLocalServiceBinder();
    /**
     * Each LastChange is shared by the player, which writes changes, and by the service instance
     * whose manager fires them.
     */
    protected final LastChange avTransportLastChange = new LastChange(new AVTransportLastChangeParser());
    protected final LastChange renderingControlLastChange = new LastChange(new RenderingControlLastChangeParser());
    protected final MonkeyMediaPlayer mediaPlayer;
    protected final ServiceManager<ConnectionManagerService> connectionManager;
    protected final LastChangeAwareServiceManager<PlayerAVTransportService> avTransport;
    protected final LastChangeAwareServiceManager<AudioRenderingControl> renderingControl;
    /**
     * Stays null if the LocalDevice constructor throws ValidationException.
     */
    protected LocalDevice device = null;
    /**
     * Cleared by onDestroy; the push loop checks it once per pass.
     */
    volatile boolean active = true;

    public MediaRenderer(Context context) {
        // Instance ID 0 is the default AVTransport and RenderingControl instance in UPnP AV. The
        // player is built first because the service factories below capture it.
        mediaPlayer = new MonkeyMediaPlayer(context, new UnsignedIntegerFourBytes(0),
                avTransportLastChange,
                renderingControlLastChange) {
            @Override
            protected void transportStateChanged(TransportState newState) {
                super.transportStateChanged(newState);
                if (newState.equals(TransportState.PLAYING)) {

                } else if (newState.equals(TransportState.STOPPED)) {

                }
            }
        };

        LocalService<ConnectionManagerService> connectionManagerService = binder.read(ConnectionManagerService.class);
        // The manager obtains the object that handles actions for this service by calling
        // createServiceInstance.
        connectionManager = new DefaultServiceManager<ConnectionManagerService>(connectionManagerService) {
            @Override
            protected ConnectionManagerService createServiceInstance() throws Exception {
                return new ConnectionManagerService();
            }
        };
        // Links the metadata to its manager so incoming actions can reach a service instance; each
        // of the three services does the same.
        connectionManagerService.setManager(connectionManager);

        LocalService<PlayerAVTransportService> avTransportService = binder.read(PlayerAVTransportService.class);
        // The parser is used when the manager turns the LastChange contents into event values.
        avTransport = new LastChangeAwareServiceManager<PlayerAVTransportService>(
                avTransportService,
                new AVTransportLastChangeParser()
        ) {
            @Override
            protected PlayerAVTransportService createServiceInstance() throws Exception {
                // Passing the shared LastChange and player means actions on this service drive the
                // same player whose changes this manager fires.
                return new PlayerAVTransportService(avTransportLastChange, mediaPlayer);
            }
        };
        avTransportService.setManager(avTransport);

        LocalService<AudioRenderingControl> renderingControlService = binder.read(AudioRenderingControl.class);
        renderingControl = new LastChangeAwareServiceManager<AudioRenderingControl>(
                renderingControlService,
                new RenderingControlLastChangeParser()
        ) {
            @Override
            protected AudioRenderingControl createServiceInstance() throws Exception {
                return new AudioRenderingControl(renderingControlLastChange, mediaPlayer);
            }
        };
        renderingControlService.setManager(renderingControl);

        try {

            // uniqueSystemIdentifier derives the UDN from the given string rather than at random.
            // The friendly name includes the device model so several phones can be told apart.
            device = new LocalDevice(
                    new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(("UPnP Monkey MediaRenderer " + Build.MODEL).getBytes()))),
                    new UDADeviceType("MediaRenderer", 1),
                    new DeviceDetails(
                            "UPnP Monkey on " + android.os.Build.MODEL,
                            new ManufacturerDetails(
                                    "UPnP Monkey",
                                    ""),
                            new ModelDetails(
                                    "UPnP Monkey MediaRenderer",
                                    "UPnP Monkey MediaRenderer",
                                    "1",
                                    ""
                            )
                    ), new Icon[]{createDefaultDeviceIcon()},
                    new LocalService[]{avTransportService, renderingControlService, connectionManagerService}
            );

        } catch (ValidationException ex) {
        }

        // Started last, after the managers are assigned, so the loop never sees them unset.
        runLastChangePushThread();

    }

    protected void runLastChangePushThread() {
        new Thread() {
            @Override
            public void run() {
                // If either fireLastChange throws, the catch swallows it and the rest of that
                // pass, including its sleeps, is skipped before the loop repeats. After onDestroy
                // the loop ends within one pass.
                while (active) {
                    try {
                        if (avTransport != null) {
                            avTransport.fireLastChange();
                            Thread.sleep(LAST_CHANGE_FIRING_INTERVAL_MILLISECONDS);
                        }
                        if (renderingControl != null) {
                            renderingControl.fireLastChange();
                            Thread.sleep(LAST_CHANGE_FIRING_INTERVAL_MILLISECONDS);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        }.start();
    }

    /**
     * Null if the device failed validation in the constructor.
     */
    public LocalDevice getDevice() {
        return device;
    }

    public ServiceManager<ConnectionManagerService> getConnectionManager() {
        return connectionManager;
    }

    public ServiceManager<PlayerAVTransportService> getAvTransport() {
        return avTransport;
    }

    public ServiceManager<AudioRenderingControl> getRenderingControl() {
        return renderingControl;
    }

    /**
     * Uses UPnPmonkey/icon.png on external storage, declared as a 72x72, 8-bit PNG. If the file
     * exists, the Icon is built from the File; if that read fails, or the file is missing, the
     * path string is given as the icon's URI instead.
     */
    protected Icon createDefaultDeviceIcon() {
        Icon icon = null;
        String iconPath = Environment.getExternalStorageDirectory() + "/UPnPmonkey/icon.png";
        File ic = new File(iconPath);
        if (ic.exists()) {
            try {
                icon = new Icon("image/png", 72, 72, 8, ic);
            } catch (IOException e) {
                icon = new Icon("image/png", 72, 72, 8, URI.create(ic.getName()));
            }
        } else {
            icon = new Icon("image/png", 72, 72, 8, URI.create(ic.getName()));
        }
        return icon;
    }

    /**
     * Ends the push loop on its next check and releases the player's resources.
     */
    public void onDestroy() {
        active = false;
        mediaPlayer.onDestroy();
    }
}
