/*
 * A ListView for drop-down popups that can report focus it does not hold, measures its rows' total
 * height up to a cap, and draws its own selector underneath the rows. handlePointerEvent takes a
 * motion event and the id of the pointer to track. It presses the row under that pointer, places
 * the selector over it, clicks it on release, and passes handled events to a
 * ForwardingTouchListener. Hover moves the selection to the hovered row, and a press task posted
 * on hover exit is dropped by the next touch or detach. setSelector wraps the drawable in a
 * SelectorWrapper whose stateEnabled flag handlePointerEvent turns off and drawableStateChanged
 * turns back on.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class DropDownListView extends ListView {
    /**
     * When true, hasFocus, hasWindowFocus and isFocused report true whatever the real focus, and
     * isInTouchMode also reports true while listSelectionHidden is set.
     */
    public final boolean forceFocus;
    public boolean listSelectionHidden;
    public ForwardingTouchListener touchListener;
    /**
     * Task posted on hover exit; while it is set drawableStateChanged does nothing, and the next
     * touch or detach drops it.
     */
    public PendingPressTask pendingPress;
    public SelectorWrapper selectorWrapper;
    /**
     * Adapter position of the row shown as pressed, or -1 from pointToPosition when none; set on
     * ACTION_DOWN and by handlePointerEvent, read when the press is cleared.
     */
    public int pressedPosition;
    /**
     * True while handlePointerEvent holds a row pressed; the selector copies the list's drawable
     * state only while this and isPressed both hold.
     */
    public boolean touchActive;
    /**
     * Where dispatchDraw paints the selector: the pressed row's rectangle grown by the selector
     * padding. It starts empty, and nothing is painted while it is empty.
     */
    public final Rect selectorBounds = new Rect();
    /**
     * Selector padding captured by setSelector; zero when no selector is set.
     */
    public int selectorPaddingLeft = 0;
    public int selectorPaddingTop = 0;
    public int selectorPaddingRight = 0;
    public int selectorPaddingBottom = 0;

    public DropDownListView(Context context, boolean forceFocus) {
        super(context, null, R.attr.dropDownListViewStyle);
        this.forceFocus = forceFocus;
        this.setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean listSelectionHidden) {
        this.listSelectionHidden = listSelectionHidden;
    }

    /**
     * Returns list padding plus every row's measured height plus one divider between adjacent
     * rows, capped at maxHeight. Example: padding 8 and 8, three rows of 48, divider 1 gives
     * 16+48+1+48+1+48 = 162; with maxHeight 100 it returns 100 after the second row (113) and
     * never measures the third.
     */
    public final int measureContentHeight(int widthMeasureSpec, int maxHeight) {
        int paddingTop = this.getListPaddingTop();
        int paddingBottom = this.getListPaddingBottom();
        int dividerHeight = this.getDividerHeight();
        Drawable divider = this.getDivider();
        Adapter adapter = this.getAdapter();
        if (adapter == null) {
            // No adapter means no rows, so only the padding counts.
            return paddingTop + paddingBottom;
        }

        int height = paddingTop + paddingBottom;
        // A divider counts only when it has both a drawable and a positive height.
        if (dividerHeight <= 0 || divider == null) {
            dividerHeight = 0;
        }

        int count = adapter.getCount();
        int viewType = 0;
        View view = null;

        for (int position = 0; position < count; ++position) {
            int itemViewType = adapter.getItemViewType(position);
            // The view is reused as convertView only between consecutive rows of the same view
            // type; on a type change it is dropped so the adapter is never handed a view of
            // another type.
            if (itemViewType != viewType) {
                view = null;
                viewType = itemViewType;
            }

            view = adapter.getView(position, view, this);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = this.generateDefaultLayoutParams();
                view.setLayoutParams(layoutParams);
            }

            int childHeight = layoutParams.height;
            // A fixed positive height is measured EXACTLY; WRAP_CONTENT and MATCH_PARENT are
            // negative, so those rows are measured UNSPECIFIED and choose their own height.
            view.measure(widthMeasureSpec,
                    childHeight > 0 ? View.MeasureSpec.makeMeasureSpec(childHeight, 1073741824)
                    : View.MeasureSpec.makeMeasureSpec(0, 0));
            view.forceLayout();
            if (position > 0) {
                height += dividerHeight;
            }

            height += view.getMeasuredHeight();
            // Stops as soon as the cap is reached, so no later row is measured.
            if (height >= maxHeight) {
                return maxHeight;
            }
        }

        return height;
    }

    /**
     * Presses the row under the pointer with id pointerId, moves the selector over it, clicks it
     * on release and feeds handled events to the ForwardingTouchListener; returns whether the
     * event was handled.
     */
    public final boolean handlePointerEvent(MotionEvent event, int pointerId) {
        int actionMasked = event.getActionMasked();
        boolean clearPressedItem = true;
        boolean handled;
        // Up and move go on to hit-test the pointer; cancel ends with handled false; any other
        // action keeps handled true and touches no row. clearPressedItem stays true only when up
        // or move fall outside every row.
        resolve: {
            // 1: up, 2: move, 3: cancel
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        handled = true;
                        clearPressedItem = false;
                        break resolve;
                    }
                    handled = false;
                    clearPressedItem = false;
                    break resolve;
                }
                handled = true;
            } else {
                handled = false;
            }

            // The tracked pointer may be absent from this event; then the event is unhandled and
            // the press is cleared.
            int pointerIndex = event.findPointerIndex(pointerId);
            if (pointerIndex >= 0) {
                int x = (int)event.getX(pointerIndex);
                int y = (int)event.getY(pointerIndex);
                int position = this.pointToPosition(x, y);
                if (position != -1) {
                    // Children are indexed from the first visible position, so adapter position 12
                    // with first visible 10 is child 2.
                    View child = this.getChildAt(position - this.getFirstVisiblePosition());
                    float touchX = (float)x;
                    float touchY = (float)y;
                    this.touchActive = true;
                    this.drawableHotspotChanged(touchX, touchY);
                    if (!this.isPressed()) {
                        this.setPressed(true);
                    }

                    this.layoutChildren();
                    int previousPosition = this.pressedPosition;
                    // Unpresses the previously pressed row when it is a different row, so only one
                    // row looks pressed.
                    if (previousPosition != -1) {
                        View previousChild = this.getChildAt(previousPosition - this.getFirstVisiblePosition());
                        if (previousChild != null && previousChild != child && previousChild.isPressed()) {
                            previousChild.setPressed(false);
                        }
                    }

                    this.pressedPosition = position;
                    child.drawableHotspotChanged(touchX - (float)child.getLeft(), touchY - (float)child.getTop());
                    if (!child.isPressed()) {
                        child.setPressed(true);
                    }

                    Drawable selector = this.getSelector();
                    boolean showSelector;
                    if (selector != null && position != -1) {
                        showSelector = true;
                    } else {
                        showSelector = false;
                    }

                    // The selector is hidden while its bounds and enabled state change, and shown
                    // again below only if the list is VISIBLE.
                    if (showSelector) {
                        selector.setVisible(false, false);
                    }

                    int left = child.getLeft();
                    int top = child.getTop();
                    int right = child.getRight();
                    int bottom = child.getBottom();
                    Rect bounds = this.selectorBounds;
                    bounds.set(left, top, right, bottom);
                    // Example: row 0,100,300,148 with padding 4 on every side gives bounds
                    // -4,96,304,152.
                    bounds.left -= this.selectorPaddingLeft;
                    bounds.top -= this.selectorPaddingTop;
                    bounds.right += this.selectorPaddingRight;
                    bounds.bottom += this.selectorPaddingBottom;
                    boolean selectedChildEnabled;
                    // API 33 and later read the list's selected-child-enabled flag through
                    // ApiCompat; earlier versions read it by reflection, and a missing or
                    // inaccessible field counts as false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        selectedChildEnabled = ApiCompat.isSelectedChildViewEnabled(this);
                    } else {
                        Field field = FieldReflection.childEnabledField;
                        if (field != null) {
                            try {
                                selectedChildEnabled = field.getBoolean(this);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                selectedChildEnabled = false;
                            }
                        } else {
                            selectedChildEnabled = false;
                        }
                    }

                    // When the row's enabled state differs from the stored flag, the flag is set
                    // to match the row and the drawable state is refreshed so the selector
                    // reflects it.
                    if (child.isEnabled() != selectedChildEnabled) {
                        boolean enabled = !selectedChildEnabled;
                        if (Build.VERSION.SDK_INT >= 33) {
                            ApiCompat.setSelectedChildViewEnabled(this, enabled);
                        } else {
                            Field field = FieldReflection.childEnabledField;
                            if (field != null) {
                                try {
                                    field.set(this, enabled);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (position != -1) {
                            this.refreshDrawableState();
                        }
                    }

                    if (showSelector) {
                        float centerX = bounds.exactCenterX();
                        float centerY = bounds.exactCenterY();
                        selector.setVisible(this.getVisibility() == 0, false);
                        selector.setHotspot(centerX, centerY);
                    }

                    Drawable currentSelector = this.getSelector();
                    if (currentSelector != null && position != -1) {
                        currentSelector.setHotspot(touchX, touchY);
                    }

                    // Cleared before refreshDrawableState; drawableStateChanged sets it true again
                    // whenever no press task is pending.
                    SelectorWrapper wrapper = this.selectorWrapper;
                    if (wrapper != null) {
                        wrapper.stateEnabled = false;
                    }

                    this.refreshDrawableState();
                    // Only a release over a row performs the item click.
                    if (actionMasked == 1) {
                        this.performItemClick(child, position, this.getItemIdAtPosition(position));
                    }

                    clearPressedItem = false;
                    handled = true;
                }
            } else {
                handled = false;
                clearPressedItem = false;
            }
        }

        // Unhandled events, and up or move outside any row, drop the pressed state from the list
        // and from the row at pressedPosition.
        if (!handled || clearPressedItem) {
            this.touchActive = false;
            this.setPressed(false);
            this.drawableStateChanged();
            View pressedChild = this.getChildAt(this.pressedPosition - this.getFirstVisiblePosition());
            if (pressedChild != null) {
                pressedChild.setPressed(false);
            }
        }

        ForwardingTouchListener listener = this.touchListener;
        // Handled events go to a lazily created listener marked active; otherwise an active
        // listener is stopped and marked inactive.
        if (handled) {
            if (listener == null) {
                listener = new ForwardingTouchListener(this);
                this.touchListener = listener;
            }

            listener.active = true;
            listener.onTouch(this, event);
        } else if (listener != null) {
            if (listener.active) {
                listener.stopForwarding();
            }

            listener.active = false;
        }

        return handled;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing the selector before the rows puts it underneath them.
        Rect bounds = this.selectorBounds;
        if (!bounds.isEmpty()) {
            Drawable selector = this.getSelector();
            if (selector != null) {
                selector.setBounds(bounds);
                selector.draw(canvas);
            }
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        // Skipped entirely while a press task is pending.
        if (this.pendingPress == null) {
            super.drawableStateChanged();
            SelectorWrapper wrapper = this.selectorWrapper;
            if (wrapper != null) {
                wrapper.stateEnabled = true;
            }

            Drawable selector = this.getSelector();
            if (selector != null && this.touchActive && this.isPressed()) {
                selector.setState(this.getDrawableState());
            }
        }
    }

    @Override
    public final boolean hasFocus() {
        return this.forceFocus || super.hasFocus();
    }

    @Override
    public final boolean hasWindowFocus() {
        return this.forceFocus || super.hasWindowFocus();
    }

    @Override
    public final boolean isFocused() {
        return this.forceFocus || super.isFocused();
    }

    @Override
    public final boolean isInTouchMode() {
        return this.forceFocus && this.listSelectionHidden || super.isInTouchMode();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.pendingPress = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // On hover exit (10) a press task is posted, at most one at a time.
        if (actionMasked == 10 && this.pendingPress == null) {
            this.post(this.pendingPress = new PendingPressTask(this, (byte)7));
        }

        boolean result = super.onHoverEvent(event);
        // Any hover action other than enter (9) or move (7) clears the selection.
        if (actionMasked != 9 && actionMasked != 7) {
            this.setSelection(-1);
            return result;
        }

        int position = this.pointToPosition((int)event.getX(), (int)event.getY());
        // Only an enabled hovered row that differs from the current selection takes focus and
        // becomes selected.
        if (position != -1 && position != this.getSelectedItemPosition()) {
            View child = this.getChildAt(position - this.getFirstVisiblePosition());
            if (child.isEnabled()) {
                this.requestFocus();
                // On API 30 and later, when the reflected methods are available, three of them are
                // invoked with the hovered position, the last two arguments of the first being -1;
                // otherwise setSelectionFromTop is given the row's top minus the list's top as
                // offset.
                if (Build.VERSION.SDK_INT >= 30 && ReflectionMethods.available) {
                    Integer unset = -1;

                    try {
                        ReflectionMethods.positionSelector.invoke(this, position, child, Boolean.FALSE, unset, unset);
                        ReflectionMethods.selectionMethod.invoke(this, position);
                        ReflectionMethods.nextSelectionMethod.invoke(this, position);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else {
                    this.setSelectionFromTop(position, child.getTop() - this.getTop());
                }
            }

            Drawable selector = this.getSelector();
            if (selector != null && this.touchActive && this.isPressed()) {
                selector.setState(this.getDrawableState());
            }
        }

        return result;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN records the row under the touch as pressedPosition.
        if (event.getAction() == 0) {
            this.pressedPosition = this.pointToPosition((int)event.getX(), (int)event.getY());
        }

        PendingPressTask pendingPress = this.pendingPress;
        // Any touch cancels a pending press task: its field is cleared and its callback removed.
        if (pendingPress != null) {
            DropDownListView target = (DropDownListView)pendingPress.target;
            target.pendingPress = null;
            target.removeCallbacks(pendingPress);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setSelector(Drawable selector) {
        SelectorWrapper wrapper = null;
        if (selector != null) {
            wrapper = new SelectorWrapper();
            Drawable previous = wrapper.drawable;
            if (previous != null) {
                previous.setCallback(null);
            }

            wrapper.drawable = selector;
            selector.setCallback(wrapper);
            wrapper.stateEnabled = true;
        }

        this.selectorWrapper = wrapper;
        super.setSelector(wrapper);
        Rect padding = new Rect();
        if (selector != null) {
            selector.getPadding(padding);
        }

        this.selectorPaddingLeft = padding.left;
        this.selectorPaddingTop = padding.top;
        this.selectorPaddingRight = padding.right;
        this.selectorPaddingBottom = padding.bottom;
    }
}
