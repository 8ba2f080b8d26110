/*
 * Declares one native factory call that returns the QR-code assignment view model's address as a
 * long.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class QRCodeMDV2AssignmentViewModelFactorySWIGJNI {
    public static final native long QRCodeMDV2AssignmentViewModelFactory_GetQRCodeMDV2AssignmentViewModel();
}
