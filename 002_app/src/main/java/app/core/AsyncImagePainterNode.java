/*
 * Adapts a Coil AsyncImagePainter to the w0 base by passing the caller's alignment, lambda,
 * description and options, plus a fixed 1.0f and true. Each overridden hook forwards to the
 * painter, and Y0 stores the U0 scope on the painter before calling c.
 */
package app.core;

import coil3.compose.AsyncImagePainter;

public final class AsyncImagePainterNode extends w0 {
    public final AsyncImagePainter painter;

    public AsyncImagePainterNode(AsyncImagePainter asyncImagePainter, he alignment, bf1 suspendCollectLambda, String description, z91 imageOptions) {
        super(alignment, suspendCollectLambda, 1.0f, true, description, imageOptions);
        this.painter = asyncImagePainter;
    }

    @Override // o.w0
    public final void Y0() {
        th1 scope = U0();
        AsyncImagePainter asyncImagePainter = this.painter;
        asyncImagePainter.x = scope;
        asyncImagePainter.c();
    }

    @Override // o.w0
    public final void Z0() {
        this.painter.b();
    }

    @Override // o.w0
    public final void a1() {
        this.painter.m(null);
    }

    @Override // o.w0
    public final pi5 h1() {
        return this.painter;
    }
}
