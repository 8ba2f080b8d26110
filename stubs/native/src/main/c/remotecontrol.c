/*
 * Stand-in for the product's native core (libRemoteControl.so), the engine that is not rebuilt.
 *
 * It lets the Java and Kotlin code of 002_app run on a plain JVM (Robolectric) and keeps the
 * project's own native declarations exactly as they are. At load it takes a JVMTI environment and
 * binds, with RegisterNatives, every native method of the app's classes (com/ixnevan/..., app/core/...)
 * already prepared, and then each such class as the JVM prepares it, before its static initialiser
 * runs. Each native gets a plain answer:
 *  - swig_module_init: records the class's SwigDirector_* upcall methods (name and signature as they
 *    stand), so the stand-in can call the Java callbacks;
 *  - new_*: a new handle; *_SWIGUpcast / *_SWIGSmartPtrUpcast: the handle it is given;
 *  - *_director_connect: remembers the Java object behind the handle; delete_*: forgets it;
 *    *_change_ownership: nothing;
 *  - a long that the Java side turns into a proxy (its list is made at build time from the Java
 *    sources, see gen-pointers.sh): a new handle, so the caller gets a proxy it can use;
 *  - a partner ID (DyngateID) keeps its value: FromLong / InvalidDyngateID remember it for the
 *    handle they give, IsValid is a value above 0, ToLong and NativeToString (the decimal digits)
 *    give it back, Equal / NotEqual compare two remembered values;
 *  - a connection's parameters (ConnectionParam errorMessage) answer "Success": the partner of a
 *    connect is reachable;
 *  - a native named in a SPECIALS table (core.h) answers through its own function: account.c (sign-in,
 *    keep-alive), partner.c (the remote partner of a connect), data.c (the account's partner list and
 *    chat);
 *  - every other native: 0, false, "" for a String, an empty array, or null.
 * When a native receives a callback object (or the handle of one) whose class has SwigDirector_
 * upcalls, the stand-in answers it once, right away, through one of its Perform.../On... upcalls
 * with plain values: a result callback gets its error answer (the core reaches no server), a signal
 * callback is called with a plain value (a licence-activated signal excepted: the core activates no
 * licence). The core's own requests (EncryptData, Sign, ...) are never
 * made. Float and double returns are 0.
 */
#include <jni.h>
#include <jvmti.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "pointers.h" /* generated: static const char *const POINTER_METHODS[], sorted */
#include "core.h"

#define MAX_ENTRIES 8192
#define MAX_DIRECTOR_METHODS 1024
#define MAX_DIRECTORS 8192
#define HANDLE_BASE ((jlong)0x5a0000000000LL)

const struct special *const SPECIALS[] = {ACCOUNT_SPECIALS, PARTNER_SPECIALS, DATA_SPECIALS, NULL};

struct director {
  jlong handle;
  jweak object;
  int answered;
};

JavaVM *java_vm;
jvmtiEnv *jvmti;
pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static struct entry entries[MAX_ENTRIES];
static int entry_count;
struct director_method director_methods[MAX_DIRECTOR_METHODS];
int director_method_count;
static struct director directors[MAX_DIRECTORS];
static int director_count;
static jweak answered[MAX_DIRECTORS];
static int answered_count;
static jlong next_handle = HANDLE_BASE;

jlong new_handle(void) {
  return __atomic_add_fetch(&next_handle, 16, __ATOMIC_SEQ_CST);
}

/* ---- partner IDs: the value behind each DyngateID handle the stand-in gave out ------------- */

#define MAX_IDS 4096
static struct { jlong handle; jlong value; } ids[MAX_IDS];
static int id_next;

jlong remember_id(jlong value) {
  jlong handle = new_handle();
  pthread_mutex_lock(&lock);
  ids[id_next].handle = handle;
  ids[id_next].value = value;
  id_next = (id_next + 1) % MAX_IDS;
  pthread_mutex_unlock(&lock);
  return handle;
}

