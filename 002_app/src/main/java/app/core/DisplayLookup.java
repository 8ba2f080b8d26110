/*
 * Computes one display-related value chosen by mode, reading the owner's primary field as a
 * Context and its secondary field as a LazyValue holding a Display.
 */
package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

public final class DisplayLookup implements Function0 {
    public final byte mode;
    public final MinistyleHolidayViewModel owner;

    public DisplayLookup(MinistyleHolidayViewModel obj, byte b) {
        this.mode = b;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        final MinistyleHolidayViewModel obj = this.owner;
        switch (b) {
            case 0:
                // Display id 0 is the default display.
                return ((Context) obj.primary).getSystemService(DisplayManager.class).getDisplay(0);
            case 1:
                Context context = (Context) obj.primary;
                // From API 30 a window context bound to the lazily resolved display is used; any
                // exception there falls back to the plain window service.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Display display = (Display) ((LazyValue) obj.secondary).getValue();
                        display.getClass();
                        return ApiCompat4.createWindowContext(context.createDisplayContext(display)).getSystemService(WindowManager.class);
                    } catch (Exception unused) {
                        Object systemService2 = context.getSystemService("window");
                        systemService2.getClass();
                        return (WindowManager) systemService2;
                    }
                }
                Object systemService3 = context.getSystemService("window");
                systemService3.getClass();
                return (WindowManager) systemService3;
            case 2:
                Object systemService4 = ((Context) obj.primary).getSystemService("uimode");
                systemService4.getClass();
                // Mode type 4 is the television UI mode.
                return Boolean.valueOf(((UiModeManager) systemService4).getCurrentModeType() == 4);
            default:
                String str = Build.MANUFACTURER;
                str.getClass();
                // Any other mode yields true only when ComputerViewKt.startsWith matches the
                // manufacturer against sony and isSupported returns true; the && skips isSupported
                // for other manufacturers.
                return Boolean.valueOf(ComputerViewKt.startsWith(str, "sony", true) && obj.isSupported());
        }
    }
}
