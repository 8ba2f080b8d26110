/*
 * Declares the control surface for a remote UPnP media renderer: transport and volume commands,
 * state refresh calls, a periodic state updater to start and stop, and a listener that receives
 * each command's callback with its success or failure.
 */
package com.calvezo.upnp.model.renderer;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.support.model.item.Item;

public interface IRemotePlayerUpnp {
    public interface IOnResultListener {
        public void onRendererCommandResult(ActionCallback callback, boolean result);
    }

    public IOnResultListener getOnResultListener();
    public void setOnResultListener(IOnResultListener l);
    public void start();

    public void load(Item item);

    public void stop();

    public void pause();

    public void seek(String target);

    public void setVolume(int v);

    public void updateVolume();

    public void updatePosition();

    public void updateFull();

    public void stopStateUpdater();

    public void startStateUpdater();

}
