package com.ixnevan.remotecontrolviewmodellib.session;

import o.InputMethodUtils;
import o.g;

final class ShowOrRemoveMapper<I, O> implements g
{
	public static final ShowOrRemoveMapper INSTANCE = new ShowOrRemoveMapper<>();

	@Override
	public Object a(Object value)
	{
		return toVisibility((Boolean) value);
	}

	public final int toVisibility(Boolean it)
	{
		// Unboxing means a null visibility value throws NullPointerException.
		return InputMethodUtils.visibility(it.booleanValue());
	}
}
