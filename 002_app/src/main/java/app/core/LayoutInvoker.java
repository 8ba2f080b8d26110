/*
 * Captures every argument of one LayoutRenderer.render call so the call can be replayed later with
 * whatever Composer is passed in.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class LayoutInvoker implements BiInvocable {
  public final boolean enabled;

  public final Function0 onClick;

  public final Modifier modifier;

  public final long id;

  public final SizeSpec spec;

  public final SpacingSpec spacing;

  public final BorderShape shape;

  public final long color;

  public final float elevation;

  public final ComposableLambda content;

  public final int flags;

  public final short extra;

  public LayoutInvoker(boolean enabled, Function0 onClick, Modifier modifier, long id, SizeSpec spec, SpacingSpec spacing, BorderShape shape, long color, float elevation, ComposableLambda content, int flags, int extra) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.id = id;
    this.spec = spec;
    this.spacing = spacing;
    this.shape = shape;
    this.color = color;
    this.elevation = elevation;
    this.content = content;
    this.flags = flags;
    // extra is narrowed to short, so values outside -32768..32767 wrap.
    this.extra = (short) extra;
  }

  @Override
  public final Object invoke(Object viewCenterX, Object constraints) {
    // The first argument must be a Composer and the second a non-null Integer whose value is not
    // used.
    Composer offset = (Composer) viewCenterX;
    ((Integer) constraints).getClass();
    // Bit 0 is set in the stored flags before updateChangedFlags, and the same captured arguments
    // are passed each time, so repeated invocations render identically.
    LayoutRenderer.render(this.enabled, this.onClick, this.modifier, this.id, this.spec, this.spacing, this.shape, this.color, this.elevation, this.content, offset, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
    return SentinelMarker.INSTANCE;
  }
}
