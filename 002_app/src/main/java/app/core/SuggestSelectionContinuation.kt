/*
 * Asks a TextClassifier for a suggested selection around the current range and returns that range.
 * On API 31 and later, when the suggestion already contains a classification, the cached result is
 * built from it directly and stored under the holder's mutex. Otherwise a separate classifyText
 * call on the holder does the classification.
 */
package app.core

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

import androidx.compose.ui.text.TextRange

import kotlinx.coroutines.sync.withLock

class SuggestSelectionContinuation(
  private val selection: TextRange,
  private val text: CharSequence,
  private val sourceHolder: TextClassifierHelper
) {

  suspend fun invoke(classifier: TextClassifier) : TextRange {
    val textRequest = TextSelection.Request.Builder(
      text,
      selection.start,
      selection.end
    ).apply {
      setDefaultLocales(sourceHolder.localeList)
      // From API 31, the builder gets extra request options that older levels lack.
      if (Build.VERSION.SDK_INT >= 31) {
        TextSelectionApi31.applySdk31(this)
      }
    }.build()

    val suggestion = classifier.suggestSelection(textRequest)

    val suggestedRange = TextRange(
      suggestion.selectionStartIndex,
      suggestion.selectionEndIndex
    )

    if (Build.VERSION.SDK_INT >= 31 && suggestion.textClassification != null) {
      val cachedResult = sourceHolder.buildResult(
        fullText = text,
        highlightRange = suggestedRange,
        textClassification = suggestion.textClassification
      )

      // The mutex serializes this write with any other code that locks classifyMutex, which
      // includes classifyText if it locks it too.
      sourceHolder.classifyMutex.withLock {
        sourceHolder.cachedResult.value = cachedResult
      }
    } else {
      sourceHolder.classifyText(
        fullText = text,
        highlightRange = suggestedRange,
        textClassifier = classifier
      )
    }

    return suggestedRange
  }
}
