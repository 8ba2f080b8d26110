/*
 * Signal callback that logs each take-picture response from the presenter at debug level.
 */
package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.TakePictureResponse;
import com.ixnevan.remotecontrolviewmodellib.swig.TakePictureResponseSignalCallbackImpl;

public final class TakePictureResponseLogger extends TakePictureResponseSignalCallbackImpl {
    public final void OnCallback(TakePictureResponse takePictureResponse) {
        // Throws NullPointerException on a null response before logging.
        takePictureResponse.getClass();
        Logger3.debug("ViewerFragment", "Response from presenter on take picture request: " + takePictureResponse);
    }
}
