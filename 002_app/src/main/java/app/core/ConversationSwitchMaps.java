/*
 * Builds two lookup tables, indexed by enum ordinal, that turn a conversation type or an endpoint
 * presence state into a small case number for switch statements. Both arrays are filled once, in
 * the static initializer, and then kept in public static fields.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.EndpointUIState;
import com.ixnevan.chatviewmodel.swig.IConversationUIModel;

public abstract class ConversationSwitchMaps {
   public static final int[] $SwitchMap$com$teamviewer$chatviewmodel$swig$IConversationUIModel$ConversationType;
   public static final int[] $SwitchMap$com$teamviewer$chatviewmodel$swig$EndpointUIState;

   static {
      // The array is sized from values(), so every constant has a slot; any slot not assigned
      // below stays 0, which matches no case number.
      int[] conversationTypes = new int[IConversationUIModel.ConversationType.values().length];
      // Each assignment has its own try, so a constant missing at run time raises NoSuchFieldError
      // for that slot only and the remaining slots are still filled.
      try {
         conversationTypes[IConversationUIModel.ConversationType.ContactConversation.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         conversationTypes[IConversationUIModel.ConversationType.ComputerConversation.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         conversationTypes[IConversationUIModel.ConversationType.GroupConversation.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         conversationTypes[IConversationUIModel.ConversationType.GroupConversationWithShardHistory.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         conversationTypes[IConversationUIModel.ConversationType.ServiceCaseConversation.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         conversationTypes[IConversationUIModel.ConversationType.EmptyConversation.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$teamviewer$chatviewmodel$swig$IConversationUIModel$ConversationType = conversationTypes;
      // Endpoint states get numbers 1 to 5 in the order Online, OnlineBusy, OnlineAway, Offline,
      // Unknown; for example, OnlineAway's ordinal slot holds 3.
      int[] endpointStates = new int[EndpointUIState.values().length];
      try {
         endpointStates[EndpointUIState.Online.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         endpointStates[EndpointUIState.OnlineBusy.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         endpointStates[EndpointUIState.OnlineAway.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         endpointStates[EndpointUIState.Offline.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         endpointStates[EndpointUIState.Unknown.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$teamviewer$chatviewmodel$swig$EndpointUIState = endpointStates;
   }
}
