/*
 * Builds text selection menu items from a cached TextClassification when it matches the current
 * text and range, and otherwise falls back to the given callback. Items go into
 * callbacks.successCallbacks in a fixed order: the primary classification item, then whatever
 * function1 adds, then the remaining actions. Share targets are queried last whenever the text and
 * range are non-null. rememberTextClassifier supplies the TextClassifierHelper that holds the
 * cache, its lock and its mutex, and keeps that helper across recompositions.
 */
package app.core;

import androidx.compose.ui.SessionMutex;

import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.core.lh;
import app.core.lq3;
import app.core.q08;

public abstract class TextClassifierUtils {

    /**
     * Consumed in rememberTextClassifier as the CoroutineContext handed to each new
     * TextClassifierHelper.
     */
    public static final ValueRequestFactory LocalTextClassifier = new ValueRequestFactory(new LazyInit((byte) 23), (byte) 1);

    public static final ViewModelFactory4 helper = new ViewModelFactory4();

    /**
     * Always invokes function1 once, and when a cached result matches it places classification
     * items around the items function1 adds.
     */
    public static final void applyTextClassification(DualCallbackHolder callbacks, Context context, boolean trackerState, CharSequence str, q08 range, Marker9 marker, Function1 function1) {
        ClassificationResult classificationResult;
        boolean sameText;
        // Falls back below API 28, when any input is missing, or when the marker is not a
        // TextClassifierHelper; only function1 runs, plus the share target query when str and
        // range are both present.
        if (Build.VERSION.SDK_INT < 28 || str == null || range == null || marker == null || !(marker instanceof TextClassifierHelper)) {
            function1.invoke(callbacks);
            if (str != null && range != null) {
                UiUtils2.queryShareTargets(callbacks, context, trackerState, str, range.a);
                return;
            }
            return;
        }
        ClassificationResult matchedResult = null;
        long packedRange = range.a;
        TextClassifierHelper textClassifierHelper = (TextClassifierHelper) marker;
        Object lock = textClassifierHelper.lock;
        SessionMutex sessionMutex = textClassifierHelper.classifyMutex;
        // The cache is read only while the mutex is locked, and set(null) is called whether or not
        // the cached result matched.
        if (sessionMutex.isLocked()) {
            // Reuse the cached classification only if it belongs to the same range and text.
            classificationResult = (ClassificationResult) textClassifierHelper.cachedResult.getValue();
            if (classificationResult != null && q08.c(packedRange, classificationResult.offset)) {
                sameText = lq3.o(str, classificationResult.text);
            } else {
                sameText = false;
            }
            if (sameText) {
                matchedResult = classificationResult;
            }
            sessionMutex.set(null);
        }
        if (matchedResult == null) {
            function1.invoke(callbacks);
        } else {
            ArrayList icons = matchedResult.icons;
            TextClassification classification = matchedResult.classification;
            // Action 0 becomes the primary item, using icons.get(0), so icons is indexed in step
            // with the actions list.
            if (!classification.getActions().isEmpty()) {
                Drawable drawable = (Drawable) icons.get(0);
                TextClassificationMenuItem menuItem = new TextClassificationMenuItem(lock, classification, 0, drawable);
                callbacks.successCallbacks.add(menuItem);
            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                Drawable drawable = classification.getIcon();
                TextClassificationMenuItem menuItem = new TextClassificationMenuItem(lock, classification, -1, drawable);
                callbacks.successCallbacks.add(menuItem);
            }
            // Runs between the primary item and the remaining actions, so its items land in the
            // middle of the menu.
            function1.invoke(callbacks);
            List actions = classification.getActions();
            int size = actions.size();
            for (int i = 0; i < size; i++) {
                RemoteAction remoteAction = (RemoteAction) actions.get(i);
                // Action 0 was already added above; with three actions, index 0 comes before
                // function1's items and indices 1 and 2 come after them.
                if (i > 0) {
                    Drawable drawable = (Drawable) icons.get(i);
                    TextClassificationMenuItem menuItem = new TextClassificationMenuItem(lock, classification, i, drawable);
                    callbacks.successCallbacks.add(menuItem);
                }
            }
        }
        UiUtils2.queryShareTargets(callbacks, context, trackerState, str, range.a);
    }

    /**
     * Returns null below API 28; otherwise it remembers one TextClassifierHelper and rebuilds it
     * when the context, the coroutine context or localeSpan changes.
     */
    public static final Marker9 rememberTextClassifier(LocaleSpan2 localeSpan, Composer composer) {
        composer.startReplaceGroup(430530635);
        // Text classification is only available from API 28.
        if (Build.VERSION.SDK_INT < 28) {
            // The replace group must be closed on this early return too, or the composer's groups
            // would be left unbalanced.
            composer.endReplaceGroup();
            return null;
        }
        Context context = (Context) composer.consume(lh.b);
        kotlin.coroutines.CoroutineContext chain = (kotlin.coroutines.CoroutineContext) composer.consume(LocalTextClassifier);
        // Non-short-circuit | makes every changed call run, so each input's slot is recorded even
        // when an earlier input already changed.
        boolean changed = composer.changed(chain) | composer.changed(context) | composer.changed(localeSpan);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            helper.getClass();
            rememberedValue = new TextClassifierHelper(chain, context, TextClassifierType.EditableText, localeSpan);
            composer.updateRememberedValue(rememberedValue);
        }
        Marker9 textClassifierHelper = (Marker9) rememberedValue;
        composer.endReplaceGroup();
        return textClassifierHelper;
    }
}
