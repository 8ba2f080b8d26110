/*
 * Density converter that also reports the layout direction and whether it is right-to-left.
 */
package app.core;

public interface LayoutDirectionProvider extends DensityConverter {
    TextDirection2 getLayoutDirection();

    boolean isRtl();
}
