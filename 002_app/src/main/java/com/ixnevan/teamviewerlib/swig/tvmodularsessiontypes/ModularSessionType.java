/*
 * Wraps a native session-type record that has a UUID id, a readable name, byte-vector flags and an
 * enforce level, and offers field getters and setters plus byte-array serialization through
 * ModularSessionTypeSWIGJNI. The ownership rule is the same as for the other wrappers: only an
 * instance whose flag is set frees its native object, once, in delete or finalize. Enum fields
 * cross the boundary as ints through swigValue and swigToEnum.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

import app.core.ErrorThrower2;

public class ModularSessionType {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ModularSessionType() {
    this(ModularSessionTypeSWIGJNI.new_ModularSessionType__SWIG_0(), true);
  }

  public ModularSessionType(long i, boolean b) {
    this.swigCMemOwn = b;
    this.swigCPtr = i;
  }

  public ModularSessionType(SWIGTYPE_p_boost__uuids__uuid uuid, String str, SWIGTYPE_p_std__vectorT_unsigned_char_t flags, EnforceLevelMS enforceLevelMS) {
    // The enforce level is sent as its swigValue, so a null level throws NullPointerException
    // before any native call, while a null uuid or null flags go as address 0.
    this(ModularSessionTypeSWIGJNI.new_ModularSessionType__SWIG_1(SWIGTYPE_p_boost__uuids__uuid.getCPtr(uuid), str, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(flags), enforceLevelMS.swigValue()), true);
  }

  public static ModularSessionType Deserialize(byte[] data) {
    // The resulting native object is owned, so this wrapper frees it.
    return new ModularSessionType(ModularSessionTypeSWIGJNI.ModularSessionType_Deserialize(data), true);
  }

  public static byte[] Serialize(ModularSessionType modularSessionType) {
    // Because this method is static, a null argument is passed as address 0 and does not fail in
    // Java.
    return ModularSessionTypeSWIGJNI.ModularSessionType_Serialize(getCPtr(modularSessionType), modularSessionType);
  }

  public static long getCPtr(ModularSessionType modularSessionType) {
    if (modularSessionType == null) {
      return 0L;
    }
    return modularSessionType.swigCPtr;
  }

  public static long swigRelease(ModularSessionType modularSessionType) {
    if (modularSessionType != null) {
      if (modularSessionType.swigCMemOwn) {
        long cPtr = modularSessionType.swigCPtr;
        modularSessionType.swigCMemOwn = false;
        modularSessionType.delete();
        return cPtr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0L;
  }

  public String GetUuidString() {
    return ModularSessionTypeSWIGJNI.ModularSessionType_GetUuidString(this.swigCPtr, this);
  }

  public boolean IsValid() {
    return ModularSessionTypeSWIGJNI.ModularSessionType_IsValid(this.swigCPtr, this);
  }

  public synchronized void delete() {
    long cPtr = this.swigCPtr;
    if (cPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        ModularSessionTypeSWIGJNI.delete_ModularSessionType(cPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public EnforceLevelMS getEnforceLevel() {
    // An int outside 1 to 3 coming from native code goes to the error helper inside swigToEnum.
    return EnforceLevelMS.swigToEnum(ModularSessionTypeSWIGJNI.ModularSessionType_enforceLevel_get(this.swigCPtr, this));
  }

  public SWIGTYPE_p_std__vectorT_unsigned_char_t getFlags() {
    // An address of 0 gives null; any other address is wrapped without ownership.
    long flagsPtr = ModularSessionTypeSWIGJNI.ModularSessionType_flags_get(this.swigCPtr, this);
    if (flagsPtr == 0) {
      return null;
    }
    return new SWIGTYPE_p_std__vectorT_unsigned_char_t(flagsPtr, false);
  }

  public SWIGTYPE_p_boost__uuids__uuid getId() {
    // The ownership flag passed here is ignored by that wrapper's constructor, which never frees
    // memory.
    return new SWIGTYPE_p_boost__uuids__uuid(ModularSessionTypeSWIGJNI.ModularSessionType_id_get(this.swigCPtr, this), true);
  }

  public String getReadableName() {
    return ModularSessionTypeSWIGJNI.ModularSessionType_readableName_get(this.swigCPtr, this);
  }

  public void setEnforceLevel(EnforceLevelMS enforceLevelMS) {
    ModularSessionTypeSWIGJNI.ModularSessionType_enforceLevel_set(this.swigCPtr, this, enforceLevelMS.swigValue());
  }

  public void setFlags(SWIGTYPE_p_std__vectorT_unsigned_char_t flags) {
    ModularSessionTypeSWIGJNI.ModularSessionType_flags_set(this.swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(flags));
  }

  public void setId(SWIGTYPE_p_boost__uuids__uuid uuid) {
    ModularSessionTypeSWIGJNI.ModularSessionType_id_set(this.swigCPtr, this, SWIGTYPE_p_boost__uuids__uuid.getCPtr(uuid));
  }

  public void setReadableName(String str) {
    ModularSessionTypeSWIGJNI.ModularSessionType_readableName_set(this.swigCPtr, this, str);
  }
}
