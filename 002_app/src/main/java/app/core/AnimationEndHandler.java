/*
 * When an animation ends, this hides one view, recolors another from a color resource, tells the
 * controller's adapter that the item at position changed, and then runs the controller's
 * onFinished callback. All the inputs are fixed at construction. Repeat and start events do
 * nothing beyond dereferencing the animation.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndHandler implements Animation.AnimationListener
{
    public final View hiddenView;
    public final View backgroundView;
    public final int colorRes;
    public final ComputerAlertsController controller;
    public final int position;
    
    public AnimationEndHandler(final View hiddenView, final View backgroundView, final int colorRes, final ComputerAlertsController controller, final int position) {
        this.hiddenView = hiddenView;
        this.backgroundView = backgroundView;
        this.colorRes = colorRes;
        this.controller = controller;
        this.position = position;
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Calling getClass dereferences the argument, so a null animation fails here before any
        // view is touched.
        animation.getClass();
        // The value 4 is View.INVISIBLE, so the view stops drawing but keeps its layout space.
        this.hiddenView.setVisibility(4);
        final View backgroundView = this.backgroundView;
        backgroundView.setBackgroundColor(backgroundView.getContext().getColor(this.colorRes));
        final ComputerAlertsController controller = this.controller;
        final ListAdapterBase adapter = (MultiTypeListAdapter)controller.adapter;
        // With no adapter the item refresh is skipped, but onFinished still runs, and it always
        // runs after the refresh.
        if (adapter != null) {
            adapter.observable.notifyRangeChanged(this.position, 1, null);
        }
        ((Function0)controller.onFinished).invoke();
    }
    
    @Override
    public final void onAnimationRepeat(final Animation animation) {
        animation.getClass();
    }
    
    @Override
    public final void onAnimationStart(final Animation animation) {
        animation.getClass();
    }
}
