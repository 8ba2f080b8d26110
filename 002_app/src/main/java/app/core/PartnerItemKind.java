package app.core;

/**
 * What a managed entry of the partner list is: a device or a group (ManagedDeviceViewModelBase's
 * type, from the native ManagedObjectType). ManagedDeviceV2ItemViewHolder names it
 * ManagedDeviceKind.
 */
public enum PartnerItemKind {
    ManagedDeviceV2,
    ManagedGroupV2
}
