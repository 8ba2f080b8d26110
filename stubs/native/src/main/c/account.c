/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the account: sign-in, the keep-alive and feedback.
 *
 * The core's init (NativeLibTvExt.jniInit) answers true: the core is initialised, with nobody signed
 * in. Sign-in is not rebuilt: the core's token login (the redirect the web sign-in hands back, whatever
 * token it carries) signs the user in, and sign-out signs out. From then on the account answers
 * accordingly (IsLoggedIn, ShowLoggedInView, the login state: LoggedIn, else ReadyForLogin, the login
 * name), and each change is signalled through the callbacks the screens registered: the login-state
 * signal, the containers' change signal, the account's login-state listeners (with the new state) and,
 * for a sign-in, the login result's success. A login result callback gets no
 * answer when it is registered (no error comes before a sign-in was tried). A disconnected signal
 * callback is called no more.
 * The keep-alive reaches its servers: when the network or the keep-alive is started it reports Online
 * to the app's keep-alive controller (NetworkMonitor.getState().onConnectionEvent), as the core
 * reports its keep-alive state, and Offline when they are stopped.
 * Feedback is taken: its text is written to the core's log and its upload answers sent.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#include "core.h"

#define MAX_REGISTERED 256
#define LOGIN_NAME "user"
#define LOGIN_STATE_LOGGED_IN 4 /* LoginState.LoggedIn */
#define LOGIN_STATE_READY 2     /* LoginState.ReadyForLogin: nobody signed in */

static int signed_in;
static pthread_mutex_t account_lock = PTHREAD_MUTEX_INITIALIZER;

/* the callbacks registered for each signal, weak references */
enum signal { LOGIN_STATE, CONTAINER_CHANGES, LOGIN_RESULT, ACCOUNT_CHANGES, SIGNAL_COUNT };
static jweak registered[SIGNAL_COUNT][MAX_REGISTERED];

static void remember(JNIEnv *env, enum signal signal, jobject callback) {
  if (callback == NULL) return;
  pthread_mutex_lock(&account_lock);
  int slot = -1;
  for (int i = 0; i < MAX_REGISTERED; i++) {
    if (registered[signal][i] == NULL || (*env)->IsSameObject(env, registered[signal][i], NULL)) { slot = i; break; }
  }
  if (slot >= 0) {
    if (registered[signal][slot]) (*env)->DeleteWeakGlobalRef(env, registered[signal][slot]);
    registered[signal][slot] = (*env)->NewWeakGlobalRef(env, callback);
  }
  pthread_mutex_unlock(&account_lock);
}

static void forget(JNIEnv *env, jobject callback) {
  pthread_mutex_lock(&account_lock);
  for (int s = 0; s < SIGNAL_COUNT; s++) {
    for (int i = 0; i < MAX_REGISTERED; i++) {
      if (registered[s][i] && (*env)->IsSameObject(env, registered[s][i], callback)) {
        (*env)->DeleteWeakGlobalRef(env, registered[s][i]);
        registered[s][i] = NULL;
      }
    }
  }
  pthread_mutex_unlock(&account_lock);
}

/* Calls the named upcall of every callback registered for the signal with the given values (outside
 * the lock: a callback may register). */
static void emit(JNIEnv *env, enum signal signal, const char *upcall, const jvalue *values, int count) {
  jobject callbacks[MAX_REGISTERED];
  int n = 0;
  pthread_mutex_lock(&account_lock);
  for (int i = 0; i < MAX_REGISTERED; i++) {
    if (registered[signal][i]) {
      jobject o = (*env)->NewLocalRef(env, registered[signal][i]);
      if (o) callbacks[n++] = o;
    }
  }
  pthread_mutex_unlock(&account_lock);
  for (int i = 0; i < n; i++) {
    call_upcall(env, callbacks[i], upcall, values, count);
    (*env)->DeleteLocalRef(env, callbacks[i]);
  }
}

static void set_signed_in(JNIEnv *env, int value) {
  signed_in = value;
  jvalue state = {.i = value ? LOGIN_STATE_LOGGED_IN : LOGIN_STATE_READY};
  emit(env, LOGIN_STATE, "PerformCallback", NULL, 0);
  emit(env, CONTAINER_CHANGES, "PerformCallback", NULL, 0);
  emit(env, ACCOUNT_CHANGES, "PerformCallback", &state, 1);
  if (value) emit(env, LOGIN_RESULT, "PerformSuccess", NULL, 0);
}

