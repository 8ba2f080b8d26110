package app.core

/**
 * The login state a login-state container (LoginStateAwareFragment) remembers and saves under its
 * enum name: Yes / No as the view model answers, Unknown before any answer or without a view model.
 */
enum class LoginState {
    Yes,
    No,
    Unknown,
}
