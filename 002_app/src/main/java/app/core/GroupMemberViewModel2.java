/*
 * Exposes one group member to the UI as LiveData, all wired in the constructor from three sources.
 * A DetailsSource supplies twelve LiveData values. The native GroupMemberListElementViewModel
 * inside memberData supplies the name, member id and online state. A partner-list lookup supplies
 * a computer's partner ID. The constructor fills each field in turn, computes the online status
 * once, then registers a native change callback and, when details exist, a delete callback.
 * updateOnlineStatus recomputes onlineStatus from native state; onCleared disconnects the change
 * callback and releases the device-options and license view models.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.IDeviceOptionsViewModel;
import com.ixnevan.remotecontrollib.swig.LicenseViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * As an AndroidX ViewModel its lifetime ends in onCleared, which undoes the native registration
 * made at the end of the constructor.
 */
public final class GroupMemberViewModel2 extends androidx.lifecycle.ViewModel implements MemberViewModel {
    /**
     * Released in onCleared, so ownership passes to this ViewModel and the object must not be used
     * once the ViewModel is cleared.
     */
    public final IDeviceOptionsViewModel deviceOptions;
    /**
     * Its viewModel field is the native list element read for the name, online state and change
     * registration, and getMemberId supplies lastSeen.
     */
    public final GroupMemberViewModelBase memberData;
    /**
     * May be null, in which case the constructor registers no delete callback.
     */
    public final DetailsSource details;
    public final GroupMemberId memberId;
    /**
     * Selects the online-status rule in updateOnlineStatus (Contact versus every other type) and
     * whether shortcutId is looked up at all (Computer only).
     */
    public final MemberType memberType;
    public final LicenseViewModel licenseViewModel;
    /**
     * Each LiveData from here through canMeet is the DetailsSource LiveData itself, assigned by
     * reference, so values posted on that source reach observers of these fields.
     */
    public final LiveData displayName;
    public final LiveData subtitle;
    public final LiveData statusText;
    public final LiveData companyName;
    public final LiveData emailAddress;
    public final LiveData canChat;
    public final LiveData canVideo;
    public final LiveData canFileTransfer;
    public final LiveData canRemoteControl;
    public final LiveData canVoIP;
    public final LiveData canShare;
    public final LiveData canMeet;
    /**
     * The only LiveData this class writes; created empty and first filled by the
     * updateOnlineStatus call in the constructor.
     */
    public final androidx.lifecycle.MutableLiveData onlineStatus;
    /** The id of the member's home-screen shortcut: a computer's partner ID, else null. */
    public final LiveData shortcutId;
    /**
     * Read once from the native element at construction, so later native renames do not change
     * this field.
     */
    public final String name;
    /**
     * Holds memberData.getMemberId(); the same value is wrapped in a PListComputerID for the
     * shortcutId lookup.
     */
    public final long lastSeen;
    /**
     * Wraps a MemberEventHandler built with byte 0; registered for native element changes in the
     * constructor and disconnected in onCleared.
     */
    public final VoidSignalCallback changeCallback;
    public final EventSignal diagnosticsHandler;

