package app.core

import androidx.lifecycle.ViewModel
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberIdSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IndexPath
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The partner list screen's view model (PartnerListFragment reads its states; the tree has neither this
 * class nor its body). [load] reads the partner list from the native partner-list view models: every
 * group of the group list with its members (name, online state, kind and own ID), into [partnerState]
 * in list order, and the group names into [groupState]; the native group list's change signal reads
 * it again. The other states are held for the screen at their starting values: nothing in the tree
 * sets them.
 */
class PartnerListViewModel : ViewModel() {
    val partnerState = MutableStateFlow<List<PartnerRow>>(emptyList())
    val groupState = MutableStateFlow<List<String>>(emptyList())
    val filterState = MutableStateFlow("")
    val accountState = MutableStateFlow<String?>(null)
    val selectionState = MutableStateFlow<SelectedEntry?>(null)
    val searchState = MutableStateFlow(false)
    val snackbarTrigger = MutableStateFlow(false)
    val menuState = MutableStateFlow(false)
    val dialogState = MutableStateFlow(false)
    val sheetState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = MutableStateFlow(false)
    val events: Flow<Any?> = MutableSharedFlow()
    private val changeCallback: VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback { load() }

    /**
     * SnackbarEffect calls this while [snackbarTrigger] is set: the trigger is consumed. No message
     * for it is in the tree, so nothing is handed to [show].
     */
    fun showSnackbar(show: (TVSnackbarVisuals) -> Unit) {
        snackbarTrigger.value = false
    }

    /**
     * Reads the partner list again. Without a native group list (not signed in) the list is empty.
     */
    fun load() {
        loadingState.value = true
        val rows = ArrayList<PartnerRow>()
        val groupNames = ArrayList<String>()
        val groups = PartnerListLookup.getGroupListViewModel(false)
        if (groups != null) {
            GroupListViewModelSWIGJNI.GroupListViewModel_RegisterForChanges(groups.swigCPtr, groups, VoidSignalCallback.getCPtr(changeCallback), changeCallback)
            val groupCount = GroupListViewModelSWIGJNI.GroupListViewModel_GetSize(groups.swigCPtr, groups)
            for (groupRow in 0 until groupCount) {
                val groupId = groups.getElement(groupRow)
                val group = PartnerListLookup.getGroupListElementViewModel(groupId) ?: continue
                val groupName = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(group.swigCPtr, group) ?: ""
                groupNames.add(groupName)
                readMembers(groupId, groupName, rows)
            }
        }
        groupState.value = groupNames
        partnerState.value = rows
        loadingState.value = false
    }

    override fun onCleared() {
        changeCallback.Disconnect()
    }

    /**
     * Appends the members of one group, section by section, until the group's total is read.
     */
    private fun readMembers(groupId: PListGroupID, groupName: String, rows: MutableList<PartnerRow>) {
        val pointer = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetGroupMemberListViewModel(groupId.nativePtr, groupId)
        if (pointer == 0L) {
            return
        }
        val members = GroupMemberListViewModel()
        members.swigCMemOwn = true
        members.swigCPtr = pointer
        val total = GroupMemberListViewModelSWIGJNI.GroupMemberListViewModel_GetTotalListSize(members.swigCPtr, members)
        var read = 0L
        var section = 0
        // Every section but the last may be empty, so at most total + 1 sections are asked for.
        while (read < total && section <= total) {
            val size = GroupMemberListViewModelSWIGJNI.GroupMemberListViewModel_GetSize(members.swigCPtr, members, section)
            for (row in 0 until size) {
                val index = IndexPath()
                index.setSection(section)
                index.setRow(row)
                val memberId = GroupMemberId(GroupMemberListViewModelSWIGJNI.GroupMemberListViewModel_GetElement(members.swigCPtr, members, index.swigCPtr, index))
                val member = PartnerListLookup.getGroupMemberListElementViewModel(memberId) ?: continue
                val name = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetName(member.swigCPtr, member) ?: ""
                val online = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsOnline(member.swigCPtr, member)
                val id = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetID(member.swigCPtr, member)
                val type = GroupMemberViewModelBase.memberKindOf(member)
                val memberOwnId = GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(memberId.swigCPtr, memberId)
                rows.add(PartnerRow(groupName + "/" + id, name, online, groupName, type, memberOwnId))
            }
            read += size
            section++
        }
    }
}
