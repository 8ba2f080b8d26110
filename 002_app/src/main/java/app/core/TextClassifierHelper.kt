/*
 * Classifies a selected range of text with the platform TextClassifier and keeps the newest result
 * in observable state. classifyAsync ignores empty input or a collapsed range and hands the work
 * to parentScope. classifyText checks the cache under classifyMutex, calls the classifier without
 * holding the lock, then stores the result under the lock. buildResult loads action icons, and
 * getLocaleList chooses the request locales.
 */
package app.core

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

/**
 * Classifies text with a [TextClassifier] and caches the last result together with the icons of its actions.
 */
class TextClassifierHelper(
    val parentScope: Chain,
    val context: Context,
    val textClassifierType: TextClassifierType,
    val localeList: LocaleSpan2?,
) : TextClassificationProvider {

    /**
     * Guards every read and write of cachedResult in classifyText.
     */
    val classifyMutex = SessionMutex()

    val cachedResult = CommonUtils.createMutableState(null as ClassificationResult?)

    val lock = Any()
    var classifier: TextClassifier? = null

    suspend fun classifyAsync(input: CharSequence, inputStartIndex: Long) {
        // inputStartIndex packs a text range that TextRangeBits reads. A collapsed range, meaning
        // no selection, starts no classification.
        if (input.isEmpty() || TextRangeBits.isCollapsed(inputStartIndex)) {
            return
        }
        CoroutineUtils.switchContext(
            parentScope,
            RolloutCoroutine(this, TextSuspendLambda(inputStartIndex, input, null, this), null, 6),
        )
    }

    suspend fun classifyText(
        input: CharSequence,
        inputStartIndex: Long,
        textClassifier: TextClassifier,
    ) {
        classifyMutex.lock()
        try {
            val result = cachedResult.value
            // A cache hit needs both the same range and equal input. Any difference causes a fresh
            // classification.
            if (result != null && TextRangeBits.isSame(inputStartIndex, result.inputStartIndex)) {
                if (input == result.input) {
                    return
                }
            }
        } finally {
            classifyMutex.unlock(null)
        }

        val start = TextRangeBits.start(inputStartIndex)
        val end = TextRangeBits.end(inputStartIndex)

        val request = TextClassification.Request.Builder(input, start, end)
            .setDefaultLocales(getLocaleList())
            .build()
        // This call runs outside the mutex, so two concurrent calls can both classify, and the
        // result stored last wins.
        val classification = textClassifier.classifyText(request)
        val result = buildResult(input, inputStartIndex, classification)

        classifyMutex.lock()
        try {
            cachedResult.value = result
        } finally {
            classifyMutex.unlock(null)
        }
    }

    fun buildResult(
        input: CharSequence,
        inputStartIndex: Long,
        result: TextClassification,
    ): ClassificationResult {
        // Only the first action always gets its icon; the others only when they ask for it
        val actionIcons = result.actions.mapIndexed { index, remoteAction ->
            (if (index == 0 || remoteAction.shouldShowIcon()) remoteAction else null)
                ?.icon
                ?.loadDrawable(context)
        }
        // The icon list is as long as the action list, with null for each action whose icon is not
        // shown.
        return ClassificationResult(input, inputStartIndex, result, actionIcons)
    }

    fun getLocaleList(): LocaleList {
        // Explicit locales are converted one by one. Without them, the request uses only the
        // current primary locale.
        if (localeList != null) {
            val localeArray = localeList.map { it.javaLocale }.toTypedArray()
            return LocaleList(*localeArray)
        } else {
            return LocaleList(Constants2.localeDelegate.current().primary().javaLocale)
        }
    }
}
