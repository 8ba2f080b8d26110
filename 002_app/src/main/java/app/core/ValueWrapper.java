/*
 * InteractionEvent carrying one EmptyMarker4 as its source, set once at construction.
 */
package app.core;

public final class ValueWrapper implements InteractionEvent {

    public final EmptyMarker4 source;

    public ValueWrapper(EmptyMarker4 emptyMarker4) {
        this.source = emptyMarker4;
    }
}
