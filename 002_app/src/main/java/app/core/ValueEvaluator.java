package app.core;

/**
 * An entry of a toolbar model (ToolbarModel), found by its id.
 */
public interface ValueEvaluator {
    int getId();
}
