/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): what its parts share.
 * remotecontrol.c binds every native and gives the plain answers; a native named in one of the
 * SPECIALS tables gets the answer of its own function instead (the account, the partner, the
 * account's data), which may hand on to plain_answer.
 */
#ifndef CORE_H
#define CORE_H
#include <jni.h>
#include <jvmti.h>
#include <pthread.h>
#include <stdint.h>

#define MAX_SLOTS 8

struct entry;
/* a native's own answer: a holds its integer-class arguments after env and class/this, in order */
typedef jlong (*special_fn)(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e);

enum kind { K_PLAIN, K_MODULE_INIT, K_CONNECT, K_OWNERSHIP, K_DELETE, K_UPCAST, K_NEW, K_POINTER,
            K_ID_FROM_LONG, K_ID_INVALID, K_ID_IS_VALID, K_ID_TO_LONG, K_ID_TO_STRING, K_ID_EQUAL, K_ID_NOT_EQUAL,
            K_CONNECTION_ERROR_MESSAGE, K_SPECIAL };

struct entry {
  char *key;          /* "Lpkg/Class;name(sig)" */
  enum kind kind;
  char ret;           /* first char of the return type */
  char *ret_type;     /* return type descriptor */
  int nslots;         /* integer-class argument slots after env and class/this (<= MAX_SLOTS) */
  char slot_type[MAX_SLOTS]; /* 'J' handle/long, 'L' object to look at, '-' ignored */
  special_fn special; /* K_SPECIAL: the native's own answer */
};


/* one native with its own answer: the simple name of its SWIGJNI holder class and its name */
struct special {
  const char *holder;
  const char *name;
  special_fn fn;
};

/* each table ends with a row of NULLs; SPECIALS lists the tables and ends with NULL */
extern const struct special *const SPECIALS[];
extern const struct special ACCOUNT_SPECIALS[];  /* account.c: sign-in, the keep-alive, feedback */
extern const struct special PARTNER_SPECIALS[];  /* partner.c: the remote partner of a connect */
extern const struct special DATA_SPECIALS[];     /* data.c: the account's partner list and chat */

struct director_method {
  jclass holder;       /* global ref */
  jmethodID id;
  char *self_sig;      /* "Lpkg/Class;" of the first parameter */
  char *name;
  char *sig;
  jobject loader;      /* global ref, may be NULL */
};

extern JavaVM *java_vm;
extern jvmtiEnv *jvmti;
extern pthread_mutex_t lock;
extern struct director_method director_methods[];
extern int director_method_count;

jlong new_handle(void);
jlong remember_id(jlong value); /* a new partner ID (DyngateID) handle standing for the value */
jlong plain_answer(JNIEnv *env, const struct entry *e, intptr_t *a);
jobject director_object(JNIEnv *env, jlong handle);
jobject plain_object(JNIEnv *env, const char *type);
void answer_callback(JNIEnv *env, jobject object);
int call_upcall(JNIEnv *env, jobject object, const char *method, const jvalue *values, int count);
const char *skip_type(const char *p);
const char *simple_name(const char *p, size_t *len);
jobject class_loader_of(jclass c);
void forget_callback(JNIEnv *env, jobject callback); /* data.c: a disconnected callback */

#endif
