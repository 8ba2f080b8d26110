/*
 * Declares static native getters that read values from native code: fifteen short-valued
 * identifiers for push notification requests and responses, and one String for the service type.
 * Each is implemented natively, so the library holding it must be loaded before the first call or
 * the JVM throws UnsatisfiedLinkError.
 */
package com.ixnevan.fcm.swig;

public class PushNotificationCommandsSWIGJNI {
  public final static native short RegistrationIdsForDyngateIdResponsePayload_get();
  public final static native short GenericCommandResponse_get();
  public final static native short CreateOrUpdateRegistrationsRequest_get();
  public final static native short MonitoringAlertRequest_get();
  public final static native short MobileWakeRequest_get();
  public final static native short DeviceConnectionAuthenticationRequest_get();
  public final static native short ChatMessageWasReadRequest_get();
  public final static native short ChatMessageWasSentRequest_get();
  public final static native short RequestRegistrationIdsRequest_get();
  public final static native short RequestRegistrationIdsResponse_get();
  public final static native short PushMeetingInvitationRequest_get();
  public final static native short SendLifeARSessionInvitationRequest_get();
  public final static native short SendLifeARSessionInvitationResponse_get();
  public final static native short WakeUpCallRequest_get();
  public final static native short WakeUpCallResponse_get();
  public final static native String PUSH_NOTIFICATION_SERVICE_TYPE_get();
}
