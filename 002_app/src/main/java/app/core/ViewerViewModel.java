/*
 * ViewModel holding a string-input ActivityResultLauncher and two flags, kept across configuration
 * changes.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;

public final class ViewerViewModel extends ViewModel
{
    public ActivityResultLauncher<String> owner;
    public boolean isEnabled;
    public boolean isVisible;
}