/* 1 and the value in *value when the handle is a remembered ID, else 0. */
static int id_value(jlong handle, jlong *value) {
  int found = 0;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < MAX_IDS && !found; i++) {
    if (ids[i].handle == handle && handle != 0) { *value = ids[i].value; found = 1; }
  }
  pthread_mutex_unlock(&lock);
  return found;
}

static int is_pointer_method(const char *class_sig, const char *name) {
  const char *simple = strrchr(class_sig, '/');
  simple = simple ? simple + 1 : class_sig + 1;
  size_t len = strlen(simple);
  if (len > 0 && simple[len - 1] == ';') len--;
  char key[512];
  if (len + strlen(name) + 2 > sizeof key) return 0;
  memcpy(key, simple, len);
  key[len] = '.';
  strcpy(key + len + 1, name);
  size_t lo = 0, hi = sizeof POINTER_METHODS / sizeof POINTER_METHODS[0];
  while (lo < hi) {
    size_t mid = (lo + hi) / 2;
    if (POINTER_METHODS[mid] == NULL) { hi = mid; continue; }
    int c = strcmp(POINTER_METHODS[mid], key);
    if (c == 0) return 1;
    if (c < 0) lo = mid + 1; else hi = mid;
  }
  return 0;
}

static int ends_with(const char *s, const char *suffix) {
  size_t a = strlen(s), b = strlen(suffix);
  return a >= b && strcmp(s + a - b, suffix) == 0;
}

/* Skips one type descriptor, returns the position after it. */
const char *skip_type(const char *p) {
  while (*p == '[') p++;
  if (*p == 'L') { while (*p && *p != ';') p++; if (*p) p++; }
  else if (*p) p++;
  return p;
}

/* The simple name of the class of a "Lpkg/Name;" descriptor that starts at p (length in *len). */
const char *simple_name(const char *p, size_t *len) {
  const char *end = strchr(p, ';');
  const char *start = p + 1;
  for (const char *q = start; q < end; q++) if (*q == '/') start = q + 1;
  *len = (size_t)(end - start);
  return start;
}

