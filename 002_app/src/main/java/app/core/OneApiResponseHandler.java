/*
 * Turns a native OneAPI response into an ApiResponse and hands it to the RemoteDialogRunner. Each
 * field is read on its own and left null when the response, or that part of it, is absent.
 */
package app.core;

import com.ixnevan.oneapinetworklib.swig.HttpHeaders;
import com.ixnevan.oneapinetworklib.swig.HttpStatusCode;
import com.ixnevan.oneapinetworklib.swig.IOneAPIResponseListener;
import com.ixnevan.oneapinetworklib.swig.OneAPIResponseAndroid;

import java.util.Map;

public final class OneApiResponseHandler extends IOneAPIResponseListener {
    public final RemoteDialogRunner callback;

    public OneApiResponseHandler(RemoteDialogRunner remoteDialogRunner) {
        this.callback = remoteDialogRunner;
    }

    @Override
    public final void OnResponse(OneAPIResponseAndroid oneAPIResponseAndroid) {
        Map map = null;
        HttpStatusCode status;
        Integer valueOf;
        String statusText;
        String data;
        // The status is passed on as its integer swigValue, boxed so that a missing status can be
        // null.
        if (oneAPIResponseAndroid == null || (status = oneAPIResponseAndroid.getStatus()) == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(status.swigValue());
        }
        if (oneAPIResponseAndroid != null) {
            statusText = oneAPIResponseAndroid.getStatusText();
        } else {
            statusText = null;
        }
        if (oneAPIResponseAndroid != null) {
            data = oneAPIResponseAndroid.getData();
        } else {
            data = null;
        }
        if (oneAPIResponseAndroid != null) {
            HttpHeaders headers = oneAPIResponseAndroid.getHeaders();
            if (headers != null) {
                // HeaderConverter turns the headers into a Map; when there are no headers the map
                // stays null rather than empty.
                map = HeaderConverter.toMap(headers);
            }
        }
        ApiResponse apiResponse = new ApiResponse(valueOf, statusText, data, map);
        // This runs even for a null response, so the runner then receives an ApiResponse with all
        // four fields null.
        this.callback.handleResponse(apiResponse);
    }
}
