package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;

public class PartnerlistViewModelLocatorSWIGJNI {
  public final static native long PartnerlistViewModelLocator_CreateManagedDeviceV2FactoryContainer(String jarg1, String jarg2);
  public final static native long PartnerlistViewModelLocator_GetComputerDetailsViewModel__SWIG_0(long jarg1, PListComputerID jarg2);
  public final static native long PartnerlistViewModelLocator_GetComputerEditViewModel(long jarg1, PListComputerID jarg2);
  public final static native long PartnerlistViewModelLocator_GetContactDetailsViewModel(long jarg1, PListContactID jarg2);
  public final static native long PartnerlistViewModelLocator_GetContactEditViewModel(long jarg1, PListContactID jarg2);
  public final static native long PartnerlistViewModelLocator_GetDyngateViewModel(long jarg1, PListDyngateID jarg2);
  public final static native long PartnerlistViewModelLocator_GetGroupListElementViewModel(long jarg1, PListGroupID jarg2);
  public final static native long PartnerlistViewModelLocator_GetGroupListViewModel(boolean jarg1);
  public final static native long PartnerlistViewModelLocator_GetGroupMemberListElementViewModel(long jarg1, GroupMemberId jarg2);
  public final static native long PartnerlistViewModelLocator_GetGroupMemberListViewModel(long jarg1, PListGroupID jarg2);
  public final static native long PartnerlistViewModelLocator_GetMachineListElementViewModel(long jarg1, MachineId jarg2);
  public final static native long PartnerlistViewModelLocator_GetMachineListViewModel(long jarg1, PListContactID jarg2, boolean jarg3, boolean jarg4);
  public final static native long PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_0(long jarg1, PListComputerID jarg2);
  public final static native long PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_1(long jarg1, com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId jarg2);
  public final static native long PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_2(long jarg1, PListDyngateID jarg2);
  public final static native long PartnerlistViewModelLocator_GetPLSynchronizationStateViewModel();
  public final static native long PartnerlistViewModelLocator_GetServiceCaseListElementViewModel(int jarg1);
}