/* (long self, Self self_, String token) */
/* the core's init: an initialised core, with nobody signed in and no callback registered */
static jlong init(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self;
  signed_in = 0;
  pthread_mutex_lock(&account_lock);
  for (int s = 0; s < SIGNAL_COUNT; s++) {
    for (int i = 0; i < MAX_REGISTERED; i++) {
      if (registered[s][i]) (*env)->DeleteWeakGlobalRef(env, registered[s][i]);
      registered[s][i] = NULL;
    }
  }
  pthread_mutex_unlock(&account_lock);
  (void)a; (void)e;
  return JNI_TRUE;
}

static jlong start_url_token_login(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)a; (void)e;
  set_signed_in(env, 1);
  return 0;
}

/* (long self, Self self_, long callback, Callback callback_): kept, not answered */
static jlong register_login_state(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  remember(env, LOGIN_STATE, (jobject)a[3]);
  return 0;
}

/* the account's login-state listeners: told the new state (AccountLoginStateChangedSignalCallback) */
static jlong register_account_changes(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  remember(env, ACCOUNT_CHANGES, (jobject)a[3]);
  return 0;
}

static jlong register_login_result(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  remember(env, LOGIN_RESULT, (jobject)a[3]);
  return 0;
}

/* kept, and answered once as every callback is */
static jlong register_container_changes(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self;
  remember(env, CONTAINER_CHANGES, (jobject)a[3]);
  return plain_answer(env, e, a);
}

/* (long self, SignalCallbackBase self_) */
static jlong disconnect(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  forget(env, (jobject)a[1]);
  forget_callback(env, (jobject)a[1]);
  return 0;
}

static jlong is_signed_in(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)a; (void)e;
  return signed_in;
}

static jlong login_state(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)a; (void)e;
  return signed_in ? LOGIN_STATE_LOGGED_IN : LOGIN_STATE_READY;
}

static jlong login_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)a; (void)e;
  return (jlong)(intptr_t)(*env)->NewStringUTF(env, signed_in ? LOGIN_NAME : "");
}

/* (long self, LogoutViewModel self_, long callback, ErrorCodeResultCallback callback_) */
static jlong log_out(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  set_signed_in(env, 0);
  call_upcall(env, (jobject)a[3], "PerformSuccess", NULL, 0);
  return 0;
}

/* Tells the app's keep-alive controller the keep-alive's state (a ConnectionState2 name). */
static void report_keep_alive(JNIEnv *env, const char *state) {
  jclass monitor = (*env)->FindClass(env, "app/core/NetworkMonitor");
  jclass states = monitor ? (*env)->FindClass(env, "app/core/ConnectionState2") : NULL;
  jmethodID get_state = states ? (*env)->GetStaticMethodID(env, monitor, "getState", "()Lapp/core/KeepAliveController2;") : NULL;
  jfieldID state_field = get_state ? (*env)->GetStaticFieldID(env, states, state, "Lapp/core/ConnectionState2;") : NULL;
  jobject controller = state_field ? (*env)->CallStaticObjectMethod(env, monitor, get_state) : NULL;
  if (controller != NULL) {
    jobject value = (*env)->GetStaticObjectField(env, states, state_field);
    jclass controller_class = (*env)->GetObjectClass(env, controller);
    jmethodID on_event = (*env)->GetMethodID(env, controller_class, "onConnectionEvent", "(Lapp/core/ConnectionState2;)V");
    if (on_event) (*env)->CallVoidMethod(env, controller, on_event, value);
  }
  if ((*env)->ExceptionCheck(env)) {
    (*env)->ExceptionDescribe(env);
    (*env)->ExceptionClear(env);
  }
}

/* Online starts the network and StartKeepAlive the keep-alive: either way it reaches its servers */
static jlong keep_alive_online(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)a; (void)e;
  report_keep_alive(env, "Online");
  return 0;
}

/* Offline stops the network and StopKeepAlive the keep-alive */
static jlong keep_alive_offline(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self;
  report_keep_alive(env, "Offline");
  return plain_answer(env, e, a);
}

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

/* The in-app purchase model: the account needs a licence, signed in or not, as the core activates none. */
static jlong needs_licence(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)a; (void)e;
  return JNI_TRUE;
}

/* The feedback form: its text is kept and, when uploaded, written to the core's log (stderr); the
 * upload answers sent. */
