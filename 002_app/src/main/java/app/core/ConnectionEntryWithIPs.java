/*
 * Holds one connection-history record: partner ID, target IP, connection type, start and end
 * times, password, session result and partner-list details. serialize() puts these into a
 * String-keyed HashMap and encodes it with Java object serialization. deserialize() reads such a
 * map back and maps the stored int codes to enums. A missing type or result becomes Unknown, a
 * missing buddy-ID string becomes empty, a missing buddy ID becomes zero and a missing session
 * flag becomes false. Stream failures are logged and give null.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ConnectionEntryWithIPs {
   public static final DyngateID DYNGATE_ID;
   public Date startTime;
   public Date endTime;
   public String password;
   /**
    * Final, like dynGateId and connectionType. The other fields are set after construction, for
    * example by deserialize().
    */
   public final String targetIp;
   public String comment;
   public boolean partnerListSession;
   public String partnerListBuddyIdString;
   public int partnerListBuddyId;
   public final DyngateID dynGateId;
   public final ConnectionType connectionType;
   public ConnectionHistoryState sessionResult;

   static {
      DyngateID id = DyngateID.FromLong(77L);
      DYNGATE_ID = id;
   }

   public ConnectionEntryWithIPs(DyngateID dyngateId, String password, ConnectionType connectionType, String targetIP) {
      this.password = password;
      this.targetIp = targetIP;
      this.comment = "";
      // Keeps a clone of the caller's ID rather than the same instance.
      DyngateID optimizedDyngateId = dyngateId.clone();
      this.dynGateId = optimizedDyngateId;
      // A null type becomes Unknown, so connectionType is never null.
      this.connectionType = connectionType != null ? connectionType : ConnectionType.Unknown;
      this.sessionResult = ConnectionHistoryState.Unknown;
   }

   public final byte[] serialize() {
      HashMap<String, Object> map = new HashMap<>();
      // The ID is stored as a long and the enums as int codes. deserialize maps these back through
      // findByCode and fromCode.
      map.put("m_DynGateID", dynGateId.ToLong());
      map.put("m_TargetIP", this.targetIp);
      map.put("m_ConnectionType", (int) this.connectionType.value);
      map.put("m_StartTime", this.startTime);
      map.put("m_EndTime", this.endTime);
      map.put("m_SessionResult", (int) this.sessionResult.value);
      map.put("m_Password", this.password);
      map.put("m_PartnerListSession", this.partnerListSession);
      map.put("m_PartnerListBuddyID", this.partnerListBuddyId);
      map.put("m_PartnerListBuddyIDString", this.partnerListBuddyIdString);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
         ObjectOutputStream objectStream = new ObjectOutputStream(out);
         objectStream.writeObject(map);
         objectStream.close();
         // Closing the ObjectOutputStream flushes it, which is why toByteArray is read only after
         // close().
         return out.toByteArray();
      } catch (IOException e) {
         Logger3.log("ConnectionEntryWithIPs", "serialize(): could not serialize object");
         // Failure returns an empty array instead of throwing. deserialize on empty bytes hits the
         // IOException handler and returns null.
         return new byte[0];
      }
   }

   /**
    * Reads an entry back from the bytes serialize() wrote; null when they cannot be read (the reason
    * is logged). The same as ComposeHelpers4.deserializeConnectionEntry, the R8-merged facade that
    * holds it too.
    */
    public static ConnectionEntryWithIPs deserialize(byte[] o1) {
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(o1));
			Map<?, ?> data;
			try {
				// Only NegativeArraySizeException is caught here; the outer handlers cover stream,
				// I/O, class and argument errors.
				Object dataObj = ois.readObject();
				data = (Map<?, ?>) dataObj;
			} catch (NegativeArraySizeException negativeArraySizeException) {
				Logger3.error("ConnectionEntryWithIPs",
					"error in deserialization: " + (negativeArraySizeException.getMessage()));
				return null;
			}
			Long gateId = (Long) data.get("m_DynGateID");
			// A missing ID falls back to 0. Values read by plain cast, like this Long, the
			// Strings, the Dates and the result code, must hold exactly those types.
			DyngateID dyngateID = DyngateID.FromLong(gateId == null ? 0 : gateId);
			String targetIP = (String) data.get("m_TargetIP");
			Integer connType = (Integer) data.get("m_ConnectionType");
			ConnectionType connectionType = null;
			if (connType != null) {
				connectionType = ConnectionType.findByCode(connType);
			}
			String password = (String) data.get("m_Password");
			// requireNonNull throws NullPointerException if FromLong returned null.
			ConnectionEntryWithIPs entry = new ConnectionEntryWithIPs(Objects.requireNonNull(dyngateID), password, connectionType, targetIP);
			entry.endTime = (Date) data.get("m_EndTime");

			Object partnerListBuddyID = data.get("m_PartnerListBuddyID");
			Integer partnerListBuddyIdValue = null;
			// The buddy ID, buddy-ID string and session flag are checked with instanceof, so an
			// absent or differently typed value gives 0, an empty string or false.
			if (partnerListBuddyID instanceof Integer) {
				partnerListBuddyIdValue = (Integer) partnerListBuddyID;
			}
			entry.partnerListBuddyId = (partnerListBuddyIdValue != null ? partnerListBuddyIdValue : 0);

			Object partnerListBuddyIDString = data.get("m_PartnerListBuddyIDString");
			String partnerListBuddyIdStringValue = null;
			if (partnerListBuddyIDString instanceof String) {
				partnerListBuddyIdStringValue = (String) partnerListBuddyIDString;
			}
			entry.partnerListBuddyIdString = (partnerListBuddyIdStringValue == null ? "" : partnerListBuddyIdStringValue);

			Object partnerListSession = data.get("m_PartnerListSession");
			Boolean partnerListSessionValue = null;
			if (partnerListSession instanceof Boolean) {
				partnerListSessionValue = (Boolean) partnerListSession;
			}
			entry.partnerListSession = (partnerListSessionValue != null ? partnerListSessionValue : false);

			Integer sessionResultCode = (Integer) data.get("m_SessionResult");
			ConnectionHistoryState historyState = null;
			if (sessionResultCode != null) {
				historyState = ConnectionHistoryState.fromCode(sessionResultCode);
			}
			// A missing code, or one that fromCode maps to null, leaves the result Unknown.
			entry.sessionResult = historyState == null ? ConnectionHistoryState.Unknown : historyState;
			entry.startTime = (Date) data.get("m_StartTime");
			return entry;
		} catch (StreamCorruptedException streamCorruptedException) {
			StringUtils2.logError("ConnectionEntryWithIPs( byte[] ): could not deserialize object - StreamCorruptedExc: ",
				streamCorruptedException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		} catch (IOException ioException) {
			StringUtils2.logError("ConnectionEntryWithIPs( byte[] ): could not deserialize object - IOException: ",
				ioException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		} catch (ClassNotFoundException classNotFoundException) {
			StringUtils2.logError("ConnectionEntryWithIPs( byte[] ): could not deserialize object - ClassNotFoundExc: ",
				classNotFoundException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		} catch (IllegalArgumentException illegalArgumentException) {
			StringUtils2.logError("error in deserialization: ", illegalArgumentException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		}
	}
}
