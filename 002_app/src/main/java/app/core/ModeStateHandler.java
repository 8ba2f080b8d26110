/*
 * Mapping callback that acts on a BooleanCallback in one of two modes. Mode 0 ignores its input,
 * clears the flag and resets the connection mode to None. Any other mode clears the presenter
 * holder for a non-null AnnotatedText2 and, for null, cancels and drops the presenter's running
 * job if there is one. Both modes return the sentinel.
 */
package app.core;

public final class ModeStateHandler implements ValueMapper3 {

    public final byte mode;

    public final BooleanCallback owner;

    public ModeStateHandler(BooleanCallback booleanCallback, byte b) {
        this.mode = b;
        this.owner = booleanCallback;
    }

    @Override
    public final Object map(Object obj, kotlin.coroutines.Continuation continuation3) {
        BooleanCallback booleanCallback = this.owner;
        switch (this.mode) {
            case 0:
                booleanCallback.setFlag(false);
                booleanCallback.setState(ConnectionMode.None);
                return SentinelMarker.INSTANCE;
            default:
                AnnotatedText2 annotatedText2 = (AnnotatedText2) obj;
                if (annotatedText2 != null) {
                    booleanCallback.presenterHolder.clear();
                } else {
                    Presenter presenter = booleanCallback.presenterHolder.presenter;
                    if (presenter != null) {
                        kotlinx.coroutines.Job job = presenter.job;
                        if (job != null) {
                            job.cancel(null);
                            // Clearing the reference after cancelling keeps a later null value
                            // from cancelling the same job twice.
                            presenter.job = null;
                        }
                    }
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
