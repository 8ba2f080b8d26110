package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The member's detail texts and action flags as observable values, kept current from the native
 * side. GroupMemberViewModel2 takes its five texts (name, group, subtitle, note, picture URL) and
 * seven action flags from it and is told through registerDeleteCallback when the member is
 * deleted. ContactPresenter is the contact's implementation.
 */
public interface DetailsSource {
    MutableLiveData getDisplayNameData();

    MutableLiveData getGroupNameData();

    MutableLiveData getSubtitleData();

    MutableLiveData getNoteData();

    MutableLiveData getAccountPictureUrlData();

    MutableLiveData getShowConnectData();

    MutableLiveData getShowConnectConfirmData();

    MutableLiveData getShowConnectRemoteAccessData();

    MutableLiveData getShowFileTransferData();

    MutableLiveData getShowChatToData();

    MutableLiveData getShowWakeOnLanData();

    MutableLiveData getShowAlarmsOverviewData();

    void registerDeleteCallback(MemberEventHandler handler);

    /** Re-reads the member's detail texts from the native side. */
    void updateContactDetails();

    /** Re-reads the member's action flags from the native side. */
    void updateMemberState();
}
