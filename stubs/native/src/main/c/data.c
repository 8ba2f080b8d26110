/*
 * Part of the stand-in for the product's native core (see remotecontrol.c): the account's partner list
 * and chat. The servers that hold them are not rebuilt; the core answers them from one small data file
 * of its own, named by the system property remotecontrol.data (default
 * ../stubs/native/src/main/data/account.txt, as seen from 002_app). The file is read when the core's
 * models are first asked, and again whenever the property names another file. Its lines:
 *   group <name>                                  a group of the partner list
 *   member <partner ID> <online|offline> <name>   a member of the group above
 *   contact <account ID> <online|offline> <name>  a contact (a person) of the group above
 *   note <text>                                   the note of the contact above, if it has one
 *   conversation <id> <title>                     a chat conversation (the id is also its chat room's)
 *   partner <partner ID>                          the partner of the conversation above, if it has one
 *   message <text>                                a message of the conversation above, oldest first
 *   alert <text>                                  an alert of the member above, not yet acknowledged
 * Empty lines and lines starting with # are skipped. A member's own ID (GroupMemberId) is its place in
 * the file, from 1. A member, having a partner ID, is a computer: its computer ID (PListComputerID) is
 * its own ID, its details and edit models answer its name, group and partner ID, and it can be
 * connected to and sent files while it is online. A contact is a member too (its own ID counts in the
 * same places); its details and edit models answer its name, group, note and online state, it is
 * editable by the account, and while online it has one computer, reached under its account ID. An
 * edit moves it to the group picked and sets its note, a removal takes it out of the list (both in
 * memory; the file is left as it is), and the pages are told through the signals they registered.
 * A message sent to a conversation is added to its
 * history (the file is left as it is) and the history's list-changed slot is told, as the core does
 * once its server took it; an empty message is not sent. A conversation with a partner offers remote
 * control, and its connection info is the partner's ID. The chat list's new conversation, its room
 * search and a conversation's own options act on the data in memory (see their section below); a
 * conversation of more than one participant is a group chat. A
 * member computer shows its alerts page, and chat where a conversation names it as partner; while
 * online it can be connected to with a prompt, while offline woken up. Its alerts are listed in the
 * order of the file; an alert acknowledged stays so (the file is left as it is), and the alert's and
 * the alert list's registered slots are told.
 * Handles given out for the models and IDs remember what they stand for.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "core.h"

#define DATA_PROPERTY "remotecontrol.data"
#define DATA_DEFAULT "../stubs/native/src/main/data/account.txt"
#define MAX_GROUPS 64
#define MAX_MEMBERS 256
#define MAX_CONVERSATIONS 64
#define MAX_MESSAGES 1024
#define MAX_RECORDS 4096
#define MAX_SLOTS_KEPT 64
#define NEW_ROOM -2                      /* the room of a new conversation, not yet requested */
#define NEW_ROOM_ID "new conversation"  /* its serialized ID: no data file ID has a space */

struct member { int group; long long partner_id; int online; char *name; int contact; char *note; };
struct conversation { char *id; char *title; long long partner_id; };
struct message { int conversation; char *text; };
struct alert { int member; int acknowledged; char *text; };

static char *data_path;
static char *groups[MAX_GROUPS];
static int group_count;
static struct member members[MAX_MEMBERS];
static int member_count;
static struct conversation conversations[MAX_CONVERSATIONS];
static int conversation_count;
static struct message messages[MAX_MESSAGES];
static int message_count;
#define MAX_ALERTS 256
static struct alert alerts[MAX_ALERTS];
static int alert_count;

static void forget_chat_changes(void);

/* ---- the data file -------------------------------------------------------------------------- */

static char *copy_trimmed(const char *s) {
  size_t len = strlen(s);
  while (len > 0 && (s[len - 1] == '\n' || s[len - 1] == '\r' || s[len - 1] == ' ')) len--;
  return strndup(s, len);
}

static void clear_data(void) {
  for (int i = 0; i < group_count; i++) free(groups[i]);
  for (int i = 0; i < member_count; i++) { free(members[i].name); free(members[i].note); }
  for (int i = 0; i < conversation_count; i++) { free(conversations[i].id); free(conversations[i].title); }
  for (int i = 0; i < message_count; i++) free(messages[i].text);
  for (int i = 0; i < alert_count; i++) free(alerts[i].text);
  group_count = member_count = conversation_count = message_count = alert_count = 0;
  forget_chat_changes();
}

static void read_data(const char *path) {
  clear_data();
  FILE *f = fopen(path, "r");
  if (f == NULL) return;
  char line[1024];
  while (fgets(line, sizeof line, f)) {
    char word[16], rest[1024];
    if (sscanf(line, "%15s %1023[^\n]", word, rest) != 2 || word[0] == '#') continue;
    if (strcmp(word, "group") == 0 && group_count < MAX_GROUPS) {
      groups[group_count++] = copy_trimmed(rest);
    } else if ((strcmp(word, "member") == 0 || strcmp(word, "contact") == 0) && group_count > 0 && member_count < MAX_MEMBERS) {
      long long id;
      char state[16];
      int used = 0;
      if (sscanf(rest, "%lld %15s %n", &id, state, &used) < 2 || used == 0) continue;
      struct member *m = &members[member_count++];
      m->group = group_count - 1;
      m->partner_id = id;
      m->online = strcmp(state, "online") == 0;
      m->name = copy_trimmed(rest + used);
      m->contact = word[0] == 'c';
      m->note = NULL;
    } else if (strcmp(word, "note") == 0 && member_count > 0 && members[member_count - 1].contact) {
      free(members[member_count - 1].note);
      members[member_count - 1].note = copy_trimmed(rest);
    } else if (strcmp(word, "conversation") == 0 && conversation_count < MAX_CONVERSATIONS) {
      char id[256];
      int used = 0;
      if (sscanf(rest, "%255s %n", id, &used) < 1) continue;
      conversations[conversation_count].id = strdup(id);
      conversations[conversation_count].title = copy_trimmed(used ? rest + used : "");
      conversations[conversation_count].partner_id = 0;
      conversation_count++;
    } else if (strcmp(word, "partner") == 0 && conversation_count > 0) {
      conversations[conversation_count - 1].partner_id = atoll(rest);
    } else if (strcmp(word, "message") == 0 && conversation_count > 0 && message_count < MAX_MESSAGES) {
      messages[message_count].conversation = conversation_count - 1;
      messages[message_count].text = copy_trimmed(rest);
      message_count++;
    } else if (strcmp(word, "alert") == 0 && member_count > 0 && alert_count < MAX_ALERTS) {
      alerts[alert_count].member = member_count - 1;
      alerts[alert_count].acknowledged = 0;
      alerts[alert_count++].text = copy_trimmed(rest);
    }
  }
  fclose(f);
}

