/*
 * Single-method callback that receives an options menu builder.
 */
package app.core;

public interface ResultCallback7 {
    void accept(OptionsMenuBuilder menuBuilder);
}
