/*
 * Compatibility wrappers for View methods that can be missing at run time. Each static flag starts
 * true and is cleared by the first NoSuchMethodError, after which that operation silently does
 * nothing for every view. On API 28, transition visibility instead writes the view flags field by
 * reflection, with the Field lookup cached in SupportUtils.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewPropertyUtils extends SupportUtils {
    public static boolean transformToGlobalSupported = true;
    public static boolean transformToLocalSupported = true;
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean transitionVisibilitySupported = true;

    public void setLeftTopRightBottomCompat(View view, int n, int n2, int n3, int n4) {
        if (setLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(n, n2, n3, n4);
            } catch (NoSuchMethodError noSuchMethodError) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    public void setTransitionVisibilityCompat(View view, int n) {
        // API 28 always takes the reflection path, even where setTransitionVisibility exists.
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 the visibility bits are written into mViewFlags through reflection.
            if (!SupportUtils.viewFlagsFieldFetched) {
                try {
                    (SupportUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
                }
                // The lookup is marked as fetched even when the field is missing, so it is tried
                // only once.
                SupportUtils.viewFlagsFieldFetched = true;
            }
            Field mViewFlagsField = SupportUtils.viewFlagsField;
            if (mViewFlagsField != null) {
                try {
                    int n2 = mViewFlagsField.getInt(view);
                    // Clears the bits in mask 12 and ORs in n. For example, flags 13 with n of 4
                    // give 13 & ~12 = 1, and 1 | 4 = 5.
                    SupportUtils.viewFlagsField.setInt(view, n | (n2 & (~12)));
                } catch (IllegalAccessException e) {
                }
            }
        } else if (transitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(n);
            } catch (NoSuchMethodError e2) {
                transitionVisibilitySupported = false;
            }
        }
    }

    public void transformMatrixToGlobalCompat(View view, Matrix matrix) {
        if (transformToGlobalSupported) {
            try {
                // This and the other wrappers share one flag per operation, so a single failure
                // disables it for the rest of the process.
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                transformToGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocalCompat(ViewGroup viewGroup, Matrix matrix) {
        if (transformToLocalSupported) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformToLocalSupported = false;
            }
        }
    }
}
