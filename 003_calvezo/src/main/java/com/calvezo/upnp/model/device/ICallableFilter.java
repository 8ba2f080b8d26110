/*
 * A test on one device, given through setDevice and run through call.
 */
package com.calvezo.upnp.model.device;

import java.util.concurrent.Callable;

public interface ICallableFilter extends Callable<Boolean> {

    void setDevice(CDevice device);
}
