/*
 * Immutable description of one snackbar: a status kind, message and duration, plus an optional
 * content description, action and dismiss callback. The constructor picks the leading icon from
 * the status kind's ordinal and applies a bit mask that can drop the optional parts. It then
 * derives the action label and dismiss flag from what remains. equals, hashCode and toString cover
 * the stored fields but not the two derived ones.
 */
package app.core;

import androidx.compose.material3.SnackbarDuration;

import kotlin.jvm.functions.Function0;

public final class TVSnackbarVisuals {

  public final String actionLabel;
  public final SnackbarDuration duration;
  public final boolean hasOnDismiss;
  public final String message;
  public final StatusKind style;
  public final String contentDescription;
  public final SnackbarAction action;
  public final Function0 onDismiss;
  public final SnackbarIcon leadingIcon;

  public TVSnackbarVisuals(StatusKind statusKind, String message, SnackbarDuration snackbarDuration,
      String contentDescription, SnackbarAction snackbarAction, Function0 onDismiss, int mask) {
    SnackbarIcon snackbarIcon;
    // Ordinal 0 shows no icon, and ordinals 1 to 8 each map to a fixed icon; any other ordinal
    // fails through Errors.noWhenBranchMatched. A null statusKind already fails at ordinal().
    switch (statusKind.ordinal()) {
      case 0:
          snackbarIcon = null;
          break;
      case 1:
          snackbarIcon = SnackbarIcons.ICON_1;
          break;
      case 2:
          snackbarIcon = SnackbarIcons.ICON_2;
          break;
      case 3:
          snackbarIcon = SnackbarIcons.ICON_3;
          break;
      case 4:
          snackbarIcon = SnackbarIcons.ICON_4;
          break;
      case 5:
          snackbarIcon = SnackbarIcons.ICON_5;
          break;
      case 6:
          snackbarIcon = SnackbarIcons.ICON_6;
          break;
      case 7:
          snackbarIcon = SnackbarIcons.ICON_7;
          break;
      case 8:
          snackbarIcon = SnackbarIcons.ICON_8;
          break;
      default:
        Errors.noWhenBranchMatched();
        throw null;
    }
    // Bits 16, 32 and 64 drop contentDescription, action and onDismiss even when passed. For
    // example, mask = 48 clears the first two.
    if ((mask & 16) != 0) {
        contentDescription = null;
    }
    if ((mask & 32) != 0) {
        snackbarAction = null;
    }
    if ((mask & 64) != 0) {
      onDismiss = null;
    }
      // getClass acts as a null check for the three required arguments, while the optional ones
      // may be null.
      statusKind.getClass();
      message.getClass();
      snackbarDuration.getClass();
      this.style = statusKind;
      this.message = message;
      this.duration = snackbarDuration;
      this.leadingIcon = snackbarIcon;
      this.contentDescription = contentDescription;
      this.action = snackbarAction;
      this.onDismiss = onDismiss;
      // actionLabel comes from the stored action after masking, so it is "" when the action was
      // dropped or its text is null.
      SnackbarAction storedAction = this.action;
      String actionText = storedAction != null ? storedAction.text : null;
      this.actionLabel = actionText == null ? "" : actionText;
      // Read from the masked onDismiss, so bit 64 makes this false even when a callback was
      // passed.
      this.hasOnDismiss = onDismiss != null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TVSnackbarVisuals)) {
      return false;
    }
    // The derived actionLabel and hasOnDismiss are left out because they follow from action and
    // onDismiss.
    TVSnackbarVisuals tVSnackbarVisuals = (TVSnackbarVisuals) obj;
    return this.style == tVSnackbarVisuals.style
        && ObjectUtils.areEqual(this.message, tVSnackbarVisuals.message)
        && this.duration == tVSnackbarVisuals.duration
        && ObjectUtils.areEqual(this.leadingIcon, tVSnackbarVisuals.leadingIcon)
        && ObjectUtils.areEqual(this.contentDescription, tVSnackbarVisuals.contentDescription)
        && ObjectUtils.areEqual(this.action, tVSnackbarVisuals.action)
        && ObjectUtils.areEqual(this.onDismiss, tVSnackbarVisuals.onDismiss);
  }

  @Override
  public final int hashCode() {
    // Each field is added and the sum is then multiplied by 31; a null optional field counts as 0,
    // and the sum after the last field is also multiplied by 31.
    int hashString = StringFieldHelpers.hashString(this.style.hashCode() * 31, 31, this.message);
    int hashCode = (this.duration.hashCode() + hashString) * 31;
    SnackbarIcon snackbarIcon = this.leadingIcon;
    int hashCode2 = (hashCode + (snackbarIcon == null ? 0 : snackbarIcon.hashCode())) * 31;
    String contentDescription = this.contentDescription;
    int hashCode3 = (hashCode2 + (contentDescription == null ? 0 : contentDescription.hashCode())) * 31;
    SnackbarAction snackbarAction = this.action;
    int hashCode4 = (hashCode3 + (snackbarAction == null ? 0 : snackbarAction.hashCode())) * 31;
    Function0 onDismiss = this.onDismiss;
    return (hashCode4 + (onDismiss != null ? onDismiss.hashCode() : 0)) * 31;
  }

  @Override
  public final String toString() {
    StatusKind statusKind = this.style;
    String message = this.message;
    SnackbarDuration snackbarDuration = this.duration;
    SnackbarIcon snackbarIcon = this.leadingIcon;
    String contentDescription = this.contentDescription;
    SnackbarAction snackbarAction = this.action;
    Function0 onDismiss = this.onDismiss;
    StringBuilder sb = new StringBuilder("TVSnackbarVisuals(style=");
    sb.append(statusKind);
    sb.append(", message=");
    sb.append(message);
    sb.append(", duration=");
    sb.append(snackbarDuration);
    sb.append(", leadingIcon=");
    sb.append(snackbarIcon);
    sb.append(", contentDescription=");
    sb.append(contentDescription);
    sb.append(", action=");
    sb.append(snackbarAction);
    sb.append(", onDismiss=");
    sb.append(onDismiss);
    // containerColor is always printed as null, since the class has no such field.
    sb.append(", containerColor=null)");
    return sb.toString();
  }
}
