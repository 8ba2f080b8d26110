/*
 * Chooses one DispatcherBase at class load from the kotlinx.coroutines.main.delay system property.
 */
package app.core;

public abstract class MainDispatcherHolder {
    public static final DispatcherBase dispatcher;

    static {
        int build = Constants.BUILD;
        String delayProperty = null;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        DispatcherBase result;
        // The main dispatcher is used only when the property parses as true; a missing property,
        // any other text, a SecurityException while reading it or a null MainDispatcherLoader
        // result all yield DefaultDelay.DEFAULT.
        if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
            result = DefaultDelay.DEFAULT;
        } else {
            DispatcherContext context = CoroutineDispatchers2.CONTEXT;
            MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            result = mainDispatcher;
            MainDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (result == null) {
                result = DefaultDelay.DEFAULT;
            }
        }
        dispatcher = result;
    }
}
