/*
 * Callback that refreshFlags hands to each listener's queryInputState; it writes the Boolean it
 * receives into the shared holder's field a, which refreshFlags reads right after the call.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import o.bma;
import o.bmx;
import o.bni;
import o.bnm;

final class SetFlagCallback extends bni implements bmx
{
	final bnm.a $curValue;

	@Override
	public Object a(Object value)
	{
		this.setFlag(((Boolean) value).booleanValue());
		return bma.a;
	}

	public final void setFlag(boolean it)
	{
		$curValue.a = it;
	}

	SetFlagCallback(bnm.a curValue)
	{
		super(1);
		this.$curValue = curValue;
	}
}