static void fill_entry(struct entry *e, const char *class_sig, const char *name, const char *sig) {
  if (strcmp(name, "swig_module_init") == 0) e->kind = K_MODULE_INIT;
  else if (ends_with(name, "_director_connect")) e->kind = K_CONNECT;
  else if (ends_with(name, "_change_ownership")) e->kind = K_OWNERSHIP;
  else if (strncmp(name, "delete_", 7) == 0) e->kind = K_DELETE;
  else if (ends_with(name, "Upcast")) e->kind = K_UPCAST;
  else if (strncmp(name, "new_", 4) == 0) e->kind = K_NEW;
  else e->kind = K_PLAIN;
  size_t holder_len;
  const char *holder = simple_name(class_sig, &holder_len);
  if (holder_len == strlen("DyngateIDSWIGJNI") && strncmp(holder, "DyngateIDSWIGJNI", holder_len) == 0) {
    if (strcmp(name, "DyngateID_FromLong") == 0) e->kind = K_ID_FROM_LONG;
    else if (strcmp(name, "DyngateID_InvalidDyngateID") == 0) e->kind = K_ID_INVALID;
    else if (strcmp(name, "DyngateID_IsValid") == 0) e->kind = K_ID_IS_VALID;
    else if (strcmp(name, "DyngateID_ToLong") == 0) e->kind = K_ID_TO_LONG;
    else if (strcmp(name, "DyngateID_NativeToString") == 0) e->kind = K_ID_TO_STRING;
    else if (strcmp(name, "DyngateID_Equal") == 0) e->kind = K_ID_EQUAL;
    else if (strcmp(name, "DyngateID_NotEqual") == 0) e->kind = K_ID_NOT_EQUAL;
  } else if (holder_len == strlen("ConnectionParamSWIGJNI") && strncmp(holder, "ConnectionParamSWIGJNI", holder_len) == 0
             && strcmp(name, "ConnectionParam_errorMessage_get") == 0) {
    e->kind = K_CONNECTION_ERROR_MESSAGE;
  }
  for (const struct special *const *table = SPECIALS; *table; table++) {
    for (const struct special *sp = *table; sp->holder; sp++) {
      if (strlen(sp->holder) == holder_len && strncmp(holder, sp->holder, holder_len) == 0 && strcmp(name, sp->name) == 0) {
        e->kind = K_SPECIAL;
        e->special = sp->fn;
      }
    }
  }

  const char *p = sig + 1;
  int param = 0, slot = 0;
  int first_is_long = 0;
  while (*p && *p != ')') {
    const char *next = skip_type(p);
    char t = *p;
    if (t != 'F' && t != 'D') {
      if (slot < MAX_SLOTS) {
        char st = '-';
        if (t == 'J') {
          st = param == 0 ? '-' : 'J'; /* a first long is the receiver's own handle */
          if (param == 0) first_is_long = 1;
        } else if (t == 'L' && strncmp(p, "Ljava/", 6) != 0) {
          st = 'L';
          /* (long self, Self self_) on a method named Self_...: the receiver, not a callback */
          if (param == 1 && first_is_long) {
            size_t len;
            const char *simple = simple_name(p, &len);
            if (strncmp(name, simple, len) == 0 && name[len] == '_') st = '-';
          }
        }
        e->slot_type[slot] = st;
      }
      slot++;
    }
    param++;
    p = next;
  }
  e->nslots = slot < MAX_SLOTS ? slot : MAX_SLOTS;
  if (*p == ')') p++;
  e->ret = *p;
  e->ret_type = strdup(p);
  if (e->kind == K_PLAIN && e->ret == 'J' && is_pointer_method(class_sig, name)) e->kind = K_POINTER;
}

/* ---- director callbacks ------------------------------------------------------------------- */

jobject class_loader_of(jclass c) {
  jobject loader = NULL;
  (*jvmti)->GetClassLoader(jvmti, c, &loader);
  return loader;
}

static void record_directors(JNIEnv *env, jclass holder) {
  jint count = 0;
  jmethodID *methods = NULL;
  if ((*jvmti)->GetClassMethods(jvmti, holder, &count, &methods) != JVMTI_ERROR_NONE) return;
  jobject loader = class_loader_of(holder);
  pthread_mutex_lock(&lock);
  for (int i = 0; i < count; i++) {
    char *name = NULL, *sig = NULL;
    jint modifiers = 0;
    if ((*jvmti)->GetMethodName(jvmti, methods[i], &name, &sig, NULL) != JVMTI_ERROR_NONE) continue;
    (*jvmti)->GetMethodModifiers(jvmti, methods[i], &modifiers);
    if ((modifiers & 0x0008) && strncmp(name, "SwigDirector_", 13) == 0 && sig[1] == 'L'
        && director_method_count < MAX_DIRECTOR_METHODS) {
      struct director_method *d = &director_methods[director_method_count++];
      d->holder = (*env)->NewGlobalRef(env, holder);
      d->id = methods[i];
      const char *end = skip_type(sig + 1);
      d->self_sig = strndup(sig + 1, (size_t)(end - (sig + 1)));
      d->name = strdup(name);
      d->sig = strdup(sig);
      d->loader = loader ? (*env)->NewGlobalRef(env, loader) : NULL;
    }
    (*jvmti)->Deallocate(jvmti, (unsigned char *)name);
    (*jvmti)->Deallocate(jvmti, (unsigned char *)sig);
  }
  pthread_mutex_unlock(&lock);
  (*jvmti)->Deallocate(jvmti, (unsigned char *)methods);
  if (loader) (*env)->DeleteLocalRef(env, loader);
}

