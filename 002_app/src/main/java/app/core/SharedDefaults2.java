package app.core;

/**
 * Holds one shared dispatcher, fixed when the class loads.
 */
public abstract class SharedDefaults2 {
    public static final SharedDispatcher defaults;

    static {
        // Makes sure Dispatchers1 is initialized before the shared instance is read.
        DispatcherConfig config = Dispatchers1.defaults;
        defaults = Dispatchers2.context;
    }
}
