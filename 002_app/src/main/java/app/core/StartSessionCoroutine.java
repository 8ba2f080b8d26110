/*
 * Two-argument suspend lambda whose mode byte picks one of two bodies, each set up by its own
 * constructor. Mode 0 uses the coroutine scope as receiver and launches two child coroutines: one
 * for the contact invitation view model with the block and value state, one for the group info and
 * UI actions. Mode 1 calls SessionActionRunner.run with the stored version info, string, lambda,
 * dispatcher and block. create copies the captured fields into a fresh instance per call, and
 * invoke creates one and runs it at once.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class StartSessionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements BinaryFunction {
    public final byte mode;
    /**
     * In mode 0 this is the CoroutineScope passed to create; in mode 1 it is the
     * SessionActionRunner from the constructor.
     */
    public Object receiver;
    /**
     * The type of these slots depends on mode, and the casts in create and invokeSuspend must
     * follow each constructor's parameter order.
     */
    public final Object owner;
    public final Object qualifier;
    public final Object extra;
    public final Object extraHolder;
    public final Function0 block;

    public StartSessionCoroutine(ContactInvitationViewModel contactInvitationViewModel, Function0 function0, ValueState valueState, GroupInfo groupInfo, AddContactUiActions addContactUiActions, kotlin.coroutines.Continuation continuation3) {
        // Arity 2: the scope and the continuation.
        super(2, continuation3);
        this.mode = 0;
        this.owner = contactInvitationViewModel;
        this.block = function0;
        this.qualifier = valueState;
        this.extra = groupInfo;
        this.extraHolder = addContactUiActions;
    }

    public StartSessionCoroutine(SessionActionRunner sessionActionRunner, AppVersionInfo appVersionInfo, String str, SwitchLambda4 switchLambda4, ActionDispatcher actionDispatcher, Function0 function0, kotlin.coroutines.Continuation continuation3) {
        super(2, continuation3);
        this.mode = 1;
        this.receiver = sessionActionRunner;
        this.owner = appVersionInfo;
        this.qualifier = str;
        this.extra = switchLambda4;
        this.extraHolder = actionDispatcher;
        this.block = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                StartSessionCoroutine startSessionCoroutine = new StartSessionCoroutine((ContactInvitationViewModel) this.owner, this.block, (ValueState) this.qualifier, (GroupInfo) this.extra, (AddContactUiActions) this.extraHolder, continuation);
                // Mode 0 keeps the create argument as receiver so invokeSuspend can launch into
                // that scope. Mode 1 ignores it and reuses the captured runner.
                startSessionCoroutine.receiver = obj;
                return startSessionCoroutine;
            default:
                return new StartSessionCoroutine((SessionActionRunner) this.receiver, (AppVersionInfo) this.owner, (String) this.qualifier, (SwitchLambda4) this.extra, (ActionDispatcher) this.extraHolder, this.block, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SentinelMarker result = SentinelMarker.INSTANCE;
        switch (this.mode) {
            case 0:
                ((StartSessionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(result);
                return result;
            default:
                ((StartSessionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(result);
                return result;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        SentinelMarker CANCELLED = SentinelMarker.INSTANCE;
        Object obj2 = this.extraHolder;
        Object obj3 = this.extra;
        Object obj4 = this.qualifier;
        Object obj5 = this.owner;
        switch (b) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                SharedUtils.throwIfFailed(obj);
                ContactInvitationViewModel contactInvitationViewModel = (ContactInvitationViewModel) obj5;
                // Mask 3 sets the first two bits, so the null context and start arguments fall
                // back to their defaults.
                CoroutineUtils.launch$default(scope, null, null, new CoroutineTask5(contactInvitationViewModel, this.block, (ValueState) obj4, null, (byte) 1), 3);
                CoroutineUtils.launch$default(scope, null, null, new TaggedSuspendLambda((GroupInfo) obj3, (AddContactUiActions) obj2, null, (byte) 0), 3);
                // Both children are only launched, not awaited, so the body returns right away.
                return CANCELLED;
            default:
                SharedUtils.throwIfFailed(obj);
                ((SessionActionRunner) this.receiver).run((AppVersionInfo) obj5, (String) obj4, (SwitchLambda4) obj3, (ActionDispatcher) obj2, this.block);
                return CANCELLED;
        }
    }
}