static void connect_director(JNIEnv *env, jobject object, jlong handle) {
  pthread_mutex_lock(&lock);
  int slot = -1;
  for (int i = 0; i < director_count; i++) {
    if (directors[i].handle == handle || (*env)->IsSameObject(env, directors[i].object, NULL)) { slot = i; break; }
  }
  if (slot < 0 && director_count < MAX_DIRECTORS) slot = director_count++;
  if (slot >= 0) {
    if (directors[slot].object) (*env)->DeleteWeakGlobalRef(env, directors[slot].object);
    directors[slot].handle = handle;
    directors[slot].object = (*env)->NewWeakGlobalRef(env, object);
  }
  pthread_mutex_unlock(&lock);
}

static void forget_director(JNIEnv *env, jlong handle) {
  pthread_mutex_lock(&lock);
  for (int i = 0; i < director_count; i++) {
    if (directors[i].handle == handle) {
      if (directors[i].object) (*env)->DeleteWeakGlobalRef(env, directors[i].object);
      directors[i].object = NULL;
      directors[i].handle = 0;
    }
  }
  pthread_mutex_unlock(&lock);
}

jobject director_object(JNIEnv *env, jlong handle) {
  jobject found = NULL;
  if (handle == 0) return NULL;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < director_count; i++) {
    if (directors[i].handle == handle && directors[i].object) {
      found = (*env)->NewLocalRef(env, directors[i].object);
      break;
    }
  }
  pthread_mutex_unlock(&lock);
  return found;
}

/* Marks the object answered; returns 0 when it had been answered before. */
static int mark_answered(JNIEnv *env, jobject object) {
  int fresh = 1;
  pthread_mutex_lock(&lock);
  int free_slot = -1;
  for (int i = 0; i < answered_count; i++) {
    if ((*env)->IsSameObject(env, answered[i], object)) { fresh = 0; break; }
    if (free_slot < 0 && (*env)->IsSameObject(env, answered[i], NULL)) free_slot = i;
  }
  if (fresh) {
    if (free_slot < 0 && answered_count < MAX_DIRECTORS) free_slot = answered_count++;
    if (free_slot >= 0) {
      if (answered[free_slot]) (*env)->DeleteWeakGlobalRef(env, answered[free_slot]);
      answered[free_slot] = (*env)->NewWeakGlobalRef(env, object);
    }
  }
  pthread_mutex_unlock(&lock);
  return fresh;
}

/* Which upcall answers a callback: only Perform.../On... ones (the core's answers and signals, not
 * its requests such as EncryptData or Sign); an error answer before any other, success last. */
static int preference(const struct director_method *d) {
  size_t len;
  simple_name(d->self_sig, &len);
  const char *method = d->name + strlen("SwigDirector_") + len + 1;
  if (strlen(d->name) <= strlen("SwigDirector_") + len) return 0;
  if (strncmp(method, "Perform", 7) != 0 && strncmp(method, "perform", 7) != 0
      && strncmp(method, "On", 2) != 0 && strncmp(method, "on", 2) != 0) return 0;
  if (strstr(method, "GenericError")) return 4;
  if (strstr(method, "Error")) return 3;
  if (strstr(method, "Success")) return 1;
  return 2;
}

jobject plain_object(JNIEnv *env, const char *type) {
  if (strncmp(type, "Ljava/lang/String;", 18) == 0) return (*env)->NewStringUTF(env, "");
  if (type[0] == '[') {
    switch (type[1]) {
      case 'Z': return (*env)->NewBooleanArray(env, 0);
      case 'B': return (*env)->NewByteArray(env, 0);
      case 'C': return (*env)->NewCharArray(env, 0);
      case 'S': return (*env)->NewShortArray(env, 0);
      case 'I': return (*env)->NewIntArray(env, 0);
      case 'J': return (*env)->NewLongArray(env, 0);
      case 'F': return (*env)->NewFloatArray(env, 0);
      case 'D': return (*env)->NewDoubleArray(env, 0);
      default: {
        const char *element = type + 1;
        char name[512];
        size_t len;
        if (element[0] == 'L') { const char *end = strchr(element, ';'); len = (size_t)(end - element - 1); element++; }
        else len = strlen(element);
        if (len >= sizeof name) return NULL;
        memcpy(name, element, len);
        name[len] = 0;
        jclass c = (*env)->FindClass(env, name);
        if (c == NULL) { (*env)->ExceptionClear(env); return NULL; }
        return (*env)->NewObjectArray(env, 0, c, NULL);
      }
    }
  }
  return NULL;
}

