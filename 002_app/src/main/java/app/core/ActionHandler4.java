/*
 * An action listener that can also transform data with a density converter.
 */
package app.core;

public interface ActionHandler4 extends ActionListener {
    Object transform(DensityConverter density, Object data);
}
