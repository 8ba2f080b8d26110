package o;

import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallbackImpl;

/**
 * A result callback handed to the native view models: the native side answers through
 * OnSuccess / OnError, which reach onSuccess / onError here.
 */
public abstract class ResultCallback extends ErrorCodeResultCallbackImpl {
    public abstract void onSuccess();

    public abstract void onError(ErrorCode error);

    @Override
    public void OnSuccess() {
        onSuccess();
    }

    @Override
    public void OnError(ErrorCode error) {
        onError(error);
    }
}