/* Reads the data file named by the property when it is not the one read last. Call with the lock held. */
static void load(JNIEnv *env) {
  char path[1024];
  snprintf(path, sizeof path, "%s", DATA_DEFAULT);
  jclass system = (*env)->FindClass(env, "java/lang/System");
  jmethodID get = system ? (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
  if (get) {
    jstring key = (*env)->NewStringUTF(env, DATA_PROPERTY);
    jstring value = (jstring)(*env)->CallStaticObjectMethod(env, system, get, key);
    if (value) {
      const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
      snprintf(path, sizeof path, "%s", chars);
      (*env)->ReleaseStringUTFChars(env, value, chars);
      (*env)->DeleteLocalRef(env, value);
    }
    (*env)->DeleteLocalRef(env, key);
  }
  if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
  if (system) (*env)->DeleteLocalRef(env, system);
  if (data_path && strcmp(data_path, path) == 0) return;
  free(data_path);
  data_path = strdup(path);
  read_data(path);
}

/* ---- what each handle stands for -------------------------------------------------------------- */

enum what { GROUP_ID = 1, GROUP, MEMBER_LIST, INDEX_PATH, MEMBER_ID, MEMBER, CONVERSATION_ID, CONVERSATION,
            HISTORY, OPTIONS, MESSAGE_ID, MESSAGE, CHANGE_RESET, COMPUTER_ID, COMPUTER, PARTNER_ID };

static struct { jlong handle; enum what what; long long a, b; } records[MAX_RECORDS];
static int record_next;

/* Call with the lock held. */
static jlong remember(enum what what, long long a, long long b) {
  jlong handle = new_handle();
  records[record_next].handle = handle;
  records[record_next].what = what;
  records[record_next].a = a;
  records[record_next].b = b;
  record_next = (record_next + 1) % MAX_RECORDS;
  return handle;
}

/* The record of a handle given out for that kind of thing, or NULL. Call with the lock held. */
static long long *recall(jlong handle, enum what what) {
  for (int i = 0; i < MAX_RECORDS; i++) {
    if (records[i].handle == handle && handle != 0 && records[i].what == what) return &records[i].a;
  }
  return NULL;
}

/* the n-th member of a group, or -1 */
static int member_of_group(int group, long long n) {
  for (int i = 0; i < member_count; i++) {
    if (members[i].group == group && n-- == 0) return i;
  }
  return -1;
}

static int group_size(int group) {
  int size = 0;
  for (int i = 0; i < member_count; i++) size += members[i].group == group;
  return size;
}

/* the n-th message of a conversation, or -1 */
static int message_of(int conversation, long long n) {
  for (int i = 0; i < message_count; i++) {
    if (messages[i].conversation == conversation && n-- == 0) return i;
  }
  return -1;
}

static int history_size(int conversation) {
  int size = 0;
  for (int i = 0; i < message_count; i++) size += messages[i].conversation == conversation;
  return size;
}

static jlong string_answer(JNIEnv *env, const char *s) {
  return (jlong)(intptr_t)(*env)->NewStringUTF(env, s ? s : "");
}

/* Each answer below takes the lock, loads the data and looks up its arguments' handles. */
#define BEGIN(env) pthread_mutex_lock(&lock); load(env); long long *r = NULL; (void)r; jlong result = 0
#define END() pthread_mutex_unlock(&lock); return result

/* ---- the partner list --------------------------------------------------------------------------- */

static jlong group_list_size(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = group_count;
  END();
}

static jlong group_list_element(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((int)a[2] >= 0 && (int)a[2] < group_count) result = remember(GROUP_ID, (int)a[2], 0);
  END();
}

static jlong group_view_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], GROUP_ID))) result = remember(GROUP, r[0], 0);
  END();
}

static jlong group_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], GROUP);
  result = string_answer(env, r && r[0] < group_count ? groups[r[0]] : "");
  END();
}

static jlong member_list_view_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], GROUP_ID))) result = remember(MEMBER_LIST, r[0], 0);
  END();
}

static jlong member_list_total(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER_LIST))) result = group_size((int)r[0]);
  END();
}

/* all members of a group stand in its first section */
static jlong member_list_size(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER_LIST)) && (int)a[2] == 0) result = group_size((int)r[0]);
  END();
}

static jlong new_index_path(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = remember(INDEX_PATH, 0, 0);
  END();
}

static jlong index_path_section_set(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], INDEX_PATH))) r[0] = (int)a[2];
  END();
}

static jlong index_path_row_set(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], INDEX_PATH))) r[1] = (jlong)a[2];
  END();
}

static jlong member_list_element(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  long long *list = recall((jlong)a[0], MEMBER_LIST);
  long long *index = recall((jlong)a[2], INDEX_PATH);
  int member = list && index && index[0] == 0 ? member_of_group((int)list[0], index[1]) : -1;
  if (member >= 0) result = remember(MEMBER_ID, member + 1, 0);
  END();
}

/* new GroupMemberId(type, member ID) */
static jlong new_member_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = remember(MEMBER_ID, (jlong)a[1], 0);
  END();
}

static jlong member_id_value(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER_ID))) result = r[0];
  END();
}

static jlong member_view_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER_ID)) && r[0] >= 1 && r[0] <= member_count && members[r[0] - 1].group >= 0)
    result = remember(MEMBER, r[0] - 1, 0);
  END();
}

static jlong member_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], MEMBER);
  result = string_answer(env, r ? members[r[0]].name : "");
  END();
}

static jlong member_online(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER))) result = members[r[0]].online;
  END();
}

static jlong member_own_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER))) result = r[0] + 1;
  END();
}

static jlong member_type(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER))) result = members[r[0]].contact ? 0 : 1; /* PartnerType Contact, Computer */
  END();
}

/* ShowConnect / ShowFileTransfer */
static jlong member_can_connect(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER))) result = members[r[0]].online;
  END();
}

/* ---- a member's chat ------------------------------------------------------------------------------ */
/* Chat is possible with a member a conversation names as its partner; the member's chat end point is its
 * partner ID, and its private room is that conversation. */

/* the conversation whose partner the partner ID is, or -1 */
static int conversation_with(long long partner_id) {
  for (int i = 0; i < conversation_count; i++) if (partner_id != 0 && conversations[i].partner_id == partner_id) return i;
  return -1;
}

static jlong member_can_chat(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER))) result = conversation_with(members[r[0]].partner_id) >= 0;
  END();
}

/* the member's chat end point: its partner ID, as a BigInteger */
static jlong member_chat_end_point(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], MEMBER);
  jclass big = (*env)->FindClass(env, "java/math/BigInteger");
  jmethodID value_of = (*env)->GetStaticMethodID(env, big, "valueOf", "(J)Ljava/math/BigInteger;");
  result = (jlong)(intptr_t)(*env)->CallStaticObjectMethod(env, big, value_of, (jlong)(r ? members[r[0]].partner_id : 0));
  END();
}

/* RequestPrivateRoomWithEndPoint(model, its object, end point): the conversation with that partner */
static jlong private_room(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  jlong partner_id = 0;
  if (a[2]) {
    jclass big = (*env)->GetObjectClass(env, (jobject)a[2]);
    partner_id = (*env)->CallLongMethod(env, (jobject)a[2], (*env)->GetMethodID(env, big, "longValue", "()J"));
  }
  result = remember(CONVERSATION_ID, conversation_with(partner_id), 0);
  END();
}

/* ---- the members as computers ------------------------------------------------------------------ */

/* new PListComputerID(member ID) */
static jlong new_computer_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = remember(COMPUTER_ID, (jlong)a[0], 0);
  END();
}

static jlong computer_id_valid(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = (r = recall((jlong)a[0], COMPUTER_ID)) && r[0] >= 1 && r[0] <= member_count;
  END();
}

/* the computer's details or edit model, from the locator */
static jlong computer_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], COMPUTER_ID)) && r[0] >= 1 && r[0] <= member_count) result = remember(COMPUTER, r[0] - 1, 0);
  END();
}

static jlong computer_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], COMPUTER);
  result = string_answer(env, r ? members[r[0]].name : "");
  END();
}

static jlong computer_group(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], COMPUTER))) result = remember(GROUP_ID, members[r[0]].group, 0);
  END();
}

static jlong computer_partner_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], COMPUTER))) result = remember(PARTNER_ID, r[0], 0);
  END();
}

/* the registration of a signal of what the data never does (a computer deleted or its monitoring
 * uninstalled): not answered */
static jlong quiet_signal(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  (void)env; (void)self; (void)a; (void)e;
  return 0;
}

/* the partner ID's digits */
static jlong partner_id_string(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  char digits[32] = "";
  if ((r = recall((jlong)a[0], PARTNER_ID))) snprintf(digits, sizeof digits, "%lld", members[r[0]].partner_id);
  result = string_answer(env, digits);
  END();
}

/* ---- chat ----------------------------------------------------------------------------------------- */

static int listed(int conversation);

/* the conversations listed: those not removed that match the room search */
static jlong conversation_count_answer(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  for (int i = 0; i < conversation_count; i++) result += listed(i);
  END();
}

static jlong conversation_at(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  for (int i = 0, n = (int)a[2]; i < conversation_count && result == 0; i++) if (listed(i) && n-- == 0) result = remember(CONVERSATION_ID, i, 0);
  END();
}

static jlong serialize_conversation_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], CONVERSATION_ID);
  result = string_answer(env, r && r[0] >= 0 ? conversations[r[0]].id : r && r[0] == NEW_ROOM ? NEW_ROOM_ID : "");
  END();
}

/* an ID of no conversation of the data stands for none (-1) */
static jlong deserialize_conversation_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int found = -1;
  if (a[0]) {
    const char *chars = (*env)->GetStringUTFChars(env, (jstring)a[0], NULL);
    for (int i = 0; i < conversation_count && found < 0; i++) if (strcmp(conversations[i].id, chars) == 0) found = i;
    if (strcmp(chars, NEW_ROOM_ID) == 0) found = NEW_ROOM;
    (*env)->ReleaseStringUTFChars(env, (jstring)a[0], chars);
  }
  result = remember(CONVERSATION_ID, found, 0);
  END();
}

