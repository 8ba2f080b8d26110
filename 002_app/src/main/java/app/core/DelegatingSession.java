/*
 * Wraps a DataSource so that duration and dispatch go to the inner source, while getSessionInfo
 * returns the separately supplied SessionInfo3 and never consults the inner source's own.
 */
package app.core;

public final class DelegatingSession extends DataSource {
    public final DataSource inner;
    public final SessionInfo3 sessionInfo;

    public DelegatingSession(DataSource inner, SessionInfo3 sessionInfo) {
        this.inner = inner;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public long getDuration() {
        return inner.getDuration();
    }

    @Override
    public SessionInfo3 getSessionInfo() {
        return sessionInfo;
    }

    @Override
    public void dispatch(DispatchEvent event) {
        inner.dispatch(event);
    }
}
