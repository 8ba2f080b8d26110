/*
 * Compose restart block for one PermissionRequestor.show call. The constructor captures that
 * call's arguments. When the composer invokes this object to recompose, invoke replays show with
 * the same values, taking the composer from its first argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class CompositionLambda2 implements kotlin.jvm.functions.Function2 {
	public final ConnectableItem content;
	public final Modifier state;
	public final String tag;
	public final boolean isCancelable;
	public final boolean isDismissable;
	public final Function0 onDismiss;
	public final int flags;
	/**
	 * Narrowed from the int passed in, so only the low eight bits survive; for example, 257 is
	 * stored as 1.
	 */
	public final byte mode;

	@Override
	public final Object invoke(final Object obj, final Object obj2) {

		final Composer composer = (Composer) obj;

		final ConnectableItem content2 = this.content;
		final Modifier state2 = this.state;
		final String tag = this.tag;
		final boolean dismissEnabled = this.isCancelable;
		final boolean outsideEnabled = this.isDismissable;
		final Function0 outsideLambda = this.onDismiss;
		PermissionRequestor.show(
			content2,
			state2,
			tag,
			dismissEnabled,
			outsideEnabled,
			outsideLambda,
			composer,
			RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1),
			this.mode);

		// The second argument is unused, and the result is the shared SentinelMarker because
		// invoke has no value of its own.
		return SentinelMarker.INSTANCE;
	}

	public CompositionLambda2(final ConnectableItem connectableItem, final Modifier connectableSource, final String deviceAlias, final boolean dismissEnabled, final boolean outsideEnabled, final Function0 onDismiss, final int n, final int i) {
		this.content = connectableItem;
		this.state = connectableSource;
		this.tag = deviceAlias;
		this.isCancelable = dismissEnabled;
		this.isDismissable = outsideEnabled;
		this.onDismiss = onDismiss;
		this.flags = n;
		this.mode = (byte) i;
	}
}
