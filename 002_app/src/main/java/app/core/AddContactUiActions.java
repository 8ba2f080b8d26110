/*
 * Holds seven callbacks as one immutable value, five taking one argument and two taking none.
 * Instances compare, hash and print by those callbacks.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class AddContactUiActions {
    public final Function1 updateEmail;
    public final Function1 show;
    public final Function1 updateGroup;
    public final Function1 setPreSelectedGroup;
    public final Function1 updateDescription;
    public final Function0 clearInputFields;
    public final Function0 sendInvitation;

    /**
     * Stores each callback as given, with no null checks. hashCode calls hashCode on every field,
     * so a null argument makes hashing throw NullPointerException.
     */
    public AddContactUiActions(Function1 updateEmail, Function1 show, Function1 updateGroup, Function1 setPreSelectedGroup, Function1 updateDescription, Function0 clearInputFields, Function0 sendInvitation) {

    this.updateEmail = updateEmail;
    this.show = show;
    this.updateGroup = updateGroup;
    this.setPreSelectedGroup = setPreSelectedGroup;
    this.updateDescription = updateDescription;
    this.clearInputFields = clearInputFields;
    this.sendInvitation = sendInvitation;
}

/**
 * Compares the fields in declaration order through ObjectUtils.areEqual and returns false at the
 * first mismatch. The last two checks are folded together, so the sendInvitation comparison is
 * returned directly once clearInputFields matches.
 */
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof AddContactUiActions)) {
        return false;
    }
    AddContactUiActions addContactUiActions = (AddContactUiActions) obj;
    if (!ObjectUtils.areEqual(this.updateEmail, addContactUiActions.updateEmail)) {
        return false;
    }
    if (!ObjectUtils.areEqual(this.show, addContactUiActions.show)) {
        return false;
    }
    if (!ObjectUtils.areEqual(this.updateGroup, addContactUiActions.updateGroup)) {
        return false;
    }
    if (!ObjectUtils.areEqual(this.setPreSelectedGroup, addContactUiActions.setPreSelectedGroup)) {
        return false;
    }
    if (!ObjectUtils.areEqual(this.updateDescription, addContactUiActions.updateDescription)) {
        return false;
    }
    if (ObjectUtils.areEqual(this.clearInputFields, addContactUiActions.clearInputFields)) {
        return ObjectUtils.areEqual(this.sendInvitation, addContactUiActions.sendInvitation);
    }
    return false;
}

public final int hashCode() {
    // Starts with updateEmail's hash times 31 and threads the next five fields through
    // HashCombiner.combine with multiplier 31, in declaration order. sendInvitation's hash is
    // added at the end, so swapping two field values changes the result.
    return this.sendInvitation.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.updateEmail.hashCode() * 31, 31, this.show), 31, this.updateGroup), 31, this.setPreSelectedGroup), 31, this.updateDescription), 31, this.clearInputFields);
}

public final String toString() {
    StringBuilder sb = new StringBuilder("AddContactUiActions(updateEmail=");
    sb.append(this.updateEmail);
    sb.append(", show=");
    sb.append(this.show);
    sb.append(", updateGroup=");
    // Hands the updateGroup value, the setPreSelectedGroup label and value, and the
    // updateDescription label to StringUtils2.appendFields in one call. After that only
    // updateDescription's value is appended here.
    StringUtils2.appendFields(sb, this.updateGroup, ", setPreSelectedGroup=", this.setPreSelectedGroup, ", updateDescription=");
    sb.append(this.updateDescription);
    sb.append(", clearInputFields=");
    sb.append(this.clearInputFields);
    sb.append(", sendInvitation=");
    sb.append(this.sendInvitation);
    sb.append(")");
    return sb.toString();
}
}
