/*
 * A single TextWatcher whose behaviour is fixed by the kind byte at construction. target must have
 * the type that kind casts it to, or the first callback that uses it throws ClassCastException.
 * Each callback switches on kind, and several kinds act in only one of them. Kind 5 uses all three
 * in order: beforeTextChanged sets ignoreChange while a modifier is held, onTextChanged sends the
 * text difference to the session keyboard, and afterTextChanged clears the field when needed.
 * Kinds above 8 fall to the default branch, which treats target as a TextInputLayout.
 */
package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.remotecontrollib.gui.KeyboardInputView;
import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.jvm.functions.Function1;

public final class SwitchTextWatcher implements TextWatcher {
    public final byte kind;
    public final Object target;

    public SwitchTextWatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean enabled;
        switch (this.kind) {
            case 0:
                // Only dereferences editable, so a null editable throws NullPointerException;
                // nothing else happens for this kind.
                editable.getClass();
                return;
            case 1:
                editable.getClass();
                ChatConversationLogic chatConversationLogic = (ChatConversationLogic) this.target;
                chatConversationLogic.sendTypingEvent(chatConversationLogic.messageEditText);
                // The send button is enabled only if trimmed text remains. For example, "  " trims
                // to length 0 and disables it.
                if (StringUtils3.trim(editable.toString()).toString().length() > 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                View view = chatConversationLogic.sendButton;
                if (view != null) {
                    view.setEnabled(enabled);
                    return;
                }
                return;
            case 2:
                InputLayoutHost inputLayoutHost = (InputLayoutHost) this.target;
                TextInputLayout textInputLayout = inputLayoutHost.inputLayout;
                boolean showIcon = true;
                // The end icon is adjusted only while no suffix text is set; it shows only when
                // the field has focus and is non-empty.
                if (textInputLayout.getSuffixText() == null) {
                    if (!textInputLayout.hasFocus() || editable.length() <= 0) {
                        showIcon = false;
                    }
                    inputLayoutHost.setEndIconVisible(showIcon);
                    return;
                }
                return;
            case 3:
                TextState textState = (TextState) this.target;
                // Copies the current text and marks the state dirty so a reader can tell it
                // changed.
                textState.text = String.valueOf(editable);
                textState.dirty = true;
                return;
            case 4:
                editable.getClass();
                return;
            case 5:
                KeyboardInputView keyboardInputView = (KeyboardInputView) this.target;
                // The field is cleared when it is non-empty and a modifier was held, the text
                // holds a newline, or the caret is not at the end. For example, the caret at 2 in
                // "abc" clears it. The watcher is detached around setText("") so the clear is not
                // itself sent as backspaces. lastText is reset so the next difference starts from
                // empty.
                if (editable != null && editable.length() != 0
                        && (keyboardInputView.ignoreChange || StringUtils3.contains(editable, '\n') || keyboardInputView.getSelectionStart() != editable.length())) {
                    SwitchTextWatcher switchTextWatcher = keyboardInputView.textWatcher;
                    keyboardInputView.removeTextChangedListener(switchTextWatcher);
                    keyboardInputView.setText("");
                    keyboardInputView.lastText = "";
                    keyboardInputView.addTextChangedListener(switchTextWatcher);
                    keyboardInputView.ignoreChange = false;
                    return;
                }
                return;
            case 6:
                editable.getClass();
                PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView = (PilotMarkerTextInputFieldView) this.target;
                Function1 onMarkerTextChanged = pilotMarkerTextInputFieldView.getOnMarkerTextChanged();
                if (onMarkerTextChanged != null) {
                    RecentDeviceResolver recentDeviceResolver = pilotMarkerTextInputFieldView.viewBinding;
                    // When viewBinding is null, String.valueOf of a null Object reference passes
                    // the string "null" to the callback.
                    onMarkerTextChanged.invoke(String.valueOf(recentDeviceResolver != null ? ((EditText) recentDeviceResolver.state).getText() : null));
                    return;
                }
                return;
            case 7:
                return;
            case 8:
                return;
            default:
                TextInputLayout layout = (TextInputLayout) this.target;
                // For any kind above 8, n and t receive the edited length only when v and C are
                // set.
                layout.s(!layout.X0, false);
                if (layout.v) {
                    layout.n(editable.length());
                }
                if (layout.C) {
                    layout.t(editable.length());
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                charSequence.getClass();
                return;
            case 1:
                charSequence.getClass();
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                charSequence.getClass();
                return;
            case 5:
                KeyboardInputView keyboardInputView = (KeyboardInputView) this.target;
                SessionKeyboard sessionKeyboard = keyboardInputView.keyboard;
                if (sessionKeyboard != null) {
                    KeyboardInputHandler keyboardInputHandler = (KeyboardInputHandler) sessionKeyboard;
                    // ignoreChange is set when Alt, Ctrl or bit 8 of modifierState is active, so
                    // afterTextChanged then clears the field instead of leaving modified input in
                    // it.
                    if (!keyboardInputHandler.isAltPressed() && !keyboardInputHandler.isCtrlPressed() && (keyboardInputHandler.modifierState & 8) != 8) {
                        return;
                    }
                    keyboardInputView.ignoreChange = true;
                    return;
                }
                return;
            case 6:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                charSequence.getClass();
                ((BuddyAbstractEditFragment) this.target).changed = true;
                return;
            case 1:
                charSequence.getClass();
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                charSequence.getClass();
                FeedbackAndRatingFragment feedbackAndRatingFragment = (FeedbackAndRatingFragment) this.target;
                feedbackAndRatingFragment.updateSubmitButton(feedbackAndRatingFragment.scamProtectionFeedback);
                return;
            case 5:
                KeyboardInputView keyboardInputView = (KeyboardInputView) this.target;
                SessionKeyboard sessionKeyboard = keyboardInputView.keyboard;
                if (sessionKeyboard == null) {
                    Logger3.warn("KeyboardInputView", "Session keyboard is not available");
                } else if (charSequence != null) {
                    // The change is assumed to sit at the end of the text: currentText is the last
                    // count characters, and on growth toSend is the last delta characters. For
                    // example, lastText "hel", before 3, new text "help" with count 4 gives delta
                    // 1 and toSend "p", with no backspaces.
                    int delta = count - before;
                    CharSequence currentText = charSequence.subSequence(charSequence.length() - count, charSequence.length());
                    CharSequence toSend = delta > 0 ? charSequence.subSequence(charSequence.length() - delta, charSequence.length()) : "";
                    // The changed text no longer continues the last sent text: erase it and send the whole text again
                    if (delta >= 0 && keyboardInputView.lastText.length() == before && !StringUtils3.startsWith(currentText, keyboardInputView.lastText)) {
                        // For example, lastText "cat", before 3, new "dogs" with count 4 sends 3
                        // backspaces and then "dogs".
                        KeyboardInputView.sendBackspaces(sessionKeyboard, before);
                        toSend = currentText;
                    }
                    if (delta < 0 && keyboardInputView.lastText.length() == before) {
                        // On shrinking, a prefix of lastText needs only the length difference in
                        // backspaces. For example, "help" to "hel" sends 1 backspace and nothing
                        // else. Otherwise the whole before span is erased and retyped.
                        if (StringUtils3.startsWith(keyboardInputView.lastText, currentText)) {
                            KeyboardInputView.sendBackspaces(sessionKeyboard, keyboardInputView.lastText.length() - currentText.length());
                            toSend = "";
                        } else {
                            KeyboardInputView.sendBackspaces(sessionKeyboard, before);
                            toSend = currentText;
                        }
                    } else if (delta < 0) {
                        // If lastText does not match before, only the shrink size is erased; for
                        // example, delta -2 sends 2 backspaces.
                        KeyboardInputView.sendBackspaces(sessionKeyboard, Math.abs(delta));
                    }
                    // After text ending in a space, lastText is emptied, so the next comparison
                    // starts from nothing.
                    keyboardInputView.lastText = StringUtils3.endsWith(currentText, " ") ? "" : currentText;
                    for (int index = 0; index < toSend.length(); index++) {
                        char charAt = toSend.charAt(index);
                        if (charAt == '\n') {
                            // A newline becomes two VK_RETURN sendKey calls, first with false and
                            // then with true; every other character goes through sendCharacter.
                            KeyboardInputHandler keyboardInputHandler = (KeyboardInputHandler) sessionKeyboard;
                            VirtualKey virtualKey = VirtualKey.VK_RETURN;
                            keyboardInputHandler.sendKey(virtualKey, false, 0);
                            keyboardInputHandler.sendKey(virtualKey, true, 0);
                        } else {
                            ((KeyboardInputHandler) sessionKeyboard).sendCharacter(charAt, false);
                        }
                    }
                }
                return;
            case 6:
                return;
            case 7:
                SearchView searchView = (SearchView) this.target;
                CharSequence text = searchView.B.getText();
                searchView.m0 = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.w(!isEmpty);
                int visibility = 0;
                if (searchView.k0 && !searchView.d0 && isEmpty) {
                    searchView.G.setVisibility(8);
                } else {
                    visibility = 8;
                }
                searchView.I.setVisibility(visibility);
                searchView.s();
                searchView.v();
                if (searchView.W != null && !TextUtils.equals(charSequence, searchView.l0)) {
                    searchView.W.f(charSequence.toString());
                }
                searchView.l0 = charSequence.toString();
                return;
            case 8:
                CommentViewModel commentViewModel = ((CommentHost) this.target).viewModel;
                commentViewModel.getClass();
                String valueOf = String.valueOf(charSequence);
                // Text longer than maxLength is cut with a warning. For example, with maxLength 5,
                // "abcdefg" is stored as "abcde".
                if (valueOf.length() > commentViewModel.maxLength) {
                    Logger3.warn("SessionCommentViewModel", "comment length over the allowed amount");
                    valueOf = valueOf.substring(0, commentViewModel.maxLength);
                }
                commentViewModel.text = valueOf;
                return;
            default:
                return;
        }
    }
}
