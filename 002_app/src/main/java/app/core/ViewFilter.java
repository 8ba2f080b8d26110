/*
 * Single-method test that accepts or rejects a View.
 */
package app.core;

import android.view.View;

public interface ViewFilter {
    boolean test(View view);
}
