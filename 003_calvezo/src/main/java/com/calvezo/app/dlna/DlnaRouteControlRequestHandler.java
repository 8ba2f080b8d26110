/*
 * Answers the control requests of DLNA routes on the selected renderer's RenderingControl
 * service: "GetVolume" replies with the extra "VolumeLevel" (0..100), "SetVolume" sets the extra
 * "VolumeLevel". Without a renderer, a control point or that service the request fails.
 */
package com.calvezo.app.dlna;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.media.MediaRouter;

import com.calvezo.app.upnp.OutputDeviceManager;
import com.calvezo.upnp.model.device.CDevice;
import com.calvezo.upnp.model.device.IUpnpDevice;
import com.calvezo.util.Log;

import java.util.concurrent.Future;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

public class DlnaRouteControlRequestHandler {

    private static final String TAG = Log.makeLogTag(DlnaRouteControlRequestHandler.class);

    public static final String ACTION_GET_VOLUME = "GetVolume";
    public static final String ACTION_SET_VOLUME = "SetVolume";
    public static final String EXTRA_VOLUME_LEVEL = "VolumeLevel";

    public void handle(Intent intent, final MediaRouter.ControlRequestCallback callback) {
        DlnaDeviceController controller = OutputDeviceManager.getInstance()
                .getOutputDeviceController(DlnaDeviceController.class);
        IUpnpDevice renderer = controller == null ? null : controller.getRenderer();
        Future<ControlPoint> future = controller == null ? null : controller.getControlPointFuture();
        ControlPoint controlPoint = null;
        try {
            controlPoint = future != null && future.isDone() ? future.get() : null;
        } catch (Exception e) {
            Log.w(TAG, "No control point", e);
        }
        Service service = renderer instanceof CDevice
                ? ((CDevice) renderer).getDevice().findService(new UDAServiceType("RenderingControl")) : null;
        if (controlPoint == null || service == null) {
            fail(callback, "No DLNA renderer to control.");
            return;
        }

        String action = intent.getAction();
        if (ACTION_GET_VOLUME.equals(action)) {
            controlPoint.execute(new GetVolume(service) {
                @Override
                public void received(ActionInvocation invocation, int currentVolume) {
                    if (callback != null) {
                        Bundle data = new Bundle();
                        data.putInt(EXTRA_VOLUME_LEVEL, currentVolume);
                        callback.onResult(data);
                    }
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    fail(callback, defaultMsg);
                }
            });
        } else if (ACTION_SET_VOLUME.equals(action)) {
            final int level = intent.getIntExtra(EXTRA_VOLUME_LEVEL, -1);
            if (level < 0) {
                fail(callback, "No volume level.");
                return;
            }
            controlPoint.execute(new SetVolume(service, level) {
                @Override
                public void success(ActionInvocation invocation) {
                    if (callback != null) {
                        callback.onResult(new Bundle());
                    }
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    fail(callback, defaultMsg);
                }
            });
        } else {
            fail(callback, "Unknown control request: " + action);
        }
    }

    private static void fail(MediaRouter.ControlRequestCallback callback, String error) {
        Log.w(TAG, error);
        if (callback != null) {
            callback.onError(error, null);
        }
    }
}
