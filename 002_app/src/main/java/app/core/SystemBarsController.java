/*
 * Sets system bar appearance bits and hides bars for one window, in a mode chosen at construction.
 * Mode 0 works through window flags and the decor view's system UI visibility bits. Other modes
 * use the decor view when a window is present, and otherwise use the WindowInsetsController stored
 * in target. In mode 0, target holds the session holder, which dispose casts back.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends CommonUtils {
    // in mode 1 the target is the window's insets controller, otherwise the session holder
    public final byte mode;
    public final Window window;
    /**
     * Typed as Object because it holds either the insets controller or the session holder; each
     * use casts it according to mode.
     */
    public final Object target;

    public SystemBarsController(Window window, SessionHolder sessionHolder, byte mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                WindowInsetsController insetsController = window.getInsetsController();
                this.target = insetsController;
                this.window = window;
                return;
            default:
                this.window = window;
                this.target = sessionHolder;
        }
    }

    /**
     * Sets or clears value 16. In mode 0, setting it first clears one window flag and adds
     * Integer.MIN_VALUE, while clearing it only removes the decor bit and leaves the window flags
     * as they are. Without a window, the value is set through setSystemBarsAppearance or cleared
     * through WindowInsetsHelper.
     */
    @Override
    public void setVisible(boolean visible) {
        Window window = this.window;
        switch (mode) {
            case 0:
                if (visible) {
                    window.clearFlags(134217728);
                    window.addFlags(Integer.MIN_VALUE);
                    addSystemUiFlags(16);
                } else {
                    removeSystemUiFlags(16);
                }
                break;
            default:
                if (window != null) {
                    if (visible) {
                        View decorView = window.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                    } else {
                        removeSystemUiFlags(16);
                    }
                } else {
                    WindowInsetsController windowInsetsController = (WindowInsetsController) this.target;
                    if (visible) {
                        windowInsetsController.setSystemBarsAppearance(16, 16);
                    } else {
                        WindowInsetsHelper.clearSystemBarsAppearance(windowInsetsController, 16);
                    }
                }
                break;
        }
    }

    /**
     * Follows the same steps as setVisible but with decor value 8192 and a different window flag
     * in mode 0. On the insets controller path it uses appearance value 8, so the two paths use
     * different numbers for the same call.
     */
    @Override
    public void setSelected(boolean selected) {
        Window window = this.window;
        switch (mode) {
            case 0:
                if (selected) {
                    window.clearFlags(67108864);
                    window.addFlags(Integer.MIN_VALUE);
                    addSystemUiFlags(8192);
                } else {
                    removeSystemUiFlags(8192);
                }
                break;
            default:
                if (window != null) {
                    if (selected) {
                        View decorView = window.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                    } else {
                        removeSystemUiFlags(8192);
                    }
                } else {
                    WindowInsetsController windowInsetsController = (WindowInsetsController) this.target;
                    if (selected) {
                        windowInsetsController.setSystemBarsAppearance(8, 8);
                    } else {
                        WindowInsetsHelper.clearSystemBarsAppearance(windowInsetsController, 8);
                    }
                }
                break;
        }
    }

    /**
     * Both window paths tag the decor view with 2 under a fixed key, clear 2048 and set 4096.
     * Without a window, the controller is handed to InsetsBehaviorHelper.applyStickyBehavior
     * instead.
     */
    @Override
    public void reset() {
        Window window = this.window;
        switch (mode) {
            case 0:
                window.getDecorView().setTag(356039078, 2);
                removeSystemUiFlags(2048);
                addSystemUiFlags(4096);
                break;
            default:
                if (window != null) {
                    window.getDecorView().setTag(356039078, 2);
                    removeSystemUiFlags(2048);
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4096);
                } else {
                    InsetsBehaviorHelper.applyStickyBehavior((WindowInsetsController) this.target);
                }
                break;
        }
    }

    /**
     * Precondition: window is non-null, because the bits are ORed into its decor view's
     * visibility.
     */
    public void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    /**
     * i ^ -1 is the bitwise complement, so the AND clears only the given bits. Example: visibility
     * 8208 with i = 16 becomes 8192.
     */
    public final void removeSystemUiFlags(int i) {
        switch (mode) {
            case 0:
                View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility((i ^ (-1)) & decorView.getSystemUiVisibility());
                break;
            default:
                View decorView2 = this.window.getDecorView();
                decorView2.setSystemUiVisibility((i ^ (-1)) & decorView2.getSystemUiVisibility());
                break;
        }
    }

    /**
     * In mode 0, only 1, 2, 4 and 512 pass the mask 519; the value 1 adds decor bit 4 and the
     * value 2 adds decor bit 2. Other modes pass 519 directly to the insets controller's hide.
     */
    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                // walks the single bits of the 519 type mask
                int i = 1;
                // Ten passes, with i = 1, 2, 4 and so on up to 512.
                while (i <= 512) {
                    int flag = i & 519;
                    if (flag != 0) {
                        if (flag != 1) {
                            if (flag != 2) {
                                if (flag == 8) {
                                    ((SessionHolder) ((SessionHolder) this.target).impl).hideKeyboard();
                                }
                            } else {
                                addSystemUiFlags(2);
                            }
                        } else {
                            addSystemUiFlags(4);
                        }
                    }
                    i <<= 1;
                }
                break;
            default:
                ((WindowInsetsController) this.target).hide(519);
                break;
        }
    }
}
