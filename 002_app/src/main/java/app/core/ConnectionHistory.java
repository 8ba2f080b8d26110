/*
 * Keeps three lists: the connection history, read at construction from the encrypted
 * RECENT_CONNECTION_LIST preference; connections started through addConnection; and a cached set
 * of password candidates taken from the newest history entries. The constructor fills the history
 * and then registers a listener that blanks the stored passwords when REMEMBER_HISTORY_PASSWORD is
 * switched off. getPassword builds the candidates on its first call while remembering is on, then
 * looks passwords up by parsed ID or by target text. Access to history is synchronized on the list
 * itself. CommonUtils.sharedPreferences must be set before the constructor or either lookup method
 * runs, or they throw.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Pattern;

public final class ConnectionHistory implements HistoryObserver, HistoryCallbacks {
   public final ConnectionHistoryFileWriter storage;
   public final EncryptedPreferenceManager recentStorage;
   public final LinkedList runningConnections;
   public final LinkedList history;
   public final LinkedList passwordCandidates;
   /**
    * Kept in a field because SharedPreferences holds its change listeners only weakly. Without
    * this reference the lambda could be collected and stop firing.
    */
   public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
   /**
    * Becomes true once the candidate list is built. After that, getPassword reuses the list as it
    * stands.
    */
   public boolean filtered;

   public ConnectionHistory(Context context) {
      this.storage = new ConnectionHistoryFileWriter(context);
      this.recentStorage = new EncryptedPreferenceManager(context);
      this.runningConnections = new LinkedList<>();
      this.history = new LinkedList<>();
      this.passwordCandidates = new LinkedList<>();
      // PreferenceChangeListener(this, (byte) 0), the R8-merged listener's case 0 (which it keeps):
      // switching REMEMBER_HISTORY_PASSWORD off blanks the password of every history entry;
      // switching it on changes nothing.
      this.preferenceListener = (sharedPreferences, key) -> {
         if (ObjectUtils.areEqual(key, "REMEMBER_HISTORY_PASSWORD")
            && !sharedPreferences.getBoolean("REMEMBER_HISTORY_PASSWORD", false)) {
            synchronized (this.history) {
               for (Object entry : this.history) {
                  if (entry != null) {
                     ((ConnectionEntryWithIPs) entry).password = "";
                  }
               }
            }
         }
      };
      Logger3.debug("ConnectionHistory", "loading history....");
      Iterator entries = (new LinkedList()).iterator();

      while (entries.hasNext()) {
         ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) entries.next();
         LinkedList lock = this.history;
         synchronized (lock) {
            this.history.add(entry);
         }
      }

      // With no stored list, the default empty array makes the ObjectInputStream constructor fail
      // with EOFException, an IOException. That is logged below and leaves history as it was.
      byte[] data = this.recentStorage.getByteArray("RECENT_CONNECTION_LIST", new byte[0]);

      try {
         ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(data));
         Object read = input.readObject();
         // The stored object must be a non-null byte[][]. Otherwise NullPointerException or
         // ClassCastException is thrown, and the catch blocks below do not handle either.
         read.getClass();
         byte[][] serialized = (byte[][])read;
         int count = serialized.length;

         for (int index = 0; index < count; index++) {
            DyngateID emptyId = ConnectionEntryWithIPs.DYNGATE_ID;
            // A null result is logged and skipped, so the other entries still load.
            ConnectionEntryWithIPs loaded = ConnectionEntryWithIPs.deserialize(serialized[index]);
            if (loaded != null) {
               LinkedList lock = this.history;
               synchronized (lock) {
                  this.history.add(loaded);
               }
            } else {
               Logger3.error("ConnectionHistory", "loadConnectionHistory(): deserialization error");
            }
         }
      } catch (StreamCorruptedException e) {
         // A failure part-way through keeps the entries already added, and construction still goes
         // on.
         StringUtils2.logWithPrefix("loadConnectionHistory(): StreamCorruptedException: ", e.getMessage(), "ConnectionHistory");
      } catch (IOException e) {
         StringUtils2.logWithPrefix("loadConnectionHistory(): IOException: ", e.getMessage(), "ConnectionHistory");
      } catch (ClassNotFoundException e) {
         StringUtils2.logWithPrefix("loadConnectionHistory(): ClassNotFoundException: ", e.getMessage(), "ConnectionHistory");
      }

      Logger3.debug("ConnectionHistory", "... loading history done");
      SharedPreferences preferences = CommonUtils.sharedPreferences;
      // The listener is registered only after the history has loaded. If the preferences are still
      // unset, the constructor throws at this point instead.
      if (preferences != null) {
         preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
      } else {
         ObjectUtils.throwUninitializedProperty("sharedPreferences");
         throw null;
      }
   }

   @Override
   public final void clearHistory() {
      LinkedList lock = this.history;
      synchronized (lock) {
         this.history.clear();
      }

      // The candidates are cleared here without taking the history lock.
      this.passwordCandidates.clear();
      EventHub hub = EventHub.provider.getInstance();
      // The clear is announced through the global EventHub so that subscribers can react to it.
      EventHub.triggerEvent(hub, EventType.EVENT_CLEAR_CONNECTION_HISTORY);
   }

   @Override
   public final String getPassword(String input) {
      SharedPreferences preferences = CommonUtils.sharedPreferences;
      if (preferences != null) {
         // With remembering off, the method returns null without building or reading the
         // candidates.
         if (preferences.getBoolean("REMEMBER_HISTORY_PASSWORD", false)) {
            if (!this.filtered && !this.filtered) {
               this.passwordCandidates.clear();
               HashSet seenIds = new HashSet();
               LinkedList lock = this.history;
               synchronized (lock) {
                  // Walks backwards over at most the five newest entries. Worked case: with 8
                  // entries, position runs 8, 7, 6, 5, 4 and reads indices 7 down to 3.
                  for (int position = this.history.size(); position > 0 && this.history.size() - position < 5; position--) {
                     ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) this.history.get(position - 1);
                     if (entry != null && entry.dynGateId.equals(ConnectionEntryWithIPs.DYNGATE_ID)) {
                        // Entries without an ID are kept once per target address.
                        Iterator candidates = this.passwordCandidates.iterator();

                        while (true) {
                           if (!candidates.hasNext()) {
                              // Reached only when no earlier candidate has the same targetIp, so
                              // the newest entry for each target wins. Entries whose session ended
                              // in LoginFailed are never added.
                              if (entry.sessionResult != ConnectionHistoryState.LoginFailed) {
                                 this.passwordCandidates.add(entry);
                              }
                              break;
                           }

                           ConnectionEntryWithIPs candidate = (ConnectionEntryWithIPs) candidates.next();
                           if (ObjectUtils.areEqual(entry.targetIp, candidate.targetIp)) {
                              break;
                           }
                        }
                     } else if (entry != null
                        && !seenIds.contains(entry.dynGateId)
                        && entry.sessionResult != ConnectionHistoryState.LoginFailed) {
                        this.passwordCandidates.add(entry);
                        seenIds.add(entry.dynGateId);
                     }
                  }
               }

               this.filtered = true;
            }

            DyngateID id;
            try {
               Pattern whitespace = Pattern.compile("\\s");
               // Whitespace is removed before parsing. Worked case: "123 456 789" becomes
               // 123456789. Non-digits, or more digits than a long holds, throw
               // NumberFormatException, which leads to matching by target.
               String digits = whitespace.matcher(input).replaceAll("");
               digits.getClass();
               id = DyngateID.FromLong(Long.parseLong(digits));
            } catch (NumberFormatException e) {
               Logger3.debug("ConnectionHistory", "getPassword: no ID");
               id = null;
            }

            // A parsed ID that is not valid also falls through to the target match. That match
            // compares the raw, unstripped input with targetIp.
            if (id != null && id.IsValid()) {
               Iterator byId = this.passwordCandidates.iterator();

               while (byId.hasNext()) {
                  ConnectionEntryWithIPs candidate = (ConnectionEntryWithIPs) byId.next();
                  if (candidate.dynGateId.equals(id)) {
                     // Candidates were added newest first, so the first match is the most recent
                     // password.
                     return candidate.password;
                  }
               }
            } else {
               Iterator byTarget = this.passwordCandidates.iterator();

               while (byTarget.hasNext()) {
                  ConnectionEntryWithIPs candidate = (ConnectionEntryWithIPs) byTarget.next();
                  if (ObjectUtils.areEqual(candidate.targetIp, input)) {
                     return candidate.password;
                  }
               }
            }
         }

         // Also returned when no candidate matches.
         return null;
      } else {
         ObjectUtils.throwUninitializedProperty("sharedPreferences");
         throw null;
      }
   }

   @Override
   public final void addConnection(DyngateID id, String password, ConnectionType type, String target, boolean keepPassword) {
      String typeName = type.name();
      Logger3.debug("ConnectionHistory", "************ connection started to: " + id + " " + typeName + " ************");
      SharedPreferences preferences = CommonUtils.sharedPreferences;
      if (preferences != null) {
         // The given password is kept only when remembering is on and keepPassword is true. In
         // every other case it is replaced from history.
         if (!preferences.getBoolean("REMEMBER_HISTORY_PASSWORD", false) || !keepPassword) {
            // Look up the latest non-empty password stored for this ID.
            LinkedList entries = this.history;
            synchronized (entries) {
            // Searches from the newest entry to the oldest.
            int position = entries.size() - 1;

            while (true) {
               if (position < 0) {
                  // With no non-empty password stored for this ID, the new entry gets the empty
                  // string.
                  password = "";
                  break;
               }

               int previous = position - 1;
               ConnectionEntryWithIPs entry = (ConnectionEntryWithIPs) entries.get(position);
               DyngateID entryId;
               if (entry != null) {
                  entryId = entry.dynGateId;
               } else {
                  entryId = null;
               }

               if (ObjectUtils.areEqual(entryId, id)) {
                  String stored = entry.password;
                  boolean hasPassword = false;
                  int length;
                  if (stored != null) {
                     length = stored.length();
                  } else {
                     length = 0;
                  }

                  // A null or empty stored password counts as missing, so the search goes on to
                  // older entries.
                  if (length != 0) {
                     hasPassword = true;
                  }

                  if (hasPassword) {
                     password = entry.password;
                     break;
                  }
               }

               position = previous;
            }
            }
         }

         ConnectionEntryWithIPs started = new ConnectionEntryWithIPs(id, password, type, target);
         started.startTime = new Date();
         LinkedList running = this.runningConnections;
         Iterator iterator = running.iterator();

         // A connection to the same ID that is already running only causes a warning. The new
         // entry is still added, so the list can hold several entries for one ID.
         while (iterator.hasNext()) {
            DyngateID runningId = ((ConnectionEntryWithIPs) iterator.next()).dynGateId;
            if (runningId.equals(id)) {
               String message = "Connection to: " + id + " already running!";
               Logger3.instance.warning("ConnectionHistory", message);
            }
         }

         running.add(started);
      } else {
         ObjectUtils.throwUninitializedProperty("sharedPreferences");
         throw null;
      }
   }
}
