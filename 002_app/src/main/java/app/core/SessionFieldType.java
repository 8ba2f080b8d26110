/*
 * Lists the kinds of session field, each tied to a fixed byte code from 1 to 13 that getValue
 * returns through the ByteCoded interface.
 */
package app.core;

public enum SessionFieldType implements ByteCoded {
  AccountID((byte) 1),
  CompanyID((byte) 2),
  SessionType((byte) 3),
  ParticipantSessionGuid((byte) 4),
  CurrentUsername((byte) 5),
  BuddyID((byte) 6),
  PartnerBuddyName((byte) 7),
  PartnerAccountID((byte) 8),
  ParentGroupID((byte) 9),
  SessionDirection((byte) 10),
  VendorID((byte) 11),
  TenantID((byte) 12),
  ControlType((byte) 13);

  public final byte code;

  private SessionFieldType(final byte code) {
    this.code = code;
  }

  @Override
  public final byte getValue() {
    return code;
  }
}
