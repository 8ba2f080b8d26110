/*
 * Exposes AppHelper.TYPE_CODE_16 as a shared constant named instance.
 */
package app.core;

public interface Defaults {
    public static final AppHelper instance = AppHelper.TYPE_CODE_16;
}
