/*
 * Computes focus geometry between views, routes directional focus requests into a view hierarchy,
 * and converts between numeric direction codes 1 to 6 and the View focus constants.
 * getRelativeFocusBounds fills the shared static buffers tmpLocation and tmpRect on every call and
 * copies the result into a new BoundsRect, so the buffers hold meaningful data only while a call
 * runs. requestFocusInView tries a fixed sequence of strategies and stops at the first that
 * applies. The two map methods are inverses of each other for the six supported codes.
 */
package app.core;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusHelper {
    /**
     * Scratch buffers shared by every caller of this class; each use overwrites the previous
     * contents.
     */
    public static final int[] tmpLocation = new int[2];
    public static final Rect tmpRect = new Rect();

    // Focused rect of "from", expressed in the window coordinates relative to "to"
    public static final BoundsRect getRelativeFocusBounds(View from, View to) {
        int x;
        // The position of from must be copied out of tmpLocation before the same array is reused
        // for the position of to.
        from.getLocationInWindow(tmpLocation);
        int fromX = tmpLocation[0];
        int fromY = tmpLocation[1];
        to.getLocationInWindow(tmpLocation);
        int toX = tmpLocation[0];
        int toY = tmpLocation[1];
        // Offset of from relative to to in window coordinates; for example, from at (100, 200) and
        // to at (40, 50) give (60, 150).
        x = fromX - toX;
        float y = (float) (fromY - toY);
        from.getFocusedRect(tmpRect);
        Rect rect = tmpRect;
        // Continuing the example, a focused rect with left 10, top 5, width 30 and height 20
        // yields bounds (70, 155, 100, 175).
        float left = (float) x + (float) rect.left;
        float top = rect.top + y;
        float right = rect.width() + left;
        float bottom = y + rect.top + rect.height();
        return new BoundsRect(left, top, right, bottom);
    }

    public static final boolean requestFocusInView(View view, Integer direction, Rect previouslyFocusedRect) {
        // Without a direction the view's own undirected request is used and the rectangle is
        // ignored.
        if (direction == null) {
            return view.requestFocus();
        }
        if (!((view instanceof ViewGroup))) {
            return (view.requestFocus(direction.intValue(), previouslyFocusedRect));
        }
        // A group that already holds focus reports success without searching.
        if (((ViewGroup) (view)).isFocused()) {
            return true;
        }
        // Despite its name this is the group itself, chosen only when it is focusable and no
        // descendant currently has focus.
        View focusableChild = ((ViewGroup) (view)).isFocusable() && !((ViewGroup) (view)).hasFocus() ? (ViewGroup) (view) : null;
        if ((focusableChild) != null) {
            return focusableChild.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // Compose host views handle directional requests themselves, so FocusFinder is skipped for
        // them.
        if ((view instanceof AndroidComposeView)) {
            return ((AndroidComposeView) (view)).requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        // With no previous rectangle the search starts from the focused descendant, or from
        // nothing when the group has no focus; if no candidate is found, control falls through to
        // the group's own directional request at the end.
        if (previouslyFocusedRect == null) {
            View focused = ((view.hasFocus() ? (view).findFocus() : null));
            View nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) view, focused, direction);
            if ((nextFocus) != null) {
                return nextFocus.requestFocus(direction.intValue());
            }
        } else {
            // With a rectangle the next candidate is searched relative to it, and the group itself
            // is asked as a fallback when no candidate exists.
            View nextFocus = FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) view, previouslyFocusedRect, direction);
            if ((nextFocus) != null) {
                return nextFocus.requestFocus(direction.intValue(), previouslyFocusedRect);
            }
            return view.requestFocus(direction.intValue(), previouslyFocusedRect);
        }
        return view.requestFocus(direction.intValue());
    }

    // Maps a focus direction code (1-6) to the matching View.FOCUS_* constant
    public static final Integer mapKeyCodeToFocusDirection(int focusDirection) {
        // Codes 1 through 6 map to forward, backward, left, right, up and down; any other code
        // yields null.
        if (focusDirection == 5) {
            return (android.view.View.FOCUS_UP);
        } else if (focusDirection == 6) {
            return (android.view.View.FOCUS_DOWN);
        } else if (focusDirection == 3) {
            return (android.view.View.FOCUS_LEFT);
        } else if (focusDirection == 4) {
            return (android.view.View.FOCUS_RIGHT);
        } else if (focusDirection == 1) {
            return (android.view.View.FOCUS_FORWARD);
        } else if (focusDirection == 2) {
            return (android.view.View.FOCUS_BACKWARD);
        } else
            return null;
    }

    // Maps a View.FOCUS_* constant back to its focus direction code
    public static final FocusDirectionCode mapFocusDirectionToKeyCode(int direction) {
        // Inverse of mapKeyCodeToFocusDirection: for example, FOCUS_UP gives code 5, which maps
        // back to FOCUS_UP; unrecognised constants yield null.
        if (direction == android.view.View.FOCUS_FORWARD) {
            return (new FocusDirectionCode(1));
        } else if (direction == android.view.View.FOCUS_BACKWARD) {
            return (new FocusDirectionCode(2));
        } else if (direction == android.view.View.FOCUS_LEFT) {
            return (new FocusDirectionCode(3));
        } else if (direction == android.view.View.FOCUS_UP) {
            return (new FocusDirectionCode(5));
        } else if (direction == android.view.View.FOCUS_RIGHT) {
            return (new FocusDirectionCode(4));
        } else if (direction == android.view.View.FOCUS_DOWN) {
            return (new FocusDirectionCode(6));
        } else return (null);
    }
}
