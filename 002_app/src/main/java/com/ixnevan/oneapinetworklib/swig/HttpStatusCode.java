package com.ixnevan.oneapinetworklib.swig;

/**
 * HTTP status of a OneAPI response as the native layer passes it: the constant's value is the
 * status number itself, so swigValue() is the code a caller reports (200, 404, ...).
 */
public enum HttpStatusCode {
  Continue(100),
  SwitchingProtocols(101),
  OK(200),
  Created(201),
  Accepted(202),
  NonAuthoritativeInformation(203),
  NoContent(204),
  ResetContent(205),
  PartialContent(206),
  MultipleChoices(300),
  MovedPermanently(301),
  Found(302),
  SeeOther(303),
  NotModified(304),
  TemporaryRedirect(307),
  PermanentRedirect(308),
  BadRequest(400),
  Unauthorized(401),
  PaymentRequired(402),
  Forbidden(403),
  NotFound(404),
  MethodNotAllowed(405),
  NotAcceptable(406),
  ProxyAuthenticationRequired(407),
  RequestTimeout(408),
  Conflict(409),
  Gone(410),
  LengthRequired(411),
  PreconditionFailed(412),
  PayloadTooLarge(413),
  URITooLong(414),
  UnsupportedMediaType(415),
  RangeNotSatisfiable(416),
  ExpectationFailed(417),
  UnprocessableEntity(422),
  TooManyRequests(429),
  InternalServerError(500),
  NotImplemented(501),
  BadGateway(502),
  ServiceUnavailable(503),
  GatewayTimeout(504),
  HTTPVersionNotSupported(505);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The values are status numbers, not positions, so the index shortcut rarely hits and the scan
   * finds the constant. A number with no constant throws IllegalArgumentException.
   */
  public static HttpStatusCode swigToEnum(int swigValue) {
    HttpStatusCode[] swigValues = HttpStatusCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (HttpStatusCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + HttpStatusCode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private HttpStatusCode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private HttpStatusCode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private HttpStatusCode(HttpStatusCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
