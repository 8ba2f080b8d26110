/*
 * Lifecycle-aware callback that receives device events through onDeviceEvent.
 */
package app.core;

public interface DeviceListener extends LifecycleCallbacks {
    void onDeviceEvent(DeviceEvent deviceEvent);
}