/* The object's SwigDirector_ upcall (its class's or a superclass's): the one named method when
 * method is given, else the preferred Perform.../On... one; NULL when it has none. */
static struct director_method *find_upcall(JNIEnv *env, jobject object, const char *method) {
  struct director_method *best = NULL;
  int best_score = 0;
  jclass c = (*env)->GetObjectClass(env, object);
  while (c != NULL && best == NULL) {
    char *class_sig = NULL;
    if ((*jvmti)->GetClassSignature(jvmti, c, &class_sig, NULL) != JVMTI_ERROR_NONE) break;
    jobject loader = class_loader_of(c);
    pthread_mutex_lock(&lock);
    for (int i = 0; i < director_method_count; i++) {
      struct director_method *d = &director_methods[i];
      if (strcmp(d->self_sig, class_sig) != 0) continue;
      if (!(*env)->IsSameObject(env, d->loader, loader)) continue;
      size_t len;
      simple_name(d->self_sig, &len);
      int score = method == NULL ? preference(d)
                : strlen(d->name) > strlen("SwigDirector_") + len && strcmp(d->name + strlen("SwigDirector_") + len + 1, method) == 0;
      if (score > best_score) { best = d; best_score = score; }
    }
    pthread_mutex_unlock(&lock);
    (*jvmti)->Deallocate(jvmti, (unsigned char *)class_sig);
    if (loader) (*env)->DeleteLocalRef(env, loader);
    jclass super = (*env)->GetSuperclass(env, c);
    (*env)->DeleteLocalRef(env, c);
    c = super;
  }
  if (c) (*env)->DeleteLocalRef(env, c);
  return best;
}

/* Calls the upcall with the object and the given values, plain values for the rest. */
static void invoke_upcall(JNIEnv *env, struct director_method *d, jobject object, const jvalue *values, int count) {
  jvalue args[32];
  int n = 0;
  const char *p = d->sig + 1;
  while (*p && *p != ')' && n < 32) {
    jvalue v;
    memset(&v, 0, sizeof v);
    if (n == 0) v.l = object;
    else if (n - 1 < count) v = values[n - 1];
    else if (*p == 'J') v.j = new_handle();
    else if (*p == 'L' || *p == '[') v.l = plain_object(env, p);
    args[n++] = v;
    p = skip_type(p);
  }
  if (*p == ')') p++;
  switch (*p) {
    case 'V': (*env)->CallStaticVoidMethodA(env, d->holder, d->id, args); break;
    case 'Z': (*env)->CallStaticBooleanMethodA(env, d->holder, d->id, args); break;
    case 'I': (*env)->CallStaticIntMethodA(env, d->holder, d->id, args); break;
    case 'J': (*env)->CallStaticLongMethodA(env, d->holder, d->id, args); break;
    default: (*env)->DeleteLocalRef(env, (*env)->CallStaticObjectMethodA(env, d->holder, d->id, args)); break;
  }
  if ((*env)->ExceptionCheck(env)) {
    (*env)->ExceptionDescribe(env);
    (*env)->ExceptionClear(env);
  }
}

/* Calls the preferred SwigDirector_ upcall of the object's class once, with plain values. */
void answer_callback(JNIEnv *env, jobject object) {
  if (object == NULL) return;
  struct director_method *best = find_upcall(env, object, NULL);
  if (best == NULL || !mark_answered(env, object)) return;
  invoke_upcall(env, best, object, NULL, 0);
}

