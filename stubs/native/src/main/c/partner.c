/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the remote partner of a connect.
 *
 * - The commands (BCommands) the app and the partner exchange live in a small store: jniCreate makes
 *   one under a new handle with its class and id, jniSetParam / jniGetParam keep and give its
 *   parameters (raw bytes under a one-byte key; an absent one is null), jniGetCommandClass /
 *   jniGetCommandId answer them, jniRelease forgets the command.
 * - The partner is another machine that is reachable and accepts: once a session's command handler is
 *   made (BCommandHandler.jniCreate, after the connect), the partner's authenticate command
 *   (TVCmdAuthenticate with Authenticated = 1) goes to the handler's handleBCommand(long) from a
 *   thread of the core's own, the way the engine hands commands in. The partner of a file-transfer
 *   connect (the connect's ClientConnectParams.connectionMode is Filetransfer) then reports its
 *   session (TVCmdWindowsSessionInfo), as a file-transfer partner does once it accepted. What the
 *   app sends the partner (jniSend) is taken without an answer.
 */
#include <stdlib.h>
#include <string.h>

#include "core.h"

#define MAX_COMMANDS 1024
#define MAX_PARAMS 32

#define TV_COMMAND 3           /* CommandType2.TVCommand */
#define TV_CMD_AUTHENTICATE 100 /* CommandType.TVCmdAuthenticate */
#define AUTH_AUTHENTICATED 7    /* AuthAttribute.Authenticated */
#define TV_CMD_WINDOWS_SESSION_INFO 123 /* CommandType.TVCmdWindowsSessionInfo */
#define MODE_FILETRANSFER 5     /* ConnectionMode.Filetransfer */

struct param {
  unsigned char key;
  jsize length;
  jbyte *data;
};

struct command {
  jlong handle;
  jbyte command_class;
  jbyte command_id;
  int nparams;
  struct param params[MAX_PARAMS];
};

/* the connection mode of the connect under way; the session's handler made after it takes it */
static int connect_mode;

/* the store: a ring; a command that was never released gives its place up when the ring comes round */
static struct command commands[MAX_COMMANDS];
static int command_next;

static void clear_command(struct command *c) {
  for (int i = 0; i < c->nparams; i++) free(c->params[i].data);
  memset(c, 0, sizeof *c);
}

/* the command behind a handle, or NULL; call with the lock held */
static struct command *find_command(jlong handle) {
  if (handle == 0) return NULL;
  for (int i = 0; i < MAX_COMMANDS; i++) {
    if (commands[i].handle == handle) return &commands[i];
  }
  return NULL;
}

static jlong create_command(jbyte command_class, jbyte command_id) {
  jlong handle = new_handle();
  pthread_mutex_lock(&lock);
  struct command *c = &commands[command_next];
  command_next = (command_next + 1) % MAX_COMMANDS;
  clear_command(c);
  c->handle = handle;
  c->command_class = command_class;
  c->command_id = command_id;
  pthread_mutex_unlock(&lock);
  return handle;
}

static void set_param(jlong handle, unsigned char key, const jbyte *data, jsize length) {
  pthread_mutex_lock(&lock);
  struct command *c = find_command(handle);
  if (c != NULL) {
    struct param *p = NULL;
    for (int i = 0; i < c->nparams && p == NULL; i++) {
      if (c->params[i].key == key) p = &c->params[i];
    }
    if (p == NULL && c->nparams < MAX_PARAMS) p = &c->params[c->nparams++];
    if (p != NULL) {
      free(p->data);
      p->key = key;
      p->length = length;
      p->data = malloc(length > 0 ? (size_t)length : 1);
      if (length > 0) memcpy(p->data, data, (size_t)length);
    }
  }
  pthread_mutex_unlock(&lock);
}

/* (byte commandClass, byte commandId) -> handle */
static jlong command_create(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)e;
  return create_command((jbyte)a[0], (jbyte)a[1]);
}

static jlong command_class(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)e;
  jbyte value = 0;
  pthread_mutex_lock(&lock);
  struct command *c = find_command((jlong)a[0]);
  if (c != NULL) value = c->command_class;
  pthread_mutex_unlock(&lock);
  return value;
}

static jlong command_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)e;
  jbyte value = 0;
  pthread_mutex_lock(&lock);
  struct command *c = find_command((jlong)a[0]);
  if (c != NULL) value = c->command_id;
  pthread_mutex_unlock(&lock);
  return value;
}

