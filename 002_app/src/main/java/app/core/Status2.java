package app.core;

/**
 * Its toString gives "IN_PROGRESS" when kind is 0 and "SUCCESS" for any other kind.
 */
public final class Status2 extends OperationStatus
{
    public final byte kind;
    
    @Override
    public final String toString() {
        if (this.kind != 0) {
            return "SUCCESS";
        }
        return "IN_PROGRESS";
    }
    
    public Status2(final byte kind) {
        super();
        this.kind = kind;
    }
}
