/*
 * Shape whose outline ignores size, layout direction and density: every call wraps the same stored
 * Path in a new ProviderDelegate.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

public final class SessionFactory3 implements BorderShape {
    public final Path repository;

    public SessionFactory3(Path path2) {
        this.repository = path2;
    }

    @Override
    public final UiUtilsKt createOutline(long j, TextDirection2 textDirection2, DensityConverter densityConverter) {
        return new ProviderDelegate(this.repository);
    }
}
