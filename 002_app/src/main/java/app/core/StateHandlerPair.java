/*
 * Holds a UserInputMode and a CallbackHolder in final fields set once by the constructor.
 */
package app.core;

public final class StateHandlerPair {
    public final UserInputMode inputMode;
    public final CallbackHolder callbackHolder;
    public StateHandlerPair(UserInputMode uncompiledClass, CallbackHolder modArchive) {
        this.inputMode = uncompiledClass;
        this.callbackHolder = modArchive;
    }
}
