/*
 * Maps a Boolean to a Visibility value through Visibility.fromBoolean for
 * RcClientActivityViewModel.getIconVisibility; a null Boolean throws on unboxing.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import androidx.arch.core.util.Function;

import common.Visibility;

final class ShowOrRemoveMapper<I, O> implements Function
{
	public static final ShowOrRemoveMapper INSTANCE = new ShowOrRemoveMapper<>();

	@Override
	public Object apply(Object value)
	{
		return toVisibility((Boolean) value);
	}

	public final int toVisibility(Boolean isVisible)
	{
		return Visibility.fromBoolean(isVisible.booleanValue());
	}
}
