/*
 * Declares the JNI entry points for a native service-case list element view model. Each call takes
 * the native object address as a long together with its Java wrapper and runs in native code. The
 * Java side therefore only passes addresses in and gets native results back as Java primitives or
 * strings.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ServiceCaseListElementViewModelSWIGJNI {
    /**
     * Takes two address and wrapper pairs: the element itself and the VoidSignalCallback that is
     * signalled on changes.
     */
    public static final native void ServiceCaseListElementViewModel_RegisterForChanges(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel, long j2, VoidSignalCallback voidSignalCallback);

    public static final native void ServiceCaseListElementViewModel_TakeOver(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native boolean ServiceCaseListElementViewModel_IsTakeOverPossible(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native boolean ServiceCaseListElementViewModel_IsConnectPossible(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native String ServiceCaseListElementViewModel_GetName(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native String ServiceCaseListElementViewModel_GetPassword(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native int ServiceCaseListElementViewModel_GetID(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native int ServiceCaseListElementViewModel_GetIcon(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    public static final native long ServiceCaseListElementViewModel_GetCustomerDyngateID(long j, ServiceCaseListElementViewModel serviceCaseListElementViewModel);

    /**
     * Maps a smart-pointer address to the address of its base-type view, in the way SWIG
     * smart-pointer upcasts work.
     */
    public static final native long ServiceCaseListElementViewModel_SWIGSmartPtrUpcast(long j);

    public static final native void delete_ServiceCaseListElementViewModel(long j);
}
