/*
 * Routes LiveData changes to a target chosen by the kind byte fixed at construction; kinds 0 to 16
 * each have a branch and every other value goes to the default. onChanged casts both the stored
 * target and the incoming value to the types that kind expects. It then pushes the value onward
 * into an image view, a text field, a preference, a Compose state, a flow, another LiveData,
 * native code, or a toast or snackbar. A target that does not match its kind fails only as a
 * ClassCastException when the first value arrives.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.os.Build;
import android.util.Size;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.preferences.DyngateIDPreference;
import com.ixnevan.remotecontrolviewlib.preferences.TVConnectionTypePreference;
import com.ixnevan.remotecontrolviewlib.preferences.TVSessionDurationPreference;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.Resolution;
import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.ref.Reference;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the onChanged branch and never changes after construction, so each observer serves
     * one target type.
     */
    public final byte kind;
    public final Object target;

    /**
     * The caller must pass a target whose type matches the branch for b, since nothing checks the
     * pairing until onChanged runs.
     */
    public LiveDataObserver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Always uses kind 0, the presence-indicator branch; viewSource is accepted but not stored.
     */
    public LiveDataObserver(AppCompatImageView appCompatImageView, ViewSource viewSource) {
        this.kind = 0;
        this.target = appCompatImageView;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.target;
                Presence presence = (Presence) obj;
                // getClass() on the value throws NullPointerException for a null Presence before
                // any view is touched; later branches use the same idiom to reject null values.
                presence.getClass();
                // A null image view is tolerated and the update is dropped.
                if (appCompatImageView == null) {
                    return;
                }
                // Ordinal 0 maps to online, 1 to away and 2 to busy; ordinal 3 keeps the offline
                // default set just above, and any higher ordinal goes to noWhenBranchMatched
                // without setting an image.
                int ordinal = presence.ordinal();
                int i2 = R.drawable.offline_indicator;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        i2 = R.drawable.away_indicator;
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            PlatformAdapter.noWhenBranchMatched();
                            return;
                        }
                    } else {
                        i2 = R.drawable.busy_indicator;
                    }
                } else {
                    i2 = R.drawable.online_indicator;
                }
                appCompatImageView.setImageResource(i2);
                return;
            case 1:
                BuddyComputerEditDetailsFragment buddyComputerEditDetailsFragment = (BuddyComputerEditDetailsFragment) this.target;
                String str = (String) obj;
                int i3 = BuddyComputerEditDetailsFragment.DEFAULT_INT;
                str.getClass();
                // passwordField must be assigned before this observer fires; otherwise the
                // uninitialized-property helper is called and the text field is never reached.
                TextInputLayout textInputLayout = buddyComputerEditDetailsFragment.passwordField;
                if (textInputLayout == null) {
                    ObjectUtils.throwUninitializedProperty("passwordField");
                    throw null;
                }
                TextView editText = textInputLayout.getEditText();
                // An input layout without an EditText leaves the new text unapplied.
                if (editText != null) {
                    editText.setText(str);
                    return;
                }
                return;
            case 2:
                Preference dyngateIDPreference = (DyngateIDPreference) this.target;
                String str2 = (String) obj;
                str2.getClass();
                dyngateIDPreference.v(str2);
                return;
            case 3:
                ((ConnectionController) this.target).update(obj);
                return;
            case 4:
                ((MutableState) this.target).setValue(obj);
                return;
            case 5:
                NativeLiveDataWrapper.onNativeValueChanged((NativeLiveDataWrapper) this.target, obj);
                return;
            case 6:
                RemoteScreenPresenter remoteScreenPresenter = (RemoteScreenPresenter) this.target;
                Size size = (Size) obj;
                size.getClass();
                // Replaces the cursor state wholesale with one sized from the observed width and
                // height; the two trailing constants are passed through unchanged.
                remoteScreenPresenter.cursorState = new CursorState(size.getWidth(), size.getHeight(), 32, 60);
                return;
            case 7:
                ConnectionInfoViewModel connectionInfoViewModel = (ConnectionInfoViewModel) this.target;
                String str3 = (String) obj;
                str3.getClass();
                connectionInfoViewModel.connectionTypeData.setValue(str3);
                return;
            case 8:
                FloatStateHolder floatStateHolder = (FloatStateHolder) this.target;
                Float f = (Float) obj;
                float floatValue = f.floatValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = (kotlinx.coroutines.flow.MutableStateFlow) floatStateHolder.valueFlow;
                Float f2 = floatStateHolder.lastValue;
                // The pair is built from lastValue before lastValue is updated, so collectors see
                // the transition: with lastValue 1.0 and a new 2.5 the flow receives (1.0, 2.5)
                // and lastValue becomes 2.5. Reversing the two steps would emit (2.5, 2.5).
                kotlin.Pair pair2 = new kotlin.Pair(f2, f);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(pair2);
                floatStateHolder.lastValue = Float.valueOf(floatValue);
                return;
            case 9:
                ConnectionDurationViewModel connectionDurationViewModel = (ConnectionDurationViewModel) this.target;
                String str4 = (String) obj;
                str4.getClass();
                connectionDurationViewModel.duration.setValue(str4);
                return;
            case 10:
                SessionQualityViewModel sessionQualityViewModel = (SessionQualityViewModel) this.target;
                Integer num = (Integer) obj;
                num.getClass();
                // The integer goes through UiUtils3.getOptimizationStringRes, and that result, not
                // the integer, is stored in qualityState.
                sessionQualityViewModel.qualityState.setValue(UiUtils3.getOptimizationStringRes(num));
                return;
            case 11:
                ChangeResolutionViewModel changeResolutionViewModel = (ChangeResolutionViewModel) this.target;
                Resolution resolution = (Resolution) obj;
                resolution.getClass();
                // Reads width and height through the native pointer and joins them with an x, so a
                // 1920 by 1080 resolution becomes the string 1920x1080.
                StringBuilder sb = new StringBuilder();
                long j = resolution.m_SwigCPtr;
                sb.append(IChangeResolutionViewModelSWIGJNI.Resolution_width_get(j, resolution));
                sb.append('x');
                sb.append(IChangeResolutionViewModelSWIGJNI.Resolution_height_get(j, resolution));
                changeResolutionViewModel.resolutionsLiveData.setValue(sb.toString());
                return;
            case 12:
                RemoteCursorViewModel remoteCursorViewModel = (RemoteCursorViewModel) this.target;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                remoteCursorViewModel.liveCursorState.setValue(bool);
                return;
            case 13:
                RemoveWallpaperViewModel removeWallpaperViewModel = (RemoveWallpaperViewModel) this.target;
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                removeWallpaperViewModel.stateLiveData.setValue(bool2);
                return;
            case 14:
                RcClientActivityViewModel rcClientActivityViewModel = (RcClientActivityViewModel) this.target;
                InputMethod inputMethod = (InputMethod) obj;
                inputMethod.getClass();
                // On API level 29 and below a toast layout is shown on the UI thread; newer levels
                // show a snackbar anchored to the clientImage view instead. Both paths accept only
                // ordinals 0 and 1.
                if (Build.VERSION.SDK_INT <= 29) {
                    int ordinal1 = inputMethod.ordinal();
                    if (ordinal1 == 0) {
                        i = R.layout.toast_mouse_activated;
                    } else if (ordinal1 == 1) {
                        i = R.layout.toast_touch_activated;
                    } else {
                        PlatformAdapter.noWhenBranchMatched();
                        return;
                    }
                    // The activity is held weakly; if the reference is unset or the activity has
                    // been collected, the mode change is not shown.
                    Reference weakReference = rcClientActivityViewModel.activityRef;
                    if (weakReference != null) {
                        Activity rCClientActivity = (RCClientActivity) weakReference.get();
                        if (rCClientActivity != null) {
                            rCClientActivity.runOnUiThread(new ShowViewTask(rCClientActivity, i, (byte) 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                int ordinal2 = inputMethod.ordinal();
                if (ordinal2 == 0) {
                    i = R.string.interaction_mode_mouse_on;
                } else if (ordinal2 == 1) {
                    i = R.string.interaction_mode_touch_on;
                } else {
                    PlatformAdapter.noWhenBranchMatched();
                    return;
                }
                Reference weakReference2 = rcClientActivityViewModel.activityRef;
                if (weakReference2 != null) {
                    RCClientActivity rCClientActivity2 = (RCClientActivity) weakReference2.get();
                    if (rCClientActivity2 != null) {
                        SnackbarImpl.makeSnackbar(rCClientActivity2.findViewById(R.id.clientImage), rCClientActivity2.getString(i), 0).updateTimeout();
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ExtraToolbarController extraToolbarController = (ExtraToolbarController) this.target;
                // Only a false value closes the toolbar view model; true does nothing here.
                if (!((Boolean) obj).booleanValue()) {
                    extraToolbarController.viewModel.close();
                    return;
                }
                return;
            case 16:
                ((TVConnectionTypePreference) this.target).v((String) obj);
                return;
            // Reached for kind 17 and for any kind outside 0 to 16, so an unexpected kind is
            // treated as a session-duration preference and fails its cast unless the target really
            // is one.
            default:
                ((TVSessionDurationPreference) this.target).v((String) obj);
                return;
        }
    }
}
