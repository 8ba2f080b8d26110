/*
 * Suspended-call state for SettingsItemView.runAnimation: its fields keep values that must outlive
 * a suspension, and invokeSuspend resumes the call with this object.
 */
package app.core;

public final class ComputeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public float startX;
	public float startY;
	public AnimatableHolder animatable;
	public AnimationState animationState;
	public Object result;
	public int label;

	public ComputeContinuation(ContinuationHandle completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return SettingsItemView.runAnimation(null, 0.0F, 0.0F, null, null, null, this);
	}
}