/* Calls the object's upcall named method (e.g. "PerformSuccess") with the given values after the
 * object (plain values past count); every time it is asked. 0 when the object has no such upcall. */
int call_upcall(JNIEnv *env, jobject object, const char *method, const jvalue *values, int count) {
  if (object == NULL) return 0;
  struct director_method *d = find_upcall(env, object, method);
  if (d == NULL) return 0;
  invoke_upcall(env, d, object, values, count);
  return 1;
}

/* ---- the one dispatcher behind every bound native ---------------------------------------- */

static jlong dispatch(int index, JNIEnv *env, jobject self, intptr_t *a) {
  struct entry *e = &entries[index];
  switch (e->kind) {
    case K_SPECIAL:
      return e->special(env, self, a, e);
    case K_MODULE_INIT:
      record_directors(env, (jclass)self);
      return 0;
    case K_CONNECT:
      if (e->nslots >= 2) connect_director(env, (jobject)a[0], (jlong)a[1]);
      return 0;
    case K_OWNERSHIP:
      return 0;
    case K_DELETE:
      if (e->nslots >= 1) forget_director(env, (jlong)a[0]);
      return 0;
    case K_UPCAST:
      return e->nslots >= 1 ? (jlong)a[0] : 0;
    case K_ID_FROM_LONG:
      return remember_id((jlong)a[0]);
    case K_ID_INVALID:
      return remember_id(0);
    case K_ID_IS_VALID: {
      jlong value = 0;
      return id_value((jlong)a[0], &value) && value > 0;
    }
    case K_ID_TO_LONG: {
      jlong value = 0;
      return id_value((jlong)a[0], &value) ? value : 0;
    }
    case K_ID_TO_STRING: {
      jlong value = 0;
      char digits[32] = "";
      if (id_value((jlong)a[0], &value) && value > 0) snprintf(digits, sizeof digits, "%lld", (long long)value);
      return (jlong)(intptr_t)(*env)->NewStringUTF(env, digits);
    }
    case K_ID_EQUAL:
    case K_ID_NOT_EQUAL: {
      jlong first = 0, second = 0;
      if (!id_value((jlong)a[0], &first) || !id_value((jlong)a[2], &second)) return 0;
      return e->kind == K_ID_EQUAL ? first == second : first != second;
    }
    case K_CONNECTION_ERROR_MESSAGE:
      return (jlong)(intptr_t)(*env)->NewStringUTF(env, "Success");
    default:
      break;
  }
  return plain_answer(env, e, a);
}

/* The plain answer of a native: its callbacks answered once, a new handle, a plain object or 0. */
jlong plain_answer(JNIEnv *env, const struct entry *e, intptr_t *a) {
  /* A core that reaches no licence server activates no licence: its licence-activated signal never comes. */
  for (int i = 0; i < e->nslots && !strstr(e->key, "LicenseActivated"); i++) {
    if (e->slot_type[i] == 'L') {
      answer_callback(env, (jobject)a[i]);
    } else if (e->slot_type[i] == 'J') {
      jobject o = director_object(env, (jlong)a[i]);
      if (o) { answer_callback(env, o); (*env)->DeleteLocalRef(env, o); }
    }
  }
  if (e->kind == K_NEW || e->kind == K_POINTER) return new_handle();
  if (e->ret == 'L' || e->ret == '[') return (jlong)(intptr_t)plain_object(env, e->ret_type);
  return 0;
}

/* A pool of trampolines: each knows its entry by its number. Integer-class arguments (longs,
 * ints, objects) arrive in order in the general registers, then on the stack, on both x86_64 and
 * aarch64; float and double arguments go elsewhere and are skipped in the slot count. */
