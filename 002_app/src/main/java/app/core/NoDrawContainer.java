/*
 * ChildViewContainer whose dispatchDraw and dispatchGetDisplayList are empty, so it draws none of
 * its children.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawContainer extends ChildViewContainer {
    public NoDrawContainer(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
