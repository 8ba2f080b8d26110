/*
 * Marker interface that extends Parcelable and declares no methods of its own.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {

}
