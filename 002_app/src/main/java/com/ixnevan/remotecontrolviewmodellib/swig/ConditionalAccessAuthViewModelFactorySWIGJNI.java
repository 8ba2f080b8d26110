/*
 * Declares one native call that returns the notification view model as a raw native address.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ConditionalAccessAuthViewModelFactorySWIGJNI
{
    public static final native long ConditionalAccessAuthenticationViewModelFactory_GetConditionalAccessAuthenticationNotificationViewModel();
}
