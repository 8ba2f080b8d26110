/*
 * Statistics events for the sign-in dialog flow, each fixing an event type, a message key and
 * whether it is reported as enabled. Label and value are always empty. Only ScreenOpened is a View
 * event, and it is also the only disabled one.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public enum SearchAnalyticsEvent implements StatisticEvent {
  ScreenOpened(EventType.View, "login-dialog", false),
  OnSignInClicked(EventType.Event, "sign-in-initiated", true),
  OnCreateAccountClicked(EventType.Event, "create-account-initiated", true),
  OnAuthTabMethod(EventType.Event, "auth-tab-method-used", true),
  OnCustomTabMethod(EventType.Event, "custom-tab-method-used", true);
  public final String key;
  public final boolean isEnabled;
  public final EventType eventType;

  SearchAnalyticsEvent(EventType eventType, String key, boolean isEnabled) {
    this.eventType = eventType;
    this.isEnabled = isEnabled;
    this.key = key;
  }

  @Override
  public String getLabel() {
    return "";
  }

  @Override
  public boolean isEnabled() {
    return this.isEnabled;
  }

  /**
   * The key string serves as the event message.
   */
  @Override
  public String getMessage() {
    return this.key;
  }

  @Override
  public EventType getType() {
    return this.eventType;
  }

  @Override
  public String getValue() {
    return "";
  }
}
