/*
 * Stores the arguments for one call of ObjectUtils.composeContent and makes that call with the
 * composer it is given, then returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda4 implements Lambda3 {
	
	public final boolean enabled;
	public final Modifier state;
	public final int modifierFlags;
	public final byte mask;

	public ContentLambda4(boolean enabled, Modifier state, int modifierFlags, int mask) {
		this.enabled = enabled;
		this.state = state;
		this.modifierFlags = modifierFlags;
		// Only the low 8 bits of mask are kept; e.g. 0x1FF becomes -1.
		this.mask = (byte)mask;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The stored flags, with the lowest bit set, pass through updateChangedFlags before the
		// call.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
		ObjectUtils.composeContent(this.enabled, this.state, (Composer)composer, flags, this.mask);
		return SentinelMarker.INSTANCE;
	}
}
