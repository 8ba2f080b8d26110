/*
 * Action whose draw step passes the draw scope to an ActionHandler2, after a null scope is
 * rejected with a NullPointerException.
 */
package app.core;

public final class LambdaAction extends Action {
    public final ActionHandler2 action;

    public LambdaAction(ActionHandler2 action) {
        this.action = action;
    }

    @Override
    public void draw(DrawScope drawScope) {
        drawScope.getClass();
        action.invoke(drawScope);
    }
}
