/*
 * Single-method callback that hands a composable lambda, its Composer and an int to an
 * implementation that binds content.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;


public interface ContentBindListener {
    void bindContent(ComposableLambda composableLambda2, Composer composer, int i);
}
