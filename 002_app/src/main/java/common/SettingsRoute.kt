package common

/**
 * The pages of the in-call settings: the settings list and the live-captions target language.
 * It travels as the "START_ROUTE" extra.
 */
enum class SettingsRoute {
    Settings,
    TargetLanguage,
}
