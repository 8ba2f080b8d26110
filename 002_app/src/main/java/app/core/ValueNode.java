package app.core;

import androidx.compose.ui.Modifier;

/**
 * modifyConstraint ignores both its density and constraint arguments.
 */
public final class ValueNode extends Modifier.Node implements NodeResolver {

	public DurationSpec leading;
	public DurationSpec content;
	public DurationSpec trailing;
	
	// This node itself serves as the resolved value.
	@Override
	public final Object modifyConstraint(DensityConverter density, Object constraint) {
		return this;
	}
}
