package app.core;

import android.widget.EditText;

/**
 * The views of the one-line input dialog's layout (dialog_fragment_lineinput, whose root is the text
 * field itself): root and editText. TextInputDialogFragment keeps it while its view exists. This is
 * kind 20 of the R8-merged MultiPurposeHelper (a view binding: target = root, extra = the field),
 * written beside it; the merged class keeps its cases.
 */
public final class LineInputBinding {
    public final EditText root;
    public final EditText editText;

    public LineInputBinding(EditText root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }
}
