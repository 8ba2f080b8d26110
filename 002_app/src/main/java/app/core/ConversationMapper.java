/*
 * Builds a ChatConversation2 from a native conversation model and a supplied id. Title, subtitle,
 * last activity and the unread flag are copied as they are; the avatar, conversation type and
 * endpoint state are translated into app values.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IConversationUIModel;

public abstract class ConversationMapper {
    public static final ChatConversation2 createConversationModel(IConversationUIModel iConversationModel,
                                                                  String conversationId) {
        String title = iConversationModel.GetTitle();
        String description = iConversationModel.GetSubTitle();
        long lastActivity = iConversationModel.GetLastActivityTimestamp();
        boolean hasUnreadMessages = iConversationModel.HasUnreadMessages();
        String avatar = iConversationModel.GetAccountPictureUrl();
        PresenceStatus presenceStatus;
        // A blank picture URL becomes null, so the result never carries a blank avatar string.
        String avatarUrl = StringUtils3.isBlank(avatar) ? null : avatar;
        TargetType targetType;
        IConversationUIModel.ConversationType conversationType = iConversationModel.GetConversationType();
        int typeIndex;
        // A null type maps to index -1. Otherwise the switch map turns the enum ordinal into a
        // case number, and any number not listed below, -1 included, gives TargetType.Unknown.
        if (conversationType == null) {
            typeIndex = -1;
        } else {
            typeIndex = ConversationSwitchMaps.$SwitchMap$com$teamviewer$chatviewmodel$swig$IConversationUIModel$ConversationType[conversationType.ordinal()];
        }

        switch (typeIndex) {
            case 1:
                targetType = TargetType.Contact;
                break;
            case 2:
                targetType = TargetType.Computer;
                break;
            case 3:
            // Two different case numbers both map to Group.
            case 4:
                targetType = TargetType.Group;
                break;
            case 5:
                targetType = TargetType.ServiceCase;
                break;
            case 6:
                targetType = TargetType.Empty;
                break;
            default:
                targetType = TargetType.Unknown;
                break;
        }

        EndpointUIState endpointState = iConversationModel.GetEndpointState();
        int stateIndex;
        // Presence uses the same scheme: a null state or an unlisted case leaves presenceStatus
        // null, and cases 4 and 5 both count as Offline.
        if (endpointState == null) {
            stateIndex = -1;
        } else {
            stateIndex = ConversationSwitchMaps.$SwitchMap$com$teamviewer$chatviewmodel$swig$EndpointUIState[endpointState.ordinal()];
        }

        switch (stateIndex) {
            case 1:
                presenceStatus = PresenceStatus.Online;
                break;
            case 2:
                presenceStatus = PresenceStatus.Busy;
                break;
            case 3:
                presenceStatus = PresenceStatus.Away;
                break;
            case 4:
            case 5:
                presenceStatus = PresenceStatus.Offline;
                break;
            default:
                presenceStatus = null;
        }

        // Arguments follow the constructor order: id, title, subtitle, timestamp, unread flag,
        // target type, avatar, then presence.
        return new ChatConversation2(conversationId, title, description, lastActivity,
            hasUnreadMessages, targetType, avatarUrl, presenceStatus);
    }
}