#define TRAMPOLINE(i) \
  static jlong trampoline_##i(JNIEnv *env, jobject self, intptr_t a0, intptr_t a1, intptr_t a2, \
                              intptr_t a3, intptr_t a4, intptr_t a5, intptr_t a6, intptr_t a7) { \
    intptr_t a[MAX_SLOTS] = {a0, a1, a2, a3, a4, a5, a6, a7}; \
    return dispatch(0x##i - 0x1000, env, self, a); \
  }
/* names in hexadecimal from 1000 to 1FFF: 4096 trampolines (one macro a level: no recursion) */
#define T16(i) TRAMPOLINE(i##0) TRAMPOLINE(i##1) TRAMPOLINE(i##2) TRAMPOLINE(i##3) TRAMPOLINE(i##4) TRAMPOLINE(i##5) TRAMPOLINE(i##6) TRAMPOLINE(i##7) TRAMPOLINE(i##8) TRAMPOLINE(i##9) TRAMPOLINE(i##A) TRAMPOLINE(i##B) TRAMPOLINE(i##C) TRAMPOLINE(i##D) TRAMPOLINE(i##E) TRAMPOLINE(i##F)
#define T256(i) T16(i##0) T16(i##1) T16(i##2) T16(i##3) T16(i##4) T16(i##5) T16(i##6) T16(i##7) T16(i##8) T16(i##9) T16(i##A) T16(i##B) T16(i##C) T16(i##D) T16(i##E) T16(i##F)
#define T4096(i) T256(i##0) T256(i##1) T256(i##2) T256(i##3) T256(i##4) T256(i##5) T256(i##6) T256(i##7) T256(i##8) T256(i##9) T256(i##A) T256(i##B) T256(i##C) T256(i##D) T256(i##E) T256(i##F)
T4096(1)
#define R(i) trampoline_##i,
#define R16(i) R(i##0) R(i##1) R(i##2) R(i##3) R(i##4) R(i##5) R(i##6) R(i##7) R(i##8) R(i##9) R(i##A) R(i##B) R(i##C) R(i##D) R(i##E) R(i##F)
#define R256(i) R16(i##0) R16(i##1) R16(i##2) R16(i##3) R16(i##4) R16(i##5) R16(i##6) R16(i##7) R16(i##8) R16(i##9) R16(i##A) R16(i##B) R16(i##C) R16(i##D) R16(i##E) R16(i##F)
#define R4096(i) R256(i##0) R256(i##1) R256(i##2) R256(i##3) R256(i##4) R256(i##5) R256(i##6) R256(i##7) R256(i##8) R256(i##9) R256(i##A) R256(i##B) R256(i##C) R256(i##D) R256(i##E) R256(i##F)
typedef jlong (*trampoline_fn)(JNIEnv *, jobject, intptr_t, intptr_t, intptr_t, intptr_t, intptr_t,
                               intptr_t, intptr_t, intptr_t);
static const trampoline_fn trampolines[] = {R4096(1)};
#define TRAMPOLINE_COUNT ((int)(sizeof trampolines / sizeof trampolines[0]))

static jfloat plain_float(JNIEnv *env, jobject self) { (void)env; (void)self; return 0.0f; }
static jdouble plain_double(JNIEnv *env, jobject self) { (void)env; (void)self; return 0.0; }

/* the trampoline pool has one slot per distinct native; the table keeps them across class loaders */
static int entry_for(const char *class_sig, const char *name, const char *sig) {
  size_t len = strlen(class_sig) + strlen(name) + strlen(sig) + 1;
  char *key = malloc(len);
  strcpy(key, class_sig);
  strcat(key, name);
  strcat(key, sig);
  for (int i = 0; i < entry_count; i++) {
    if (strcmp(entries[i].key, key) == 0) { free(key); return i; }
  }
  if (entry_count >= TRAMPOLINE_COUNT || entry_count >= MAX_ENTRIES) { free(key); return -1; }
  struct entry *e = &entries[entry_count];
  memset(e, 0, sizeof *e);
  e->key = key;
  fill_entry(e, class_sig, name, sig);
  return entry_count++;
}

static int is_app_class(const char *class_sig) {
  return strncmp(class_sig, "Lcom/ixnevan/", 13) == 0 || strncmp(class_sig, "Lapp/core/", 10) == 0;
}

static void bind_class(jvmtiEnv *ti, JNIEnv *env, jclass klass) {
  char *class_sig = NULL;
  if ((*ti)->GetClassSignature(ti, klass, &class_sig, NULL) != JVMTI_ERROR_NONE) return;
  if (!is_app_class(class_sig)) { (*ti)->Deallocate(ti, (unsigned char *)class_sig); return; }
  jint count = 0;
  jmethodID *methods = NULL;
  if ((*ti)->GetClassMethods(ti, klass, &count, &methods) == JVMTI_ERROR_NONE) {
    for (int i = 0; i < count; i++) {
      jint modifiers = 0;
      (*ti)->GetMethodModifiers(ti, methods[i], &modifiers);
      if (!(modifiers & 0x0100)) continue; /* ACC_NATIVE */
      char *name = NULL, *sig = NULL;
      if ((*ti)->GetMethodName(ti, methods[i], &name, &sig, NULL) != JVMTI_ERROR_NONE) continue;
      JNINativeMethod m;
      m.name = name;
      m.signature = sig;
      const char *ret = strchr(sig, ')') + 1;
      if (*ret == 'F') m.fnPtr = (void *)plain_float;
      else if (*ret == 'D') m.fnPtr = (void *)plain_double;
      else {
        pthread_mutex_lock(&lock);
        int index = entry_for(class_sig, name, sig);
        pthread_mutex_unlock(&lock);
        m.fnPtr = index >= 0 ? (void *)trampolines[index] : NULL;
      }
      if (m.fnPtr != NULL && (*env)->RegisterNatives(env, klass, &m, 1) != 0) (*env)->ExceptionClear(env);
      (*ti)->Deallocate(ti, (unsigned char *)name);
      (*ti)->Deallocate(ti, (unsigned char *)sig);
    }
    (*ti)->Deallocate(ti, (unsigned char *)methods);
  }
  (*ti)->Deallocate(ti, (unsigned char *)class_sig);
}

static void JNICALL on_class_prepare(jvmtiEnv *ti, JNIEnv *env, jthread thread, jclass klass) {
  (void)thread;
  bind_class(ti, env, klass);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
  (void)reserved;
  JNIEnv *env = NULL;
  if (jvmti != NULL) return JNI_VERSION_1_6; /* a second copy in another class loader: bound already */
  java_vm = vm;
  if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
  if ((*vm)->GetEnv(vm, (void **)&jvmti, JVMTI_VERSION_1_2) != JNI_OK) return JNI_ERR;
  jvmtiEventCallbacks callbacks;
  memset(&callbacks, 0, sizeof callbacks);
  callbacks.ClassPrepare = on_class_prepare;
  (*jvmti)->SetEventCallbacks(jvmti, &callbacks, sizeof callbacks);
  (*jvmti)->SetEventNotificationMode(jvmti, JVMTI_ENABLE, JVMTI_EVENT_CLASS_PREPARE, NULL);
  jint count = 0;
  jclass *classes = NULL;
  if ((*jvmti)->GetLoadedClasses(jvmti, &count, &classes) == JVMTI_ERROR_NONE) {
    for (int i = 0; i < count; i++) {
      jint status = 0;
      (*jvmti)->GetClassStatus(jvmti, classes[i], &status);
      if (status & JVMTI_CLASS_STATUS_PREPARED) bind_class(jvmti, env, classes[i]);
      (*env)->DeleteLocalRef(env, classes[i]);
    }
    (*jvmti)->Deallocate(jvmti, (unsigned char *)classes);
  }
  return JNI_VERSION_1_6;
}
