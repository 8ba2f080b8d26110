/*
 * Three input modes: Default, UserInput and PreventUserInput.
 */
package app.core;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