/* a model of a conversation, from the locator (locator, its object, ID, its object) */
#define CONVERSATION_MODEL(fn, what, slot) \
  static jlong fn(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) { \
    BEGIN(env); \
    if ((r = recall((jlong)a[slot], CONVERSATION_ID))) result = remember(what, r[0], 0); \
    END(); \
  }
CONVERSATION_MODEL(conversation_model, CONVERSATION, 2)
CONVERSATION_MODEL(history_model, HISTORY, 2)
CONVERSATION_MODEL(options_model, OPTIONS, 0)

static const char *title_of(long long *r) {
  return r && r[0] >= 0 && r[0] < conversation_count ? conversations[r[0]].title : "";
}

/* the conversation's ID */
static jlong conversation_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], CONVERSATION))) result = remember(CONVERSATION_ID, r[0], 0);
  END();
}

static jlong conversation_title(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = string_answer(env, title_of(recall((jlong)a[0], CONVERSATION)));
  END();
}

/* the newest message */
static jlong conversation_subtitle(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], CONVERSATION);
  int newest = r ? message_of((int)r[0], history_size((int)r[0]) - 1) : -1;
  result = string_answer(env, newest >= 0 ? messages[newest].text : "");
  END();
}

static jlong history_title(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = string_answer(env, title_of(recall((jlong)a[0], HISTORY)));
  END();
}

static jlong history_conversation_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], HISTORY))) result = remember(CONVERSATION_ID, r[0], 0);
  END();
}

static jlong history_size_answer(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], HISTORY)) && r[0] >= 0) result = history_size((int)r[0]);
  END();
}

static jlong history_message_at(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], HISTORY)) && r[0] >= 0 && message_of((int)r[0], (int)a[2]) >= 0)
    result = remember(MESSAGE_ID, r[0], (int)a[2]);
  END();
}

/* the locator's text message of (conversation ID, message ID): locator, its object, ID, object, ID, object */
static jlong text_message(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  long long *conversation = recall((jlong)a[2], CONVERSATION_ID);
  long long *message = recall((jlong)a[4], MESSAGE_ID);
  int found = conversation && message && conversation[0] == message[0] ? message_of((int)message[0], message[1]) : -1;
  if (found >= 0) result = remember(MESSAGE, found, 0);
  END();
}

static jlong text_message_content(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], MESSAGE);
  result = string_answer(env, r && r[0] < message_count ? messages[r[0]].text : "");
  END();
}

static jlong options_can_send(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = (r = recall((jlong)a[0], OPTIONS)) && r[0] >= 0;
  END();
}

static jlong change_type(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if (recall((jlong)a[0], CHANGE_RESET)) result = 4; /* ListChangeType Reset */
  END();
}

/* the list-changed slot of each history model */
static struct { jlong history; jobject slot; } slots[MAX_SLOTS_KEPT];
static int slot_next;

static jlong register_history_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  if (slots[slot_next].slot) (*env)->DeleteWeakGlobalRef(env, slots[slot_next].slot);
  slots[slot_next].history = (jlong)a[0];
  slots[slot_next].slot = a[3] ? (*env)->NewWeakGlobalRef(env, (jobject)a[3]) : NULL;
  slot_next = (slot_next + 1) % MAX_SLOTS_KEPT;
  pthread_mutex_unlock(&lock);
  return plain_answer(env, e, a);
}

/* SendMessage(history, its object, text) */
static jlong send_message(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  long long *r = recall((jlong)a[0], HISTORY);
  int sent = 0;
  jobject slot = NULL;
  if (r && r[0] >= 0 && a[2] && message_count < MAX_MESSAGES) {
    const char *chars = (*env)->GetStringUTFChars(env, (jstring)a[2], NULL);
    if (chars[0]) {
      messages[message_count].conversation = (int)r[0];
      messages[message_count].text = strdup(chars);
      message_count++;
      sent = 1;
    }
    (*env)->ReleaseStringUTFChars(env, (jstring)a[2], chars);
    for (int i = 0; i < MAX_SLOTS_KEPT && sent && !slot; i++) {
      if (slots[i].slot && slots[i].history == (jlong)a[0]) slot = (*env)->NewLocalRef(env, slots[i].slot);
    }
  }
  pthread_mutex_unlock(&lock);
  if (slot) {
    /* a list change that resets the list */
    pthread_mutex_lock(&lock);
    jvalue args = {.j = remember(CHANGE_RESET, 0, 0)};
    pthread_mutex_unlock(&lock);
    call_upcall(env, slot, "PerformCallback", &args, 1);
    (*env)->DeleteLocalRef(env, slot);
  }
  return sent;
}

/* ---- remote control from a conversation ---------------------------------------------------------- */

/* the partner ID of an options model's conversation, 0 for none. Call with the lock held. */
static long long options_partner(jlong options) {
  long long *r = recall(options, OPTIONS);
  return r && r[0] >= 0 && r[0] < conversation_count ? conversations[r[0]].partner_id : 0;
}

static jlong options_can_remote_control(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = options_partner((jlong)a[0]) > 0;
  END();
}

/* GetConnectionInfoForRemoteControl(options, its object, callback, its object): the partner's ID */
static jlong options_connection_info(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  long long partner = options_partner((jlong)a[0]);
  pthread_mutex_unlock(&lock);
  if (partner <= 0) return plain_answer(env, e, a);
  jvalue id = {.j = remember_id(partner)};
  call_upcall(env, (jobject)a[3], "OnConnectionInfo", &id, 1);
  return 0;
}

/* ---- a chat room's conversation ------------------------------------------------------------------ */
/* A conversation's id is also its chat room's (provider) id. The invalid conversation ID stands for none
 * (-1); two conversation IDs are equal when they stand for the same conversation. */

/* GetConversationGuidForProviderId(model, its object, chat room id) */
static jlong conversation_of_room(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int found = -1;
  if (a[2]) {
    const char *chars = (*env)->GetStringUTFChars(env, (jstring)a[2], NULL);
    for (int i = 0; i < conversation_count && found < 0; i++) if (strcmp(conversations[i].id, chars) == 0) found = i;
    (*env)->ReleaseStringUTFChars(env, (jstring)a[2], chars);
  }
  result = remember(CONVERSATION_ID, found, 0);
  END();
}

static jlong invalid_conversation_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = remember(CONVERSATION_ID, -1, 0);
  END();
}

/* Equal(ID, its object, other ID, its object) */
static jlong conversation_id_equal(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  long long *other = recall((jlong)a[2], CONVERSATION_ID);
  r = recall((jlong)a[0], CONVERSATION_ID);
  result = r && other && r[0] == other[0];
  END();
}

/* ---- the chat list's new conversation and room search, a conversation's own options ------------ */
/* The recipients one can chat with are the data file's members. The room of a new conversation stands
 * apart (NEW_ROOM) until a member is chosen and the conversation requested: then the conversation with
 * that member (its private room, made if there is none) is kept in memory like a sent message. The
 * room search lists the conversations whose title holds the search term. A conversation's participants
 * are its partner and the members added to it; renaming, clearing, deleting and leaving act on the data
 * in memory, and the signals the app registered tell the list and the page. */

#define ENDPOINTS (PARTNER_ID + 101)    /* an end point list: a[0] its conversation (NEW_ROOM: a new one) */
#define ENDPOINT_ROW (PARTNER_ID + 102) /* a member offered in an end point list */
#define MEMBERS_OF (PARTNER_ID + 103)   /* a conversation's participant list */
#define PARTICIPANT (PARTNER_ID + 104)  /* a participant: its partner ID */
#define CHAT_END_POINT (PARTNER_ID + 105)
#define MAX_ADDED 256

enum slot_kind { LIST_SLOT = 1, END_POINTS_SLOT, OPTIONS_SLOT, REMOVED_SLOT };

static char removed[MAX_CONVERSATIONS];                          /* deleted or left */
static struct { int conversation; long long partner_id; } added[MAX_ADDED]; /* added participants */
static int added_count;
static char *search_term;
static char chosen[MAX_MEMBERS];                                /* members picked in an end point list */
static char filter[256];
static struct { enum slot_kind kind; int conversation; jweak slot; } kept[MAX_SLOTS_KEPT];

static void forget_chat_changes(void) {
  memset(removed, 0, sizeof removed);
  added_count = 0;
  free(search_term);
  search_term = NULL;
  memset(chosen, 0, sizeof chosen);
  filter[0] = 0;
  for (int i = 0; i < MAX_SLOTS_KEPT; i++) kept[i].kind = 0; /* the slots kept for the data read before */
}

static int lower(char c) {
  return c >= 'A' && c <= 'Z' ? c + 'a' - 'A' : c;
}

