package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        var feature = (SidecarDisplayFeature)object;
        return DisplayFeatureConverter.convert(feature);
    }
}
