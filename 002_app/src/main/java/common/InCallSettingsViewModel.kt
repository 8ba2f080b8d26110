package common

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.util.Locale

/**
 * The in-call settings of one session: the target language of the live captions (first the
 * device's language) and the languages to choose from.
 */
class InCallSettingsViewModel(val sessionId: Int) : ViewModel() {
    val languages: List<Locale> =
        Locale.getAvailableLocales()
            .filter { it.country.isEmpty() && it.language.isNotEmpty() }
            .distinctBy { it.language }
            .sortedBy { it.displayLanguage }

    val targetLanguage = mutableStateOf(Locale(Locale.getDefault().language))

    fun selectTargetLanguage(language: Locale) {
        targetLanguage.value = language
    }
}