/* whether the text holds the part, letters in either case; no part is held by every text */
static int contains(const char *text, const char *part) {
  if (part == NULL) return 1;
  for (const char *t = text ? text : ""; ; t++) {
    size_t i = 0;
    while (part[i] && t[i] && lower(t[i]) == lower(part[i])) i++;
    if (!part[i]) return 1;
    if (!*t) return 0;
  }
}

static int conversation_by_id(const char *id) {
  for (int i = 0; i < conversation_count; i++) if (strcmp(conversations[i].id, id) == 0) return i;
  return -1;
}

static int listed(int conversation) {
  return !removed[conversation] && contains(conversations[conversation].title, search_term);
}

static int is_participant(int conversation, long long partner_id) {
  if (conversation < 0 || partner_id <= 0) return 0;
  if (conversations[conversation].partner_id == partner_id) return 1;
  for (int i = 0; i < added_count; i++) if (added[i].conversation == conversation && added[i].partner_id == partner_id) return 1;
  return 0;
}

/* the n-th participant's partner ID (the partner first), or 0 */
static long long participant(int conversation, int n) {
  if (conversations[conversation].partner_id > 0 && n-- == 0) return conversations[conversation].partner_id;
  for (int i = 0; i < added_count; i++) if (added[i].conversation == conversation && n-- == 0) return added[i].partner_id;
  return 0;
}

static int participant_count(int conversation) {
  int count = conversations[conversation].partner_id > 0;
  for (int i = 0; i < added_count; i++) count += added[i].conversation == conversation;
  return count;
}

/* the n-th member an end point list offers: not chosen, not a participant, its name matching the filter */
static int offered(int conversation, int n) {
  for (int i = 0; i < member_count; i++) {
    if (!chosen[i] && !is_participant(conversation, members[i].partner_id) && contains(members[i].name, filter) && n-- == 0) return i;
  }
  return -1;
}

/* the conversation of a handle of that kind, or -1. Call with the lock held. */
static int conversation_of(jlong handle, int what) {
  long long *r = recall(handle, (enum what)what);
  return r && r[0] >= 0 && r[0] < conversation_count && !removed[r[0]] ? (int)r[0] : -1;
}

static jstring java_string_chars(JNIEnv *env, jobject s, char *out, size_t size) {
  const char *chars = s ? (*env)->GetStringUTFChars(env, (jstring)s, NULL) : NULL;
  snprintf(out, size, "%s", chars ? chars : "");
  if (chars) (*env)->ReleaseStringUTFChars(env, (jstring)s, chars);
  return s;
}

/* keeps a registered slot (once per object); answers it plainly unless it is a removal signal */
static jlong keep_slot(JNIEnv *env, intptr_t *a, const struct entry *e, enum slot_kind kind, int conversation) {
  pthread_mutex_lock(&lock);
  int free_slot = -1, found = 0;
  for (int i = 0; i < MAX_SLOTS_KEPT && !found; i++) {
    if (kept[i].slot && (*env)->IsSameObject(env, kept[i].slot, (jobject)a[3])) { kept[i].kind = kind; kept[i].conversation = conversation; found = 1; }
    else if (free_slot < 0 && (!kept[i].slot || !kept[i].kind || (*env)->IsSameObject(env, kept[i].slot, NULL))) free_slot = i;
  }
  if (!found && free_slot >= 0 && a[3]) {
    if (kept[free_slot].slot) (*env)->DeleteWeakGlobalRef(env, kept[free_slot].slot);
    kept[free_slot].kind = kind;
    kept[free_slot].conversation = conversation;
    kept[free_slot].slot = (*env)->NewWeakGlobalRef(env, (jobject)a[3]);
  }
  pthread_mutex_unlock(&lock);
  return kind == REMOVED_SLOT ? 0 : plain_answer(env, e, a);
}

/* calls the kept slots of that kind and conversation; the list slots with a list change that resets the
 * list. Call without the lock. */
static void signal_kept(JNIEnv *env, enum slot_kind kind, int conversation) {
  jobject found[MAX_SLOTS_KEPT];
  int count = 0;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < MAX_SLOTS_KEPT; i++) {
    if (kept[i].slot && kept[i].kind == kind && kept[i].conversation == conversation) {
      jobject slot = (*env)->NewLocalRef(env, kept[i].slot);
      if (slot) found[count++] = slot;
    }
  }
  jvalue args = {.j = remember(CHANGE_RESET, 0, 0)};
  pthread_mutex_unlock(&lock);
  for (int i = 0; i < count; i++) {
    if (kind == LIST_SLOT || kind == END_POINTS_SLOT) call_upcall(env, found[i], "PerformCallback", &args, 1);
    else call_upcall(env, found[i], "PerformCallback", NULL, 0);
    (*env)->DeleteLocalRef(env, found[i]);
  }
}

/* calls the history list slots of a conversation's history models. Call without the lock. */
static void signal_history(JNIEnv *env, int conversation) {
  jobject found[MAX_SLOTS_KEPT];
  int count = 0;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < MAX_SLOTS_KEPT; i++) {
    long long *r = slots[i].slot ? recall(slots[i].history, HISTORY) : NULL;
    jobject slot = r && r[0] == conversation ? (*env)->NewLocalRef(env, slots[i].slot) : NULL;
    if (slot) found[count++] = slot;
  }
  jvalue args = {.j = remember(CHANGE_RESET, 0, 0)};
  pthread_mutex_unlock(&lock);
  for (int i = 0; i < count; i++) {
    call_upcall(env, found[i], "PerformCallback", &args, 1);
    (*env)->DeleteLocalRef(env, found[i]);
  }
}

static jlong register_list_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  return keep_slot(env, a, e, LIST_SLOT, -1);
}

static jlong register_end_points_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  return keep_slot(env, a, e, END_POINTS_SLOT, -1);
}

static jlong register_options_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  pthread_mutex_unlock(&lock);
  return keep_slot(env, a, e, OPTIONS_SLOT, conversation);
}

/* the removal signal of a history model: kept, and called when its conversation is removed */
static jlong register_removed_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], HISTORY);
  pthread_mutex_unlock(&lock);
  return keep_slot(env, a, e, REMOVED_SLOT, conversation);
}

/* a new conversation can be made with a member; rooms can be searched among conversations */
static jlong can_create_conversation(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = member_count > 0;
  END();
}

static jlong can_search_rooms(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = conversation_count > 0;
  END();
}

static jlong request_new_room(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = remember(CONVERSATION_ID, NEW_ROOM, 0);
  END();
}

static jlong is_new_room(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = (r = recall((jlong)a[0], CONVERSATION_ID)) && r[0] == NEW_ROOM;
  END();
}

/* StartRoomSearch(list model, its object, term) / ResetRoomSearch(list model, its object) */
static jlong room_search(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  char term[256];
  free(search_term);
  search_term = strstr(e->key, "StartRoomSearch") ? strdup(java_string_chars(env, (jobject)a[2], term, sizeof term) ? term : "") : NULL;
  pthread_mutex_unlock(&lock);
  signal_kept(env, LIST_SLOT, -1);
  return 0;
}

/* the end point list of a new room or, to add participants, of a conversation: nothing chosen yet */
static jlong end_point_list(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[2], CONVERSATION_ID)) && (r[0] == NEW_ROOM || conversation_of((jlong)a[2], CONVERSATION_ID) >= 0)) {
    memset(chosen, 0, sizeof chosen);
    filter[0] = 0;
    result = remember(ENDPOINTS, r[0], 0);
  }
  END();
}

static int chosen_count(void) {
  int count = 0;
  for (int i = 0; i < member_count; i++) count += chosen[i];
  return count;
}

/* a new conversation has one partner; participants can be added while members are left */
static jlong can_select_more(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], ENDPOINTS))) result = r[0] != NEW_ROOM || chosen_count() == 0;
  END();
}

static jlong end_point_count(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  while ((r = recall((jlong)a[0], ENDPOINTS)) && offered((int)r[0], (int)result) >= 0) result++;
  END();
}

static jlong end_point_at(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = (r = recall((jlong)a[0], ENDPOINTS)) ? offered((int)r[0], (int)a[2]) : -1;
  if (member >= 0) result = remember(ENDPOINT_ROW, member, 0);
  END();
}

static jlong end_point_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], ENDPOINT_ROW);
  result = string_answer(env, r && r[0] < member_count ? members[r[0]].name : "");
  END();
}

static jlong end_point_type(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if (recall((jlong)a[0], ENDPOINT_ROW)) result = 1; /* ChatEndpointTypeUI ComputerEndpoint: a member is a computer */
  END();
}

