package com.calvezo.app.dlna;

import org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes;
import org.fourthline.cling.support.avtransport.AbstractAVTransportService;
import org.fourthline.cling.support.model.Channel;
import org.fourthline.cling.support.model.DeviceCapabilities;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.StorageMedium;
import org.fourthline.cling.support.model.TransportAction;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportSettings;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.renderingcontrol.AbstractAudioRenderingControl;

import java.util.UUID;

/**
 * The peer of the DLNA tests: a media renderer (AVTransport and RenderingControl) in the test's
 * UPnP registry that keeps what it is told: the URI, the transport state, the volume.
 */
public final class TestRenderer {

    public static volatile String uri;
    public static volatile TransportState state = TransportState.NO_MEDIA_PRESENT;
    public static volatile int volume;

    private TestRenderer() {
    }

    @SuppressWarnings("unchecked")
    public static LocalDevice create(String name, int startVolume) throws Exception {
        uri = null;
        state = TransportState.NO_MEDIA_PRESENT;
        volume = startVolume;
        AnnotationLocalServiceBinder binder = new AnnotationLocalServiceBinder();
        LocalService<Transport> transport = binder.read(Transport.class);
        transport.setManager(new DefaultServiceManager<Transport>(transport, Transport.class));
        LocalService<Rendering> rendering = binder.read(Rendering.class);
        rendering.setManager(new DefaultServiceManager<Rendering>(rendering, Rendering.class));
        return new LocalDevice(new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(name.getBytes()))),
                new UDADeviceType("MediaRenderer", 1), new DeviceDetails(name),
                new LocalService[] {transport, rendering});
    }

    public static class Transport extends AbstractAVTransportService {
        @Override
        public void setAVTransportURI(UnsignedIntegerFourBytes id, String currentURI, String metaData) {
            uri = currentURI;
            state = TransportState.STOPPED;
        }

        @Override
        public void setNextAVTransportURI(UnsignedIntegerFourBytes id, String nextURI, String metaData) {
        }

        @Override
        public MediaInfo getMediaInfo(UnsignedIntegerFourBytes id) {
            return new MediaInfo(uri, "");
        }

        @Override
        public TransportInfo getTransportInfo(UnsignedIntegerFourBytes id) {
            return new TransportInfo(state);
        }

        @Override
        public PositionInfo getPositionInfo(UnsignedIntegerFourBytes id) {
            return new PositionInfo(1, "00:10:00", uri, "00:00:05", "00:00:05");
        }

        @Override
        public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes id) {
            return new DeviceCapabilities(new StorageMedium[] {StorageMedium.NETWORK});
        }

        @Override
        public TransportSettings getTransportSettings(UnsignedIntegerFourBytes id) {
            return new TransportSettings();
        }

        @Override
        public void stop(UnsignedIntegerFourBytes id) {
            state = TransportState.STOPPED;
        }

        @Override
        public void play(UnsignedIntegerFourBytes id, String speed) {
            state = TransportState.PLAYING;
        }

        @Override
        public void pause(UnsignedIntegerFourBytes id) {
            state = TransportState.PAUSED_PLAYBACK;
        }

        @Override
        public void record(UnsignedIntegerFourBytes id) {
        }

        @Override
        public void seek(UnsignedIntegerFourBytes id, String unit, String target) {
        }

        @Override
        public void next(UnsignedIntegerFourBytes id) {
        }

        @Override
        public void previous(UnsignedIntegerFourBytes id) {
        }

        @Override
        public void setPlayMode(UnsignedIntegerFourBytes id, String newPlayMode) {
        }

        @Override
        public void setRecordQualityMode(UnsignedIntegerFourBytes id, String newRecordQualityMode) {
        }

        @Override
        protected TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes id) {
            return new TransportAction[] {TransportAction.Play, TransportAction.Stop, TransportAction.Pause};
        }

        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[] {new UnsignedIntegerFourBytes(0)};
        }
    }

    public static class Rendering extends AbstractAudioRenderingControl {
        @Override
        public boolean getMute(UnsignedIntegerFourBytes id, String channel) {
            return false;
        }

        @Override
        public void setMute(UnsignedIntegerFourBytes id, String channel, boolean desiredMute) {
        }

        @Override
        public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes id, String channel) {
            return new UnsignedIntegerTwoBytes(volume);
        }

        @Override
        public void setVolume(UnsignedIntegerFourBytes id, String channel, UnsignedIntegerTwoBytes desiredVolume) {
            volume = desiredVolume.getValue().intValue();
        }

        @Override
        protected Channel[] getCurrentChannels() {
            return new Channel[] {Channel.Master};
        }

        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[] {new UnsignedIntegerFourBytes(0)};
        }
    }
}
