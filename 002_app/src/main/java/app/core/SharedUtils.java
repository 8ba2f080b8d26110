/*
 * Gathers static helpers for an Android and Jetpack Compose app: a tag-and-size reader for Parcel
 * data, clamping and range builders, shape drawing with a color or a brush, composables for an
 * info card and a search screen, channel and flow setup, permission and device-feature checks,
 * constraint-group resolution, and a reader for class metadata annotations. The Parcel readers
 * share one layout. readFieldSize decodes a field's byte length from its tag, the variable-length
 * readers jump to the field's end afterward, and readObjectHeader yields an end offset that
 * checkParcelEnd compares against. The composables open a restart group, record each parameter's
 * change state in 3-bit slots of changed, skip their body when nothing changed and the composer is
 * skipping, and register a lambda through updateScope so they can be recomposed on their own.
 * SearchScreenContent drives SearchSection, SearchResultsList and ResultItemRow, and SearchSection
 * falls back to PaddedSurface.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.chatviewmodel.swig.SizeTVector;
import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.bp3;
import app.core.do0;
import app.core.h83;
import app.core.mb5;
import app.core.mz0;
import app.core.r91;
import app.core.th1;
import app.core.y73;
import app.core.zc0;

/**
 * Abstract only because of the two callbacks declared next; every other member is static, so the
 * helpers are called on the class itself.
 */
public abstract class SharedUtils {

  /**
   * Abstract callbacks that nothing in this class calls; each subclass decides how an event or a
   * failure is handled.
   */
  public abstract void onEvent(ComputerAlertsController event);

  public abstract void onError(Throwable error);

  /**
   * Fills one of three shape kinds with a solid color. Offsets and sizes are passed as longs
   * holding two float bit patterns, with x or width in the high 32 bits and y or height in the low
   * 32 bits, the same packing packSize uses. Any other shape type reaches
   * PlatformAdapter.throwNoSuchElement.
   */
  public static void drawShapeFill(Draw draw, UiUtilsKt shape, long color) {
    if (shape instanceof RectShape) {
      BoundsRect bounds = ((RectShape) shape).rect;
      // The top-left corner is packed with left in the high half and top in the low half; the mask
      // keeps a negative top's sign bits out of the high half.
      long topLeft = (long) Float.floatToRawIntBits(bounds.left) << 32 | Float.floatToRawIntBits(bounds.top) & 0xffffffffL;
      draw.drawRect(color, topLeft, packSize(bounds), 1.0f, 3);
    } else if (shape instanceof ResourceKey) {
      ResourceKey generic = (ResourceKey) shape;
      // A ResourceKey carries either a ready path or a rounded rectangle. The path, when present,
      // takes precedence and the rectangle is not read.
      Path path = generic.path;
      if (path != null) {
        draw.drawPathColor(path, color, SharedInstance.INSTANCE);
      } else {
        FloatVector2 corners = generic.roundRect;
        // Only the high half of topLeftRadius is read, and that one value fills both halves of
        // cornerRadius. For example, a topLeftRadius packing 8.0 and 4.0 yields a cornerRadius
        // packing 8.0 and 8.0.
        float radius = Float.intBitsToFloat((int) (corners.topLeftRadius >> 32));
        long topLeft = (long) Float.floatToRawIntBits(corners.left) << 32 | Float.floatToRawIntBits(corners.top) & 0xffffffffL;
        float width = corners.width();
        float height = corners.height();
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        draw.drawRoundRect(color, topLeft, size, cornerRadius, SharedInstance.INSTANCE);
      }
    } else if (shape instanceof ProviderDelegate) {
      draw.drawPathColor(((ProviderDelegate) shape).path, color, SharedInstance.INSTANCE);
    } else {
      PlatformAdapter.throwNoSuchElement();
    }
  }

  /**
   * Width and height come straight from the edge differences without clamping, so bounds with
   * right below left give a negative width. For bounds left 10, top 20, right 50, bottom 80, the
   * long holds 40.0 in the high half and 60.0 in the low half.
   */
  public static final long packSize(BoundsRect bounds) {
    float width = bounds.right - bounds.left;
    float height = bounds.bottom - bounds.top;
    return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
  }

  /**
   * Throws ParcelReadException when the size decoded from tag differs from expectedSize.
   * readIntField and readBooleanField call it with 4, so a four-byte payload is the only one they
   * accept. The message shows the actual size in both decimal and hex; the StringBuilder capacity
   * is only a sizing hint.
   */
  public static void enforceFieldSize(Parcel parcel, int tag, int expectedSize) {
    int actualSize = readFieldSize(parcel, tag);
    if (actualSize != expectedSize) {
      String hexTag = Integer.toHexString(actualSize);
      StringBuilder sb = new StringBuilder(hexTag.length() + String.valueOf(actualSize).length() + String.valueOf(expectedSize).length() + 19 + 4 + 1);
      sb.append("Expected size ");
      sb.append(expectedSize);
      sb.append(" got ");
      sb.append(actualSize);
      sb.append(" (0x");
      sb.append(hexTag);
      sb.append(")");
      throw new ParcelReadException(sb.toString(), parcel);
    }
  }

  /**
   * Moves past a field without decoding it by advancing the position by the decoded size. The tag
   * must already have been read, and for long-form tags readFieldSize consumes the separate size
   * int first.
   */
  public static void skipField(Parcel parcel, int tag) {
    int size = readFieldSize(parcel, tag);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /**
   * When the upper 16 bits of tag are not all ones, they are the size, read unsigned through the
   * char cast; for example, tag 0x00080002 gives 8. When they are 0xFFFF, the size follows as a
   * separate int, so this call also advances the position by four bytes. The low 16 bits are left
   * for the caller to interpret.
   */
  public static int readFieldSize(Parcel parcel, int tag) {
    return (tag & (~0xFFFF)) != 0xFFFF0000
        ? (char) (tag >> 16)
        : parcel.readInt();
  }

  /**
   * Reads the header tag and size and checks that the low 16 bits of the tag equal a fixed marker.
   * It then returns the absolute offset where the object's payload ends, leaving the position just
   * after the size, at the first field.
   */
  public static int readObjectHeader(Parcel parcel) {
    int tag = parcel.readInt();
    int size = readFieldSize(parcel, tag);
    int dataPosition = parcel.dataPosition();
    if ((char) tag != 0x4F45) {
      String hex = Integer.toHexString(tag);
      throw new ParcelReadException("Expected object header. Got 0x" + hex, parcel);
    }
    int end = dataPosition + size;
    // end < dataPosition catches int overflow of dataPosition + size, such as a size near
    // Integer.MAX_VALUE wrapping to a negative end; end > dataSize rejects a size that runs past
    // the parcel's data.
    if (end < dataPosition || end > parcel.dataSize()) {
      StringBuilder sb = new StringBuilder();
      sb.append("Size read is invalid start=");
      sb.append(dataPosition);
      sb.append(" end=");
      sb.append(end);
      throw new ParcelReadException(sb.toString(), parcel);
    }
    return end;
  }

  /**
   * Fails unless the position sits exactly at expectedEnd, such as the value readObjectHeader
   * returned; stopping short and going past both throw with the same message.
   */
  public static void checkParcelEnd(Parcel parcel, int expectedEnd) {
    if (parcel.dataPosition() != expectedEnd) {
      StringBuilder sb = new StringBuilder();
      sb.append("Overread allowed size end=");
      sb.append(expectedEnd);
      throw new ParcelReadException(sb.toString(), parcel);
    }
  }

  /**
   * The size must be exactly 4 before the int is read, so a field stored with another size fails
   * instead of being misread.
   */
  public static int readIntField(Parcel parcel, int tag) {
    enforceFieldSize(parcel, tag, 4);
    return parcel.readInt();
  }

  /**
   * Uses the same size check as readIntField; any nonzero int counts as true, so 2 or -1 both read
   * as true.
   */
  public static boolean readBooleanField(Parcel parcel, int tag) {
    enforceFieldSize(parcel, tag, 4);
    return parcel.readInt() != 0;
  }

  /**
   * A zero size stands for a null value and leaves the position untouched. Otherwise the position
   * is set to start plus size after reading, so the next field starts at its declared offset
   * however many bytes readString consumed. readBundleField, readParcelableField and
   * readTypedArrayField follow the same pattern.
   */
  public static String readStringField(Parcel parcel, int tag) {
    int fieldSize = readFieldSize(parcel, tag);
    int dataPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    } else {
      String result = parcel.readString();
      parcel.setDataPosition(dataPosition + fieldSize);
      return result;
    }
  }