/* SelectChatEndpointAtPosition / DeselectChatEndpointAtPosition (the n-th chosen) / SetFilter */
static jlong end_point_choice(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  long long *r = recall((jlong)a[0], ENDPOINTS);
  if (r && strstr(e->key, "SetFilter")) {
    java_string_chars(env, (jobject)a[2], filter, sizeof filter);
  } else if (r && strstr(e->key, "Deselect")) {
    for (int i = 0, n = (int)a[2]; i < member_count; i++) if (chosen[i] && n-- == 0) chosen[i] = 0;
  } else if (r) {
    int member = offered((int)r[0], (int)a[2]);
    if (member >= 0) chosen[member] = 1;
  }
  pthread_mutex_unlock(&lock);
  if (r) signal_kept(env, END_POINTS_SLOT, -1);
  return 0;
}

static jlong can_request_conversation(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = (r = recall((jlong)a[0], ENDPOINTS)) && r[0] == NEW_ROOM && chosen_count() == 1;
  END();
}

/* RequestConversation(list, its object, shared history): the private room with the chosen member */
static jlong request_conversation(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = -1;
  for (int i = 0; i < member_count; i++) if (chosen[i]) member = i;
  if ((r = recall((jlong)a[0], ENDPOINTS)) && r[0] == NEW_ROOM && member >= 0) {
    int found = conversation_with(members[member].partner_id);
    if (found < 0 && conversation_count < MAX_CONVERSATIONS) {
      char id[32];
      int n = conversation_count;
      do snprintf(id, sizeof id, "conversation%d", ++n); while (conversation_by_id(id) >= 0);
      found = conversation_count++;
      conversations[found].id = strdup(id);
      conversations[found].title = strdup(members[member].name);
      conversations[found].partner_id = members[member].partner_id;
      removed[found] = 0;
    }
    memset(chosen, 0, sizeof chosen);
    if (found >= 0) result = remember(CONVERSATION_ID, found, 0);
  }
  END();
}

static jlong remove_new_conversation(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  memset(chosen, 0, sizeof chosen);
  END();
}

/* AddChatEndpoints(list, its object, shared history): the chosen members join the conversation */
static jlong add_end_points(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[0], ENDPOINTS);
  for (int i = 0; i < member_count && conversation >= 0; i++) {
    if (chosen[i] && !is_participant(conversation, members[i].partner_id) && added_count < MAX_ADDED) {
      added[added_count].conversation = conversation;
      added[added_count++].partner_id = members[i].partner_id;
    }
  }
  memset(chosen, 0, sizeof chosen);
  if (conversation >= 0) result = remember(CONVERSATION_ID, conversation, 0);
  END();
}

/* ---- a conversation's own options ---- */

/* CanRename / CanDeleteConversation / CanDeleteHistory / CanLeave / CanSendFile: a conversation of the data */
static jlong options_can_change(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = conversation_of((jlong)a[0], OPTIONS) >= 0;
  END();
}

static jlong options_can_remove_participants(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  result = conversation >= 0 && participant_count(conversation) > 0;
  END();
}

/* while a member of the data is not a participant */
static jlong options_can_add_participants(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  for (int i = 0; i < member_count && conversation >= 0; i++) result |= !is_participant(conversation, members[i].partner_id);
  END();
}

/* IsGroupChat(history, its object): a conversation of more than one participant */
static jlong history_is_group(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[0], HISTORY);
  result = conversation >= 0 && participant_count(conversation) > 1;
  END();
}

/* RequestRenameConversation(options, its object, title) */
static jlong options_rename(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  char title[1024];
  if (conversation >= 0 && java_string_chars(env, (jobject)a[2], title, sizeof title) && title[0]) {
    free(conversations[conversation].title);
    conversations[conversation].title = strdup(title);
  } else {
    conversation = -1;
  }
  pthread_mutex_unlock(&lock);
  if (conversation >= 0) {
    signal_kept(env, OPTIONS_SLOT, conversation);
    signal_kept(env, LIST_SLOT, -1);
  }
  return 0;
}

static jlong options_delete_history(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  for (int i = 0; i < message_count && conversation >= 0; i++) if (messages[i].conversation == conversation) messages[i].conversation = -1;
  pthread_mutex_unlock(&lock);
  if (conversation >= 0) signal_history(env, conversation);
  return 0;
}

/* DeleteConversation / LeaveConversation: the conversation leaves the list, its pages are told */
static jlong options_remove(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  if (conversation >= 0) {
    removed[conversation] = 1;
    conversations[conversation].partner_id = 0;
  }
  pthread_mutex_unlock(&lock);
  if (conversation >= 0) {
    signal_kept(env, REMOVED_SLOT, conversation);
    signal_kept(env, LIST_SLOT, -1);
  }
  return 0;
}

/* RemoveParticipant(options, its object, the participant's end point ID) */
static jlong options_remove_participant(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], OPTIONS);
  long long partner_id = (jlong)a[2];
  if (conversation >= 0 && conversations[conversation].partner_id == partner_id) conversations[conversation].partner_id = 0;
  for (int i = 0; i < added_count && conversation >= 0; i++) {
    if (added[i].conversation == conversation && added[i].partner_id == partner_id) added[i] = added[--added_count];
  }
  pthread_mutex_unlock(&lock);
  if (conversation >= 0) signal_kept(env, OPTIONS_SLOT, conversation);
  return 0;
}

static jlong member_list_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[2], CONVERSATION_ID);
  if (conversation >= 0) result = remember(MEMBERS_OF, conversation, 0);
  END();
}

static jlong member_list_count(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[0], MEMBERS_OF);
  if (conversation >= 0) result = participant_count(conversation);
  END();
}

static jlong member_list_at(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int conversation = conversation_of((jlong)a[0], MEMBERS_OF);
  long long partner_id = conversation >= 0 ? participant(conversation, (int)a[2]) : 0;
  if (partner_id > 0) result = remember(PARTICIPANT, partner_id, 0);
  END();
}

/* a participant's name: the member's with its partner ID, else the ID's digits */
static jlong participant_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  char name[32] = "";
  const char *found = name;
  if ((r = recall((jlong)a[0], PARTICIPANT))) {
    snprintf(name, sizeof name, "%lld", r[0]);
    for (int i = 0; i < member_count; i++) if (members[i].partner_id == r[0]) found = members[i].name;
  }
  result = string_answer(env, found);
  END();
}

static jlong participant_end_point(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], PARTICIPANT))) result = remember(CHAT_END_POINT, r[0], 0);
  END();
}

static jlong end_point_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], CHAT_END_POINT))) result = r[0];
  END();
}

CONVERSATION_MODEL(history_android_model, HISTORY, 0)

/* PrepareUpload(history, its object, file name): the file being sent shows in the conversation under
 * its name, as its upload starts (its bytes follow through SendFileData) */

static jlong prepare_upload(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int conversation = conversation_of((jlong)a[0], HISTORY);
  char name[1024];
  if (conversation >= 0 && message_count < MAX_MESSAGES && java_string_chars(env, (jobject)a[2], name, sizeof name) && name[0]) {
    messages[message_count].conversation = conversation;
    messages[message_count++].text = strdup(name);
  } else {
    conversation = -1;
  }
  pthread_mutex_unlock(&lock);
  if (conversation >= 0) signal_history(env, conversation);
  return 0;
}

/* ---- the member page's gates ------------------------------------------------------------------ */

/* ShowWakeOnLan: while the member computer is offline */
static jlong member_offline(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MEMBER))) result = !members[r[0]].online && !members[r[0]].contact;
  END();
}

/* ---- a computer's alerts ------------------------------------------------------------------------ */
/* A computer's alert list stands for its member; an alert and its ID for the alert's place in the file. */

#define ALERT_LIST ((enum what)100)
#define ALERT ((enum what)101)
#define ALERT_ID ((enum what)102)

/* the n-th alert of a member, or -1 */
static int alert_of(int member, long long n) {
  for (int i = 0; i < alert_count; i++) {
    if (alerts[i].member == member && n-- == 0) return i;
  }
  return -1;
}

static int alerts_of(int member, int acknowledged) {
  int size = 0;
  for (int i = 0; i < alert_count; i++) size += alerts[i].member == member && (acknowledged < 0 || alerts[i].acknowledged == acknowledged);
  return size;
}

static jlong alert_list(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], COMPUTER))) result = remember(ALERT_LIST, r[0], 0);
  END();
}

static jlong alert_list_size(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], ALERT_LIST))) result = alerts_of((int)r[0], -1);
  END();
}

