/*
 * Single-method callback interface that receives a ChangeEvent through onChanged.
 */
package app.core;

public interface ChangeListener {
    public void onChanged(ChangeEvent var1);
}
