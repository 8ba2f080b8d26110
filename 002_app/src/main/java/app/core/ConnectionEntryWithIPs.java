package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.HashMap;

public final class ConnectionEntryWithIPs {
   public static final DyngateID DYNGATE_ID;
   public Date startTime;
   public Date endTime;
   public String password;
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

   /**
    * dyngateId must be non-null because clone() is called on it; comment starts empty and
    * sessionResult starts Unknown.
    */
   public ConnectionEntryWithIPs(DyngateID dyngateId, String password, ConnectionType connectionType, String targetIP) {
      this.password = password;
      this.targetIp = targetIP;
      this.comment = "";
      DyngateID optimizedDyngateId = dyngateId.clone();
      this.dynGateId = optimizedDyngateId;
      // A null connectionType becomes Unknown, so serialize() can read its value without a null
      // check.
      this.connectionType = connectionType != null ? connectionType : ConnectionType.Unknown;
      this.sessionResult = ConnectionHistoryState.Unknown;
   }

   /**
    * Writes the fields into a HashMap using Java serialization; the m_ key names form the stored
    * format, so renaming one changes it. Enums are stored as their int value. On IOException this
    * logs and returns an empty array, never null.
    */
   public final byte[] serialize() {
      HashMap<String, Object> map = new HashMap<>();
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
         return out.toByteArray();
      } catch (IOException e) {
         Logging.log("ConnectionEntryWithIPs", "serialize(): could not serialize object");
         return new byte[0];
      }
   }
}
