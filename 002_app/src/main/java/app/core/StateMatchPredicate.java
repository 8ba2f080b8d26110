/*
 * Function0 that reports whether a given StatefulController is the very object the
 * DeviceListController holds in one of its pager fields: allDevicesPager for kind 0, groupPager
 * for kind 1 and searchPager for any other kind. The comparison is by reference, so an equal but
 * distinct controller gives false, and a null pager matches only a null target.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class StateMatchPredicate implements Function0 {
    public final byte kind;
    public final DeviceListController controller;
    public final StatefulController target;

    public StateMatchPredicate(DeviceListController deviceListController, StatefulController statefulController, byte b) {
        this.kind = b;
        this.controller = deviceListController;
        this.target = statefulController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeviceListController deviceListController2 = this.controller;
                StatefulController statefulController2 = this.target;
                StatefulController statefulController3 = deviceListController2.allDevicesPager;
                // The pager field is read on every call, so the answer follows later reassignments
                // of that field.
                if (statefulController3 == statefulController2) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(statefulController3 == statefulController2);
            case 1:
                DeviceListController deviceListController3 = this.controller;
                StatefulController statefulController4 = this.target;
                StatefulController statefulController5 = deviceListController3.groupPager;
                if (statefulController5 == statefulController4) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(statefulController5 == statefulController4);
            default:
                DeviceListController deviceListController4 = this.controller;
                StatefulController statefulController6 = this.target;
                StatefulController statefulController7 = deviceListController4.searchPager;
                if (statefulController7 == statefulController6) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(statefulController7 == statefulController6);
        }
    }
}
