/*
 * Singleton implementation of g that maps an InputMethod to its icon resource through
 * InputMethodUtils.iconResource and passes null through; RcClientActivityViewModel.getIconResource
 * uses INSTANCE.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import o.InputMethod;
import o.InputMethodUtils;
import o.g;

final class IconResourceMapper implements g
{
	public static final IconResourceMapper INSTANCE;

	@Override
	public Object a(Object value)
	{
		return mapIconResource((InputMethod) value);
	}

	public final Integer mapIconResource(InputMethod it)
	{
		return it != null ? InputMethodUtils.iconResource(it) : null;
	}

	static
	{
		IconResourceMapper instance = new IconResourceMapper();
		INSTANCE = instance;
	}
}