static jlong alert_list_empty(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = !(r = recall((jlong)a[0], ALERT_LIST)) || alerts_of((int)r[0], -1) == 0;
  END();
}

static jlong alert_list_element(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int alert = (r = recall((jlong)a[0], ALERT_LIST)) ? alert_of((int)r[0], (int)a[2]) : -1;
  if (alert >= 0) result = remember(ALERT, alert, 0);
  END();
}

/* AreAllAlertsAcknowledged / AreAllAlertsUnAcknowledged of a computer */
static jlong all_alerts_acknowledged(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], COMPUTER))) result = alerts_of((int)r[0], 0) == 0;
  END();
}

static jlong all_alerts_unacknowledged(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], COMPUTER))) result = alerts_of((int)r[0], 1) == 0;
  END();
}

static jlong alert_text(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  r = recall((jlong)a[0], ALERT);
  result = string_answer(env, r && r[0] < alert_count ? alerts[r[0]].text : "");
  END();
}

static jlong alert_acknowledged(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], ALERT)) && r[0] < alert_count) result = alerts[r[0]].acknowledged;
  END();
}

static jlong alert_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], ALERT))) result = remember(ALERT_ID, r[0], 0);
  END();
}

/* the alert's place in the file, from 1 */
static jlong alert_internal_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  char digits[32] = "";
  if ((r = recall((jlong)a[0], ALERT_ID))) snprintf(digits, sizeof digits, "%lld", r[0] + 1);
  result = string_answer(env, digits);
  END();
}

/* the slots registered for an alert's changes (key: the alert) and a computer's alert list changes
 * (key: -1 - the member) */
static struct { int key; jobject slot; } alert_slots[MAX_SLOTS_KEPT];
static int alert_slot_next;

static void keep_alert_slot(JNIEnv *env, int key, jobject slot) {
  if (alert_slots[alert_slot_next].slot) (*env)->DeleteWeakGlobalRef(env, alert_slots[alert_slot_next].slot);
  alert_slots[alert_slot_next].key = key;
  alert_slots[alert_slot_next].slot = slot ? (*env)->NewWeakGlobalRef(env, slot) : NULL;
  alert_slot_next = (alert_slot_next + 1) % MAX_SLOTS_KEPT;
}

/* RegisterForAlertChanged(alert, its object, slot, its object) */
static jlong register_alert_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  long long *r = recall((jlong)a[0], ALERT);
  if (r) keep_alert_slot(env, (int)r[0], (jobject)a[3]);
  pthread_mutex_unlock(&lock);
  return plain_answer(env, e, a);
}

/* RegisterForAlertsListChanged(computer, its object, slot, its object) */
static jlong register_alert_list_slot(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  long long *r = recall((jlong)a[0], COMPUTER);
  if (r) keep_alert_slot(env, -1 - (int)r[0], (jobject)a[3]);
  pthread_mutex_unlock(&lock);
  return plain_answer(env, e, a);
}

/* Acknowledge(alert, its object, callback, its object): the alert is acknowledged, the callback
 * answers success, and the alert's and its computer's alert list's slots are told */
static jlong acknowledge_alert(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  jobject told[MAX_SLOTS_KEPT];
  int count = 0;
  pthread_mutex_lock(&lock);
  load(env);
  long long *r = recall((jlong)a[0], ALERT);
  if (r && r[0] < alert_count) {
    alerts[r[0]].acknowledged = 1;
    for (int i = 0; i < MAX_SLOTS_KEPT; i++) {
      int key = alert_slots[i].key;
      if (alert_slots[i].slot && (key == r[0] || key == -1 - alerts[r[0]].member)) {
        jobject slot = (*env)->NewLocalRef(env, alert_slots[i].slot);
        if (slot) told[count++] = slot;
      }
    }
  }
  pthread_mutex_unlock(&lock);
  if (!r) return plain_answer(env, e, a);
  call_upcall(env, (jobject)a[3], "PerformSuccess", NULL, 0);
  for (int i = 0; i < count; i++) {
    call_upcall(env, told[i], "PerformCallback", NULL, 0);
    (*env)->DeleteLocalRef(env, told[i]);
  }
  return 0;
}

/* ---- contacts -------------------------------------------------------------------------------- */

/* the handles given out for a contact: its ID (the member's own ID), its details or edit model, its
 * computer list, a computer's ID and model (each standing for the member) */
enum { CONTACT_ID = 110, CONTACT, MACHINE_LIST, MACHINE_ID, MACHINE };

/* the member a contact's handle stands for, if it is a contact still in the list, else -1. Call with
 * the lock held. */
static int contact_of(jlong handle, int what) {
  long long *r = recall(handle, what);
  int member = !r ? -1 : what == CONTACT_ID ? (int)r[0] - 1 : (int)r[0];
  return member >= 0 && member < member_count && members[member].contact && members[member].group >= 0 ? member : -1;
}

/* new PListContactID(ID) */
static jlong new_contact_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = remember(CONTACT_ID, (jlong)a[0], 0);
  END();
}

/* the contact's details or edit model, from the locator */
static jlong contact_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT_ID);
  if (member >= 0) result = remember(CONTACT, member, 0);
  END();
}

static jlong contact_name(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT);
  result = string_answer(env, member >= 0 ? members[member].name : "");
  END();
}

static jlong contact_note(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT);
  result = string_answer(env, member >= 0 ? members[member].note : "");
  END();
}

static jlong contact_group(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT);
  if (member >= 0) result = remember(GROUP_ID, members[member].group, 0);
  END();
}

/* the online state (ViewModelOnlineState Online, Offline) of a contact's model or a member */
static jlong contact_online_state(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT);
  if (member < 0 && (r = recall((jlong)a[0], MEMBER))) member = (int)r[0];
  if (member >= 0) result = members[member].online ? 1 : 4;
  END();
}

/* IsEditableByMe: the account's own contacts */
static jlong contact_editable(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = contact_of((jlong)a[0], CONTACT) >= 0;
  END();
}

/* ShowConnect: while the contact is online */
static jlong contact_can_connect(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT);
  result = member >= 0 && members[member].online;
  END();
}

/* a member's details page: a computer's alerts overview, a contact's details */
static jlong member_has_details(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = recall((jlong)a[0], MEMBER) != NULL;
  END();
}

/* the change (0) and delete (1) signals registered for each contact, and the group list's change
 * signals (2, member -1), each once */
static struct { int member; int kind; jobject slot; } contact_slots[MAX_SLOTS_KEPT];
static int contact_slot_next;

static void keep_contact_slot(JNIEnv *env, jlong model, jobject slot, int kind) {
  pthread_mutex_lock(&lock);
  load(env);
  int member = kind == 2 ? -1 : contact_of(model, CONTACT);
  for (int i = 0; i < MAX_SLOTS_KEPT && slot; i++) {
    if (contact_slots[i].slot && contact_slots[i].kind == kind && (*env)->IsSameObject(env, contact_slots[i].slot, slot)) slot = NULL;
  }
  if ((member >= 0 || kind == 2) && slot) {
    if (contact_slots[contact_slot_next].slot) (*env)->DeleteWeakGlobalRef(env, contact_slots[contact_slot_next].slot);
    contact_slots[contact_slot_next].member = member;
    contact_slots[contact_slot_next].kind = kind;
    contact_slots[contact_slot_next].slot = (*env)->NewWeakGlobalRef(env, slot);
    contact_slot_next = (contact_slot_next + 1) % MAX_SLOTS_KEPT;
  }
  pthread_mutex_unlock(&lock);
}

/* RegisterForChanges(model, its object, callback, its object) */
static jlong register_contact_change(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  keep_contact_slot(env, (jlong)a[0], (jobject)a[3], 0);
  return 0;
}

/* RegisterForContactDelete / RegisterForDelete(model, its object, callback, its object) */
static jlong register_contact_delete(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  keep_contact_slot(env, (jlong)a[0], (jobject)a[3], 1);
  return 0;
}

/* GroupListViewModel_RegisterForChanges(group list, its object, callback, its object) */
static jlong register_group_list_change(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  keep_contact_slot(env, 0, (jobject)a[3], 2);
  return 0;
}

/* Tells the signals of that kind registered for the member and the group list's, then the result
 * callback its success. */
