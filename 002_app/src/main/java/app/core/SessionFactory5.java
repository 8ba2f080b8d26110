package app.core;

public interface SessionFactory5 extends LayoutNodeBase {
    MeasureResult createSession(MeasureScope measureScope, Measurable measurable, long j);
}
