/*
 * Singleton whose configureView simply forwards the view to ViewUtils2.configure.
 */
package app.core;

import android.view.View;

public final class ViewConfigurator {
    public static final ViewConfigurator INSTANCE = new ViewConfigurator();
    public void configureView(View view) {
        ViewUtils2.configure(view);
    }
}