/* (long handle, byte key, byte[] data) */
static jlong command_set_param(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  jbyteArray array = (jbyteArray)a[2];
  if (array == NULL) return 0;
  jsize length = (*env)->GetArrayLength(env, array);
  jbyte *data = (*env)->GetByteArrayElements(env, array, NULL);
  if (data == NULL) return 0;
  set_param((jlong)a[0], (unsigned char)a[1], data, length);
  (*env)->ReleaseByteArrayElements(env, array, data, JNI_ABORT);
  return 0;
}

/* (long handle, byte key) -> byte[], null when the command does not carry the parameter */
static jlong command_get_param(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  jbyteArray array = NULL;
  unsigned char key = (unsigned char)a[1];
  pthread_mutex_lock(&lock);
  struct command *c = find_command((jlong)a[0]);
  for (int i = 0; c != NULL && i < c->nparams; i++) {
    if (c->params[i].key == key) {
      array = (*env)->NewByteArray(env, c->params[i].length);
      if (array != NULL) (*env)->SetByteArrayRegion(env, array, 0, c->params[i].length, c->params[i].data);
      break;
    }
  }
  pthread_mutex_unlock(&lock);
  return (jlong)(intptr_t)array;
}

static jlong command_release(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)e;
  pthread_mutex_lock(&lock);
  struct command *c = find_command((jlong)a[0]);
  if (c != NULL) clear_command(c);
  pthread_mutex_unlock(&lock);
  return 0;
}

/* (long self, ClientConnectParams self_, int mode) */
static jlong connect_mode_set(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)e;
  pthread_mutex_lock(&lock);
  connect_mode = (int)a[2];
  pthread_mutex_unlock(&lock);
  return 0;
}

struct partner {
  jobject handler; /* global ref */
  int mode;
};

/* A command of the partner's to the session's handler (handleBCommand(long)). */
static void partner_sends(JNIEnv *env, jobject handler, jlong command) {
  jclass c = (*env)->GetObjectClass(env, handler);
  jmethodID handle_command = (*env)->GetMethodID(env, c, "handleBCommand", "(J)V");
  if (handle_command != NULL) (*env)->CallVoidMethod(env, handler, handle_command, command);
  if ((*env)->ExceptionCheck(env)) {
    (*env)->ExceptionDescribe(env);
    (*env)->ExceptionClear(env);
  }
  (*env)->DeleteLocalRef(env, c);
}

/* The partner's side: it accepts, and its authenticate command goes to the session's handler; a
 * file-transfer partner then reports its session. */
static void *partner_accepts(void *arg) {
  struct partner *partner = arg;
  JNIEnv *env = NULL;
  if ((*java_vm)->AttachCurrentThreadAsDaemon(java_vm, (void **)&env, NULL) == JNI_OK) {
    jlong command = create_command(TV_COMMAND, TV_CMD_AUTHENTICATE);
    jbyte authenticated[4] = {1, 0, 0, 0};
    set_param(command, AUTH_AUTHENTICATED, authenticated, 4);
    partner_sends(env, partner->handler, command);
    if (partner->mode == MODE_FILETRANSFER) partner_sends(env, partner->handler, create_command(TV_COMMAND, TV_CMD_WINDOWS_SESSION_INFO));
    (*env)->DeleteGlobalRef(env, partner->handler);
    (*java_vm)->DetachCurrentThread(java_vm);
  }
  free(partner);
  return NULL;
}

/* (BCommandHandler handler, int serviceIndex) -> the handler's handle */
static jlong handler_create(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)self; (void)e;
  jobject handler = (jobject)a[0];
  struct partner *partner = handler != NULL ? malloc(sizeof *partner) : NULL;
  if (partner != NULL) {
    pthread_t thread;
    partner->handler = (*env)->NewGlobalRef(env, handler);
    pthread_mutex_lock(&lock);
    partner->mode = connect_mode;
    connect_mode = 0;
    pthread_mutex_unlock(&lock);
    if (pthread_create(&thread, NULL, partner_accepts, partner) == 0) {
      pthread_detach(thread);
    } else {
      (*env)->DeleteGlobalRef(env, partner->handler);
      free(partner);
    }
  }
  return new_handle();
}

const struct special PARTNER_SPECIALS[] = {
  {"BCommandNativeImpl", "jniCreate", command_create},
  {"BCommandNativeImpl", "jniGetCommandClass", command_class},
  {"BCommandNativeImpl", "jniGetCommandId", command_id},
  {"BCommandNativeImpl", "jniSetParam", command_set_param},
  {"BCommandNativeImpl", "jniGetParam", command_get_param},
  {"BCommandNativeImpl", "jniRelease", command_release},
  {"BCommandHandler", "jniCreate", handler_create},
  {"ClientConnectParamsSWIGJNI", "ClientConnectParams_connectionMode_set", connect_mode_set},
  {NULL, NULL, NULL}
};
