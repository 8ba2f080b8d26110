/*
 * Packs many unrelated roles into one mutable class. Each constructor sets the type byte and gives
 * the three untyped slots (holder, count and extra) their meaning, and each method casts them to
 * what its own role needs. As a span list, holder grows through addSpan, count is the running item
 * total and extra caches the last span found; the type 9 constructor reads such a list to build a
 * key-to-index window. Other roles drive an ImageView and its tint, swipeable RecyclerView rows,
 * lock state held through weak references, and a tree packed into long arrays that insertNode
 * fills and updateSubtree shifts.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ItemTouchState {
    public static ItemTouchState sInstance;
    /**
     * Shared easing curves for computeScrollDistance. The scroll curve shapes the ratio of n2 to
     * n, and the decelerate curve shapes the l argument capped at 2000.
     */
    public static final QuinticInterpolator sDecelerateInterpolator = new QuinticInterpolator((byte)0);
    public static final QuinticInterpolator sScrollInterpolator = new QuinticInterpolator((byte)1);
    public final byte type;
    /**
     * Untyped slots whose meaning follows type. A method called on an instance of another role can
     * fail its casts with ClassCastException.
     */
    public Object holder;
    public int count;
    public Object extra;

    /**
     * Lets the caller choose any type and fill all three slots directly.
     */
    public ItemTouchState(Object object, Serializable serializable, int n, byte by) {
        this.type = by;
        this.holder = object;
        this.extra = serializable;
        this.count = n;
    }

    /**
     * Type 1: holder becomes the insertion-ordered set of weak references that updateLockState
     * walks, and extra starts as a second empty set. The lifecycle dispatcher registered with the
     * application receives this instance.
     */
    public ItemTouchState(RemoteControlApplication remoteControlApplication) {
        this.type = 1;
        this.holder = new LinkedHashSet();
        this.extra = new LinkedHashSet();
        remoteControlApplication.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this, (byte)0));
    }

    /**
     * Type 14 holds an HTTP status line, which toString prints as version, code and reason.
     */
    public ItemTouchState(HttpVersion httpVersion, int n, String string) {
        this.type = 14;
        this.holder = httpVersion;
        this.count = n;
        this.extra = string;
    }

    /**
     * An empty change list never produces an instance: either the helper throws, or the throw null
     * after it raises NullPointerException.
     */
    public ItemTouchState(ArrayList arrayList, int n, MotionEvent motionEvent) {
        this.type = 2;
        this.holder = arrayList;
        this.count = n;
        this.extra = motionEvent;
        if (arrayList.isEmpty()) {
            ErrorThrower2.throwIllegalArgument("changes cannot be empty");
            throw null;
        }
    }

    /**
     * Type 3 wraps an ImageView. extra stays null until a tint is stored, and until then
     * applyImageTint changes nothing.
     */
    public ItemTouchState(ImageView imageView) {
        this.type = 3;
        this.count = 0;
        this.holder = imageView;
    }

    public ItemTouchState(byte by) {
        this.type = by;
    }

    /**
     * Type 8 starts an empty span list with room for 16 spans and a count of 0, ready for addSpan
     * and findSpan.
     */
    public ItemTouchState() {
        this.type = 8;
        this.holder = new ObjectArrayList2(0, new Span[16]);
    }

    public ItemTouchState(GestureTuning gestureTuning) {
        this.type = 5;
        this.holder = gestureTuning;
    }

    /**
     * Type 0: a count of -1 marks the per-frame drag scroll limit as not yet loaded.
     * computeScrollDistance reads the dimension on first use and caches it here.
     */
    public ItemTouchState(View view, ComputerAlertsController computerAlertsController) {
        this.type = 0;
        this.count = -1;
        this.holder = view;
        this.extra = computerAlertsController;
    }

    /**
     * Collects the keys of all items within the given range, looked up from the spans of the lookup's state.
     */
    public ItemTouchState(IndexRange indexRange, SpanLookup spanLookup) {
        this.type = 9;
        // The lookup's state is a span list whose count is the total number of items.
        ItemTouchState state = spanLookup.state;
        int first = indexRange.first;
        if (first < 0) {
            Validation.checkNonNegative("negative nearestRange.first");
        }
        // Clamps the window to the last item, so range 5..20 over 12 items gives last 11.
        int last = Math.min(indexRange.last, state.count - 1);
        // An empty window, such as first 15 over 12 items, shares the default empty map and an
        // empty key array.
        if (last < first) {
            KeyIndexMap emptyMap = DefaultFactories.defaultFactory;
            emptyMap.getClass();
            this.holder = emptyMap;
            this.extra = new Object[0];
            this.count = 0;
        } else {
            // For first 5 and last 11 the array holds 7 keys. count keeps first as the offset, so
            // item i's key sits at extra[i - count].
            int size = last - first + 1;
            this.extra = new Object[size];
            this.count = first;
            KeyIndexMap keyIndexMap = new KeyIndexMap(size);
            ObjectArrayList2 spans = (ObjectArrayList2)state.holder;
            if (first < 0 || first >= state.count) {
                Validation.checkIndex("Index " + first + ", size " + state.count);
            }
            if (last < 0 || last >= state.count) {
                Validation.checkIndex("Index " + last + ", size " + state.count);
            }
            if (last < first) {
                Validation.checkRange("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
            }
            // Binary search finds the span holding first; the loop then walks the following spans
            // until one starts after last.
            int spanIndex = SharedUtils.binarySearchIndex(first, spans);
            int spanStart = ((Span)spans.elements[spanIndex]).start;
            // spanStart is advanced by each span's length instead of being reread. This relies on
            // the spans lying end to end, as addSpan appends them.
            while (spanStart <= last) {
                Span span = (Span)spans.elements[spanIndex];
                Function1 keyFactory = (Function1)span.holder.primary;
                int start = span.start;
                // Intersects the span with the window. A span starting at 4 with length 5 covers
                // 4..8, so with first 5 and last 11 the keys come from 5..8.
                int from = Math.max(first, start);
                int to = Math.min(last, span.length + start - 1);
                if (from <= to) {
                    while (true) {
                        Object key;
                        // The factory is asked with the index inside the span, so item 6 in a span
                        // starting at 4 asks for 2. A missing factory or a null answer falls back
                        // to a LazyItemKey of the absolute index.
                        if (keyFactory == null || (key = keyFactory.invoke(from - start)) == null) {
                            key = new LazyItemKey(from);
                        }
                        // Each key is recorded twice: in the map, for key-to-index lookups by
                        // indexOf, and in the array at its offset position.
                        keyIndexMap.put(from, key);
                        ((Object[])this.extra)[from - this.count] = key;
                        // The break is tested before the increment so that to itself also gets a
                        // key.
                        if (from == to) break;
                        from++;
                    }
                }
                spanStart += span.length;
                spanIndex++;
            }
            this.holder = keyIndexMap;
        }
    }

    /**
     * Rewrites bits 4 and 5 of each of the three low bytes into bits 2 and 3, depending on layout
     * direction. With direction 0 both move down two places, so 0x10 becomes 0x04 and 0x20 becomes
     * 0x08. With any other direction they swap sides, so 0x10 becomes 0x08 and 0x20 becomes 0x04.
     * All other bits pass through unchanged.
     */
    public static int mirrorFlagsLeft(int flags, int layoutDirection) {
        int masked = flags & 0x303030;
        if (masked == 0) {
            return flags;
        }
        int result = flags & ~masked;
        int shifted;
        if (layoutDirection == 0) {
            shifted = masked >> 2;
        } else {
            int moved = masked >> 1;
            // After the one-place shift, bit 4 lands on bit 3, outside the mask, and is kept. Bit
            // 5 lands on bit 4, still inside the mask, and the next line moves it two more places
            // to bit 2.
            result |= ~0x303030 & moved;
            shifted = (moved & 0x303030) >> 2;
        }
        return result | shifted;
    }

    /**
     * Maps bits 2 and 3 of each byte up into bits 4 and 5. Direction 0 moves both up two places,
     * so 0x04 becomes 0x10 and 0x08 becomes 0x20. Any other direction swaps them, so 0x04 becomes
     * 0x20 and 0x08 becomes 0x10.
     */
    public static int mirrorFlagsRight(int flags, int layoutDirection) {
        int masked = flags & 0xc0c0c;
        if (masked == 0) {
            return flags;
        }
        int result = flags & ~masked;
        int shifted;
        if (layoutDirection == 0) {
            shifted = masked << 2;
        } else {
            int moved = masked << 1;
            result |= ~0xc0c0c & moved;
            shifted = (moved & 0xc0c0c) << 2;
        }
        return result | shifted;
    }

    /**
     * Appends a span of n items starting at the current total. Zero-sized calls are skipped, so no
     * span is empty. Sizes 3 then 5 give spans starting at 0 and 3 and a count of 8.
     */
    public final void addSpan(int n, MultiTypeHolder multiTypeHolder) {
        if (n < 0) {
            Validation.checkRange("size should be >=0");
        }
        if (n == 0) return;
        Span span = new Span(this.count, n, multiTypeHolder);
        this.count += n;
        ((ObjectArrayList2)this.holder).add(span);
    }

    /**
     * The drawable is reset even when no tint is stored. The tint is applied, using the view's
     * current drawable state, only if both a drawable and a tint exist.
     */
    public final void applyImageTint() {
        ImageView imageView = (ImageView)this.holder;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.resetDrawable(drawable);
        }
        if (drawable == null) return;
        TouchInputState tint = (TouchInputState)this.extra;
        if (tint == null) return;
        int[] drawableState = imageView.getDrawableState();
        PorterDuff.Mode mode = TintUtils.tintMode;
        TintHelper.applyTint(drawable, tint, drawableState);
    }

    /**
     * Undoes what onChildDraw did. It restores the elevation saved under the tag, clears the tag
     * so the next drag saves a fresh value, and zeroes the translation.
     */
    public final void clearView(RecyclerView recyclerView, ViewHolder5 viewHolder5) {
        // The getClass calls act as null checks on the arguments.
        recyclerView.getClass();
        viewHolder5.getClass();
        View view = ((DeviceAlertViewHolder)viewHolder5).getForegroundAlertView();
        view.getClass();
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float elevation = (Float)tag;
            WeakHashMap tags = ViewCompatStore.tags;
            view.setElevation(elevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    /**
     * An out-of-range index is reported first. The span found last is kept in extra, so repeated
     * nearby lookups skip the binary search. With spans covering 0..2 and 3..7, asking for 5
     * searches and caches the second span, and asking for 6 next returns it directly.
     */
    public final Span findSpan(int n) {
        if (n < 0 || n >= this.count) {
            Validation.checkIndex("Index " + n + ", size " + this.count);
        }
        Span span = (Span)this.extra;
        if (span != null) {
            int start = span.start;
            if (n < span.length + start && start <= n) {
                return span;
            }
        }
        ObjectArrayList2 objectArrayList2 = (ObjectArrayList2)this.holder;
        int index = SharedUtils.binarySearchIndex(n, objectArrayList2);
        Span found = (Span)objectArrayList2.elements[index];
        this.extra = found;
        return found;
    }

    /**
     * Returns the position stored for the key in the type 9 map, or -1 when find returns a
     * negative slot.
     */
    public final int indexOf(Object object) {
        KeyIndexMap keyIndexMap = (KeyIndexMap)this.holder;
        int n = keyIndexMap.find(object);
        if (n < 0) return -1;
        return keyIndexMap.values[n];
    }

    /**
     * Puts the holder's layout id in the low byte and copies it into the next byte, so 0x0C
     * becomes 0x0C0C. Holders of any other class give 0.
     */
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolder5 viewHolder5) {
        recyclerView.getClass();
        viewHolder5.getClass();
        int n;
        if (viewHolder5 instanceof DeviceAlertViewHolder) {
            n = ((DeviceAlertViewHolder)viewHolder5).getLayoutId();
        } else {
            n = 0;
        }
        return n | n << 8;
    }

    /**
     * Appends a node as three packed longs (two coordinate pairs and a flag word) and returns its index.
     */
    public final int insertNode(int id, int high1, int low1, int high2, int low2, int parentId, int parentIndex, boolean bit61, boolean bit62, boolean bit63) {
        // childId appears only in the failure messages below.
        int childId = id & 0x1ffffff;
        long[] lArray = (long[])this.holder;
        int n8 = this.count;
        // Both arrays grow together to double the size or the needed size, whichever is larger, so
        // holder and extra keep equal length. An array that would be exactly filled also grows:
        // length 6 with count 3 becomes 12.
        int newCount = n8 + 3;
        this.count = newCount;
        int length = lArray.length;
        if (length <= newCount) {
            int n9 = Math.max(length * 2, newCount);
            this.holder = Arrays.copyOf(lArray, n9);
            this.extra = Arrays.copyOf((long[])this.extra, n9);
        }
        long[] nodes = (long[])this.holder;
        // Each coordinate pair puts the first value in the upper 32 bits and the masked second
        // value in the lower 32. The mask keeps a negative low value from spreading its sign bits
        // into the high half, so 2 and -1 pack to 0x00000002FFFFFFFF.
        nodes[n8] = (long)high1 << 32 | low1 & 0xFFFFFFFFL;
        nodes[n8 + 1] = (long)high2 << 32 | low2 & 0xFFFFFFFFL;
        // Flag word layout: the three booleans set bits 63, 62 and 61, and bit 60 is always set.
        // Bits 50 to 59 hold the child distance and start at 0. The parent id fills bits 25 to 49
        // and the node's own id fills bits 0 to 24, each id masked to 25 bits.
        long l = (long)(bit63 ? 1 : 0) << 63 | (long)(bit62 ? 1 : 0) << 62 | (long)(bit61 ? 1 : 0) << 61 | 0x1000000000000000L
                | (long)Math.min(0, 1023) << 50;
        int maskedParentId = parentId & 0x1ffffff;
        nodes[n8 + 2] = l | (long)maskedParentId << 25 | id & 0x1ffffff;
        // A parentId of -1 marks a root, which is stored without linking to any parent.
        if (parentId == -1) return n8;
        // A parentIndex of -4 is reported as a missing parent index.
        if (parentIndex == -4) {
            Check.fail("Inserted child " + childId + " without valid parent index");
        }
        int parentFlagsIndex = parentIndex + 2;
        long parentFlags = nodes[parentFlagsIndex];
        // The flag word at parentIndex must carry the parent id in its low 25 bits, which confirms
        // the index points at that parent.
        if ((0x1ffffff & (int)parentFlags) != maskedParentId) {
            Check.fail("Inserted child " + childId + " without valid parent index or parent " + maskedParentId + " not found");
        }
        // Distance is counted in nodes of three longs, so a parent at 0 and a child at 9 give 3.
        // The mask clears bits 50 to 59 and keeps every other bit, so the latest child's distance,
        // capped at 1023, replaces any earlier one.
        int distance = (n8 - parentIndex) / 3;
        int base = NodeFlags.base;
        nodes[parentFlagsIndex] = 0xF003FFFFFFFFFFFFL & parentFlags | (long)Math.min(distance, 1023) << 50;
        return n8;
    }

    public final int computeScrollDistance(RecyclerView recyclerView, int n, int n2, long l) {
        int n3 = this.count;
        // A count of -1 means the limit has not been read yet, so the dimension is loaded once and
        // cached in count.
        if (n3 == -1) {
            n3 = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.count = n3;
        }
        int n4 = Math.abs(n2);
        int n5 = (int)Math.signum(n2);
        // For example, n of 100 and n2 of 50 give a ratio of 0.5. Any |n2| at or above n is capped
        // at a ratio of 1.
        float f = Math.min(1.0f, n4 * 1.0f / n);
        int n6 = (int)(sScrollInterpolator.getInterpolation(f) * (n5 * n3));
        // Values of l up to 2000 scale the result through the decelerate curve; beyond that the
        // full amount applies.
        float f2 = l <= 2000L ? l / 2000.0f : 1.0f;
        float f3 = n6;
        int result = (int)(sDecelerateInterpolator.getInterpolation(f2) * f3);
        // A result that rounds to 0 still moves one unit: 1 for positive n2 and -1 otherwise,
        // including an n2 of 0.
        if (result == 0) {
            if (n2 > 0) return 1;
            return -1;
        }
        return result;
    }

    /**
     * Reads the ImageView's styled attributes. Attribute slot 1 supplies a drawable only when the
     * view has none, and slots 2 and 3 set the tint list and tint mode when present. The finally
     * block recycles the styled attributes even when a step throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int n) {
        ImageView imageView = (ImageView)this.holder;
        Context context = imageView.getContext();
        int[] attrs = StyleableIds.IMAGE_VIEW;
        MultiTypeHolder styled = MultiTypeHolder.obtainStyled(context, attributeSet, attrs, n);
        TypedArray typedArray = (TypedArray)styled.secondary;
        ViewCompatStore.saveAttributeData(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray)styled.secondary, n);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = PermissionRequestor.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.resetDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(styled.resolveColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        }
        finally {
            styled.recycleAttributes();
        }
    }

    /**
     * When n equals 1, the sign of f decides which of two background views is revealed. Positive f
     * shows the secondary view and hides the recheck view; zero or negative f does the reverse.
     */
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder5 viewHolder5, float f, float f2, int n, boolean bl) {
        canvas.getClass();
        viewHolder5.getClass();
        DeviceAlertViewHolder holder = (DeviceAlertViewHolder)viewHolder5;
        View view = holder.getForegroundAlertView();
        view.getClass();
        float maxElevation = 0.0f;
        if (n == 1) {
            SwipeDirection swipeLeft = SwipeDirection.SwipeLeft;
            SwipeDirection direction;
            if (f > 0.0f) {
                direction = SwipeDirection.SwipeRight;
            } else {
                direction = swipeLeft;
            }
            View secondaryView = holder.getSecondaryView();
            if (secondaryView != null) {
                secondaryView.setAlpha(direction == swipeLeft ? 0.0f : 1.0f);
            }
            View recheckView = holder.getBackgroundRecheckView();
            if (recheckView != null) {
                recheckView.setAlpha(direction == swipeLeft ? 1.0f : 0.0f);
            }
        }
        // The swipe distance is capped at 70% of the item width.
        float maxDistance = view.getWidth() * 0.7f;
        // With a width of 200 the cap is 140, so an f of -180 is drawn at -140. f2 is not capped.
        if (Math.abs(f) > maxDistance) {
            f = Math.signum(f) * maxDistance;
        }
        // Only on the first active frame is the view lifted one unit above the highest other
        // child, with its own elevation saved in the tag. The tag check stops later frames from
        // overwriting the saved value that clearView restores.
        if (bl && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap tags = ViewCompatStore.tags;
            Float previousElevation = view.getElevation();
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    WeakHashMap childTags = ViewCompatStore.tags;
                    float elevation = child.getElevation();
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            view.setElevation(maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    /**
     * Stores n in count, then updates each live LockManager. When n is 0, it records the elapsed
     * time and the current secured state.
     */
    public final void updateLockState(int n) {
        this.count = n;
        boolean inForeground = n == 0;
        LinkedHashSet references = (LinkedHashSet)this.holder;
        references.getClass();
        Iterator iterator = references.iterator();
        // Dead references are removed through the iterator itself, so the set is never changed
        // behind an active loop.
        while (iterator.hasNext()) {
            Reference reference = (WeakReference)iterator.next();
            reference.getClass();
            if (reference.get() == null) {
                iterator.remove();
            }
        }
        for (WeakReference reference : (Iterable<WeakReference>)references) {
            LockManagerHolder holder = (LockManagerHolder)reference.get();
            if (holder == null) continue;
            LockManager lockManager = holder.lockManager;
            SharedPreferences sharedPreferences = lockManager.preferences;
            if (inForeground) {
                // When n is 0, a manager that already requires a lock keeps its old timestamp and
                // secured flag.
                if (lockManager.isLockRequired()) continue;
                lockManager.backgroundTimestamp = SystemClock.elapsedRealtime();
                lockManager.wasDeviceSecured = lockManager.isDeviceSecured();
                continue;
            }
            // For a nonzero n, a locked manager on a secured device is unlocked and lock_enabled
            // is stored as true.
            if (lockManager.isLocked && lockManager.isDeviceSecured()) {
                lockManager.isLocked = false;
                BuilderUtils.putBoolean(sharedPreferences, "lock_enabled", true);
                continue;
            }
            boolean notSecured = !lockManager.isDeviceSecured();
            // Otherwise lock_enabled is cleared only when three things hold: the device was
            // secured at the last record, it is not secured now, and the flag is set. The
            // non-short-circuit & evaluates all three each time.
            if (lockManager.wasDeviceSecured & notSecured & sharedPreferences.getBoolean("lock_enabled", false)) {
                BuilderUtils.putBoolean(sharedPreferences, "lock_enabled", false);
            }
        }
    }

    /**
     * A resource id of 0 clears the image. Any other id loads and resets the drawable, which may
     * still be null. The stored tint is then applied again so that it also covers the new
     * drawable.
     */
    public final void setImageResource(int n) {
        ImageView imageView = (ImageView)this.holder;
        if (n != 0) {
            Drawable drawable = PermissionRequestor.getDrawable(imageView.getContext(), n);
            if (drawable != null) {
                DrawableUtils.resetDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        this.applyImageTint();
    }

    /**
     * Shifts the coordinates of all descendants of the given node, walking the packed node array with an explicit stack.
     */
    public final void updateSubtree(int nodeId, int highDelta, int lowDelta, long l) {
        // Only a node whose distance field is above 0 has children to visit.
        if (((int)(l >> 50) & 0x3ff) > 0) {
            int base = NodeFlags.base;
            long[] nodes = (long[])this.holder;
            long[] stack = (long[])this.extra;
            int size = this.count;
            // The stack entry reuses the flag word but puts the first argument in bits 25 to 49,
            // which the loop reads back as the array index where scanning starts. The low 25 bits
            // stay as the id that children must name as their parent, and bits 50 to 59 bound the
            // scan.
            stack[0] = l & ~0x3fffffe000000L | (long)(nodeId & 0x1ffffff) << 25;
            int top = 1;
            while (top > 0) {
                top--;
                long entry = stack[top];
                int parentId = (int)entry & 0x1ffffff;
                int index = (int)(entry >> 25) & 0x1ffffff;
                int childCount = (int)(entry >> 50) & 0x3ff;
                int end;
                // A distance of 1023 is the capped value, so the scan runs to the end of the used
                // array.
                if (childCount == 1023) {
                    end = size;
                } else {
                    // Otherwise the scan stops after distance nodes, so start index 3 with
                    // distance 2 ends at 9.
                    end = childCount * 3 + index;
                }
                if (index < 0) return;
                // index < size - 2 keeps all three longs of a node inside the used part of the
                // array.
                for (; index < size - 2 && index <= end; index += 3) {
                    int flagsIndex = index + 2;
                    long flags = nodes[flagsIndex];
                    // Only direct children, whose parent field matches, are shifted here. Deeper
                    // nodes are reached through pushed entries.
                    if (((int)(flags >> 25) & 0x1ffffff) == parentId) {
                        long first = nodes[index];
                        int secondIndex = index + 1;
                        long second = nodes[secondIndex];
                        // Each half is shifted separately, so the low half wraps within 32 bits
                        // without carrying. The pair (2, 5) with high delta 1 and low delta 3
                        // becomes (3, 8).
                        nodes[index] = (int)first + lowDelta & 0xFFFFFFFFL | (long)((int)(first >> 32) + highDelta) << 32;
                        nodes[secondIndex] = (int)second + lowDelta & 0xFFFFFFFFL | (long)((int)(second >> 32) + highDelta) << 32;
                        // Copies bit 63 into bit 60 by OR and leaves all other flag bits as they
                        // were.
                        nodes[flagsIndex] = (flags >> 63 & 1L) << 60 | flags;
                        // A child with descendants is pushed with a scan start just past itself.
                        // Its own children are visited once the current scan ends.
                        if (((int)(flags >> 50) & 0x3ff) > 0) {
                            int childBase = NodeFlags.base;
                            stack[top] = flags & ~0x3fffffe000000L | (long)(index + 3 & 0x1ffffff) << 25;
                            top++;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Types 12 and 14 print their slots, and other types fall back to Object.toString. For
        // type 14, every version other than HTTP_1_0 prints as HTTP/1.1, so 1.1, 404 and Not Found
        // give HTTP/1.1 404 Not Found.
        switch (this.type) {
            case 12:
                return "{device:" + (String)this.holder + ", contact:" + this.count + ", authorization:" + (DeviceAuthorization)this.extra + "}";
            case 14: {
                StringBuilder stringBuilder = new StringBuilder();
                HttpVersion httpVersion = (HttpVersion)this.holder;
                if (httpVersion == HttpVersion.HTTP_1_0) {
                    stringBuilder.append("HTTP/1.0");
                } else {
                    stringBuilder.append("HTTP/1.1");
                }
                stringBuilder.append(' ');
                stringBuilder.append(this.count);
                stringBuilder.append(' ');
                stringBuilder.append((String)this.extra);
                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }
}
