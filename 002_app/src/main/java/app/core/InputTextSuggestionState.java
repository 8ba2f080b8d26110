/*
 * Immutable value that pairs two input flags, with equality, hashing and text output all based on
 * both flags.
 */
package app.core;

public final class InputTextSuggestionState {
    public final boolean isCommittedByInputMethodEditor;
    public final boolean suggestionSelected;

    public InputTextSuggestionState(boolean isCommittedByInputMethodEditor, boolean suggestionSelected) {
        this.isCommittedByInputMethodEditor = isCommittedByInputMethodEditor;
        this.suggestionSelected = suggestionSelected;
    }

    /**
     * The same reference is equal at once; otherwise the other object must be of this type and
     * have both flags the same.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InputTextSuggestionState) {
                InputTextSuggestionState inputTextSuggestionState = (InputTextSuggestionState) obj;
                if (this.isCommittedByInputMethodEditor == inputTextSuggestionState.isCommittedByInputMethodEditor && this.suggestionSelected == inputTextSuggestionState.suggestionSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * first + second over the Boolean hash values, which are 1231 for true and 1237
     * for false; both true gives 1231 * 31 + 1231 = 39392.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.suggestionSelected) + (Boolean.hashCode(this.isCommittedByInputMethodEditor) * 31);
    }

    public final String toString() {
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.isCommittedByInputMethodEditor + ", suggestionSelected=" + this.suggestionSelected + ')';
    }
}
