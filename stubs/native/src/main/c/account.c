/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the account: sign-in and the keep-alive.
 */
#include <time.h>

#include "core.h"

/* A trusted-device request (another device's sign-in to the account, which the core decrypts from a
 * push) carries the time it was made: now, in the request's form (UTC, yyyyMMdd'T'HHmmss). Its other
 * fields answer plainly. */
static jlong trusted_device_request_time(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)a; (void)e;
  char text[32];
  time_t now = time(NULL);
  struct tm utc;
  gmtime_r(&now, &utc);
  strftime(text, sizeof text, "%Y%m%dT%H%M%S", &utc);
  return (jlong)(intptr_t)(*env)->NewStringUTF(env, text);
}

const struct special ACCOUNT_SPECIALS[] = {
  {"TrustedDeviceRequestPayloadSWIGJNI", "TrustedDeviceRequestPayloadNative_timeStamp_get", trusted_device_request_time},
  {NULL, NULL, NULL}
};
