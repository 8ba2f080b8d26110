/*
 * A Function1 whose kind, fixed at construction, decides how the argument is cast and applied to
 * the fab's image view; every call returns SentinelMarker.INSTANCE.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab;

import kotlin.jvm.functions.Function1;

/**
 * Applies a drawable (kind 0) or an enabled state (any other kind) to the fab's image view.
 */
public final class ToolbarFabSetter implements Function1 {

	public final byte kind;
	public final ToolbarItemViewFab fab;

	public ToolbarFabSetter(ToolbarItemViewFab fab, byte kind) {
		this.kind = kind;
		this.fab = fab;

	}

	@Override
	public final Object invoke(Object argument) {
		Object result = SentinelMarker.INSTANCE;
		// An argument of the wrong type for the kind throws ClassCastException, and a null Boolean
		// throws on unboxing.
		switch (this.kind) {
		case 0:
			return loadFabIcon((Drawable) argument, result);
		default:
			invoke((Boolean) argument);
			return result;
			
		}

	}

	private Object loadFabIcon(Drawable drawable, Object result) {

		this.fab.getImageView().setImageDrawable(drawable);
		return result;
	}

	private void invoke(Boolean onEnable) {

		View iv = this.fab.getImageView();
		// The flag is unboxed and boxed again here, and setEnabled unboxes it once more.
		Boolean enabled = Boolean.valueOf(onEnable.booleanValue());

		iv.setEnabled(enabled);
	}

	
}
