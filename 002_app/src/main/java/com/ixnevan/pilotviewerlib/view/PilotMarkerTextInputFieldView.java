/*
 * Provides a marker text entry: a ConstraintLayout that inflates an input field and a confirm
 * button in its constructor and relays their events to optional Kotlin listeners. Each edit
 * reports the full text to onMarkerTextChanged. The confirm button or the keyboard's done action
 * report it to onMarkerTextConfirmed and then drop focus. bindFragment obtains a
 * MarkerTextInputViewModel on its first call and observes its visibility LiveData, showing and
 * focusing the field when visible, which then fires the soft-keyboard listener through the focus
 * handler. refreshViewModel and detach only reach the view model after bindFragment has created
 * it.
 */
package com.ixnevan.pilotviewerlib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import core.BaseFragment;
import core.MarkerTextInputBinding;
import core.MarkerTextInputViewModel;
import core.PilotViewModelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PilotMarkerTextInputFieldView extends ConstraintLayout {

    /**
     * Set once in the constructor from the inflated layout; every handler reads the input field
     * and confirm button through it.
     */
    public MarkerTextInputBinding binding;
    /**
     * Receives the whole current text after every edit, including edits made by clearText; null
     * means no listener.
     */
    public Function1<? super String, Unit> onMarkerTextChanged;
    public Function1<? super String, Unit> onMarkerTextConfirmed;
    public Function0<Unit> softKeyboardOpenedListener;
    /**
     * Stays null until the first bindFragment call, so refreshViewModel and detach do nothing
     * before that.
     */
    public MarkerTextInputViewModel viewModel;

    public PilotMarkerTextInputFieldView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet, since bit 2 is clear, and replaces defStyleAttr with 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Reports the text only when a confirm listener is set, but always clears focus afterwards.
     * Losing focus does not reach softKeyboardOpenedListener, because handleFocusChange acts only
     * on gaining focus.
     */
    public static final void handleConfirmClick(PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView, View view) {
        Function1<? super String, Unit> confirmedListener;
        Intrinsics.checkNotNullParameter(pilotMarkerTextInputFieldView, "this$0");
        if (!(pilotMarkerTextInputFieldView.onMarkerTextConfirmed == null || (confirmedListener = pilotMarkerTextInputFieldView.onMarkerTextConfirmed) == null)) {
            MarkerTextInputBinding currentBinding = pilotMarkerTextInputFieldView.binding;
            Editable editable = null;
            EditText input;
            if (!(currentBinding == null || (input = currentBinding.textInput) == null)) {
                editable = input.getText();
            }
            confirmedListener.invoke(String.valueOf(editable));
        }
        MarkerTextInputBinding focusBinding = pilotMarkerTextInputFieldView.binding;
        if (focusBinding != null) {
            EditText input = focusBinding.textInput;
            if (input != null) {
                input.clearFocus();
            }
        }
    }

    /**
     * Runs only when the input gains focus, for example after onVisibilityChanged requests focus;
     * losing focus is ignored.
     */
    public static final void handleFocusChange(PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView, View view, boolean hasFocus) {
        Function0<Unit> keyboardListener;
        Intrinsics.checkNotNullParameter(pilotMarkerTextInputFieldView, "this$0");
        if (hasFocus && (keyboardListener = pilotMarkerTextInputFieldView.softKeyboardOpenedListener) != null) {
            keyboardListener.invoke();
        }
    }

    /**
     * Same confirm-then-clear-focus steps as handleConfirmClick, limited to the done action.
     */
    public static final boolean handleEditorAction(PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView, TextView textView, int actionId, KeyEvent keyEvent) {
        Function1<? super String, Unit> confirmedListener;
        Intrinsics.checkNotNullParameter(pilotMarkerTextInputFieldView, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            return false;
        }
        if (!(pilotMarkerTextInputFieldView.onMarkerTextConfirmed == null || (confirmedListener = pilotMarkerTextInputFieldView.onMarkerTextConfirmed) == null)) {
            MarkerTextInputBinding currentBinding = pilotMarkerTextInputFieldView.binding;
            Editable editable = null;
            EditText input;
            if (!(currentBinding == null || (input = currentBinding.textInput) == null)) {
                editable = input.getText();
            }
            confirmedListener.invoke(String.valueOf(editable));
        }
        MarkerTextInputBinding focusBinding = pilotMarkerTextInputFieldView.binding;
        if (focusBinding != null) {
            EditText input = focusBinding.textInput;
            if (input != null) {
                input.clearFocus();
            }
        }
        // Returning false even after handling leaves the action to the TextView's default
        // processing as well.
        return false;
    }

    /**
     * Static accessor that lets the nested listener classes read the binding.
     */
    public static final MarkerTextInputBinding bindingOf(PilotMarkerTextInputFieldView view) {
        return view.binding;
    }

    /**
     * Clearing the editable counts as an edit, so the text watcher reports "" to
     * onMarkerTextChanged when that listener is set.
     */
    public final void clearText() {
        Editable editable;
        EditText input;
        MarkerTextInputBinding currentBinding = this.binding;
        if (!(currentBinding == null || (input = currentBinding.textInput) == null || (editable = input.getText()) == null)) {
            editable.clear();
        }
    }

    public final void refreshViewModel() {
        MarkerTextInputViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.refresh();
        }
    }

    /**
     * The view model is fetched from PilotViewModelProvider only when none exists yet; later calls
     * reuse it. The observation is tied to the fragment's view lifecycle owner, so LiveData stops
     * delivering once that view lifecycle is destroyed.
     */
    public final void bindFragment(BaseFragment fragment) {
        LiveData<Boolean> isVisible;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (this.viewModel == null) {
            this.viewModel = PilotViewModelProvider.INSTANCE.getFactory().getMarkerTextInputViewModel(fragment);
        }
        MarkerTextInputViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null && (isVisible = currentViewModel.isVisible()) != null) {
            LifecycleOwner owner = fragment.getViewLifecycleOwner();

            // Shows and focuses the input while the view model reports it visible, hides it otherwise.
            final class VisibilityHandler extends Lambda implements Function1 {
                VisibilityHandler() {
                    super(1);
                }

                /**
                 * checkNotNull throws if the LiveData emits null. On true the view becomes VISIBLE
                 * and the input requests focus. On false it becomes GONE, which takes it out of
                 * layout.
                 */
                public final void onVisibilityChanged(Boolean visible) {
                    Intrinsics.checkNotNull(visible);
                    if (visible) {
                        PilotMarkerTextInputFieldView.this.setVisibility(View.VISIBLE);
                        MarkerTextInputBinding currentBinding = PilotMarkerTextInputFieldView.bindingOf(PilotMarkerTextInputFieldView.this);
                        if (currentBinding != null) {
                            View input = currentBinding.textInput;
                            if (input != null) {
                                input.requestFocus();
                            }
                        }
                    } else {
                        PilotMarkerTextInputFieldView.this.setVisibility(View.GONE);
                    }
                }

                @Override
                public Object invoke(Object value) {
                    onVisibilityChanged((Boolean) value);
                    return Unit.INSTANCE;
                }
            }

            // Wrapped in FunctionObserver because LiveData expects an Observer, not a Kotlin
            // function.
            isVisible.observe(owner, new FunctionObserver(new VisibilityHandler()));
        }
    }

    /**
     * Forwards to the view model when bindFragment has created one; otherwise nothing happens.
     */
    public final void detach() {
        MarkerTextInputViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.detach();
        }
    }

    /**
     * Casts the wildcard-typed field to the exact listener type that callers and the text watcher
     * use.
     */
    public final Function1<String, Unit> getOnMarkerTextChanged() {
        return (Function1<String, Unit>) this.onMarkerTextChanged;
    }

    public final Function1<String, Unit> getOnMarkerTextConfirmed() {
        return (Function1<String, Unit>) this.onMarkerTextConfirmed;
    }

    public final Function0<Unit> getOnSoftKeyboardOpened() {
        return this.softKeyboardOpenedListener;
    }

    /**
     * Replaces every existing input filter with this one length limit. With maxLength 20, typed or
     * pasted text is cut off after 20 characters.
     */
    public final void setMaximumTextLength(int maxLength) {
        EditText input;
        MarkerTextInputBinding currentBinding = this.binding;
        if (currentBinding != null && (input = currentBinding.textInput) != null) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Passing null removes the listener; the text watcher then skips its callback.
     */
    public final void setOnMarkerTextChanged(Function1<? super String, Unit> listener) {
        this.onMarkerTextChanged = listener;
    }

    public final void setOnMarkerTextConfirmed(Function1<? super String, Unit> listener) {
        this.onMarkerTextConfirmed = listener;
    }

    public final void setOnSoftKeyboardOpened(Function0<Unit> listener) {
        this.softKeyboardOpenedListener = listener;
    }

    /**
     * Bit 2 of mask selects a null attributeSet and bit 4 a zero defStyleAttr. For example, mask 6
     * calls the three-argument constructor with null and 0.
     */
    public PilotMarkerTextInputFieldView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PilotMarkerTextInputFieldView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated views become children of this layout.
        MarkerTextInputBinding inflated = MarkerTextInputBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflated;
        EditText input;
        if (!(inflated == null || (input = inflated.textInput) == null)) {
            // Only afterTextChanged does work. It reads the text again through the binding rather
            // than using the given Editable, and calls the listener only when one is set.
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    Function1<String, Unit> textChangedListener = PilotMarkerTextInputFieldView.this.getOnMarkerTextChanged();
                    if (textChangedListener != null) {
                        MarkerTextInputBinding currentBinding = PilotMarkerTextInputFieldView.bindingOf(PilotMarkerTextInputFieldView.this);
                        Editable editable = null;
                        EditText currentInput;
                        if (!(currentBinding == null || (currentInput = currentBinding.textInput) == null)) {
                            editable = currentInput.getText();
                        }
                        textChangedListener.invoke(String.valueOf(editable));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        MarkerTextInputBinding clickBinding = this.binding;
        View confirmButton;
        if (!(clickBinding == null || (confirmButton = clickBinding.confirmButton) == null)) {
            // Listeners capture this view and call the static handlers, which read the current
            // listener fields at event time, so setters called later still take effect.
            confirmButton.setOnClickListener(view -> handleConfirmClick(this, view));
        }
        MarkerTextInputBinding focusBinding = this.binding;
        if (!(focusBinding == null || (input = focusBinding.textInput) == null)) {
            input.setOnFocusChangeListener((view, hasFocus) -> handleFocusChange(this, view, hasFocus));
        }
        MarkerTextInputBinding actionBinding = this.binding;
        if (!(actionBinding == null || (input = actionBinding.textInput) == null)) {
            input.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(this, textView, actionId, keyEvent));
        }
    }
}
