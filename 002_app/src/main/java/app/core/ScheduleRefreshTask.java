/*
 * Function0 wrapper that, when invoked, starts a conversation sync with the scope holder,
 * producer, conversation list model, refresh flag holder, change holder, cache map and model
 * locator captured at construction. The type byte selects between branches in both the constructor
 * and invoke, but the branches of each do identical work, so every type behaves the same. The
 * superclass call records a function reference named scheduleRefresh together with its JVM
 * signature.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.IChatUIModelLocator;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ScheduleRefreshTask
extends FunctionRefBase
implements Function0 {
    public final byte type;
    public final CoroutineScopeHolder scope;
    public final ConnectionController producer;
    public final IConversationListUIModel model;
    public final BooleanRefHolder refreshCounter;
    public final MultiTypeHolder flag;
    public final LinkedHashMap cache;
    public final IChatUIModelLocator locator;

    /**
     * All seven collaborators are stored exactly as passed, with no null checks.
     */
    public ScheduleRefreshTask(CoroutineScopeHolder coroutineScopeHolder, ConnectionController producerScope, IConversationListUIModel iConversationListUIModel, BooleanRefHolder refreshCounter, MultiTypeHolder boolAndChatConversationsChange, LinkedHashMap linkedHashMap, IChatUIModelLocator iChatUIModelLocator, byte by2) {
        // The descriptor lists seven parameter types in the same order as the captured fields,
        // with the fourth typed as a BooleanRef.
        super(0, PermissionRequestor.class, "scheduleRefresh", "invokeSuspend$scheduleRefresh(Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlinx/coroutines/channels/ProducerScope;Lcom/ixnevan/chatviewmodel/swig/IConversationListUIModel;Lkotlin/jvm/internal/Ref$BooleanRef;Lcom/ixnevan/remotecontrolviewmodellib/chattab/NativeChatConversations;Ljava/util/Map;Lcom/ixnevan/chatviewmodel/swig/IChatUIModelLocator;)V", 0);
        this.type = by2;
        // Both cases assign the same fields in the same way.
        switch (by2) {
            case 1: {
                this.scope = coroutineScopeHolder;
                this.producer = producerScope;
                this.model = iConversationListUIModel;
                this.refreshCounter = refreshCounter;
                this.flag = boolAndChatConversationsChange;
                this.cache = linkedHashMap;
                this.locator = iChatUIModelLocator;
                return;
            }
            default: {
                this.scope = coroutineScopeHolder;
                this.producer = producerScope;
                this.model = iConversationListUIModel;
                this.refreshCounter = refreshCounter;
                this.flag = boolAndChatConversationsChange;
                this.cache = linkedHashMap;
                this.locator = iChatUIModelLocator;
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Type 0 and every other type take the same path and pass the same arguments.
        switch (this.type) {
            case 0: {
                LinkedHashMap linkedHashMap = this.cache;
                IChatUIModelLocator iChatUIModelLocator = this.locator;
                ChatSyncCoroutine.launchConversationSync(this.scope, this.producer, this.model, this.refreshCounter, this.flag, linkedHashMap, iChatUIModelLocator);
                // SentinelMarker.INSTANCE is returned once the sync call has been made.
                return SentinelMarker.INSTANCE;
            }
            default: {
                LinkedHashMap linkedHashMap = this.cache;
                IChatUIModelLocator iChatUIModelLocator = this.locator;
                ChatSyncCoroutine.launchConversationSync(this.scope, this.producer, this.model, this.refreshCounter, this.flag, linkedHashMap, iChatUIModelLocator);
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
