package app.core;

import android.os.IInterface;

/**
 * Android IInterface marker for a binder service, adding no methods.
 */
public interface ServiceBinderInterface extends IInterface {
}
