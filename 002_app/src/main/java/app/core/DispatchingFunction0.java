/*
 * A single Function0 that runs one of four actions, chosen by the type byte given at construction,
 * and casts receiver and argument to the types that action needs. Type 0 runs every code point of
 * a text field's text through an int operator. Only when some code point changes does it return
 * the new text, with its selection and composition remapped, together with the offset map;
 * otherwise it returns null. Types 1, 2 and the default run an event handler, then a settings
 * action followed by a callback, or a plugin release, and each returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {

    public final byte type;
    public final Object receiver;
    public final Object argument;

    public DispatchingFunction0(Object param1, Object param2, byte mode) {
        type = mode;
        receiver = param1;
        argument = param2;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Object receiver = this.receiver;
        Object sentinel = SentinelMarker.INSTANCE;
        Object argument = this.argument;

        // Any type other than 0, 1 or 2 takes the default branch, so the mode must match the
        // receiver and argument classes or the casts throw ClassCastException.
        switch (type) {
            case 0: {
                TextFieldController controller = (TextFieldController) receiver;
                BinaryIntOperator operator = (BinaryIntOperator) argument;
                AnnotatedText2 originalText = controller.textState.getText();
                TextLayoutCache snapshot = (TextLayoutCache) controller.layoutState.getValue();
                IntSegmentStack offsetMap = new IntSegmentStack((byte) 3);
                StringBuilder builder = new StringBuilder();
                int cursor = 0;
                int codePointIndex = 0;
                boolean transformed = false;

                // Map each code point and record where the replacement changes its length
                while (cursor < originalText.text.length()) {
                    int cp = Character.codePointAt(originalText, cursor);
                    int newCp = operator.apply(codePointIndex, cp);
                    int cpLen = Character.charCount(cp);
                    // Only changed code points are recorded, starting at the current output
                    // length. For example, a two-char surrogate pair replaced by a single BMP char
                    // adds a segment two chars long that maps to one char.
                    if (newCp != cp) {
                        int newCpLen = Character.charCount(newCp);
                        offsetMap.addSegment(builder.length(), builder.length() + cpLen, newCpLen);
                        transformed = true;
                    }
                    builder.appendCodePoint(newCp);
                    cursor += cpLen;
                    codePointIndex++;
                }

                // If nothing changed, the original object is kept, so the identity check below
                // yields null and no remapping is done.
                CharSequence resultText = transformed ? builder.toString() : originalText;
                TransformedText resultPair = null;

                if (resultText != originalText) {
                    long newSelection = FontFileOpener.mapRange(originalText.selection, offsetMap, snapshot);
                    TextRange originalComposition = originalText.composition;
                    TextRange newComposition = null;
                    if (originalComposition != null) {
                        long newCompSelection = FontFileOpener.mapRange(originalComposition.packedValue, offsetMap, snapshot);
                        newComposition = new TextRange(newCompSelection);
                    }
                    AnnotatedText2 finalText = new AnnotatedText2(resultText, newSelection, newComposition, null, null, null, null, 120);
                    resultPair = new TransformedText(finalText, offsetMap);
                }

                return resultPair;
            }
            case 1: {
                ((EventHandler) receiver).handle((EventPayload) argument);
                return sentinel;
            }
            case 2: {
                SettingsActionHandler settingsHandler = (SettingsActionHandler) receiver;
                Function0 callback = (Function0) argument;
                settingsHandler.action.run();
                callback.invoke();
                return sentinel;
            }
            default: {
                LoginWebView webView = (LoginWebView) receiver;
                PluginHandle handle = (PluginHandle) argument;
                ((PluginLifecycle) webView.lifecycle).release(handle);
                return sentinel;
            }
        }
    }
}
