/*
 * Holds an immutable snapshot of the support-session info screen: the loaded session, the edited
 * name, email, description and group, validation results, a saving flag, and which sheets or
 * dialogs to show. copy builds a new snapshot in which each mask bit either keeps one field of the
 * old state or takes the matching argument. equals, hashCode and toString cover all fifteen fields
 * in constructor order, so a new field must be added to each of them and to copy.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

public final class SessionInfoUiState {
  public final boolean isSaving;
  public final boolean isSessionDescriptionValid;
  public final boolean isSessionEmailValid;
  public final boolean isSessionNameValid;
  public final boolean shouldShowMoreOptionsBottomSheet;
  public final boolean shouldShowRemoveSessionDialog;
  public final boolean shouldShowSessionUnavailableDialog;
  public final boolean shouldShowShareSessionBottomSheet;
  public final boolean shouldShowWaitingRoom;
  /**
   * May be null; equals compares it null-safely and hashCode counts null as 0.
   */
  public final String assignedContactName;
  /**
   * editedDescription, editedEmail and editedName must be non-null on the receiving side, because
   * equals calls their equals method directly.
   */
  public final String editedDescription;
  public final String editedEmail;
  public final String editedName;
  /**
   * May be null; a null group id adds 0 to the hash.
   */
  public final Integer editedGroupId;
  /**
   * May be null; compared null-safely and hashed as 0 when null.
   */
  public final SupportSession session;

  public SessionInfoUiState(
      SupportSession session,
      boolean isSaving,
      String assignedContactName,
      String editedName,
      String editedEmail,
      String editedDescription,
      Integer editedGroupId,
      boolean isSessionNameValid,
      boolean isSessionEmailValid,
      boolean isSessionDescriptionValid,
      boolean shouldShowWaitingRoom,
      boolean shouldShowShareSessionBottomSheet,
      boolean shouldShowMoreOptionsBottomSheet,
      boolean shouldShowRemoveSessionDialog,
      boolean shouldShowSessionUnavailableDialog) {
    // Stores every argument as given, with no validation.
    this.session = session;
    this.isSaving = isSaving;
    this.assignedContactName = assignedContactName;
    this.editedName = editedName;
    this.editedEmail = editedEmail;
    this.editedDescription = editedDescription;
    this.editedGroupId = editedGroupId;
    this.isSessionNameValid = isSessionNameValid;
    this.isSessionEmailValid = isSessionEmailValid;
    this.isSessionDescriptionValid = isSessionDescriptionValid;
    this.shouldShowWaitingRoom = shouldShowWaitingRoom;
    this.shouldShowShareSessionBottomSheet = shouldShowShareSessionBottomSheet;
    this.shouldShowMoreOptionsBottomSheet = shouldShowMoreOptionsBottomSheet;
    this.shouldShowRemoveSessionDialog = shouldShowRemoveSessionDialog;
    this.shouldShowSessionUnavailableDialog = shouldShowSessionUnavailableDialog;
  }

  // Each set bit in mask keeps the current value of the matching field.
  public static SessionInfoUiState copy(
      SessionInfoUiState state,
      SupportSession session,
      boolean isSaving,
      String assignedContactName,
      String editedName,
      String editedEmail,
      String editedDescription,
      Integer editedGroupId,
      boolean isSessionNameValid,
      boolean isSessionEmailValid,
      boolean isSessionDescriptionValid,
      boolean shouldShowWaitingRoom,
      boolean shouldShowShareSessionBottomSheet,
      boolean shouldShowMoreOptionsBottomSheet,
      boolean shouldShowRemoveSessionDialog,
      boolean shouldShowSessionUnavailableDialog,
      int mask) {
    // Example: mask 32765 (all fifteen bits except 2) keeps every field but isSaving, which comes
    // from the argument, while mask 0 takes every field from the arguments.
    SupportSession newSession =
        (mask & 1) != 0 ? state.session : session;
    boolean newIsSaving = (mask & 2) != 0 ? state.isSaving : isSaving;
    String newAssignedContactName =
        (mask & 4) != 0 ? state.assignedContactName : assignedContactName;
    String newEditedName = (mask & 8) != 0 ? state.editedName : editedName;
    String newEditedEmail =
        (mask & 16) != 0 ? state.editedEmail : editedEmail;
    String newEditedDescription =
        (mask & 32) != 0 ? state.editedDescription : editedDescription;
    Integer newEditedGroupId =
        (mask & 64) != 0 ? state.editedGroupId : editedGroupId;
    boolean newIsSessionNameValid =
        (mask & 128) != 0 ? state.isSessionNameValid : isSessionNameValid;
    boolean newIsSessionEmailValid =
        (mask & 256) != 0 ? state.isSessionEmailValid : isSessionEmailValid;
    boolean newIsSessionDescriptionValid =
        (mask & 512) != 0 ? state.isSessionDescriptionValid : isSessionDescriptionValid;
    boolean newShouldShowWaitingRoom =
        (mask & 1024) != 0 ? state.shouldShowWaitingRoom : shouldShowWaitingRoom;
    boolean newShouldShowShareSessionBottomSheet =
        (mask & 2048) != 0 ? state.shouldShowShareSessionBottomSheet : shouldShowShareSessionBottomSheet;
    boolean newShouldShowMoreOptionsBottomSheet =
        (mask & 4096) != 0 ? state.shouldShowMoreOptionsBottomSheet : shouldShowMoreOptionsBottomSheet;
    boolean newShouldShowRemoveSessionDialog =
        (mask & 8192) != 0 ? state.shouldShowRemoveSessionDialog : shouldShowRemoveSessionDialog;
    boolean newShouldShowSessionUnavailableDialog =
        (mask & 16384) != 0 ? state.shouldShowSessionUnavailableDialog : shouldShowSessionUnavailableDialog;
    // Makes a null state throw NullPointerException even when mask is 0 and no field was read from
    // it.
    state.getClass();
    return new SessionInfoUiState(newSession, newIsSaving, newAssignedContactName, newEditedName,
        newEditedEmail, newEditedDescription, newEditedGroupId, newIsSessionNameValid,
        newIsSessionEmailValid, newIsSessionDescriptionValid, newShouldShowWaitingRoom,
        newShouldShowShareSessionBottomSheet, newShouldShowMoreOptionsBottomSheet,
        newShouldShowRemoveSessionDialog, newShouldShowSessionUnavailableDialog);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SessionInfoUiState)) return false;
    SessionInfoUiState that = (SessionInfoUiState) obj;
    // session, assignedContactName and editedGroupId compare null-safely, but a null editedName,
    // editedEmail or editedDescription on this object throws.
    return ObjectUtils.areEqual(this.session, that.session)
        && this.isSaving == that.isSaving
        && ObjectUtils.areEqual(this.assignedContactName, that.assignedContactName)
        && this.editedName.equals(that.editedName)
        && this.editedEmail.equals(that.editedEmail)
        && this.editedDescription.equals(that.editedDescription)
        && ObjectUtils.areEqual(this.editedGroupId, that.editedGroupId)
        && this.isSessionNameValid == that.isSessionNameValid
        && this.isSessionEmailValid == that.isSessionEmailValid
        && this.isSessionDescriptionValid == that.isSessionDescriptionValid
        && this.shouldShowWaitingRoom == that.shouldShowWaitingRoom
        && this.shouldShowShareSessionBottomSheet == that.shouldShowShareSessionBottomSheet
        && this.shouldShowMoreOptionsBottomSheet == that.shouldShowMoreOptionsBottomSheet
        && this.shouldShowRemoveSessionDialog == that.shouldShowRemoveSessionDialog
        && this.shouldShowSessionUnavailableDialog == that.shouldShowSessionUnavailableDialog;
  }

  @Override
  public final int hashCode() {
    SupportSession supportSession = this.session;
    // Folds the fields in the same order equals compares them, passing 31 as the multiplier at
    // each step; a null session, contact name or group id counts as 0, so equal states hash alike.
    int hash = HashUtils.hashBoolean(
        (supportSession == null ? 0 : supportSession.hashCode()) * 31, 31, this.isSaving);
    String contactName = this.assignedContactName;
    hash = BuilderUtils.hashString(
        BuilderUtils.hashString(
            BuilderUtils.hashString(
                (hash + (contactName == null ? 0 : contactName.hashCode())) * 31, 31, this.editedName),
            31, this.editedEmail),
        31, this.editedDescription);
    Integer groupId = this.editedGroupId;
    hash = HashUtils.hashBoolean(
        HashUtils.hashBoolean(
            HashUtils.hashBoolean(
                HashUtils.hashBoolean(
                    HashUtils.hashBoolean(
                        HashUtils.hashBoolean(
                            HashUtils.hashBoolean(
                                (hash + (groupId != null ? groupId.hashCode() : 0)) * 31,
                                31, this.isSessionNameValid),
                            31, this.isSessionEmailValid),
                        31, this.isSessionDescriptionValid),
                    31, this.shouldShowWaitingRoom),
                31, this.shouldShowShareSessionBottomSheet),
            31, this.shouldShowMoreOptionsBottomSheet),
        31, this.shouldShowRemoveSessionDialog);
    // The last flag is added without a further multiply.
    return Boolean.hashCode(this.shouldShowSessionUnavailableDialog) + hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed prefix is SessionInfoScreenUiState, so any code that matches on this text must
    // use that form.
    sb.append("SessionInfoScreenUiState(session=");
    sb.append((Object) this.session);
    sb.append(", isSaving=");
    sb.append(this.isSaving);
    sb.append(", assignedContactName=");
    // Each helper appends one value and then the next label, so values and labels alternate up to
    // the closing parenthesis.
    StringUtils2.appendStrings(
        sb, this.assignedContactName, ", editedName=", this.editedName, ", editedEmail=");
    StringUtils2.appendStrings(
        sb, this.editedEmail, ", editedDescription=", this.editedDescription, ", editedGroupId=");
    sb.append(this.editedGroupId);
    sb.append(", isSessionNameValid=");
    sb.append(this.isSessionNameValid);
    sb.append(", isSessionEmailValid=");
    BuilderUtils.appendBooleans(
        sb, this.isSessionEmailValid, ", isSessionDescriptionValid=",
        this.isSessionDescriptionValid, ", shouldShowWaitingRoom=");
    BuilderUtils.appendBooleans(
        sb, this.shouldShowWaitingRoom, ", shouldShowShareSessionBottomSheet=",
        this.shouldShowShareSessionBottomSheet, ", shouldShowMoreOptionsBottomSheet=");
    BuilderUtils.appendBooleans(
        sb, this.shouldShowMoreOptionsBottomSheet, ", shouldShowRemoveSessionDialog=",
        this.shouldShowRemoveSessionDialog, ", shouldShowSessionUnavailableDialog=");
    return MessageFormatter.finishWithBoolean(")", sb, this.shouldShowSessionUnavailableDialog);
  }
}
