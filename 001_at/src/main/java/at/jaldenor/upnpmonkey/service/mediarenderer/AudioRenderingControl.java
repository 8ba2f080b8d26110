/*
 * The RenderingControl service of the phone's renderer: volume and mute of the Master channel,
 * handed on to the shared MonkeyMediaPlayer (which maps them onto STREAM_MUSIC and records the
 * changes in the LastChange that MediaRenderer fires as events). UPnP volume runs 0..100, the
 * player's 0..1.
 */
package at.jaldenor.upnpmonkey.service.mediarenderer;

import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.model.Channel;
import org.fourthline.cling.support.renderingcontrol.AbstractAudioRenderingControl;
import org.fourthline.cling.support.renderingcontrol.RenderingControlException;

public class AudioRenderingControl extends AbstractAudioRenderingControl {

    private final MonkeyMediaPlayer player;

    protected AudioRenderingControl(LastChange lastChange, MonkeyMediaPlayer player) {
        super(lastChange);
        this.player = player;
    }

    protected MonkeyMediaPlayer getPlayer() {
        return player;
    }

    @Override
    public boolean getMute(UnsignedIntegerFourBytes instanceId, String channelName) throws RenderingControlException {
        getChannel(channelName);
        return player.getMute();
    }

    @Override
    public void setMute(UnsignedIntegerFourBytes instanceId, String channelName, boolean desiredMute) throws RenderingControlException {
        getChannel(channelName);
        player.setMute(desiredMute);
    }

    @Override
    public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes instanceId, String channelName) throws RenderingControlException {
        getChannel(channelName);
        long volume = Math.round(player.getVolume() * 100);
        return new UnsignedIntegerTwoBytes(Math.max(0, Math.min(100, volume)));
    }

    @Override
    public void setVolume(UnsignedIntegerFourBytes instanceId, String channelName, UnsignedIntegerTwoBytes desiredVolume) throws RenderingControlException {
        getChannel(channelName);
        double volume = desiredVolume.getValue() / 100.0;
        player.setVolume(volume, false);
    }

    @Override
    protected Channel[] getCurrentChannels() {
        return new Channel[] { Channel.Master };
    }

    @Override
    public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
        return new UnsignedIntegerFourBytes[] { player.getInstanceId() };
    }
}
