/*
 * Declares g, taking Context, PluginContext and PluginHandle, and h, taking PluginHandle.
 */
package app.core;

import android.content.Context;

public interface PluginLifecycle {
    void g(Context context, PluginContext pluginContext, PluginHandle pluginHandle);

    void h(PluginHandle pluginHandle);
}
