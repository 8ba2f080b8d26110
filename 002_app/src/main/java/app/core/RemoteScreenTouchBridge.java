/*
 * Adapts a native remote-screen touch view model to a touch callback by passing each touch's six
 * integers straight to the native SendTouch call along with the model's pointer. Equality and
 * hashing are based on a bound method reference to SendTouch on the wrapped model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IRemoteScreenTouchViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteScreenTouchViewModelSWIGJNI;

public final class RemoteScreenTouchBridge implements TouchCallback, FactoryProvider {
    public final IRemoteScreenTouchViewModel viewModel;

    @Override
    public void sendTouch(int i, int i2, int i3, int i4, int i5, int i6) {
        IRemoteScreenTouchViewModelSWIGJNI.IRemoteScreenTouchViewModel_SendTouch(this.viewModel.swigCPtr, this.viewModel, i, i2, i3, i4, i5, i6);
    }

    @Override
    public ContentLambda3 getFactory() {
        return new BoundMethodReference(6, this.viewModel, IRemoteScreenTouchViewModel.class, "SendTouch", "SendTouch(IIIIII)V", 0);
    }

    public RemoteScreenTouchBridge(IRemoteScreenTouchViewModel iRemoteScreenTouchViewModel) {
        this.viewModel = iRemoteScreenTouchViewModel;
    }

    /**
     * Only an object that is both a TouchCallback and a FactoryProvider can be equal. A new
     * reference is built on every call, so the result depends on how those references compare.
     */
    public boolean equals(Object obj) {
        if (obj instanceof TouchCallback) {
            if (obj instanceof FactoryProvider) {
                return ObjectUtils.areEqual(getFactory(), ((FactoryProvider) obj).getFactory());
            }
        }
        return false;
    }

    public int hashCode() {
        return getFactory().hashCode();
    }
}
