/*
 * Compose modifier node that, on main-pass pointer enter and exit events, writes a PointerIcon
 * into a state source taken from a composition local. On enter it sets pendingExit and runs a
 * descendant traversal whose visitor may clear a flag. If the flag stays true, syncWithParent
 * applies the icon of an ancestor found by FindAncestorVisitor, or this node's own icon when there
 * is no such ancestor or it has no icon. Exit, cleanup and reset call clearPendingExit, which
 * hands the choice to an ancestor found by a second ancestor traversal or, if there is none,
 * writes null.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerIcon;

import java.util.List;

public abstract class AbstractFocusableNode extends Modifier.Node implements TraversableNode, PointerInputNode, CompositionLocalConsumer {
	/**
	 * True between an enter and the matching exit, cleanup or reset; clearPendingExit does nothing
	 * while it is false.
	 */
	public boolean pendingExit;
	public TouchBoundsExpansion touchExpansion;
	public PointerIcon lastTriggeredAction;

	public AbstractFocusableNode(PointerIcon icon, TouchBoundsExpansion expansion) {
		this.touchExpansion = expansion;
		this.lastTriggeredAction = icon;
	}

	@Override
	public final void onCleanup() {
		this.clearPendingExit();
	}

	@Override
	public final void onPointerEvent(PointerEventData event, LoadPhase pass, long size) {
		if (pass == LoadPhase.Main) {
			List changes = event.changes;
			int count = changes.size();

			for (int i = 0; i < count; ++i) {
				// Acts on the first change whose type passes shouldHandleKey and then returns, so
				// each event is handled at most once.
				if (this.shouldHandleKey(((KeyInput)changes.get(i)).type)) {
					int type = event.type;
					// 4: pointer entered
					if (type == 4) {
						this.pendingExit = true;
						this.dismissIfNeeded();
						return;
					}

					// 5: pointer left
					if (type == 5) {
						this.clearPendingExit();
						return;
					}

					return;
				}
			}
		}
	}

	@Override
	public final void onReset() {
		this.clearPendingExit();
	}

	public final void syncWithParent() {
		ObjectHolder holder = new ObjectHolder();
		NodeTraversal.traverseAncestors(this, new FindAncestorVisitor(holder));
		AbstractFocusableNode ancestor = (AbstractFocusableNode)holder.value;
		PointerIcon icon;
		if (ancestor == null || (icon = ancestor.lastTriggeredAction) == null) {
			icon = this.lastTriggeredAction;
		}

		this.setStateSource(icon);
	}

	public void setStateSource(StateSource source) {
		StateChangeSource changeSource = (StateChangeSource)CompositionLocals.currentValueOf(this, LocalKeys.stateChangeSource);
		if (changeSource != null) {
			((UiStateChangeSource)changeSource).source = source;
		}
	}

	public final void dismissIfNeeded() {
		BooleanHolder holder = new BooleanHolder();
		holder.value = true;
		NodeTraversal.traverseDescendants(this, new TreeVisitor(holder, (byte)2));
		if (holder.value) {
			this.syncWithParent();
		}
	}

	public boolean shouldHandleKey(int type) {
		return type != 3 && type != 4;
	}

	public final void clearPendingExit() {
		if (this.pendingExit) {
			this.pendingExit = false;
			// A detached node only drops the flag and leaves the state source untouched.
			if (this.isAttached) {
				ObjectHolder holder = new ObjectHolder();
				NodeTraversal.traverseAncestors(this, new ViewTreeVisitor(holder, (byte)2));
				AbstractFocusableNode ancestor = (AbstractFocusableNode)holder.value;
				if (ancestor != null) {
					ancestor.syncWithParent();
					return;
				}

				this.setStateSource(null);
			}
		}
	}

	@Override
	public final long getTouchBoundsExpansion() {
		// touchExpansion is only checked for null; the bounds are 10, 40, 10, 40 dp rounded to
		// pixels, for example 20, 80, 20, 80 at density 2.
		if (this.touchExpansion != null) {
			ScreenDensity density = NodeUtils.requireLayoutNode(this).L;
			int defaultFlags = PaddingDefaults.defaultFlags;
			return SettingsToggles.packFourShorts(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
		}

		return PaddingDefaults.NONE;
	}
}
