/*
 * Suspend helpers for text and fling behaviour. classifyText passes its arguments straight to
 * TextClassifierHelper.classify. animateFlingOffset springs a value from 0 to the dispatcher's
 * offset for a position. suggestSelectionAsync asks the helper for a suggested selection on its
 * work context and applies it only if the field has not changed in the meantime.
 */
package app.core

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.withContext

internal suspend fun classifyText(
    helper: TextClassifierHelper,
    sequence: CharSequence,
    range: Long,
    classifier: TextClassifier
) {
    helper.classify(sequence, range, classifier)
}

internal suspend fun animateFlingOffset(
    dispatcher: Dispatcher,
    position: Long,
    holder: OptionHolder,
    scope: FlingScope
) {
    val target = dispatcher.offsetOf(position)
    val block = ComposeLambda2(holder, dispatcher, scope, 24)
    // The animated value runs from 0 towards the target offset, and each frame goes to the
    // ComposeLambda2 block.
    UiUtils4.animateValue(0.0f, target, 0.0f, UiHelpers3.springSpec(), block)
}

internal suspend fun suggestSelectionAsync(
    source: SelectionSuggester,
    sequence: CharSequence,
    range: Long,
    selectionState: PlaybackState2,
) {
    val fieldModel = selectionState.fieldModel
    val helper = source as TextClassifierHelper

    // Empty text or a collapsed range skips the request, so the suggestion is null and nothing is
    // selected.
    val suggestion =
        if (sequence.length == 0 || TextSelectionRange.isCollapsed(range)) {
            null
        } else {
            val task = SelectionSuggestionTask(range, sequence, null, helper)
            // The request runs on the helper's workContext and suspends until it returns.
            withContext(helper.workContext, ClassifierSessionBlock(helper, task, null, 6))
        } as TextSelectionRange?

    if (!selectionState.readOnly) {
        suggestion?.let { selection ->
            val suggested = selection.packedValue
            // The suggestion is applied only if the text and selection are still those the request
            // was made for, because the user may have edited during the suspension. A suggestion
            // equal to the current selection is ignored.
            if (fieldModel.currentValue().text == sequence &&
                TextSelectionRange.isSame(fieldModel.currentValue().selection, range) &&
                !TextSelectionRange.isSame(suggested, fieldModel.currentValue().selection)
            ) {
                fieldModel.select(suggested)
            }
        }
    }
}
