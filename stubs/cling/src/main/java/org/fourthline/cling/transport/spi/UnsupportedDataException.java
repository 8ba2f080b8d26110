/*
 * Stand-in for Cling's transport.spi.UnsupportedDataException: jUPnP keeps this exception in
 * org.fourthline.cling.model (relocated from org.jupnp.model); this is the same exception under
 * the name the callers import.
 */
package org.fourthline.cling.transport.spi;

public class UnsupportedDataException extends org.fourthline.cling.model.UnsupportedDataException {

    public UnsupportedDataException(String message) {
        super(message);
    }
}