  public static Bundle readBundleField(Parcel parcel, int tag) {
    int fieldSize = readFieldSize(parcel, tag);
    int dataPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    } else {
      Bundle bundle = parcel.readBundle();
      parcel.setDataPosition(dataPosition + fieldSize);
      return bundle;
    }
  }

  /**
   * The creator reads from the current position, and whatever it leaves unread inside the field is
   * skipped by the position reset that follows.
   */
  public static Parcelable readParcelableField(Parcel parcel, int tag, Parcelable.Creator creator) {
    int fieldSize = readFieldSize(parcel, tag);
    int dataPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    } else {
      Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
      parcel.setDataPosition(dataPosition + fieldSize);
      return parcelable;
    }
  }

  public static Object[] readTypedArrayField(Parcel parcel, int tag, Parcelable.Creator creator) {
    int fieldSize = readFieldSize(parcel, tag);
    int dataPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    } else {
      Object[] array = parcel.createTypedArray(creator);
      parcel.setDataPosition(dataPosition + fieldSize);
      return array;
    }
  }

  /**
   * Clamps value into the closed range [minimum, maximum] and rejects an empty range, where
   * minimum exceeds maximum; a one-value range such as (5, 5) is allowed. For example,
   * coerceInInt(15, 0, 10) returns 10 and coerceInInt(-3, 0, 10) returns 0.
   */
  public static int coerceInInt(int value, int minimum, int maximum) {
    if (minimum > maximum) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    } else if (value < minimum) {
      return minimum;
    } else {
      return value > maximum ? maximum : value;
    }
  }

  /**
   * A NaN value fails both comparisons and is returned unchanged. NaN bounds never trigger the
   * empty-range error, because minimum > maximum is false when either is NaN.
   */
  public static float coerceInFloat(float value, float minimum, float maximum) {
    if (minimum > maximum) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    } else if (value < minimum) {
      return minimum;
    } else {
      return value > maximum ? maximum : value;
    }
  }

  /**
   * Clamps the same way as coerceInFloat, with the same NaN behavior.
   */
  public static double coerceInDouble(double value, double minimum, double maximum) {
    if (minimum > maximum) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    } else if (value < minimum) {
      return minimum;
    } else {
      return value > maximum ? maximum : value;
    }
  }

  /**
   * Long counterpart of coerceInInt; equal bounds always return that bound.
   */
  public static long coerceInLong(long value, long minimum, long maximum) {
    if (minimum > maximum) {
      throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
    } else if (value < minimum) {
      return minimum;
    } else {
      return value > maximum ? maximum : value;
    }
  }

  /**
   * The code reads m as the lower bound and n as the upper one, and leaves the emptiness decision
   * to range.isEmpty(). The trailing return 0 is only reached if ErrorReporter.failWithSuffix
   * returns instead of throwing.
   */
  public static int coerceInRange(int value, bp3 range) {
    int max = range.n;
    int min = range.m;
    if (!range.isEmpty()) {
      if (value < min) {
        return min;
      }
      return value > max ? max : value;
    }
    ErrorReporter.failWithSuffix(46, range, "Cannot coerce value to an empty range: ");
    return 0;
  }

  /**
   * Rethrows any Throwable, checked ones included, without declaring it. The cast to T is
   * unchecked and erased, so nothing wraps or converts the error at runtime. The RuntimeException
   * return type lets a caller write throw rethrow(e), so its code path visibly ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
    throw (T) error;
  }

  /**
   * Turns a half-open bound into a closed one by subtracting one from endExclusive with step 1;
   * for example, toRangeFromSize(0, 5) builds bp3(0, 4, 1). An endExclusive of Integer.MIN_VALUE
   * would wrap to Integer.MAX_VALUE on subtraction, so that case returns the shared bp3.p instead.
   */
  public static bp3 toRangeFromSize(int startInclusive, int endExclusive) {
    if (endExclusive <= Integer.MIN_VALUE) {
      return bp3.p;
    } else {
      return new bp3(startInclusive, endExclusive - 1, 1);
    }
  }

  /**
   * The step must be positive, and its sign is then taken from the range's o_3 field, negated when
   * o_3 is zero or less. For example, withStep(2, r) with r.o_3 = -1 builds a Progression with
   * step -2 over the same first and last values.
   */
  public static Progression withStep(int step, bp3 range) {
    requirePositiveStep(step > 0, step);
    int first = range.m;
    int last = range.n;
    int signedStep = range.o_3 <= 0 ? -step : step;
    return new Progression(first, last, signedStep);
  }

  /**
   * The step is a Number only so that it can be placed in the failure message.
   */
  public static final void requirePositiveStep(boolean isPositive, Number step) {
    if (isPositive) {
      return;
    }
    ErrorReporter.failWithSuffix(46, step, "Step must be positive, was: ");
  }

  /**
   * Pairs with wrapThrowable. A WrappedThrowable stored as a result is thrown again here, and any
   * other value, null included, passes through with no effect.
   */
  public static final void throwIfFailed(Object value) {
    if (value instanceof WrappedThrowable) {
      // Rethrows the stored throwable without wrapping it
      throw SharedUtils.<RuntimeException>rethrow(((WrappedThrowable) value).exception);
    }
  }

  public static ConnectionManager sharedLock;

  public static Boolean cachedFlagC;
  public static Boolean cachedFlagD;
  public static int cachedCounter;
  /**
   * Filled lazily by isCnGoogleWatch; null until the first call.
   */
  public static Boolean isWatchDevice;
  public static Boolean hasCnGoogleFeature;

  /**
   * Resolves one attribute against the platform Animation_Activity style and returns its resource
   * id, or -1 when the style does not define it. The TypedArray is recycled before returning,
   * because it is a pooled object that must not be used afterward.
   */
  public static int resolveAttributeResourceId(Context context, int attribute) {
    int[] attrs = {attribute};
    TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, attrs);
    int result = a.getResourceId(0, -1);
    a.recycle();
    return result;
  }

  /**
   * Each feature is looked up at most once and then kept in its static field, with null meaning
   * not yet queried. The watch feature is cached here as a side effect. The result depends only on
   * the feature cached in hasCnGoogleFeature together with SDK level 30 or higher.
   */
  public static boolean isCnGoogleWatch(Context context) {
    PackageManager pm = context.getPackageManager();
    if (isWatchDevice == null) {
      isWatchDevice = pm.hasSystemFeature("android.hardware.type.watch");
    }
    Boolean isCnGoogle = hasCnGoogleFeature;
    if (isCnGoogle == null) {
      isCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
      hasCnGoogleFeature = isCnGoogle;
    }
    return isCnGoogle && Build.VERSION.SDK_INT >= 30;
  }

  /**
   * Finds or creates the group for a widget on one axis, using m0 for axis 0 and n0 for axis 1 as
   * the widget's stored group id, where -1 means none. It adds the widget to that group, writes
   * the id back, and passes chains and the group on through the widget's members. When the widget
   * already carries an id that differs from current, current is merged into the matching group and
   * removed from chains.
   */
  public static ConstraintGroup resolveConstraintGroup(
      r91 widget, int axis, ArrayList<ConstraintGroup> chains, ConstraintGroup current) {
    int groupId = axis == 0 ? widget.m0 : widget.n0;
    // There are three cases. If the widget's id differs from current, the matching group is looked
    // up and current is merged into it. If the id already equals current.id, the work is done. If
    // the widget has no id yet, it is handled below.
    if (groupId != -1 && (current == null || groupId != current.id)) {
      for (int i = 0; i < chains.size(); i++) {
        ConstraintGroup candidate = chains.get(i);
        if (candidate.id == groupId) {
          if (current != null) {
            current.moveTo(axis, candidate);
            chains.remove(current);
          }
          current = candidate;
          break;
        }
      }
    } else if (groupId != -1) {
      return current;
    }
    // With no group yet, a container adopts the group of its first child that already has an id on
    // this axis; if none does, a new group takes the next value of the ConstraintGroup.nextId
    // counter.
    if (current == null) {
      int helperId = -1;
      if (widget instanceof ConstraintContainer) {
        ConstraintContainer container = (ConstraintContainer) widget;
        int j = 0;
        while (true) {
          if (j >= container.widgetCount) {
            break;
          }
          r91 child = container.widgets[j];
          // The assignment inside the condition keeps the child's id in helperId, so the loop
          // exits holding the first id that is not -1. If no child has one, or the container is
          // empty, helperId ends as -1 on either axis.
          if ((axis == 0 && (helperId = child.m0) != -1) || (axis == 1 && (helperId = child.n0) != -1)) {
            break;
          }
          j++;
        }
        if (helperId != -1) {
          for (int k = 0; k < chains.size(); k++) {
            if (chains.get(k).id == helperId) {
              current = chains.get(k);
              break;
            }
          }
        }
      }
      if (current == null) {
        current = new ConstraintGroup();
        current.widgets = new ArrayList<>();
        current.cachedData = null;
        current.targetId = -1;
        current.id = ConstraintGroup.nextId++;
        current.orientation = axis;
      }
      chains.add(current);
    }
    // The membership check returns early for a widget already in this group, so revisiting it
    // through the propagation calls below does not add it twice.
    if (current.widgets.contains(widget)) {
      return current;
    }
    current.widgets.add(widget);
    // For a y73 widget, the s0 member is given axis 1 when t0 is 0 and axis 0 otherwise, before
    // the widget's own id is stored.
    if (widget instanceof y73) {
      y73 helper = (y73) widget;
      boolean isHorizontal = helper.t0 == 0;
      helper.s0.b(isHorizontal ? 1 : 0, chains, current);
    }
    // The id is stored on the widget before propagating, so a later visit through the calls below
    // finds groupId equal to current.id and leaves at the early return.
    int id = current.id;
    if (axis == 0) {
      widget.m0 = id;
      widget.H.b(axis, chains, current);
      widget.J.b(axis, chains, current);
    } else {
      widget.n0 = id;
      widget.I.b(axis, chains, current);
      widget.L.b(axis, chains, current);
      widget.K.b(axis, chains, current);
    }
    widget.O.b(axis, chains, current);
    return current;
  }

  /**
   * Returns true when either side qualifies: a category of 1 or 2 on its own, or a category of 4
   * together with a flag of 2. For example, hasSpecialFlag(0, 2, 3, 4) is true through the second
   * pair, while hasSpecialFlag(2, 0, 3, 4) is false because flagB is 0.
   */
  public static boolean hasSpecialFlag(int flagA, int flagB, int categoryA, int categoryB) {
    boolean match1 = categoryA == 1 || categoryA == 2 || (categoryA == 4 && flagA == 2);
    boolean match2 = categoryB == 1 || categoryB == 2 || (categoryB == 4 && flagB == 2);
    return match1 || match2;
  }

  /**
   * Composable that fills the width of modifier, applies padding, and draws through a remembered
   * OffsetShadowDraw built from padding and color. changed holds a 3-bit slot per parameter
   * starting at bit 1, where 2 in a slot means unchanged and 4 means changed. defaultMask value 1
   * defaults modifier and value 4 defaults color.
   */
  public static final void PaddedSurface(
      Modifier modifier,
      float padding,
      long color,
      Composer composer,
      int changed,
      int defaultMask) {
    composer.startRestartGroup(75144485);
    int startGroup = defaultMask & 1;
    int currentChanged = changed;
    // SearchSection passes changed 0 and defaultMask 7. The modifier slot becomes 6, padding gets
    // 0x30 and color gets 0x80, giving 0xB6. Masked with 0x93 that is 0x92, so the body is skipped
    // if the composer is skipping, and otherwise runs with defaults.
    if (startGroup != 0) {
      currentChanged |= 6;
    } else if ((changed & 6) == 0) {
      currentChanged |= composer.changed(modifier) ? 4 : 2;
    }
    int colorChanged = currentChanged | 0x30 | ((defaultMask & 4) == 0 && composer.changed(color) ? 256 : 128);
    // 0x93 selects bit 0, which forces a run, plus the low bit of each of the three slots. The
    // body can be skipped only when bit 0 is clear and all three slots read unchanged.
    if (((colorChanged & 0x93) != 0x92 || !composer.getSkipping())) {
      composer.startDefaults();
      // When bit 0 of changed is set and defaults are still valid, the defaults from an earlier
      // pass are kept; otherwise the defaulted parameters are filled in here.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        if ((defaultMask & 4) != 0) {
          // Clearing the color slot sets it to zero, meaning its state is unknown, so the remember
          // test below asks composer.changed(color) instead of trusting the slot.
          colorChanged &= ~0x380;
        }
      } else {
        if (startGroup != 0) {
          modifier = Modifier.Companion;
        }
        padding = PaddingDefaults.DEFAULT_PADDING;
        if ((defaultMask & 4) != 0) {
          color = ColorDefaults.colorOf(PaddingModifiers.DEFAULT, composer);
          colorChanged &= ~0x380;
        }
      }
      composer.endDefaults();
      Modifier outerMod = androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier, 1.0f), padding);
      // Worked values for the color slot: 0x100 recreates the draw object directly. 0x80 gives
      // 0x80 ^ 0x180 = 256, which is not above 256, so the cached object is kept. A cleared slot
      // gives 0x180 = 384, which is above 256, so composer.changed(color) decides.
      boolean recompute = (((colorChanged & 0x380) ^ 0x180) > 256 && composer.changed(color)) || (colorChanged & 0x180) == 256;
      Object cached = composer.rememberedValue();
      if (recompute || cached == Composer.Companion.getEmpty()) {
        cached = new OffsetShadowDraw(padding, color, (byte) 0);
        composer.updateRememberedValue(cached);
      }
      do0.b(0, (Function1) cached, composer, outerMod);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The recompose lambda receives the resolved modifier, padding and color but the original
      // changed and defaultMask, so a restart fills in defaults again in the same way.
      scope.updateScope(new OverlayInvoker(modifier, padding, color, changed, defaultMask));
    }
  }

  /**
   * Provides a saveable entry to content. The current registry is consumed, a state holder is
   * remembered, and rememberWithSaver keeps one SaveableEntry keyed on the registry, created
   * through a RegistryFactory and saved or restored through the SaverPair. The entry is then
   * provided under the same LOCAL_REGISTRY key, together with the wrapped content, to do0.i.
   */
  public static final void SaveableHost(ComposableLambda content, Composer composer, int changed) {
    composer.startRestartGroup(-709502251);
    // The body runs unless bit 0 is clear, content's slot reads unchanged and the composer is
    // skipping.
    if (((changed & 3) != 2 || !composer.getSkipping())) {
      Object[] inputs = new Object[1];
      LocalKey registryKey = SaveableLocals.LOCAL_REGISTRY;
      SaveableRegistry registry = (SaveableRegistry) composer.consume(registryKey);
      inputs[0] = registry;
      StateHolder stateHolder = AppComponents.rememberStateHolder(composer);
      FactoryLambda saveLambda = new FactoryLambda((byte) 7);
      RegistryLambda restoreLambda = new RegistryLambda(registry, stateHolder, (byte) 8);
      SaverPair saver = new SaverPair(saveLambda, restoreLambda, (byte) 23);
      // The remembered factory is rebuilt when either the registry or the state holder instance
      // changes, compared by identity through changedInstance.
      boolean inputsChanged = composer.changedInstance(registry) | composer.changedInstance(stateHolder);
      Object cached = composer.rememberedValue();
      if (inputsChanged || cached == Composer.Companion.getEmpty()) {
        cached = new RegistryFactory(registry, stateHolder, (byte) 20);
        composer.updateRememberedValue(cached);
      }
      SaveableEntry entry = (SaveableEntry) AppComponents.rememberWithSaver(inputs, saver, (Function0) cached, composer, 0);
      do0.i(registryKey.provides(entry),
          ComposableLambdaKt.composableLambda(composer, -412824043, true, new ContentLambda(content, entry, (byte) 1)), composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposableContentLambda(content, changed, (byte) 3));
    }
  }

  /**
   * The seven parameters from leading through onShown use 3-bit slots of changed from bit 1
   * upward. defaultMask bit 0x10 defaults modifier to Modifier.Companion, and bit 0x40
   * defaults onShown to null.
   */
  public static final void InfoCard(
      ComposableLambda leading,
      TitleSlot title,
      SubtitleSlot subtitle,
      TrailingIcon trailing,
      Modifier modifier,
      Function0 onClick,
      Function0 onShown,
      Composer composer,
      int changed,
      int defaultMask) {
    HorizontalAlign startAlign = AccountRepository.ALIGN_START;
    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = do0.d;
    Integer zero = 0;
    composer.startRestartGroup(1742778323);
    // leading is compared only when the caller left its slot at zero, while title, subtitle and
    // trailing are always compared by equality. 4, 32, 256 and 2048 mark each of them as changed,
    // and 2, 16, 128 and 1024 mark each as unchanged.
    int currentChanged = ((changed & 6) == 0 ? (composer.changedInstance(leading) ? 4 : 2) | changed : changed)
        | (composer.changed(title) ? 32 : 16)
        | (composer.changed(subtitle) ? 256 : 128)
        | (composer.changed(trailing) ? 2048 : 1024);
    int modifierDefault = defaultMask & 0x10;
    Modifier currentModifier;
    if (modifierDefault != 0) {
      // A defaulted modifier gets 0x6000 in its slot; its low bit 0x2000 counts as unchanged in
      // the skip test below.
      currentChanged |= 0x6000;
      currentModifier = modifier;
    } else if ((changed & 0x6000) == 0) {
      currentModifier = modifier;
      currentChanged |= composer.changed(modifier) ? 16384 : 8192;
    } else {
      currentModifier = modifier;
    }
    int allChanged = currentChanged | (composer.changedInstance(onClick) ? 131072 : 65536);
    int onShownDefault = defaultMask & 0x40;
    Function0 currentOnShown;
    if (onShownDefault != 0) {
      allChanged |= 0x180000;
      currentOnShown = onShown;
    } else {
      currentOnShown = onShown;
      if ((changed & 0x180000) == 0) {
        allChanged |= composer.changedInstance(onShown) ? 1048576 : 524288;
      }
    }
    // 0x92493 is bit 0 plus the low bit of all seven slots, and 599186 equals 0x92492. The body is
    // skipped only when nothing is forced, all seven parameters read unchanged, and the composer
    // is skipping.
    if (((allChanged & 0x92493) != 599186 || !composer.getSkipping())) {
      Modifier.Companion empty = Modifier.Companion;
      if (modifierDefault != 0) {
        currentModifier = empty;
      }
      if (onShownDefault != 0) {
        currentOnShown = null;
      }
      // Two remembered MutableStates start as false and are handed to the title and subtitle
      // content lambdas; when either holds true, the row uses ALIGN_EXPANDED. Remembered values
      // are read back in call order, so these reads and the ones after them must keep their order.
      Object cachedTitleState = composer.rememberedValue();
      if (cachedTitleState == Composer.Companion.getEmpty()) {
        cachedTitleState = CommonUtils.createMutableState(Boolean.FALSE);
        composer.updateRememberedValue(cachedTitleState);
      }
      ValueHolder titleExpanded = (MutableState) cachedTitleState;
      Object cachedSubtitleState = composer.rememberedValue();
      if (cachedSubtitleState == Composer.Companion.getEmpty()) {
        cachedSubtitleState = CommonUtils.createMutableState(Boolean.FALSE);
        composer.updateRememberedValue(cachedSubtitleState);
      }
      ValueHolder subtitleExpanded = (MutableState) cachedSubtitleState;
      // onShown is wrapped in a remembered state, and the ShownEffect is rebuilt only when
      // composer.changed reports that state object as different. The effect's key is the constant
      // SentinelMarker.INSTANCE.
      MutableState latestOnShown = CommonUtils.rememberMutableState(currentOnShown, composer);
      boolean onShownChanged = composer.changed(latestOnShown);
      Object cachedEffect = composer.rememberedValue();
      if (onShownChanged || cachedEffect == Composer.Companion.getEmpty()) {
        cachedEffect = new ShownEffect(latestOnShown, null, (byte) 2);
        composer.updateRememberedValue(cachedEffect);
      }
      SuspendBlock shownBlock = (SuspendBlock) cachedEffect;
      ComposeUtils2.launchedEffectSuspend(SentinelMarker.INSTANCE, shownBlock, composer);
      ContentLambda titleContent = new ContentLambda(title, titleExpanded, (byte) 15);
      ContentLambda subtitleContent = new ContentLambda(subtitle, subtitleExpanded, (byte) 16);
      VerticalAlign rowAlign;
      if (!(Boolean) titleExpanded.getValue() && !(Boolean) subtitleExpanded.getValue()) {
        rowAlign = AccountRepository.ALIGN_DEFAULT;
      } else {
        rowAlign = AccountRepository.ALIGN_EXPANDED;
      }
      Modifier fullWidth = SizeKt.fillMaxWidth(currentModifier, 1.0F);
      LocalKey themeKey = ThemeLocals.LOCAL_THEME;
      // The card modifier stacks a 1-unit border, a background and a clip, each using a 12-unit
      // rounded shape. The border and background colors come from the theme in LOCAL_THEME.
      Modifier cardMod = ClipModifiers.clip(
          BackgroundModifiers.background(
              ComposeHelpers.border(fullWidth, 1.0F, ((AppTheme) composer.consume(themeKey)).colors.borderColor,
                  CornerShapes.rounded(12.0F)),
              ((AppTheme) composer.consume(themeKey)).colors.backgroundColor, CornerShapes.rounded(12.0F)),
          CornerShapes.rounded(12.0F));
      Modifier clickMod;
      // The click modifier is added only for a non-null onClick; otherwise plain
      // Modifier.Companion leaves the card without click handling.
      if (onClick != null) {
        clickMod = androidx.compose.foundation.b.b(empty, false, null, null, onClick, 15);
      } else {
        clickMod = empty;
      }
      Modifier paddedMod = PaddingModifiers.paddingWithDefaults(cardMod.then(clickMod), 16.0F, 16.0F, 0.0F, 16.0F, 4);
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(do0.b_2, rowAlign, composer, 0);
      int rowKey = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMod = Modifier5Holder.materialize(composer, paddedMod);
      // A row node is created on the first pass and reused afterward. Its measure policy, locals,
      // compound key hash and materialized modifier are written through the AccountRepository
      // setters. The leading and text child nodes below follow the same steps and each closes with
      // endNode, and the final endNode closes the row.
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setPolicy = AccountRepository.SET_MEASURE_POLICY;
      NodeUpdater.set(rowPolicy, setPolicy, composer);
      Function2 setLocalMap = AccountRepository.SET_LOCAL_MAP;
      NodeUpdater.set(rowLocals, setLocalMap, composer);
      Integer rowKeyValue = rowKey;
      Function2 setKey = AccountRepository.SET_COMPOSITE_KEY;
      NodeUpdater.set(rowKeyValue, setKey, composer);
      CommonUtils.applyReuse(composer);
      Function2 setModifier = AccountRepository.SET_MODIFIER;
      NodeUpdater.set(rowMod, setModifier, composer);
      composer.startReplaceGroup(-444746808);
      Modifier base = empty;
      Modifier leadingMod = androidx.compose.foundation.layout.b.l(
          PaddingModifiers.paddingWithDefaults(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), 56.0F);
      mz0 leadingPolicy = StateFactory.rememberState(topArrangement, startAlign, composer, 0);
      int leadingKey = composer.getCompoundKeyHash();
      CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
      Modifier leadingNodeMod = Modifier5Holder.materialize(composer, leadingMod);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(leadingPolicy, setPolicy, composer);
      NodeUpdater.set(leadingLocals, setLocalMap, composer);
      CompositeKeys.setCompositeKey(leadingKey, composer, setKey, composer);
      NodeUpdater.set(leadingNodeMod, setModifier, composer);
      // allChanged & 0xe passes on leading's own slot, so leading can skip when its own argument
      // did not change.
      leading.invoke(composer, allChanged & 0xe);
      composer.endNode();
      composer.endReplaceGroup();
      Modifier textMod = PaddingModifiers.paddingWithDefaults(new ClickableSpacer(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
      mz0 textPolicy = StateFactory.rememberState(topArrangement, startAlign, composer, 0);
      int textKey = composer.getCompoundKeyHash();
      CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
      Modifier textNodeMod = Modifier5Holder.materialize(composer, textMod);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(textPolicy, setPolicy, composer);
      NodeUpdater.set(textLocals, setLocalMap, composer);
      CompositeKeys.setCompositeKey(textKey, composer, setKey, composer);
      NodeUpdater.set(textNodeMod, setModifier, composer);
      titleContent.invoke(composer, zero);
      subtitleContent.invoke(composer, zero);
      composer.endNode();
      // The icon branch and the empty branch use different replace-group keys, so the composer
      // tells them apart when iconRes switches between null and a value. The icon's click modifier
      // is added only when trailing.onClick is non-null.
      Number iconRes = trailing.iconRes;
      if (iconRes == null) {
        composer.startReplaceGroup(-444333052);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-444333051);
        IconPainter painter = DeviceSheetHelper.painterResource(iconRes.intValue(), composer, 0);
        String description = trailing.description;
        long tint = ((AppTheme) composer.consume(themeKey)).colors.iconTint;
        Modifier iconMod = androidx.compose.foundation.layout.b.l(
            ClipModifiers.clip(PaddingModifiers.paddingWithDefaults(base, 0.0F, 0.0F, 16.0F, 0.0F, 11), CornerShapes.CIRCLE),
            24.0F);
        Function0 onIconClick = trailing.onClick;
        IconViews.icon(painter, description,
            iconMod.then(onIconClick != null ? androidx.compose.foundation.b.b(base, false, null, null, onIconClick, 15) : base),
            tint, composer, 8, 0);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures modifier and onShown after their defaults were resolved,
      // together with the caller's original changed and defaultMask.
      scope.updateScope(new InfoCardBlock(leading, title, subtitle, trailing, currentModifier, onClick, currentOnShown, changed, defaultMask));
    }
  }

  /**
   * Builds the search screen as a test-tagged column. It holds the search field, the tab section
   * from SearchSection, and an inner column with the results from SearchResultsList and the action
   * row from ResultItemRow. It is followed by the device bottom sheet when state.showDeviceSheet
   * is set. Callbacks are remembered and rebuilt when the state slot reads 4 or the actions slot
   * reads 0x20.
   */
  public static final void SearchScreenContent(
      SearchUiState state, SearchScreenActions actions, ClickAction clickTarget, Modifier modifier, Composer composer, int changed) {
    String query = state.query;
    boolean isGroup = state.isGroup;
    composer.startRestartGroup(-370186170);
    int localChanged = changed;
    if ((changed & 6) == 0) {
      localChanged = changed | (composer.changed(state) ? 4 : 2);
    }
    if ((changed & 0x30) == 0) {
      localChanged |= composer.changed(actions) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      // Bit 0x200 in the clickTarget slot selects an identity comparison through changedInstance
      // instead of an equality comparison through changed.
      localChanged |= (changed & 0x200) == 0 ? (composer.changed(clickTarget) ? 256 : 128) : (composer.changedInstance(clickTarget) ? 256 : 128);
    }
    // 0xC00 fills both low bits of the modifier slot, so its low bit 0x400 always passes the skip
    // test; the body itself does not read modifier.
    localChanged |= 0xC00;
    Modifier currentModifier;
    if (((localChanged & 0x493) != 0x492 || !composer.getSkipping())) {
      Context context = (Context) composer.consume(ComposeEmptyHolder.LOCAL_CONTEXT);
      Object[] inputs = new Object[0];
      Object cachedFactory = composer.rememberedValue();
      if (cachedFactory == Composer.Companion.getEmpty()) {
        cachedFactory = new InitialValueFactory((byte) 25);
        composer.updateRememberedValue(cachedFactory);
      }
      CounterState counterState = (CounterState) AppComponents.rememberSaveableValue(inputs, (Function0) cachedFactory, composer, 48);
      // The counter comes from AppComponents.rememberSaveableValue with a remembered
      // InitialValueFactory. The padding is 24 while the counter is zero and 12 otherwise, and it
      // is passed on to ResultItemRow.
      float padding = counterState.currentValue() == 0 ? 24.0f : 12.0f;
      SearchScope searchScope = state.scope;
      Set tabsList = SearchTabsList.TABS;
      // The scope's ordinal maps to tabs in order: 0 All, 1 Devices, 2 Contacts, 3 Groups. Any
      // other ordinal reaches PlatformAdapter.throwNoSuchElement.
      int ordinal = searchScope.ordinal();
      SearchTabKey tab;
      if (ordinal == 0) {
        tab = SearchTabKey.All;
      } else if (ordinal == 1) {
        tab = SearchTabKey.Devices;
      } else if (ordinal == 2) {
        tab = SearchTabKey.Contacts;
      } else if (ordinal == 3) {
        tab = SearchTabKey.Groups;
      } else {
        PlatformAdapter.throwNoSuchElement();
        return;
      }
      SearchEvent listState = TypeFactory.rememberEvent(0, 0, composer, 3);
      Object cached = composer.rememberedValue();
      if (cached == Composer.Companion.getEmpty()) {
        cached = ComposeUtils2.rememberCoroutineScope(composer);
        composer.updateRememberedValue(cached);
      }
      th1 coroutineScope = (th1) cached;
      BrushStyleX brushStyle = null;
      // The selection passed to SearchResultsList depends on clickTarget. With ClickAndOpenDetails
      // it wraps state.selectedContact, and with ClickAndSelect it wraps that target's item. A
      // null contact or item leaves brushStyle null, and any other kind of ClickAction reaches
      // throwNoSuchElement.
      if (clickTarget.equals(ClickAndOpenDetails.INSTANCE)) {
        ContactItem contact = state.selectedContact;
        if (contact != null) {
          brushStyle = new SearchSelectionPerson(contact);
        }
      } else if (clickTarget instanceof ClickAndSelect) {
        ContactItemBase itemBase = ((ClickAndSelect) clickTarget).item;
        if (itemBase != null) {
          brushStyle = new SearchSelection(itemBase);
        }
      } else {
        PlatformAdapter.throwNoSuchElement();
        return;
      }
      // The launched effect keyed on SentinelMarker.INSTANCE gets a lambda that is rebuilt when
      // the context instance or the counter state changes.
      boolean recompute = composer.changedInstance(context) | composer.changed(counterState);
      Object cached2 = composer.rememberedValue();
      if (recompute || cached2 == Composer.Companion.getEmpty()) {
        cached2 = new PolymorphicLambda(context, counterState, (byte) 9);
        composer.updateRememberedValue(cached2);
      }
      Function1 launchEffect = (Function1) cached2;
      ComposeUtils2.launchedEffect(SentinelMarker.INSTANCE, launchEffect, composer);
      FillElement contentMod = androidx.compose.foundation.layout.b.c;
      Modifier taggedMod = ComposeUtils.modifierWithFocus(ComposeUtils.modifierWithFocus(contentMod, ComposeUtils.OUTER_INSETS), ComposeUtils.INNER_INSETS);
      Modifier testTagMod = TestTagKt.testTag(taggedMod, "TVTA-searchScreen-content");
      androidx.compose.foundation.layout.Arrangement.Vertical align = do0.d;
      HorizontalAlign alignKey = AccountRepository.ALIGN_START;
      mz0 layoutPolicy = StateFactory.rememberState(align, alignKey, composer, 0);
      int compositionId = composer.getCompoundKeyHash();
      CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
      Modifier composedMod = Modifier5Holder.materialize(composer, testTagMod);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setPolicy = AccountRepository.SET_MEASURE_POLICY;
      NodeUpdater.set(layoutPolicy, setPolicy, composer);
      Function2 setLocalMap = AccountRepository.SET_LOCAL_MAP;
      NodeUpdater.set(compositionContext, setLocalMap, composer);
      Integer compositeKey = compositionId;
      Function2 setKey = AccountRepository.SET_COMPOSITE_KEY;
      NodeUpdater.set(compositeKey, setKey, composer);
      CommonUtils.applyReuse(composer);
      Function2 setModifier = AccountRepository.SET_MODIFIER;
      NodeUpdater.set(composedMod, setModifier, composer);
      boolean focused = state.inputActive;
      // 0x70 masks the actions slot, and 0x20 there means actions changed, so the three callbacks
      // below are rebuilt with the new actions. onFocus also captures state, whose slot reads 4
      // when changed.
      int actionsBits = localChanged & 0x70;
      boolean dismissChanged = actionsBits == 0x20;
      Object dismissCallback = composer.rememberedValue();
      if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
        dismissCallback = new LambdaWrapper(actions);
        composer.updateRememberedValue(dismissCallback);
      }
      Function1 onDismiss = (Function1) dismissCallback;
      int stateBits = localChanged & 0xe;
      boolean focusChanged = stateBits == 4 | actionsBits == 0x20;
      Object onFocusCallback = composer.rememberedValue();
      if (focusChanged || onFocusCallback == Composer.Companion.getEmpty()) {
        onFocusCallback = new StatisticsCallback(state, actions, (byte) 2);
        composer.updateRememberedValue(onFocusCallback);
      }
      Function0 onFocus = (Function0) onFocusCallback;
      boolean clearChanged = actionsBits == 0x20;
      Object onClearCallback = composer.rememberedValue();
      if (clearChanged || onClearCallback == Composer.Companion.getEmpty()) {
        onClearCallback = new DispatchCallable(actions, (byte) 13);
        composer.updateRememberedValue(onClearCallback);
      }
      Function0 onClear = (Function0) onClearCallback;
      // (localChanged >> 6) & 0xe moves clickTarget's slot, bits 7 to 9, down into bits 1 to 3,
      // the first slot, which is where searchField takes clickTarget. For example, a clickTarget
      // slot of 0x100 becomes 4.
      SearchTabs.searchField(clickTarget, query, focused, null, onDismiss, onFocus, onClear, actions.hint, composer, (localChanged >> 6) & 0xe, 8);
      // The results and select callbacks key on the coroutine scope instance, the actions slot and
      // the list state, since each captures all three.
      boolean resultsChanged = composer.changedInstance(coroutineScope) | actionsBits == 0x20 | composer.changed(listState);
      Object onResultsCallback = composer.rememberedValue();
      if (resultsChanged || onResultsCallback == Composer.Companion.getEmpty()) {
        onResultsCallback = new SearchSideEffect(actions, coroutineScope, listState, (byte) 0);
        composer.updateRememberedValue(onResultsCallback);
      }
      Function1 onResults = (Function1) onResultsCallback;
      SearchSection(query, tab, onResults, composer, 0);
      mz0 selectPolicy = StateFactory.rememberState(align, alignKey, composer, 0);
      int selectCompositionId = composer.getCompoundKeyHash();
      CompositionLocalMap selectContext = composer.getCurrentCompositionLocalMap();
      Modifier selectModifier = Modifier5Holder.materialize(composer, contentMod);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(selectPolicy, setPolicy, composer);
      NodeUpdater.set(selectContext, setLocalMap, composer);
      CompositeKeys.setCompositeKey(selectCompositionId, composer, setKey, composer);
      NodeUpdater.set(selectModifier, setModifier, composer);
      ClickableSpacer weightMod = new ClickableSpacer(1.0f, true);
      Function1 onSelect = actions.onItemClick;
      boolean selectChanged = composer.changedInstance(coroutineScope) | actionsBits == 0x20 | composer.changed(listState);
      Object onSelectCallback = composer.rememberedValue();
      if (selectChanged || onSelectCallback == Composer.Companion.getEmpty()) {
        onSelectCallback = new SearchSideEffect(actions, coroutineScope, listState, (byte) 1);
        composer.updateRememberedValue(onSelectCallback);
      }
      Function1 onFilterSelect = (Function1) onSelectCallback;
      // stateBits hands state's slot to SearchResultsList, whose first parameter is also state;
      // its other slots are zero and are compared inside it. ResultItemRow takes the first three
      // slots as they are, since its first three parameters match, and 0x3fe leaves its padding
      // slot at zero.
      SearchResultsList(state, tab, brushStyle, listState, onSelect, onFilterSelect, weightMod, composer, stateBits);
      ResultItemRow(state, actions, clickTarget, padding, composer, localChanged & 0x3fe);
      composer.endNode();
      if (state.showDeviceSheet) {
        composer.startReplaceGroup(-1593697795);
        List devices = state.devices;
        boolean isFileTransfer = state.isFileTransfer;
        // The sheet title depends on two flags. For example, a file transfer for a single contact,
        // with isFileTransfer true and isGroup false, picks
        // select_contact_device_description_file_transfer. showExpiry is passed as false for
        // groups.
        String title = SearchResultTitle.stringResource(
            isFileTransfer && isGroup
                ? R.string.select_group_device_description_file_transfer
                : isFileTransfer
                    ? R.string.select_contact_device_description_file_transfer
                    : isGroup
                        ? R.string.select_group_device_description_connect
                        : R.string.select_contact_device_description_connect,
            composer);
        boolean showExpiry = !isGroup;
        Function0 onClose = actions.onCloseSheet;
        boolean sheetChanged = stateBits == 4 | actionsBits == 0x20;
        Object sheetCallback = composer.rememberedValue();
        if (sheetChanged || sheetCallback == Composer.Companion.getEmpty()) {
          sheetCallback = new PolymorphicLambda(state, actions, (byte) 10);
          composer.updateRememberedValue(sheetCallback);
        }
        Function1 onSelectDevice = (Function1) sheetCallback;
        DeviceSheetHelper.contactDeviceBottomSheet(
            devices, title, onSelectDevice, onClose, null, showExpiry,
            "TVTA-searchScreen-selectDeviceBottomSheet", null, composer, 0x180000, 0x90);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1593002682);
        composer.endReplaceGroup();
      }
      composer.endNode();
      // After a full run the restart lambda receives Modifier.Companion; after a skip it receives
      // the modifier that was passed in.
      currentModifier = Modifier.Companion;
    } else {
      composer.skipToGroupEnd();
      currentModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SearchScreenBlock(state, actions, clickTarget, currentModifier, changed, (byte) 11));
    }
  }

  /**
   * Runs handler on the MotionEvent shifted into a local frame. offsetDelta packs x in its high 32
   * bits and y in its low 32 bits as float bits. The event is moved by minus that offset, and
   * after handler returns it is moved back and given its original action. With isStart true the
   * event carries action 3, MotionEvent.ACTION_CANCEL, during the call. The event is changed in
   * place, and the restore steps do not run if handler throws.
   */
  public static final void withOffsetMotionEvent(
      AsyncOperation operation, long offsetDelta, Function1 handler, boolean isStart) {
    MotionEvent motionEvent = operation.getMotionEvent();
    if (motionEvent != null) {
      int originalAction = motionEvent.getAction();
      if (isStart) {
        motionEvent.setAction(3);
      }
      motionEvent.offsetLocation(
          -Float.intBitsToFloat((int) (offsetDelta >> 32)),
          -Float.intBitsToFloat((int) (offsetDelta & 0xFFFFFFFFL)));
      handler.invoke(motionEvent);
      motionEvent.offsetLocation(
          Float.intBitsToFloat((int) (offsetDelta >> 32)),
          Float.intBitsToFloat((int) (offsetDelta & 0xFFFFFFFFL)));
      motionEvent.setAction(originalAction);
    } else {
      ErrorThrower2.illegalState("The PointerEvent receiver cannot have a null MotionEvent.");
    }
  }

  /**
   * Returns 0 for a point that PointerHelper.contains places inside bounds. Otherwise it returns
   * the smallest of the four values computed through mb5.e and mb5.d from the point and each
   * corner of bounds. The corners are packed like point, with x in the high half and y in the low
   * half.
   */
  public static final float distanceToEdge(long point, BoundsRect bounds) {
    float bottom = bounds.bottom;
    float right = bounds.right;
    if (PointerHelper.contains(point, bounds)) return 0.0f;
    float minDist = mb5.d(mb5.e(bounds.topLeft(), point));
    // The first value is capped at Float.MAX_VALUE, and a NaN there is replaced as well, so the
    // later less-than tests compare against a number.
    if (!(minDist < Float.MAX_VALUE)) minDist = Float.MAX_VALUE;
    float top = bounds.top;
    float distTopRight = mb5.d(mb5.e((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, point));
    if (distTopRight < minDist) minDist = distTopRight;
    float distBottomLeft = mb5.d(mb5.e((long) Float.floatToRawIntBits(bounds.left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, point));
    if (distBottomLeft < minDist) minDist = distBottomLeft;
    float distBottomRight = mb5.d(mb5.e((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, point));
    if (distBottomRight < minDist) return distBottomRight;
    return minDist;
  }

  /**
   * Creates or reuses a node through a remembered NodeFactory and invokes content with a
   * remembered HandleHolder whose handle starts null. The holder is created only when its slot is
   * empty, so the same object is passed across recompositions, and it also serves as the key of
   * CommonUtils.keyedEffect. The dispatcher is registered only while the node is being inserted.
   */
  public static final void CollapsibleSection(
      ComposableLambda content, Composer composer, int changed) {
    composer.startRestartGroup(441837433);
    // The body is skipped only when content's slot reads unchanged, bit 0 is clear and the
    // composer is skipping.
    if (!((changed & 3) != 2 || !composer.getSkipping())) {
      composer.skipToGroupEnd();
    } else {
      Object capturedValues = composer.rememberedValue();
      if (capturedValues == Composer.Companion.getEmpty()) {
        HandleHolder newHolder = new HandleHolder();
        capturedValues = newHolder;
        newHolder.handle = null;
        composer.updateRememberedValue(capturedValues);
      }
      HandleHolder holder = (HandleHolder) capturedValues;

      Object factoryValue = composer.rememberedValue();
      if (factoryValue == Composer.Companion.getEmpty()) {
        factoryValue = new NodeFactory((byte) 4);
        composer.updateRememberedValue(factoryValue);
      }
      Function0 lambda0 = (Function0) factoryValue;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(lambda0);
      } else {
        composer.useNode();
      }
      DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1((byte) 27);
      if (composer.getInserting()) {
        LambdaDispatcher2 dispatcher = new LambdaDispatcher2(dispatchingFunction1, (byte) 27);
        composer.b(SentinelMarker.INSTANCE, dispatcher);
      }
      FactoryLambda lambda1 = new FactoryLambda((byte) 10);
      CommonUtils.keyedEffect(holder, lambda1, composer);
      content.invokeWith(holder, composer, 48);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposableContentLambda(content, changed, (byte) 4));
    }
  }

  /**
   * Null-safe equality that calls only obj1.equals. Two nulls match by identity, and a null obj1
   * never matches a non-null obj2. Swapping the arguments can change the result when equals is not
   * symmetric.
   */
  public static boolean equalsNullSafe(Object obj1, Object obj2) {
    if (obj1 == obj2) return true;
    if (obj1 != null && obj1.equals(obj2)) return true;
    return false;
  }

  /**
   * Draws through a remembered OffsetShadowDraw built from padding and color, on a modifier
   * derived from the given one. Unlike PaddedSurface it has no default mask, and padding takes
   * PaddingDefaults.DEFAULT_PADDING unless bit 0 of changed is set while defaults are valid. Color
   * is always compared, so its slot is 0x100 or 0x80, and the remember test below decides without
   * another composer.changed call.
   */
  public static final void FooterContainer(
      Modifier modifier,
      float padding,
      long color,
      Composer composer,
      int changed) {
    composer.startRestartGroup(-1534852205);
    int currentChanged = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed)
        | 0x30 | (composer.changed(color) ? 0x100 : 0x80);
    if (((currentChanged & 0x93) != 0x92 || !composer.getSkipping())) {
      composer.startDefaults();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      } else {
        padding = PaddingDefaults.DEFAULT_PADDING;
      }
      composer.endDefaults();
      Modifier sizedMod = androidx.compose.foundation.layout.b.p(modifier.then(androidx.compose.foundation.layout.b.b), padding);
      boolean recompute = (((currentChanged & 0x380) ^ 0x180) > 256 && composer.changed(color)) || (currentChanged & 0x180) == 0x100;
      Object cached = composer.rememberedValue();
      if (recompute || cached == Composer.Companion.getEmpty()) {
        cached = new OffsetShadowDraw(padding, color, (byte) 1);
        composer.updateRememberedValue(cached);
      }
      do0.b(0, (Function1) cached, composer, sizedMod);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new FooterBlock(modifier, padding, color, changed));
    }
  }

  /**
   * Finds a key's place among items sorted ascending by key, returning the index of an exact match
   * or of the last entry below key. For keys 10, 20, 30 and key 25, mid 1 holds 20, low moves to
   * 2, and 25 is below 30, so 1 is returned. A key below the first entry returns 0, and an empty
   * holder skips the loop and returns 0.
   */
  public static final int binarySearchIndex(int key, HiddenListHolder map) {
    int low = 0;
    int high = map.size - 1;
    while (low < high) {
      int mid = (high - low) / 2 + low;
      int midVal = ((IndexEntry) map.items[mid]).key;
      if (midVal == key) return mid;
      if (midVal < key) {
        low = mid + 1;
        if (key < ((IndexEntry) map.items[low]).key) return mid;
      } else {
        high = mid - 1;
      }
    }
    return low;
  }

  /**
   * Rejects a context for which context.k0 yields a value under DisplayHelper.JOB_KEY, and returns
   * scope unchanged for the empty context. Any other context is merged into an existing
   * ChannelFactory through withDefaults or wraps another scope in a new ChannelJob. The return
   * null is reached only if ErrorReporter.fail returns.
   */
  public static final ChannelView prepareFlowContext(
      ChannelView scope, h83 context) {
    boolean hasJobKey = context.k0(DisplayHelper.JOB_KEY) != null;
    if (hasJobKey) {
      ErrorReporter.fail(context, "Flow context cannot contain job in it. Had ");
      return null;
    }
    if (context.equals(Dispatchers.EMPTY_CONTEXT)) {
      return scope;
    } else {
      return scope instanceof ChannelFactory
          ? ChannelFactory.withDefaults((ChannelFactory) scope, context, 0, null, 6)
          : new ChannelJob(scope, context, 0, null, 12);
    }
  }

  /**
   * Walks graph.dependenciesOf iteratively, starting from start's dependencies. The LinkedHashSet
   * records first-visit order and stops cycles, because only a newly added node pushes its own
   * dependencies. start itself appears in the result only when a cycle leads back to it.
   */
  public static final List<String> collectReachable(DependencyGraph graph, String start) {
    Set<String> visited = new LinkedHashSet<>();
    ArrayList<String> stack = CollectionUtils.toArrayList(graph.dependenciesOf(start));
    while (!stack.isEmpty()) {
      String current = (String) CollectionUtils3.removeLast(stack);
      if (visited.add(current)) {
        stack.addAll(graph.dependenciesOf(current));
      }
    }
    return kotlin.collections.CollectionsKt.toList(visited);
  }

  /**
   * A non-empty entries list yields its non-null names joined with ", ". labelInfo.label is used
   * only when the list is empty, so a list whose names are all null does not fall back to the
   * label. With no entries and no labelInfo, the result is an empty string.
   */
  public static final String getDisplayName(ContactDescriptor descriptor) {
    List<DisplayEntry> entries = descriptor.entries;
    boolean isNotEmpty = !entries.isEmpty();
    if (isNotEmpty) {
      List<String> names = new ArrayList<>();
      for (DisplayEntry entry : entries) {
        String name = entry.name;
        if (name != null) {
          names.add(name);
        }
      }
      return CollectionUtils.joinToString(names, ", ", null, null, null, 62);
    } else {
      LinkInfo labelInfo = descriptor.labelInfo;
      if (labelInfo != null) {
        return labelInfo.label;
      } else {
        return "";
      }
    }
  }

  /**
   * The function registered under GET_TEXT_LAYOUT is called with an empty list. If it returns
   * true, the list's first element is returned; a missing action, a null function or a false
   * result gives null.
   */
  public static final TextLayoutInfo findTextLayout(NodeSemantics node) {
    ArrayList results = new ArrayList<>();
    SemanticKey key = SemanticActionKeys.GET_TEXT_LAYOUT;
    Object value = node.config.getOrNull(key);
    SemanticAction action = (SemanticAction) value;
    if (action != null) {
      Function1 getLayout = (Function1) action.action;
      if (getLayout != null && (Boolean) getLayout.invoke(results)) {
        return (TextLayoutInfo) results.get(0);
      }
    }
    return null;
  }

  /**
   * Capacity must be non-negative or one of the special values -1 and -2, which the message names
   * CONFLATED and BUFFERED. -1 is turned into capacity 0 with DROP_OLDEST, and every other
   * accepted capacity uses SUSPEND. A ChannelFactory is reconfigured through withDefaults, while
   * any other channel is wrapped in a new ChannelJob.
   */
  public static ChannelView buffer(ChannelView channel, int capacity) {
    if (capacity < 0 && capacity != -2 && capacity != -1) {
      PlatformAdapter.throwIllegalArgument(
          BuilderUtils.concatWithInt(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ")
      );
      // Reached only if throwIllegalArgument returns.
      return null;
    }
    OverflowPolicy policy;
    if (capacity == -1) {
      capacity = 0;
      policy = OverflowPolicy.DROP_OLDEST;
    } else {
      policy = OverflowPolicy.SUSPEND;
    }
    return channel instanceof ChannelFactory
        ? ChannelFactory.withDefaults((ChannelFactory) channel, null, capacity, policy, 1)
        : new ChannelJob(channel, null, capacity, policy, 2);
  }

  /**
   * Wraps exception so that it can be stored as an ordinary value and thrown again later by
   * throwIfFailed.
   */
  public static final WrappedThrowable wrapThrowable(Throwable exception) {
    return new WrappedThrowable(exception);
  }

  /**
   * Scans the map from layout nodes to holders in iteration order and returns the value of the
   * first entry whose LayoutNode key has n equal to identity. It returns null when none matches,
   * and each call is linear in the number of entries.
   */
  public static final TimerOwner findHolderByNodeId(HolderRegistry holderRegistry, int identity) {
    Iterator<Map.Entry<Object, Object>> iterator = ((Iterable) holderRegistry.getLayoutNodeToHolder().entrySet()).iterator();
    Object entry;
    while (true) {
      entry = null;
      if (!iterator.hasNext()) break;
      Object element = iterator.next();
      Object key = ((Map.Entry<?, ?>) element).getKey();
      if (((LayoutNode) key).n == identity) {
        entry = element;
        break;
      }
    }
    Map.Entry<?, ?> target = (Map.Entry<?, ?>) entry;
    if (target != null) return (TimerOwner) target.getValue();
    return null;
  }

  /**
   * NaN counts as near zero. Otherwise the magnitude must be strictly below 0.5, so 0.49 and -0.49
   * pass while 0.5 and -0.5 do not.
   */
  public static final boolean isNearZero(float value) {
    if (Float.isNaN(value)) return true;
    return Math.abs(value) < 0.5f;
  }

  /**
   * Anonymous classes have an empty simple name, so their full name is used instead. The identity
   * hash is formatted as lowercase hex padded to at least seven digits, so 0x1a2b becomes 0001a2b,
   * and it is joined to the name with "@" through BuilderUtils.concatWithAt.
   */
  public static final String getDebugName(Object instance) {
    Class<?> clazz = instance.getClass();
    String baseName = clazz.isAnonymousClass()
        ? instance.getClass().getName()
        : instance.getClass().getSimpleName();
    int identity = System.identityHashCode(instance);
    String hex = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(identity)}, 1));
    return BuilderUtils.concatWithAt(baseName, "@", hex);
  }

  /**
   * Brush counterpart of drawShapeFill, with the same shape dispatch and the same packing of
   * offsets, sizes and the single corner radius. The float named strokeWidth is replaced by 1.0
   * when flags has the bit value 4 set, and is then passed unchanged to whichever canvas call the
   * shape kind selects.
   */
  public static void drawShapeWithBrush(
      Draw canvas,
      UiUtilsKt shape,
      zc0 brush,
      float strokeWidth,
      int flags) {
    if ((flags & 4) != 0) {
      strokeWidth = 1.0f;
    }
    if (shape instanceof RectShape) {
      BoundsRect bounds = ((RectShape) shape).rect;
      long topLeft = (long) Float.floatToRawIntBits(bounds.left) << 32 | Float.floatToRawIntBits(bounds.top) & 0xffffffffL;
      long size = packSize(bounds);
      canvas.drawRectBrush(brush, topLeft, size, strokeWidth, SharedInstance.INSTANCE, null, 3);
    } else if (shape instanceof ResourceKey) {
      ResourceKey roundShape = (ResourceKey) shape;
      Path pathReference = roundShape.path;
      if (pathReference != null) {
        canvas.drawPathBrush(pathReference, brush, strokeWidth, SharedInstance.INSTANCE, null, 3);
      } else {
        FloatVector2 rect = roundShape.roundRect;
        // As in drawShapeFill, only the high half of topLeftRadius is used, and it fills both
        // halves of cornerRadius.
        float radius = Float.intBitsToFloat((int) (rect.topLeftRadius >> 32));
        long topLeft = (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 0xffffffffL;
        float width = rect.width();
        float height = rect.height();
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        canvas.drawRoundRectBrush(brush, topLeft, size, cornerRadius, strokeWidth, SharedInstance.INSTANCE, null, 3);
      }
    } else if (shape instanceof ProviderDelegate) {
      Path outline = ((ProviderDelegate) shape).path;
      canvas.drawPathBrush(outline, brush, strokeWidth, SharedInstance.INSTANCE, null, 3);
    } else {
      PlatformAdapter.throwNoSuchElement();
    }
  }

  /**
   * Draws the two action buttons only when actionTarget is ClickAndOpenDetails, inside a padding
   * built from 24, 24, 24 and the given padding. For any other target it ends the restart group
   * early, registers a recompose lambda, and returns without drawing.
   */
  public static final void ResultItemRow(
      SearchUiState itemState,
      SearchScreenActions callbacks,
      ClickAction actionTarget,
      float padding,
      Composer composer,
      int changed) {
    composer.startRestartGroup(-1078689835);
    int currentChanged = changed;
    if ((changed & 6) == 0) {
      currentChanged = changed | (composer.changed(itemState) ? 4 : 2);
    }
    if ((changed & 0x30) == 0) {
      currentChanged |= composer.changed(callbacks) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      currentChanged |= (changed & 0x200) == 0
          ? (composer.changed(actionTarget) ? 256 : 128)
          : (composer.changedInstance(actionTarget) ? 256 : 128);
    }
    if ((changed & 0xc00) == 0) {
      currentChanged |= composer.changed(padding) ? 2048 : 1024;
    }
    if (((currentChanged & 0x493) != 0x492 || !composer.getSkipping())) {
      if (!actionTarget.equals(ClickAndOpenDetails.INSTANCE)) {
        ScopeUpdateScope earlyScope = composer.endRestartGroup();
        if (earlyScope != null) {
          earlyScope.updateScope(new RecomposeBlock(itemState, callbacks, actionTarget, padding, changed, (byte) 0));
        }
        return;
      }
      Modifier modifier = Modifier.Companion;
      Modifier resultMod = PaddingModifiers.paddingFrom(modifier, 24.0f, 24.0f, 24.0f, padding);

      boolean selected = itemState.inputActive;
      int stateBits = currentChanged & 0xe;
      int callbackBits = currentChanged & 0x70;
      // Both callbacks are rebuilt when the state slot reads 4 or the actions slot reads 0x20.
      // They occupy two remembered slots read in this order, variant 0 and then variant 1.
      boolean isBorderChanged = stateBits == 4 | callbackBits == 0x20;
      Object callback = composer.rememberedValue();
      if (isBorderChanged || callback == Composer.Companion.getEmpty()) {
        callback = new StatisticsCallback(itemState, callbacks, (byte) 0);
        composer.updateRememberedValue(callback);
      }
      Function0 lambda0 = (Function0) callback;

      isBorderChanged = stateBits == 4 | callbackBits == 0x20;
      callback = composer.rememberedValue();
      if (isBorderChanged || callback == Composer.Companion.getEmpty()) {
        callback = new StatisticsCallback(itemState, callbacks, (byte) 1);
        composer.updateRememberedValue(callback);
      }
      Function0 lambda1 = (Function0) callback;
      SearchTabs.actionButtons(0, 0, lambda0, lambda1, composer, resultMod, selected);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope rScope = composer.endRestartGroup();
    if (rScope != null) {
      rScope.updateScope(new RecomposeBlock(itemState, callbacks, actionTarget, padding, changed, (byte) 1));
    }
  }

  /**
   * Test-tags modifier and passes a remembered ActionDispatcher, built from state, tab, selection
   * and both handlers, to SearchContentLambda2.lazyList together with searchEvent. The tab is
   * compared through its ordinal, and selection by equality unless bit 0x200 asks for identity.
   */
  public static final void SearchResultsList(
      SearchUiState uiState,
      SearchTabKey selectedTabKey,
      BrushStyleX selection,
      SearchEvent searchEvent,
      Function1 eventHandler,
      Function1 mutationHandler,
      Modifier modifier,
      Composer composer,
      int changed) {
    composer.startRestartGroup(-1274046292);
    int modChanged = changed;
    if ((changed & 6) == 0) {
      modChanged = changed | (composer.changed(uiState) ? 4 : 2);
    }
    if ((changed & 0x30) == 0) {
      modChanged |= composer.changed(selectedTabKey.ordinal()) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      modChanged |= (changed & 0x200) == 0
          ? (composer.changed(selection) ? 256 : 128)
          : (composer.changedInstance(selection) ? 256 : 128);
    }
    if ((changed & 0xc00) == 0) {
      modChanged |= composer.changed(searchEvent) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      modChanged |= composer.changedInstance(eventHandler) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      modChanged |= composer.changedInstance(mutationHandler) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      modChanged |= composer.changed(modifier) ? 1048576 : 524288;
    }
    if (!((modChanged & 0x92493) != 599186 || !composer.getSkipping())) {
      composer.skipToGroupEnd();
    } else {
      Modifier customModifier = TestTagKt.testTag(modifier, "TVTA-searchScreen-resultsList");
      // The dispatcher is rebuilt when a captured input reports a change: 4 for state, 0x20 for
      // the tab, and 0x100 for selection, or an identity change when 0x200 is set. It is also
      // rebuilt on 0x4000 for eventHandler and 0x20000 for mutationHandler. searchEvent and
      // modifier are not captured and do not trigger a rebuild.
      boolean shouldRecompute = (modChanged & 0xe) == 4
          | (modChanged & 0x70) == 0x20
          | ((modChanged & 0x380) == 0x100 || (modChanged & 0x200) != 0 && composer.changedInstance(selection))
          | (modChanged & 0xe000) == 0x4000
          | (modChanged & 0x70000) == 0x20000;
      Object capturedValues = composer.rememberedValue();
      if (shouldRecompute || capturedValues == Composer.Companion.getEmpty()) {
        ActionDispatcher dispatcher = new ActionDispatcher(uiState, selectedTabKey, selection, eventHandler, mutationHandler, (byte) 7);
        composer.updateRememberedValue(dispatcher);
        capturedValues = dispatcher;
      }
      Function1 lambdaList = (Function1) capturedValues;
      // (modChanged >> 6) & 0x70 moves searchEvent's slot, bits 10 to 12, into bits 4 to 6, the
      // second slot position.
      SearchContentLambda2.lazyList((modChanged >> 6) & 0x70, 508, lambdaList, null, null, null, null, composer, searchEvent, customModifier, null, false);
    }
    ScopeUpdateScope rScope = composer.endRestartGroup();
    if (rScope != null) {
      rScope.updateScope(new SearchResultsBlock(uiState, selectedTabKey, selection, searchEvent, eventHandler, mutationHandler, modifier, changed));
    }
  }

  /**
   * With a non-empty sectionTitle it shows the tab row for tabKey; with an empty one it shows a
   * PaddedSurface whose three parameters are all defaulted by defaultMask 7. The incoming changed
   * is OR-ed with fresh comparisons of all three arguments, so the caller's slots are not trusted.
   */
  public static final void SearchSection(
      String sectionTitle,
      SearchTabKey tabKey,
      Function1 tabSelector,
      Composer composer,
      int changed) {
    composer.startRestartGroup(1545044638);
    int tabChanged = changed | (composer.changed(sectionTitle) ? 4 : 2) | (composer.changed(tabKey.ordinal()) ? 32 : 16) | (composer.changedInstance(tabSelector) ? 256 : 128);
    if (!((tabChanged & 0x93) != 0x92 || !composer.getSkipping())) {
      composer.skipToGroupEnd();
    } else {
      if (sectionTitle.length() > 0) {
        composer.startReplaceGroup(-739543774);
        Modifier rowMod = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        int shifted = tabChanged >> 3;
        // Shifting right by 3 moves tabKey's slot from bits 4 to 6 into bits 1 to 3, and
        // tabSelector's from bits 7 to 9 into bits 4 to 6, matching tabRow's parameter order.
        // 0x180 fills the row modifier slot, whose low bit 0x80 reads as unchanged.
        SearchTabs.tabRow(tabKey, tabSelector, rowMod, composer, (shifted & 0x70) | ((shifted & 0xe) | 0x180));
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-739381055);
        PaddedSurface(null, 0.0f, 0L, composer, 0, 7);
        composer.endReplaceGroup();
      }
    }
    ScopeUpdateScope sectionScope = composer.endRestartGroup();
    if (sectionScope != null) {
      sectionScope.updateScope(new EventBlock(sectionTitle, tabKey, tabSelector, changed, (byte) 25));
    }
  }

  /**
   * Not a restart group: it reads and writes remembered slots inside the caller's group, so it
   * must be called at the same point in the caller's composition each time. It returns a
   * ScopedLaunchLambda over a scope from ComposeUtils2.rememberCoroutineScope, rebuilt when target
   * or onDone changes.
   */
  public static final Function1 rememberScopedCallback(ScopeTarget target, Function0 onDone, Composer composer, int changed) {
    Object cached = composer.rememberedValue();
    if (cached == Composer.Companion.getEmpty()) {
      cached = ComposeUtils2.rememberCoroutineScope(composer);
      composer.updateRememberedValue(cached);
    }
    th1 scope = (th1) cached;
    // For each parameter, a slot of 4 forces a rebuild and a slot of exactly 2 skips the check;
    // other values ask the composer. For a zero target slot, 0 ^ 6 = 6 is above 4, so
    // composer.changed(target) is called.
    boolean inputsChanged = (((changed & 0xe) ^ 6) > 4 && composer.changed(target) || (changed & 6) == 4)
        | (((changed & 0x70) ^ 0x30) > 32 && composer.changed(onDone) || (changed & 0x30) == 32);
    Object callback = composer.rememberedValue();
    if (inputsChanged || callback == Composer.Companion.getEmpty()) {
      callback = new ScopedLaunchLambda(scope, target, onDone, (byte) 25);
      composer.updateRememberedValue(callback);
    }
    return (Function1) callback;
  }

  // Splits a list of indices into runs of consecutive values (start value, run length)
  public static LinkedList groupConsecutive(SizeTVector vector) {
    // For example, values 3, 4, 5, 9, 10 produce the runs (3, 3) and (9, 2), and an empty vector
    // gives an empty list. Gaps are found by comparing long values, while each stored start value
    // is cut down with the int cast.
    LinkedList runs = new LinkedList<>();
    int size = vector.size();
    if (size > 0) {
      int runStartIndex = 0;
      int runStartValue = (int) ((Number) vector.get(0)).longValue();
      for (int i = 1; i < size; i++) {
        long previous = ((Number) vector.get(i - 1)).longValue();
        long current = ((Number) vector.get(i)).longValue();
        // Any break in +1 steps closes the current run, including a repeated or a decreasing
        // value; 5 followed by 5 yields two runs of length one.
        if (previous + 1L != current) {
          runs.add(new IndexRun(runStartValue, i - runStartIndex));
          runStartValue = (int) current;
          runStartIndex = i;
        }
      }
      // The last run is never closed inside the loop, so it is added here.
      runs.add(new IndexRun(runStartValue, size - runStartIndex));
    }
    return runs;
  }

  /**
   * Returns a platform widget class name for the role codes 0, 1, 3, 5, 6 and 7; the codes 2 and 4
   * and all other values return null.
   */
  public static final String roleClassName(int role) {
    if (role == 0) {
      return "android.widget.Button";
    }
    if (role == 1) {
      return "android.widget.CheckBox";
    }
    if (role == 3) {
      return "android.widget.RadioButton";
    }
    if (role == 5) {
      return "android.widget.ImageView";
    }
    if (role == 6) {
      return "android.widget.Spinner";
    }
    if (role == 7) {
      return "android.widget.NumberPicker";
    }
    return null;
  }

  // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is not allowed
  public static int checkSelfPermission(Context context, String permission) {
    int myPid = android.os.Process.myPid();
    int myUid = android.os.Process.myUid();
    String packageName = context.getPackageName();
    // A result of -1, PackageManager.PERMISSION_DENIED, returns -1 at once. Any other result goes
    // on to the app-op check, and a permission with no app op is granted as 0.
    if (context.checkPermission(permission, myPid, myUid) != -1) {
      String op = AppOpsManager.permissionToOp(permission);
      if (op != null) {
        // Without a package name from the context, the first package registered for the process
        // uid is used, and a uid with no packages counts as denied.
        if (packageName == null) {
          String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
          if (packagesForUid == null || packagesForUid.length <= 0) {
            return -1;
          }
          packageName = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackage = context.getPackageName();
        int mode;
        // For the app's own uid and package, API 29 and up check the op without noting it. The
        // check runs first for Binder.getCallingUid() and then, if allowed, for the app's own uid
        // under PackageNames.opPackageName. A missing AppOpsManager gives mode 1, which is not 0
        // and so leads to -2. Older releases and other packages use noteProxyOpNoThrow.
        if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
          if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            if (appOps == null) {
              mode = 1;
            } else {
              mode = appOps.checkOpNoThrow(op, callingUid, packageName);
            }
            if (mode == 0) {
              String opPackageName = PackageNames.opPackageName(context);
              mode = appOps != null ? appOps.checkOpNoThrow(op, myUid, opPackageName) : 1;
            }
          } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
          }
        } else {
          mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        // Any mode other than 0, AppOpsManager.MODE_ALLOWED, maps to -2.
        if (mode != 0) {
          return -2;
        }
      }
      return 0;
    }
    return -1;
  }

  /**
   * Scans the class's declared annotations to fill a HeaderReader, then builds a ClassHeader and
   * returns it paired with type, or null when no header can be built. Annotations named METADATA
   * and METADATA_ALT are read by visitor variants 0 and 1. Otherwise, unless
   * HeaderReader.skipKindDetection is set, the first annotation whose class id appears in
   * KIND_BY_CLASS_ID sets the kind and is read by variant 2.
   */
  public static ClassMetadataResult readClassMetadata(Class type) {
    HeaderReader reader = new HeaderReader();
    reader.versionArray = null;
    reader.extraString = null;
    reader.flags = 0;
    reader.data = null;
    reader.strings = null;
    reader.incompatibleData = null;
    reader.kind = null;
    reader.extraStrings = null;
    ArrayIter annotations = ArrayIterators.iterate(type.getDeclaredAnnotations());
    while (annotations.hasNext()) {
      Annotation annotation = (Annotation) annotations.next();
      Class annotationType = SearchTabs.javaClassOf(SearchTabs.annotationClass(annotation));
      ClassIdentifier classId = ClassIds.classIdOf(annotationType);
      QualifiedName name = classId.fqName();
      HeaderAnnotationVisitor visitor;
      if (name.equals(MetadataAnnotations.METADATA)) {
        visitor = new HeaderAnnotationVisitor(reader, (byte) 0);
      } else if (name.equals(MetadataAnnotations.METADATA_ALT)) {
        visitor = new HeaderAnnotationVisitor(reader, (byte) 1);
      } else if (!HeaderReader.skipKindDetection && reader.kind == null) {
        MetadataKind kind = (MetadataKind) HeaderReader.KIND_BY_CLASS_ID.get(classId);
        if (kind != null) {
          reader.kind = kind;
          visitor = new HeaderAnnotationVisitor(reader, (byte) 2);
        } else {
          visitor = null;
        }
      } else {
        visitor = null;
      }
      if (visitor != null) {
        AnnotationScanner.visitMembers(visitor, annotation, annotationType);
      }
    }
    MetadataVersion current = MetadataVersion.CURRENT;
    ClassHeader header;
    readHeader: {
      // A header needs both a kind and a version array; when either is missing the result is null.
      if (reader.kind != null && reader.versionArray != null) {
        int[] versionArray = reader.versionArray;
        // The bit value 8 in flags marks the version as strict.
        boolean strict = (reader.flags & 8) != 0;
        MetadataVersion version = new MetadataVersion(versionArray, strict);
        // An incompatible version still yields a header, with the data moved to incompatibleData
        // and data cleared. A compatible version with the CLASS, FILE_FACADE or
        // MULTIFILE_CLASS_PART kind but no data gives null by leaving the labelled block early.
        if (!version.isCompatible(current)) {
          reader.incompatibleData = reader.data;
          reader.data = null;
        } else {
          MetadataKind kind = reader.kind;
          if ((kind == MetadataKind.CLASS || kind == MetadataKind.FILE_FACADE || kind == MetadataKind.MULTIFILE_CLASS_PART)
              && reader.data == null) {
            header = null;
            break readHeader;
          }
        }
        String[] extraStrings = reader.extraStrings;
        if (extraStrings != null) {
          StringArrays.validate(extraStrings);
        }
        header = new ClassHeader(reader.kind, version, reader.data, reader.incompatibleData, reader.strings,
            reader.extraString, reader.flags);
      } else {
        header = null;
      }
    }
    if (header == null) {
      return null;
    }
    return new ClassMetadataResult(type, header);
  }
}
