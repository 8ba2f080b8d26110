/*
 * Function wrapper that converts a sidecar display feature through
 * DisplayFeatureConverter.translate.
 */
package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws a ClassCastException for any argument that is not a
        // SidecarDisplayFeature.
        return DisplayFeatureConverter.translate((SidecarDisplayFeature) obj);
    }
}
