/*
 * Builds two lookup tables, indexed by enum ordinal, that turn EndpointUIState and
 * ConversationType constants into small case numbers starting at 1. Switch statements elsewhere
 * can then branch on a plain int. Both tables are filled once, in the static initializer.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IConversationUIModel;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$teamviewer$chatviewmodel$swig$EndpointUIState;
    public static final int[] $SwitchMap$com$teamviewer$chatviewmodel$swig$IConversationUIModel$ConversationType;

    static {
        // The table is sized from values().length, so every ordinal has a slot. Any constant not
        // assigned below keeps the array default 0, which matches none of the case numbers.
        int[] endpointStates = new int[EndpointUIState.values().length];
        // Each assignment is guarded on its own. If the loaded enum lacks that constant, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining constants are still
        // mapped.
        try {
            endpointStates[EndpointUIState.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            endpointStates[EndpointUIState.OnlineAway.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            endpointStates[EndpointUIState.OnlineBusy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            endpointStates[EndpointUIState.Offline.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow the order of these statements, not the ordinals: Online gets 1
            // and Unknown gets 5, wherever they sit in the enum.
            endpointStates[EndpointUIState.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$chatviewmodel$swig$EndpointUIState = endpointStates;
        // Conversation types use the same scheme, from ComputerConversation as 1 up to Unknown as
        // 7.
        int[] conversationTypes = new int[IConversationUIModel.ConversationType.values().length];
        try {
            conversationTypes[IConversationUIModel.ConversationType.ComputerConversation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypes[IConversationUIModel.ConversationType.GroupConversation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypes[IConversationUIModel.ConversationType.EmptyConversation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypes[IConversationUIModel.ConversationType.GroupConversationWithShardHistory.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypes[IConversationUIModel.ConversationType.ServiceCaseConversation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypes[IConversationUIModel.ConversationType.ContactConversation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            conversationTypes[IConversationUIModel.ConversationType.Unknown.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$chatviewmodel$swig$IConversationUIModel$ConversationType = conversationTypes;
    }
}
