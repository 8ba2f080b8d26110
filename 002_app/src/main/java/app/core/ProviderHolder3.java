package app.core;

import androidx.compose.foundation.gestures.Orientation;

/**
 * A Labeled item that also exposes its Orientation source.
 */
public interface ProviderHolder3 extends Labeled {
    Orientation getSource();
}
