/*
 * Zero-argument click handler that pairs a wrapped action with a statistics event chosen by kind.
 * For most kinds it reports the event first and then runs the action. Kinds 22 and 23 run the
 * action first and report afterward, and kinds 4, 7, 12, 13, 24 and 28 run the action with no
 * report. Every kind returns Unit except 8, which returns Boolean.TRUE. Any kind outside 0 to 28,
 * including a negative byte, falls to the default branch.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class StatisticsClickAction implements Function0 {
    public final byte kind;
    public final Function0 action;

    public StatisticsClickAction(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // In the kinds that report first, the event is sent before action.invoke(), so a click is
        // counted even if the action then throws.
        switch (this.kind) {
            case 0:
                StatisticsReporter.report(SessionEventType.OnActionMenuClicked);
                action.invoke();
                return unit;
            case 1:
                StatisticsReporter.report(SessionEventType.OnActionConfirmClicked);
                action.invoke();
                return unit;
            case 2:
                // Kinds 2, 3, 5, 6, 11 and 25 to 27 report device-detail events, while the
                // session-action kinds report SessionEventType events.
                StatisticsReporter.report(DeviceDetailEvent.OnScanQrCodeClicked);
                action.invoke();
                return unit;
            case 3:
                StatisticsReporter.report(DeviceDetailEvent.OnCancelRemoteDeviceToYourAccountClicked);
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                StatisticsReporter.report(DeviceDetailEvent.OnAddRemoteDeviceViaIdClicked);
                action.invoke();
                return unit;
            case 6:
                StatisticsReporter.report(DeviceDetailEvent.OnCancelRemoteDeviceViaIdClicked);
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return Boolean.TRUE;
            case 9:
                // Kinds 9 and 10 report a chat event and a settings event respectively.
                StatisticsReporter.report(ChatStatisticsEvent.OnNewChatFabClicked);
                action.invoke();
                return unit;
            case 10:
                StatisticsReporter.report(StatisticsEvent2.SettingsClicked);
                action.invoke();
                return unit;
            case 11:
                StatisticsReporter.report(DeviceDetailEvent.OnAddRemoteDeviceToYourAccountGotItClicked);
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                StatisticsReporter.report(SessionEventType.OnActionOpenClicked);
                action.invoke();
                return unit;
            case 15:
                StatisticsReporter.report(SessionEventType.OnActionCloseClicked);
                action.invoke();
                return unit;
            // Kinds 16, 17 and 18 send the same events as kinds 1, 15 and 14.
            case 16:
                StatisticsReporter.report(SessionEventType.OnActionConfirmClicked);
                action.invoke();
                return unit;
            case 17:
                StatisticsReporter.report(SessionEventType.OnActionCloseClicked);
                action.invoke();
                return unit;
            case 18:
                StatisticsReporter.report(SessionEventType.OnActionOpenClicked);
                action.invoke();
                return unit;
            case 19:
                StatisticsReporter.report(SessionEventType.OnActionEditClicked);
                action.invoke();
                return unit;
            case 20:
                StatisticsReporter.report(SessionEventType.OnActionRemoveClicked);
                action.invoke();
                return unit;
            case 21:
                StatisticsReporter.report(SessionEventType.OnActionShareClicked);
                action.invoke();
                return unit;
            case 22:
                action.invoke();
                StatisticsReporter.report(SessionEventType.OnActionCompletedAfterClick);
                return unit;
            // Kinds 22 and 23 report only after the action returns, so the completion event is not
            // sent if the action throws.
            case 23:
                action.invoke();
                StatisticsReporter.report(SessionEventType.OnActionDoneAfterClick);
                return unit;
            case 24:
                action.invoke();
                return unit;
            case 25:
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailMobileWakeClicked);
                action.invoke();
                return unit;
            case 26:
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailPromptForConfirmationClicked);
                action.invoke();
                return unit;
            case 27:
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailTransferFilesClicked);
                action.invoke();
                return unit;
            case 28:
                // Kind 28 is the only branch that tolerates a null action; every other branch
                // calls invoke on it directly.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            // The default branch serves every kind not listed above, so a new kind added without
            // its own case reports the edit-session event.
            default:
                StatisticsReporter.report(SessionInfoEvent.OnSessionInfoEditSessionClicked);
                action.invoke();
                return unit;
        }
    }
}