static void tell_contact(JNIEnv *env, int member, int kind, jobject result_callback) {
  jobject told[MAX_SLOTS_KEPT];
  int count = 0;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < MAX_SLOTS_KEPT; i++) {
    if (contact_slots[i].slot && ((contact_slots[i].member == member && contact_slots[i].kind == kind) || contact_slots[i].kind == 2)) {
      jobject slot = (*env)->NewLocalRef(env, contact_slots[i].slot);
      if (slot) told[count++] = slot;
    }
  }
  pthread_mutex_unlock(&lock);
  for (int i = 0; i < count; i++) {
    call_upcall(env, told[i], "PerformCallback", NULL, 0);
    (*env)->DeleteLocalRef(env, told[i]);
  }
  call_upcall(env, result_callback, "PerformSuccess", NULL, 0);
}

/* UpdateContact(model, its object, group ID, its object, note, callback, its object): the contact
 * moves to that group and takes the note */
static jlong update_contact(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int member = contact_of((jlong)a[0], CONTACT);
  long long *group = recall((jlong)a[2], GROUP_ID);
  if (member >= 0) {
    if (group && group[0] >= 0 && group[0] < group_count) members[member].group = (int)group[0];
    if (a[4]) {
      const char *chars = (*env)->GetStringUTFChars(env, (jstring)a[4], NULL);
      free(members[member].note);
      members[member].note = copy_trimmed(chars);
      (*env)->ReleaseStringUTFChars(env, (jstring)a[4], chars);
    }
  }
  pthread_mutex_unlock(&lock);
  if (member >= 0) tell_contact(env, member, 0, (jobject)a[6]);
  return 0;
}

/* RemoveContact(model, its object, contact ID, its object, callback, its object) */
static jlong remove_contact(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  pthread_mutex_lock(&lock);
  load(env);
  int member = contact_of((jlong)a[2], CONTACT_ID);
  if (member >= 0) members[member].group = -1;
  pthread_mutex_unlock(&lock);
  if (member >= 0) tell_contact(env, member, 1, (jobject)a[5]);
  return 0;
}

/* PListGroupID_Valid: an ID of a group of the list */
static jlong group_id_valid(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  result = (r = recall((jlong)a[0], GROUP_ID)) && r[0] >= 0 && r[0] < group_count;
  END();
}

/* GetIndexForGroupID(group list, its object, group ID, its object): the group's place */
static jlong group_index(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[2], GROUP_ID))) result = r[0];
  END();
}

/* GetMachineListViewModel(contact ID, its object, ...): the contact's computers */
static jlong contact_machines(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  int member = contact_of((jlong)a[0], CONTACT_ID);
  if (member >= 0) result = remember(MACHINE_LIST, member, 0);
  END();
}

/* one computer while the contact is online */
static jlong machine_count(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MACHINE_LIST))) result = members[r[0]].online;
  END();
}

static jlong machine_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MACHINE_LIST)) && (jlong)a[2] == 0) result = remember(MACHINE_ID, r[0], 0);
  END();
}

static jlong machine_model(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MACHINE_ID))) result = remember(MACHINE, r[0], 0);
  END();
}

/* the computer's partner ID: the contact's account ID */
static jlong machine_partner_id(JNIEnv *env, jobject self, intptr_t *a, const struct entry *e) {
  BEGIN(env);
  if ((r = recall((jlong)a[0], MACHINE))) result = remember(PARTNER_ID, r[0], 0);
  END();
}

/* a disconnected callback: dropped from each table that keeps one, so it is called no more */
static void drop(JNIEnv *env, jobject *slot, jobject callback) {
  if (*slot && (*env)->IsSameObject(env, *slot, callback)) { (*env)->DeleteWeakGlobalRef(env, *slot); *slot = NULL; }
}

void forget_callback(JNIEnv *env, jobject callback) {
  pthread_mutex_lock(&lock);
  for (int i = 0; i < MAX_SLOTS_KEPT; i++) {
    drop(env, &slots[i].slot, callback);
    drop(env, &kept[i].slot, callback);
    drop(env, &alert_slots[i].slot, callback);
    drop(env, &contact_slots[i].slot, callback);
  }
  pthread_mutex_unlock(&lock);
}

