package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

/**
 * Native bindings for AccountTrialUIHandler: the constructor returns a native pointer as a long,
 * the trial request takes handler and callback pointers, and delete frees the pointer.
 */
public class AccountTrialUIHandlerSWIGJNI
{

	public static final native void AccountTrialUIHandler_AccountTrialRequest(long jarg1, AccountTrialUIHandler jarg1_, long jarg2, ISimpleResultCallback jarg2_);

	public static final native long new_AccountTrialUIHandler();

	public static final native void delete_AccountTrialUIHandler(long jarg1);
}
