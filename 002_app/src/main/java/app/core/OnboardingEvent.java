/*
 * Defines onboarding statistics events. Each constant works out its event type and tracking switch
 * from a mask, reports the fixed group onboarding, and has an empty value.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public enum OnboardingEvent implements StatisticEvent {
    OnBoardingOpened(null, "onboarding-dialog", 23),
    OnSkipLoginClicked(EventType.Event, "skipped", 20);

    public final EventType type;
    public final boolean tracked;
    public final String label;

    OnboardingEvent(EventType eventType, String label, int mask) {
        // bit 1 selects the default event type, bit 2 disables tracking
        EventType resolvedType = (mask & 1) != 0 ? EventType.View : eventType;
        // With mask 23, bit 1 is set, so OnBoardingOpened is not tracked. With mask 20, bit 1 is
        // clear, so OnSkipLoginClicked is tracked.
        boolean enabled = (mask & 2) == 0;
        this.type = resolvedType;
        this.tracked = enabled;
        this.label = label;
    }

    @Override // app.core.StatisticEvent
    public final String getLabel() {
        // getLabel returns the shared group name. The per-constant label field is returned by
        // getMessage instead.
        return "onboarding";
    }

    @Override // app.core.StatisticEvent
    public final boolean isEnabled() {
        return this.tracked;
    }

    @Override // app.core.StatisticEvent
    public final String getMessage() {
        return this.label;
    }

    @Override // app.core.StatisticEvent
    public final EventType getType() {
        return this.type;
    }

    @Override // app.core.StatisticEvent
    public final String getValue() {
        return "";
    }
}
