/*
 * Supplies the constant tag "NavigationFragmentViewModel" as a zero-argument function, which
 * NavigationFragmentViewModel's lazy tag calls once through the shared INSTANCE.
 */
package com.ixnevan.remotecontrolviewmodellib.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TagProvider
	extends Lambda
	implements Function0
{
	public final String getTagName()
	{
		return "NavigationFragmentViewModel";
	}

	@Override
	public Object invoke()
	{
		return this.getTagName();
	}

	public static final TagProvider INSTANCE;

	TagProvider()
	{
		super(0);
	}

	static
	{
		TagProvider instance = new TagProvider();
		INSTANCE = instance;
	}
}