const struct special DATA_SPECIALS[] = {
  {"GroupListViewModelSWIGJNI", "GroupListViewModel_GetSize", group_list_size},
  {"GroupListViewModelSWIGJNI", "GroupListViewModel_GetElement", group_list_element},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetGroupListElementViewModel", group_view_model},
  {"GroupListElementViewModelSWIGJNI", "GroupListElementViewModel_GetName", group_name},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetGroupMemberListViewModel", member_list_view_model},
  {"GroupMemberListViewModelSWIGJNI", "GroupMemberListViewModel_GetTotalListSize", member_list_total},
  {"GroupMemberListViewModelSWIGJNI", "GroupMemberListViewModel_GetSize", member_list_size},
  {"GroupMemberListViewModelSWIGJNI", "GroupMemberListViewModel_GetElement", member_list_element},
  {"GroupUIModelHelperDefinitionsSWIGJNI", "new_IndexPath", new_index_path},
  {"GroupUIModelHelperDefinitionsSWIGJNI", "IndexPath_section_set", index_path_section_set},
  {"GroupUIModelHelperDefinitionsSWIGJNI", "IndexPath_row_set", index_path_row_set},
  {"GroupMemberIdSWIGJNI", "new_GroupMemberId", new_member_id},
  {"GroupMemberIdSWIGJNI", "GroupMemberId_getMemberId", member_id_value},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetGroupMemberListElementViewModel", member_view_model},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_GetName", member_name},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_IsOnline", member_online},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_GetID", member_own_id},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_GetType", member_type},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_ShowConnect", member_can_connect},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_ShowFileTransfer", member_can_connect},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_IsChatPossible", member_can_chat},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_GetChatEndPoint", member_chat_end_point},
  {"IStartChatUIModelAndroidSWIGJNI", "IStartChatUIModelAndroid_RequestPrivateRoomWithEndPoint", private_room},
  {"PListComputerIDSWIGJNI", "new_PListComputerID__SWIG_1", new_computer_id},
  {"PListComputerIDSWIGJNI", "PListComputerID_Valid", computer_id_valid},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetComputerDetailsViewModel__SWIG_0", computer_model},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetComputerEditViewModel", computer_model},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_GetDisplayName", computer_name},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_GetGroupID", computer_group},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_RegisterForMonitoringUnInstallation", quiet_signal},
  {"ChatSignalsHelperSWIGJNI", "ChatSignalsHelper_RegisterConversationHistoryListRemovedChangedSlot", register_removed_slot},
  {"ComputerEditViewModelSWIGJNI", "ComputerEditViewModel_GetDisplayName", computer_name},
  {"ComputerEditViewModelSWIGJNI", "ComputerEditViewModel_GetDyngateID", computer_partner_id},
  {"PListDyngateIDSWIGJNI", "PListDyngateID_GetAsString", partner_id_string},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_GetNumberOfConversations", conversation_count_answer},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_GetConversationAtPosition", conversation_at},
  {"ChatConversationIDSerializerSWIGJNI", "ChatConversationIDSerializer_Serialize", serialize_conversation_id},
  {"ChatConversationIDSerializerSWIGJNI", "ChatConversationIDSerializer_Deserialize", deserialize_conversation_id},
  {"ChatUIModelLocatorAndroidSWIGJNI", "IChatUIModelLocator_GetConversationUIModelById", conversation_model},
  {"ChatUIModelLocatorAndroidSWIGJNI", "IChatUIModelLocator_GetConversationHistoryListUIModelById", history_model},
  {"ChatUIModelLocatorAndroidSWIGJNI", "ChatUIModelLocatorAndroid_GetConversationOptionsUIModelAndroid", options_model},
  {"ChatUIModelLocatorAndroidSWIGJNI", "IChatUIModelLocator_GetRemoteTextMessageById", text_message},
  {"IConversationUIModelSWIGJNI", "IConversationUIModel_GetConversationID", conversation_id},
  {"IConversationUIModelSWIGJNI", "IConversationUIModel_GetTitle", conversation_title},
  {"IConversationUIModelSWIGJNI", "IConversationUIModel_GetSubTitle", conversation_subtitle},
  {"IConversationHistoryListUIModelSWIGJNI", "IConversationHistoryListUIModel_GetTitle", history_title},
  {"IConversationHistoryListUIModelSWIGJNI", "IConversationHistoryListUIModel_GetConversationID", history_conversation_id},
  {"IConversationHistoryListUIModelSWIGJNI", "IConversationHistoryListUIModel_GetNumberOfMessages", history_size_answer},
  {"IConversationHistoryListUIModelSWIGJNI", "IConversationHistoryListUIModel_GetMessageAtPosition", history_message_at},
  {"IConversationHistoryListUIModelSWIGJNI", "IConversationHistoryListUIModel_SendMessage", send_message},
  {"IRemoteTextMessageUIModelSWIGJNI", "IRemoteTextMessageUIModel_GetMessageContent", text_message_content},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanSendMessage", options_can_send},
  {"ChatSignalsHelperSWIGJNI", "ChatSignalsHelper_RegisterConversationHistoryListListChangedSlot", register_history_slot},
  {"ListChangeArgsSWIGJNI", "ListChangeArgs_GetListChangeType", change_type},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanRemoteControl", options_can_remote_control},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_GetConnectionInfoForRemoteControl", options_connection_info},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_GetConversationGuidForProviderId", conversation_of_room},
  {"ChatConversationIDSWIGJNI", "ChatConversationID_getInvalidConversationID", invalid_conversation_id},
  {"ChatConversationIDSWIGJNI", "ChatConversationID_Equal", conversation_id_equal},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_CanCreateNewConversation", can_create_conversation},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_CanSearchForRooms", can_search_rooms},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_RequestNewRoom", request_new_room},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_StartRoomSearch", room_search},
  {"IConversationListUIModelSWIGJNI", "IConversationListUIModel_ResetRoomSearch", room_search},
  {"ChatSignalsHelperSWIGJNI", "ChatSignalsHelper_RegisterConversationListListChangedSlot", register_list_slot},
  {"ChatConversationIDSWIGJNI", "ChatConversationID_IsTemporaryRoomForNewConversation", is_new_room},
  {"ChatUIModelLocatorAndroidSWIGJNI", "IChatUIModelLocator_GetChatEndpointListUIModel", end_point_list},
  {"ChatUIModelLocatorAndroidSWIGJNI", "IChatUIModelLocator_GetAddChatEndpointListUIModel", end_point_list},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModelBase_GetNumberOfChatEndpoints", end_point_count},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModelBase_GetChatEndpointUIModelAtPosition", end_point_at},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModelBase_CanSelectMoreEndpoints", can_select_more},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModelBase_SelectChatEndpointAtPosition", end_point_choice},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModelBase_DeselectChatEndpointAtPosition", end_point_choice},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModelBase_SetFilter", end_point_choice},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModel_CanRequestConversation", can_request_conversation},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModel_RequestConversation", request_conversation},
  {"IChatEndpointListUIModelSWIGJNI", "IChatEndpointListUIModel_RemoveNewConversation", remove_new_conversation},
  {"IChatEndpointListUIModelSWIGJNI", "IAddChatEndpointListUIModel_AddChatEndpoints", add_end_points},
  {"IChatEndpointUIModelSWIGJNI", "IChatEndpointUIModel_GetDisplayName", end_point_name},
  {"IChatEndpointUIModelSWIGJNI", "IChatEndpointUIModel_GetType", end_point_type},
  {"ChatSignalsHelperSWIGJNI", "ChatSignalsHelper_RegisterChatEndpointListChangedSlot", register_end_points_slot},
  {"ChatSignalsHelperSWIGJNI", "ChatSignalsHelper_RegisterConversationOptionsChangedSlot", register_options_slot},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanRenameConversation", options_can_change},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanDeleteConversation", options_can_change},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanDeleteHistory", options_can_change},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanLeaveConversation", options_can_change},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanSendFile", options_can_change},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanRemoveParticipants", options_can_remove_participants},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_CanAddParticipants", options_can_add_participants},
  {"IConversationHistoryListUIModelSWIGJNI", "IConversationHistoryListUIModel_IsGroupChat", history_is_group},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_RequestRenameConversation", options_rename},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_DeleteHistory", options_delete_history},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_DeleteConversation", options_remove},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_LeaveConversation", options_remove},
  {"IConversationOptionsUIModelAndroidSWIGJNI", "IConversationOptionsUIModelAndroid_RemoveParticipant", options_remove_participant},
  {"ChatUIModelLocatorAndroidSWIGJNI", "IChatUIModelLocator_GetConversationMemberListUIModel", member_list_model},
  {"IConversationMemberListUIModelSWIGJNI", "IConversationMemberListUIModel_GetMemberCount", member_list_count},
  {"IConversationMemberListUIModelSWIGJNI", "IConversationMemberListUIModel_GetConversationMemberAtPosition", member_list_at},
  {"IConversationMemberUIModelSWIGJNI", "IConversationMemberUIModel_GetName", participant_name},
  {"IConversationMemberUIModelSWIGJNI", "IConversationMemberUIModel_GetEndpoint", participant_end_point},
  {"ChatDataSWIGJNI", "ChatEndpoint_Id_get", end_point_id},
  {"ChatUIModelLocatorAndroidSWIGJNI", "ChatUIModelLocatorAndroid_GetConversationHistoryListUIModelAndroid", history_android_model},
  {"IConversationHistoryListUIModelAndroidSWIGJNI", "IConversationHistoryListUIModelAndroid_PrepareUpload", prepare_upload},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_ShowChatTo", member_can_chat},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_ShowConnectConfirm", member_can_connect},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_ShowWakeOnLan", member_offline},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_GetAlertsList", alert_list},
  {"ComputerDetailsViewModelSWIGJNI", "IAlertViewModelWrapperVector_doSize", alert_list_size},
  {"ComputerDetailsViewModelSWIGJNI", "IAlertViewModelWrapperVector_isEmpty", alert_list_empty},
  {"ComputerDetailsViewModelSWIGJNI", "IAlertViewModelWrapperVector_doGet", alert_list_element},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_AreAllAlertsAcknowledged", all_alerts_acknowledged},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_AreAllAlertsUnAcknowledged", all_alerts_unacknowledged},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_RegisterForAlertsListChanged", register_alert_list_slot},
  {"IAlertViewModelWrapperSWIGJNI", "IAlertViewModelWrapper_GetDescription", alert_text},
  {"IAlertViewModelWrapperSWIGJNI", "IAlertViewModelWrapper_IsAcknowledged", alert_acknowledged},
  {"IAlertViewModelWrapperSWIGJNI", "IAlertViewModelWrapper_GetID", alert_id},
  {"PListAlertIDSWIGJNI", "PListAlertID_GetInternalID", alert_internal_id},
  {"IAlertViewModelWrapperSWIGJNI", "IAlertViewModelWrapper_RegisterForAlertChanged", register_alert_slot},
  {"IAlertViewModelWrapperSWIGJNI", "IAlertViewModelWrapper_Acknowledge", acknowledge_alert},
  {"ComputerDetailsViewModelSWIGJNI", "ComputerDetailsViewModel_RegisterForDeviceDelete", quiet_signal},
  {"PListContactIDSWIGJNI", "new_PListContactID__SWIG_1", new_contact_id},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetContactDetailsViewModel", contact_model},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetContactEditViewModel", contact_model},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_GetDisplayName", contact_name},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_GetNote", contact_note},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_GetGroupID", contact_group},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_GetOnlineState", contact_online_state},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_IsEditableByMe", contact_editable},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_ShowConnect", contact_can_connect},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_RegisterForChanges", register_contact_change},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_RegisterForContactDelete", register_contact_delete},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_RegisterForGroupDelete", quiet_signal},
  {"ContactDetailsViewModelSWIGJNI", "ContactDetailsViewModel_RemoveContact", remove_contact},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_GetName", contact_name},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_GetDisplayName", contact_name},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_GetNote", contact_note},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_GetGroupID", contact_group},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_IsEditableByMe", contact_editable},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_RegisterForDelete", register_contact_delete},
  {"ContactEditViewModelSWIGJNI", "ContactEditViewModel_UpdateContact", update_contact},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_GetOnlineState", contact_online_state},
  {"GroupMemberListElementViewModelSWIGJNI", "GroupMemberListElementViewModel_ShouldShowAlarmsOverview", member_has_details},
  {"PListGroupIDSWIGJNI", "PListGroupID_Valid", group_id_valid},
  {"GroupListViewModelSWIGJNI", "GroupListViewModel_GetIndexForGroupID", group_index},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetMachineListViewModel", contact_machines},
  {"MachineListViewModelSWIGJNI", "MachineListViewModel_GetSize", machine_count},
  {"MachineListViewModelSWIGJNI", "MachineListViewModel_GetMachineId", machine_id},
  {"PartnerlistViewModelLocatorSWIGJNI", "PartnerlistViewModelLocator_GetMachineListElementViewModel", machine_model},
  {"MachineListElementViewModelSWIGJNI", "MachineListElementViewModel_GetDyngateID", machine_partner_id},
  {"GroupListViewModelSWIGJNI", "GroupListViewModel_RegisterForChanges", register_group_list_change},
  {NULL, NULL, NULL}
};
