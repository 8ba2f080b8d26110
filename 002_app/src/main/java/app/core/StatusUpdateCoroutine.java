/*
 * One suspend lambda class serves two jobs chosen by $type: type 0 starts a connection to the
 * captured contact through launchPrimary, and any other type through launchSecondary. invoke
 * creates a fresh copy bound to the given continuation and runs invokeSuspend on it at once.
 * invokeSuspend first checks the result, then passes the contact's id as a string together with
 * ConnectionType2.Unknown, true, null, the view model's launcher and 24. Neither path suspends, so
 * both return the shared unit marker.
 */
package app.core;

public final class StatusUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Invokable2 {
    public final byte $type;
    public final ContactInfoViewModel this$0;
    public final Contact $item;

    public StatusUpdateCoroutine(ContactInfoViewModel contactInfoViewModel, Contact contact, kotlin.coroutines.Continuation continuation, byte type) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.$type = type;
        this.this$0 = contactInfoViewModel;
        this.$item = contact;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the captured view model and contact and changes only the continuation;
        // any type other than 0 becomes 1.
        switch (this.$type) {
            case 0:
                return new StatusUpdateCoroutine(this.this$0, this.$item, continuation, (byte) 0);
            default:
                return new StatusUpdateCoroutine(this.this$0, this.$item, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        byte type = this.$type;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (type) {
            case 0:
                ((StatusUpdateCoroutine) create(coroutineScopeHolder3, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((StatusUpdateCoroutine) create(coroutineScopeHolder3, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte type = this.$type;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        Contact contact = this.$item;
        ContactInfoViewModel contactInfoViewModel = this.this$0;
        switch (type) {
            case 0:
                SharedUtils.throwIfFailed(result);
                ConnectionLauncher.launchPrimary(contactInfoViewModel.contactSource, String.valueOf(contact.id), ConnectionType2.Unknown, true, null, contactInfoViewModel.launcher, 24);
                return unit;
            default:
                SharedUtils.throwIfFailed(result);
                ConnectionLauncher.launchSecondary(contactInfoViewModel.contactSource, String.valueOf(contact.id), ConnectionType2.Unknown, true, null, contactInfoViewModel.launcher, 24);
                return unit;
        }
    }
}