static char *feedback_text;

/* (long self, IFeedbackViewModel self_, String comment) */
static jlong feedback_comment(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  const char *chars = a[2] ? (*env)->GetStringUTFChars(env, (jstring)a[2], NULL) : NULL;
  pthread_mutex_lock(&account_lock);
  free(feedback_text);
  feedback_text = strdup(chars ? chars : "");
  pthread_mutex_unlock(&account_lock);
  if (chars) (*env)->ReleaseStringUTFChars(env, (jstring)a[2], chars);
  return 0;
}

/* (long self, IFeedbackViewModel self_, String log file, long callback, BoolSignalCallback callback_) */
static jlong upload_feedback(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  pthread_mutex_lock(&account_lock);
  fprintf(stderr, "Feedback: %s\n", feedback_text ? feedback_text : "");
  pthread_mutex_unlock(&account_lock);
  jvalue sent = {.z = JNI_TRUE};
  call_upcall(env, (jobject)a[4], "PerformCallback", &sent, 1);
  return 0;
}

const struct special ACCOUNT_SPECIALS[] = {
  {"TrustedDeviceRequestPayloadSWIGJNI", "TrustedDeviceRequestPayloadNative_timeStamp_get", trusted_device_request_time},
  {"NativeLibTvExt", "jniInit", init},
  {"IRemoteControlLoginViewModelSWIGJNI", "IRemoteControlLoginViewModel_StartUrlTokenLogIn", start_url_token_login},
  {"IRemoteControlLoginViewModelSWIGJNI", "IRemoteControlLoginViewModel_RegisterForLoginStateChanges", register_login_state},
  {"IRemoteControlLoginViewModelSWIGJNI", "IRemoteControlLoginViewModel_RegisterForLoginErrorResult", register_login_result},
  {"ILoginStateAwareContainerViewModelSWIGJNI", "ILoginStateAwareContainerViewModel_RegisterForChanges", register_container_changes},
  {"ILoginStateAwareContainerViewModelSWIGJNI", "ILoginStateAwareContainerViewModel_ShowLoggedInView", is_signed_in},
  {"ILoggedInOnlineStateAwareContainerViewModelSWIGJNI", "ILoggedInOnlineStateAwareContainerViewModel_ShowOnlineView", is_signed_in},
  {"SignalCallbackBaseSWIGJNI", "SignalCallbackBase_Disconnect", disconnect},
  {"IAccountAndroidSWIGJNI", "IAccountAndroid_IsLoggedIn", is_signed_in},
  {"AccountViewModelBaseSWIGJNI", "AccountViewModelBase_GetLoginState", login_state},
  {"AccountViewModelBaseSWIGJNI", "AccountViewModelBase_RegisterForChanges", register_account_changes},
  {"LicenseViewModelSWIGJNI", "LicenseViewModel_GetAccountLoginName", login_name},
  {"LogoutViewModelSWIGJNI", "LogoutViewModel_LogOut", log_out},
  {"LogoutViewModelSWIGJNI", "LogoutViewModel_IsEnabled", is_signed_in},
  {"INetworkControlSWIGJNI", "INetworkControl_Online", keep_alive_online},
  {"INetworkControlSWIGJNI", "INetworkControl_StartKeepAlive", keep_alive_online},
  {"INetworkControlSWIGJNI", "INetworkControl_Offline__SWIG_0", keep_alive_offline},
  {"INetworkControlSWIGJNI", "INetworkControl_Offline__SWIG_1", keep_alive_offline},
  {"INetworkControlSWIGJNI", "INetworkControl_StopKeepAlive", keep_alive_offline},
  {"IInAppPurchaseViewModelSWIGJNI", "IInAppPurchaseViewModel_IsAccountLoggedIn", is_signed_in},
  {"IInAppPurchaseViewModelSWIGJNI", "IInAppPurchaseViewModel_DoesAccountNeedALicense", needs_licence},
  {"IInAppPurchaseViewModelSWIGJNI", "IInAppPurchaseViewModel_RegisterForLoginChanges", register_login_state},
  {"IFeedbackViewModelSWIGJNI", "IFeedbackViewModel_SetComment", feedback_comment},
  {"IFeedbackViewModelSWIGJNI", "IFeedbackViewModel_UploadFeedback", upload_feedback},
  {NULL, NULL, NULL}
};