    /**
     * Every LiveData field is non-null after construction. A null detailsSource, or a getter
     * returning null, leaves a androidx.lifecycle.MutableLiveData holding the type's default: "" for the text fields and
     * false for the capability flags.
     */
    public GroupMemberViewModel2(IDeviceOptionsViewModel deviceOptionsViewModel, GroupMemberViewModelBase groupMemberViewModelBase, DetailsSource detailsSource, GroupMemberId groupMemberId, MemberType memberType, LicenseViewModel licenseViewModel) {
        androidx.lifecycle.MutableLiveData displayNameFlag;
        androidx.lifecycle.MutableLiveData subtitleFlag;
        androidx.lifecycle.MutableLiveData statusTextFlag;
        androidx.lifecycle.MutableLiveData companyNameFlag;
        androidx.lifecycle.MutableLiveData emailAddressFlag;
        androidx.lifecycle.MutableLiveData canChatFlag;
        androidx.lifecycle.MutableLiveData canVideoFlag;
        androidx.lifecycle.MutableLiveData canFileTransferFlag;
        androidx.lifecycle.MutableLiveData canRemoteControlFlag;
        androidx.lifecycle.MutableLiveData canVoIPFlag;
        androidx.lifecycle.MutableLiveData canShareFlag;
        androidx.lifecycle.MutableLiveData canMeetFlag;
        // Captured up front because both the name read and the change registration near the end of
        // the constructor go through this native element.
        GroupMemberListElementViewModel groupMemberListElementViewModel = groupMemberViewModelBase.viewModel;
        // Boxed zero samples used by the numeric fallback branches of all twelve default
        // computations.
        Long zeroLong = 0L;
        Double zeroDouble = 0.0;
        Integer zeroInt = 0;
        // getClass() only dereferences memberType, so a null member type fails here with
        // NullPointerException before any field is set.
        memberType.getClass();
        this.deviceOptions = deviceOptionsViewModel;
        this.memberData = groupMemberViewModelBase;
        this.details = detailsSource;
        this.memberId = groupMemberId;
        this.memberType = memberType;
        this.licenseViewModel = licenseViewModel;
        // Every one of the twelve DetailsSource values follows this pattern: fetch it if
        // detailsSource exists, compute a default for its type, build a fallback holder, and keep
        // the fetched LiveData unless it is null.
        if (detailsSource != null) {
            displayNameFlag = detailsSource.getDisplayNameData();
        } else {
            displayNameFlag = null;
        }

        // Fallback value picked by the requested type: "", false, 0, 0.0 or 0L
        ReflectionFactory typeFactory = new ReflectionFactory();
        // Worked case: String.class accepts "", so the first test sets displayNameDefault to the
        // empty string and none of the later checks run.
        KClass displayNameType = typeFactory.getOrCreateKotlinClass(String.class);
        String displayNameDefault;
        if (displayNameType.isInstance("")) {
            displayNameDefault = "";
        } else {
            Boolean falseValue = Boolean.FALSE;
            if (displayNameType.isInstance(falseValue)) {
                displayNameDefault = (String) (Object) falseValue;
            } else if (displayNameType.isInstance(zeroInt)) {
                displayNameDefault = (String) (Object) zeroInt;
            } else if (displayNameType.isInstance(zeroDouble)) {
                displayNameDefault = (String) (Object) zeroDouble;
            } else {
                // A type matching none of the five samples goes to TypeErrors.unsupportedType();
                // the throw null after it ends that path so the default is definitely assigned
                // below.
                if (!displayNameType.isInstance(zeroLong)) {
                    TypeErrors.unsupportedType();
                    throw null;
                }
                displayNameDefault = (String) (Object) zeroLong;
            }
        }
        // The fallback holder is built even when a fetched LiveData exists; only one of the two
        // ends up in the field.
        androidx.lifecycle.MutableLiveData displayNameFallback = new androidx.lifecycle.MutableLiveData(displayNameDefault);

        // When the source gave nothing, observers get the fallback holder, which this class never
        // sets again.
        if (displayNameFlag == null) {
            displayNameFlag = displayNameFallback;
        }
        this.displayName = displayNameFlag;
        if (detailsSource != null) {
            // subtitle is fed by getGroupNameData.
            subtitleFlag = detailsSource.getGroupNameData();
        } else {
            subtitleFlag = null;
        }
        KClass subtitleType = typeFactory.getOrCreateKotlinClass(String.class);
        String subtitleDefault;
        if (subtitleType.isInstance("")) {
            subtitleDefault = "";
        } else {
            Boolean falseValue = Boolean.FALSE;
            if (subtitleType.isInstance(falseValue)) {
                subtitleDefault = (String) (Object) falseValue;
            } else if (subtitleType.isInstance(zeroInt)) {
                subtitleDefault = (String) (Object) zeroInt;
            } else if (subtitleType.isInstance(zeroDouble)) {
                subtitleDefault = (String) (Object) zeroDouble;
            } else {
                if (!subtitleType.isInstance(zeroLong)) {
                    TypeErrors.unsupportedType();
                    throw null;
                }
                subtitleDefault = (String) (Object) zeroLong;
            }
        }
        androidx.lifecycle.MutableLiveData subtitleFallback = new androidx.lifecycle.MutableLiveData(subtitleDefault);

        if (subtitleFlag == null) {
            subtitleFlag = subtitleFallback;
        }
        this.subtitle = subtitleFlag;
        if (detailsSource != null) {
            // statusText is fed by getSubtitleData.
            statusTextFlag = detailsSource.getSubtitleData();
        } else {
            statusTextFlag = null;
        }
        KClass statusTextType = typeFactory.getOrCreateKotlinClass(String.class);
        String statusTextDefault;
        if (statusTextType.isInstance("")) {
            statusTextDefault = "";
        } else {
            Boolean falseValue = Boolean.FALSE;
            if (statusTextType.isInstance(falseValue)) {
                statusTextDefault = (String) (Object) falseValue;
            } else if (statusTextType.isInstance(zeroInt)) {
                statusTextDefault = (String) (Object) zeroInt;
            } else if (statusTextType.isInstance(zeroDouble)) {
                statusTextDefault = (String) (Object) zeroDouble;
            } else {
                if (!statusTextType.isInstance(zeroLong)) {
                    TypeErrors.unsupportedType();
                    throw null;
                }
                statusTextDefault = (String) (Object) zeroLong;
            }
        }
        androidx.lifecycle.MutableLiveData statusTextFallback = new androidx.lifecycle.MutableLiveData(statusTextDefault);

        if (statusTextFlag == null) {
            statusTextFlag = statusTextFallback;
        }
        this.statusText = statusTextFlag;
        if (detailsSource != null) {
            // companyName is fed by getNoteData.
            companyNameFlag = detailsSource.getNoteData();
        } else {
            companyNameFlag = null;
        }
        KClass companyNameType = typeFactory.getOrCreateKotlinClass(String.class);
        String companyNameDefault;
        if (companyNameType.isInstance("")) {
            companyNameDefault = "";
        } else {
            Boolean falseValue = Boolean.FALSE;
            if (companyNameType.isInstance(falseValue)) {
                companyNameDefault = (String) (Object) falseValue;
            } else if (companyNameType.isInstance(zeroInt)) {
                companyNameDefault = (String) (Object) zeroInt;
            } else if (companyNameType.isInstance(zeroDouble)) {
                companyNameDefault = (String) (Object) zeroDouble;
            } else {
                if (!companyNameType.isInstance(zeroLong)) {
                    TypeErrors.unsupportedType();
                    throw null;
                }
                companyNameDefault = (String) (Object) zeroLong;
            }
        }
        androidx.lifecycle.MutableLiveData companyNameFallback = new androidx.lifecycle.MutableLiveData(companyNameDefault);

        if (companyNameFlag == null) {
            companyNameFlag = companyNameFallback;
        }
        this.companyName = companyNameFlag;
        if (detailsSource != null) {
            // emailAddress is fed by getAccountPictureUrlData.
            emailAddressFlag = detailsSource.getAccountPictureUrlData();
        } else {
            emailAddressFlag = null;
        }
        KClass emailAddressType = typeFactory.getOrCreateKotlinClass(String.class);
        String emailAddressDefault;
        if (emailAddressType.isInstance("")) {
            emailAddressDefault = "";
        } else {
            Boolean falseValue = Boolean.FALSE;
            if (emailAddressType.isInstance(falseValue)) {
                emailAddressDefault = (String) (Object) falseValue;
            } else if (emailAddressType.isInstance(zeroInt)) {
                emailAddressDefault = (String) (Object) zeroInt;
            } else if (emailAddressType.isInstance(zeroDouble)) {
                emailAddressDefault = (String) (Object) zeroDouble;
            } else {
                if (!emailAddressType.isInstance(zeroLong)) {
                    TypeErrors.unsupportedType();
                    throw null;
                }
                emailAddressDefault = (String) (Object) zeroLong;
            }
        }
        androidx.lifecycle.MutableLiveData emailAddressFallback = new androidx.lifecycle.MutableLiveData(emailAddressDefault);

        if (emailAddressFlag == null) {
            emailAddressFlag = emailAddressFallback;
        }
        this.emailAddress = emailAddressFlag;
        if (detailsSource != null) {
            // canChat is fed by getShowConnectData; from here on the default is computed for
            // Boolean.class.
            canChatFlag = detailsSource.getShowConnectData();
        } else {
            canChatFlag = null;
        }
        // Worked case: Boolean.class rejects "", then accepts Boolean.FALSE, so canChatDefault
        // stays false and the numeric branches are skipped.
        KClass canChatType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canChatDefault;
        if (canChatType.isInstance("")) {
            canChatDefault = (Boolean) (Object) "";
        } else {
            // FALSE is assigned before the test so that, when the type accepts it, no further
            // branch has to set the default.
            canChatDefault = Boolean.FALSE;
            if (!canChatType.isInstance(canChatDefault)) {
                if (canChatType.isInstance(zeroInt)) {
                    canChatDefault = (Boolean) (Object) zeroInt;
                } else if (canChatType.isInstance(zeroDouble)) {
                    canChatDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canChatType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canChatDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canChatFallback = new androidx.lifecycle.MutableLiveData(canChatDefault);

        if (canChatFlag == null) {
            canChatFlag = canChatFallback;
        }
        this.canChat = canChatFlag;
        if (detailsSource != null) {
            // canVideo is fed by getShowConnectConfirmData.
            canVideoFlag = detailsSource.getShowConnectConfirmData();
        } else {
            canVideoFlag = null;
        }
        KClass canVideoType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canVideoDefault;
        if (canVideoType.isInstance("")) {
            canVideoDefault = (Boolean) (Object) "";
        } else {
            canVideoDefault = Boolean.FALSE;
            if (!canVideoType.isInstance(canVideoDefault)) {
                if (canVideoType.isInstance(zeroInt)) {
                    canVideoDefault = (Boolean) (Object) zeroInt;
                } else if (canVideoType.isInstance(zeroDouble)) {
                    canVideoDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canVideoType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canVideoDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canVideoFallback = new androidx.lifecycle.MutableLiveData(canVideoDefault);

        if (canVideoFlag == null) {
            canVideoFlag = canVideoFallback;
        }
        this.canVideo = canVideoFlag;
        if (detailsSource != null) {
            // canFileTransfer is fed by getShowConnectRemoteAccessData.
            canFileTransferFlag = detailsSource.getShowConnectRemoteAccessData();
        } else {
            canFileTransferFlag = null;
        }
        KClass canFileTransferType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canFileTransferDefault;
        if (canFileTransferType.isInstance("")) {
            canFileTransferDefault = (Boolean) (Object) "";
        } else {
            canFileTransferDefault = Boolean.FALSE;
            if (!canFileTransferType.isInstance(canFileTransferDefault)) {
                if (canFileTransferType.isInstance(zeroInt)) {
                    canFileTransferDefault = (Boolean) (Object) zeroInt;
                } else if (canFileTransferType.isInstance(zeroDouble)) {
                    canFileTransferDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canFileTransferType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canFileTransferDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canFileTransferFallback = new androidx.lifecycle.MutableLiveData(canFileTransferDefault);

        if (canFileTransferFlag == null) {
            canFileTransferFlag = canFileTransferFallback;
        }
        this.canFileTransfer = canFileTransferFlag;
        if (detailsSource != null) {
            // canRemoteControl is fed by getShowFileTransferData.
            canRemoteControlFlag = detailsSource.getShowFileTransferData();
        } else {
            canRemoteControlFlag = null;
        }
        KClass canRemoteControlType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canRemoteControlDefault;
        if (canRemoteControlType.isInstance("")) {
            canRemoteControlDefault = (Boolean) (Object) "";
        } else {
            canRemoteControlDefault = Boolean.FALSE;
            if (!canRemoteControlType.isInstance(canRemoteControlDefault)) {
                if (canRemoteControlType.isInstance(zeroInt)) {
                    canRemoteControlDefault = (Boolean) (Object) zeroInt;
                } else if (canRemoteControlType.isInstance(zeroDouble)) {
                    canRemoteControlDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canRemoteControlType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canRemoteControlDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canRemoteControlFallback = new androidx.lifecycle.MutableLiveData(canRemoteControlDefault);

        if (canRemoteControlFlag == null) {
            canRemoteControlFlag = canRemoteControlFallback;
        }
        this.canRemoteControl = canRemoteControlFlag;
        if (detailsSource != null) {
            // canVoIP is fed by getShowChatToData.
            canVoIPFlag = detailsSource.getShowChatToData();
        } else {
            canVoIPFlag = null;
        }
        KClass canVoIPType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canVoIPDefault;
        if (canVoIPType.isInstance("")) {
            canVoIPDefault = (Boolean) (Object) "";
        } else {
            canVoIPDefault = Boolean.FALSE;
            if (!canVoIPType.isInstance(canVoIPDefault)) {
                if (canVoIPType.isInstance(zeroInt)) {
                    canVoIPDefault = (Boolean) (Object) zeroInt;
                } else if (canVoIPType.isInstance(zeroDouble)) {
                    canVoIPDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canVoIPType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canVoIPDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canVoIPFallback = new androidx.lifecycle.MutableLiveData(canVoIPDefault);

        if (canVoIPFlag == null) {
            canVoIPFlag = canVoIPFallback;
        }
        this.canVoIP = canVoIPFlag;
        if (detailsSource != null) {
            // canShare is fed by getShowAlarmsOverviewData.
            canShareFlag = detailsSource.getShowAlarmsOverviewData();
        } else {
            canShareFlag = null;
        }
        KClass canShareType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canShareDefault;
        if (canShareType.isInstance("")) {
            canShareDefault = (Boolean) (Object) "";
        } else {
            canShareDefault = Boolean.FALSE;
            if (!canShareType.isInstance(canShareDefault)) {
                if (canShareType.isInstance(zeroInt)) {
                    canShareDefault = (Boolean) (Object) zeroInt;
                } else if (canShareType.isInstance(zeroDouble)) {
                    canShareDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canShareType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canShareDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canShareFallback = new androidx.lifecycle.MutableLiveData(canShareDefault);

        if (canShareFlag == null) {
            canShareFlag = canShareFallback;
        }
        this.canShare = canShareFlag;
        if (detailsSource != null) {
            // canMeet is fed by getShowWakeOnLanData.
            canMeetFlag = detailsSource.getShowWakeOnLanData();
        } else {
            canMeetFlag = null;
        }
        KClass canMeetType = typeFactory.getOrCreateKotlinClass(Boolean.class);
        Boolean canMeetDefault;
        if (canMeetType.isInstance("")) {
            canMeetDefault = (Boolean) (Object) "";
        } else {
            canMeetDefault = Boolean.FALSE;
            if (!canMeetType.isInstance(canMeetDefault)) {
                if (canMeetType.isInstance(zeroInt)) {
                    canMeetDefault = (Boolean) (Object) zeroInt;
                } else if (canMeetType.isInstance(zeroDouble)) {
                    canMeetDefault = (Boolean) (Object) zeroDouble;
                } else {
                    if (!canMeetType.isInstance(zeroLong)) {
                        TypeErrors.unsupportedType();
                        throw null;
                    }
                    canMeetDefault = (Boolean) (Object) zeroLong;
                }
            }
        }
        androidx.lifecycle.MutableLiveData canMeetFallback = new androidx.lifecycle.MutableLiveData(canMeetDefault);

        if (canMeetFlag == null) {
            canMeetFlag = canMeetFallback;
        }
        this.canMeet = canMeetFlag;
        // Starts without a value; the updateOnlineStatus call below gives it one before the
        // constructor returns.
        this.onlineStatus = new androidx.lifecycle.MutableLiveData();
        // Read through the SWIG JNI bridge with the element's native pointer; the getClass() that
        // follows rejects a null name with NullPointerException.
        String memberName = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetName(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel);
        memberName.getClass();
        this.name = memberName;
        this.lastSeen = groupMemberViewModelBase.getMemberId();
        // Only Computer members trigger a lookup, keyed by the member id wrapped as a
        // PListComputerID; a Contact, for example, skips it and shortcutId holds null.
        ComputerEditViewModel computer = memberType == MemberType.Computer
                ? PartnerListLookup.getComputerEditViewModel(new PListComputerID(this.lastSeen)) : null;
        // A failed lookup and a computer without a partner ID both leave partnerId null, and so
        // shortcutId's value null.
        PListDyngateID partnerId = computer != null ? computer.getDyngateID() : null;
        // The shortcut value is the partner ID converted to a string on the native side.
        this.shortcutId = new androidx.lifecycle.MutableLiveData(partnerId != null ? PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(partnerId.nativePtr, partnerId) : null);
        // The callback must exist before registration, because RegisterForChanges takes both its
        // native pointer and the Java object.
        this.changeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new MemberEventHandler(this, (byte) 0));
        this.diagnosticsHandler = new EventSignal();
        // Computed before registering for changes so onlineStatus already holds a value; because
        // it calls LiveData.setValue, the constructor must run on the main thread.
        updateOnlineStatus();
        // From here the native element can reach this object through changeCallback until
        // onCleared disconnects it.
        GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel, VoidSignalCallback.getCPtr(this.changeCallback), this.changeCallback);
        // The delete callback uses a second MemberEventHandler, built with byte 1, and is skipped
        // when there is no details source.
        if (detailsSource != null) {
            detailsSource.registerDeleteCallback(new MemberEventHandler(this, (byte) 1));
        }
    }

    /**
     * Called by AndroidX when the owning store clears this ViewModel; afterwards deviceOptions and
     * licenseViewModel are released and must not be touched.
     */
    @Override
    public final void onCleared() {
        // The change callback is disconnected before the two releases below, so native change
        // signals are cut off first.
        this.changeCallback.Disconnect();
        this.deviceOptions.release();
        this.licenseViewModel.release();
    }

    /**
     * Recomputes onlineStatus from the native element and publishes it with setValue, so callers
     * must be on the main thread.
     */
    public final void updateOnlineStatus() {
        OnlineStatus online = OnlineStatus.Online;
        OnlineStatus away = OnlineStatus.Away;
        // Offline is the starting value and is kept whenever no rule below replaces it.
        OnlineStatus status = OnlineStatus.Offline;

        MemberType memberType = this.memberType;
        MemberType contact = MemberType.Contact;
        GroupMemberViewModelBase groupMemberViewModelBase = this.memberData;
        // Contacts map the native ViewModelOnlineState: Online to Online, OnlineAway to Away,
        // OnlineBusy to Busy, and any other state stays Offline.
        if (memberType == contact) {
            GroupMemberListElementViewModel groupMemberListElementViewModel = groupMemberViewModelBase.viewModel;
            int onlineState = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetOnlineState(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel);
            ViewModelOnlineState state = ViewModelOnlineState.swigToEnum(onlineState);
            // Fails fast with NullPointerException if swigToEnum gives null for the native value.
            state.getClass();
            switch (state) {
                case Online:
                    status = online;
                    break;
                case OnlineAway:
                    status = away;
                    break;
                case OnlineBusy:
                    status = OnlineStatus.Busy;
                    break;
                default:
                    break;
            }
        } else {
            // Other member types ignore the detailed state: online wins, else an active mobile
            // wake counts as Away, else Offline. For example, offline with mobile wake active
            // yields Away.
            GroupMemberListElementViewModel onlineViewModel = groupMemberViewModelBase.viewModel;
            if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsOnline(onlineViewModel.swigCPtr, onlineViewModel)) {
                status = online;
            } else {
                GroupMemberListElementViewModel wakeViewModel = groupMemberViewModelBase.viewModel;
                if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsMobileWakeActive(wakeViewModel.swigCPtr, wakeViewModel)) {
                    status = away;
                }
            }
        }
        this.onlineStatus.setValue(status);
    }
}
