/*
 * Gathers many small behaviours in one class. Most callback methods do nothing, return false or
 * return their argument unchanged, while the byte kind chosen at construction picks toString's
 * text and which dialog onEvent shows. Static helpers alongside them use no instance state: hex,
 * UTF-8 and byte-array conversion into ByteString2, path parsing, connection-type lookup by code,
 * one HSV colour channel, a doubling bit-flag counter, and horizontal placement of children for
 * either text direction.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.animation.core.Easing;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class HsvColors implements LifecycleCallbacks, kotlin.coroutines.CoroutineContext.Key, LayoutCallbacks, MenuCallbacks, ContactsScreenCallbacks, Refreshable2, EventCallback, TextLayoutResult {
    public final byte kind;

    @Override
    public void setPresenter(FragmentContainerFragment presenter) {
    }

    public HsvColors(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Odd-length input is rejected through throwIllegalArgument, and the null return is only
     * reached if that call returns. Each byte joins two digits with the first as the high four
     * bits: if hexDigit yields 1 and 15 for "1f", the byte is 16 + 15 = 31. Sums above 127 wrap to
     * negative values in the byte cast.
     */
    public static ByteString2 parseHex(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            PlatformAdapter.throwIllegalArgument("Unexpected hex string: ".concat(hex));
            return null;
        }
        int byteCount = hex.length() / 2;
        byte[] data = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int high = PermissionRequestor.hexDigit(hex.charAt(i * 2)) << 4;
            data[i] = (byte) (high + PermissionRequestor.hexDigit(hex.charAt((i * 2) + 1)));
        }
        return new ByteString2(data);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Returning false leaves the item to the menu's normal handling; getClass() only rejects a
        // null item.
        item.getClass();
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int toPosition(int offset) {
        return offset;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void refresh() {
    }

    /**
     * Encodes the text as UTF-8 and keeps the source string in the result's text field next to the
     * bytes.
     */
    public static ByteString2 encodeUtf8(String text) {
        text.getClass();
        byte[] bytes = Objects.requireNonNull(text.getBytes(TextCharsets.UTF8));
        ByteString2 result = new ByteString2(bytes);
        result.text = text;
        return result;
    }

    @Override
    public int toIndex(int offset) {
        return offset;
    }

    @Override
    public Object animateFloat(Easing easing, Float initialValue, Float targetValue, Function1 animParams, SuspendingDelegate completionHandler) {
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends; any
        // other result is cast, so it must be a FloatAndSourcePair.
        Object result = SettingsItemView.animate(easing, initialValue.floatValue(), ComposeSupportKt.createSizeSpec(0.0f, targetValue.floatValue(), 28), PaddingModifiers.linear, animParams, completionHandler);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : (FloatAndSourcePair) result;
    }

    @Override
    public void onEvent(ActivityStarter activityStarter) {
        // Only kind 24 shows the non-cancelable dialog with two buttons, and every other kind
        // shows the single-button one. In both branches a null activityStarter shows nothing, and
        // a non-null one must be a MainActivity or the cast throws.
        switch (this.kind) {
            case 24:
                if (activityStarter != null) {
                    MainActivity activity = (MainActivity) activityStarter;
                    DialogId dialogId = DialogIdFactory.create();
                    TvDialogFragment dialog = new TvDialogFragment();
                    BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, dialog);
                    dialog.dialogId = dialogId;
                    dialog.cancelable = false;
                    dialog.headerId = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedActiveBlocked_title;
                    dialog.messageId = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlockedActiveBlocked_message;
                    // The positive-button event is queued on the activity's dialog events only
                    // when the shared registry exists, and before the dialog is shown.
                    if (DialogButtonRegistry.shared != null) {
                        DialogButtonRegistry.submit(activity.dialogEvents, new LocationPoint(dialog, DialogButton.Positive));
                    }
                    dialog.positiveButtonId = R.string.tv_IDS_PAY_INVOICE;
                    dialog.negativeButtonId = R.string.tv_IDS_NOT_NOW;
                    TvDialogFragment.showOnActivity(dialog, activity);
                    break;
                }
                break;
            default:
                if (activityStarter != null) {
                    MainActivity mainActivity = (MainActivity) activityStarter;
                    DialogId newDialogId = DialogIdFactory.create();
                    TvDialogFragment infoDialog = new TvDialogFragment();
                    BuilderUtils.setParcelableArgument(1, "dialogId", newDialogId, infoDialog);
                    infoDialog.dialogId = newDialogId;
                    infoDialog.headerId = R.string.tv_IDS_STATUS_MSG_NOROUTE_PassiveLicenseBlockedDetected_title;
                    infoDialog.messageId = R.string.tv_IDS_STATUS_MSG_NOROUTE_PassiveUnpaidLicenseDetected;
                    infoDialog.positiveButtonId = R.string.tv_ok;
                    TvDialogFragment.showOnActivity(infoDialog, mainActivity);
                    break;
                }
                break;
        }
    }

    @Override
    public void onNavigate(Uri deepLink) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public String toString() {
        // Only kind 1 has its own label; every other kind falls back to Object's default string.
        switch (this.kind) {
            case 1:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public AbstractTypeBase getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState, ActivityHolder activityHolder) {
    }

    public static ConnectionType findByCode(int code) {
        // Scans entries in order; the first type with a matching code wins, and any unmatched code
        // yields ConnectionType.Unknown rather than null.
        EntriesIterator iterator = new EntriesIterator(ConnectionType.all, (byte) 0);
        while (iterator.hasNext()) {
            ConnectionType connectionType = (ConnectionType) iterator.next();
            if (connectionType.code == code) {
                return connectionType;
            }
        }
        return ConnectionType.Unknown;
    }

    @Override
    public void layoutItems(DensityConverter density, int width, int[] sizes, TextDirection2 layoutDirection, int[] offsets) {
        int childWidth;
        if (layoutDirection == TextDirection2.Ltr) {
            // Left to right: place children one after another from the start.
            int runningOffset = 0;
            // Sizes {10, 20} give offsets {0, 10}; width plays no part in this direction.
            for (int index = 0; index < sizes.length; index++) {
                childWidth = sizes[index];
                offsets[index] = runningOffset;
                runningOffset += childWidth;
            }
        } else {
            // Right to left: children are aligned against the end of the available width.
            int totalOccupied = 0;
            for (int size : sizes) {
                totalOccupied += size;
            }
            // Worked example: width 100 and sizes {10, 20} total 30, so filling starts at 70; the
            // last child gets 70 and the first gets 90, leaving the first child rightmost. A total
            // wider than width makes the start negative.
            int runningOffset2 = width - totalOccupied;
            for (int index2 = sizes.length - 1; -1 < index2; index2--) {
                childWidth = sizes[index2];
                offsets[index2] = runningOffset2;
                runningOffset2 += childWidth;
            }
        }
    }

    public static FilePath readFromString(String path) {
        path.getClass();
        ByteString2 emptyByteString = PathFactory.EMPTY;
        // The path is written as UTF-8 into a new buffer, which PathFactory.fromBuffer then parses
        // with its flag set to false.
        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8(path);
        return PathFactory.fromBuffer(buffer, false);
    }

    // One RGB channel of an HSV colour: value - value * saturation * clamp(k, 0, 1).
    public static float hsvComponent(float hue, float saturation, float value, int offset) {
        // The sector is (hue / 60 + offset) mod 6, bounded by min(sector, 4 - sector, 1) and then
        // by 0. Example: hue 0, saturation 1 and value 1 give result 1 for offset 5 (sector 5) and
        // 0 for offsets 3 and 1. A negative hue keeps the sector negative, so it clamps to 0 and
        // value is returned.
        float sector = ((hue / 60.0f + offset) % 6.0f);
        float limit = Math.min((4.0f - sector), 1.0f);
        return value - (Math.max(0.0f, Math.min(sector, limit)) * (saturation * value));
    }

    /**
     * Returns the shared flag and doubles the stored one, so a counter starting at 1 yields 1, 2,
     * 4 and so on; once 1 << 31 has been handed out, the next shift stores 0.
     */
    public static int nextFlag() {
        int flag = DescriptorKindFilter.flags;
        DescriptorKindFilter.flags = flag << 1;
        return flag;
    }

    /**
     * Bounds are checked for offset 0 and the full length, and then the range 0 to length goes
     * through copyBytes into the new ByteString2.
     */
    public static ByteString2 fromBytes(byte[] data) {
        ByteString2 empty = ByteString2.EMPTY;
        int length = data.length;
        ActionBarController.checkBounds(data.length, 0L, length);
        return new ByteString2(ByteArrays.copyBytes(data, 0, length));
    }
}
