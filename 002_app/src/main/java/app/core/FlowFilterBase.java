/*
 * Base lookup source holding a filter owner, with an overridable priority and an overridable
 * validity test.
 */
package app.core;

public abstract class FlowFilterBase implements LookupSource {
    public final FilterOwner owner;

    public FlowFilterBase(FilterOwner filterOwner) {
        this.owner = filterOwner;
    }

    @Override // app.core.LookupSource
    public final DataFlow resolve(FilterRequest request) {
        // The request must be non-null but is not otherwise read; the returned flow wraps a lambda
        // over this object.
        request.getClass();
        return Helpers.asBufferedFlow(new SessionSuspendLambda(this, null, (byte) 13));
    }

    public int getPriority() {
        return 7;
    }

    public boolean isValid(Object obj) {
        FilterEvent event = (FilterEvent) obj;
        event.getClass();
        // Returns false only when an event is active, visible and not forced; for example, an
        // event that is active, visible and forced gives true.
        return (event.active && event.visible && !event.forced) ? false : true;
    }
}
