/*
 * Key that wraps a RectSpec and is compared and hashed by that spec alone. The constructor builds
 * a Path from the spec only when ComposeUtils2.hasUniformValues returns false and otherwise leaves
 * cachedValue null. createState copies the spec's four edges into a BoundsRect.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

public final class ResourceKey extends UiUtilsKt {
    public final Path cachedValue;
    public final RectSpec key;

    public ResourceKey(RectSpec rectSpec) {
        this.key = rectSpec;
        Path path2 = null;
        if (!ComposeUtils2.hasUniformValues(rectSpec)) {
            path2 = PathFactory.createPath();
            Path.populate(path2, rectSpec);
        }
        this.cachedValue = path2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // cachedValue stays out of equality because it is derived entirely from key.
        if ((obj instanceof ResourceKey) && this.key.equals(((ResourceKey) obj).key)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // app.core.UiUtilsKt
    public final BoundsRect createState() {
        RectSpec rectSpec = this.key;
        return new BoundsRect(rectSpec.left, rectSpec.top, rectSpec.right, rectSpec.bottom);
    }
}
