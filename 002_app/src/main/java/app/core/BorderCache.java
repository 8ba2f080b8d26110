/*
 * Holds the pieces used to draw a cached border (an image bitmap, its canvas, a draw scope and a
 * border path) as four mutable fields that start null and compare by value. Equality and hashing
 * cover all four fields, so an instance whose fields change after it is stored in a hashed
 * collection will no longer be found under its old hash.
 */
package app.core;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public DrawCanvas canvas = null;
    public DrawScopeState canvasDrawScope = null;
    public Path borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        if (ObjectUtils.areEqual(this.imageBitmap, borderCache.imageBitmap) && ObjectUtils.areEqual(this.canvas, borderCache.canvas) && ObjectUtils.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && ObjectUtils.areEqual(this.borderPath, borderCache.borderPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        int i = 0;
        int hashCode;
        if (imageBitmap == null) {
            hashCode = 0;
        } else {
            hashCode = imageBitmap.hashCode();
        }
        // Standard 31-based combination with null counted as 0. With all four fields null the
        // result is 0, and with only borderPath set it is just that path's hash.
        int i2 = hashCode * 31;
        DrawCanvas canvas = this.canvas;
        int hashCode2 = (i2 + (canvas == null ? 0 : canvas.hashCode())) * 31;
        DrawScopeState drawScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        Path path = this.borderPath;
        if (path != null) {
            i = path.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        ImageBitmap imageBitmap = this.imageBitmap;
        DrawCanvas canvas = this.canvas;
        DrawScopeState drawScope = this.canvasDrawScope;
        Path path = this.borderPath;
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + drawScope + ", borderPath=" + path + ")";
    }
}
