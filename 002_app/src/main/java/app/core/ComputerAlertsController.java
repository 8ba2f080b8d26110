package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Reads the local display and device constraints: the full display size, its density and whether
 * the device is a TV.
 */
public final class ComputerAlertsController {
    public final Context context;

    public ComputerAlertsController(Context context) {
        this.context = context;
    }

    /**
     * The real size of the default display in pixels, system bars included.
     */
    public final Point getDisplaySize() {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(size);
        } else {
            size.x = this.context.getResources().getDisplayMetrics().widthPixels;
            size.y = this.context.getResources().getDisplayMetrics().heightPixels;
        }
        return size;
    }

    /** Width of the display in pixels (the device info of the help screens). */
    public final int getScreenWidth() {
        return getDisplaySize().x;
    }

    public final int getScreenHeight() {
        return getDisplaySize().y;
    }

    public final int getDpi() {
        return this.context.getResources().getDisplayMetrics().densityDpi;
    }

    public final boolean isAndroidTv() {
        UiModeManager uiModeManager = (UiModeManager) this.context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
