/*
 * Immutable state for an add-contact bottom sheet. It holds the shown sheet view, the entered
 * email and description, an optional group, two error flags, a permission flag, a loading flag,
 * and whether the sheet opened with a group already chosen. Changes go through the static copy,
 * which builds a new instance field by field from either the old state or the given arguments.
 * equals, hashCode and toString each cover all nine fields.
 */
package app.core;

public final class AddContactUiState
{
    public final BottomSheetView bottomSheetView;
    public final String email;
    public final GroupInfo group;
    public final String description;
    public final boolean isEmailError;
    public final boolean isDescriptionError;
    public final boolean hasPermissionToAddContact;
    public final boolean isLoading;
    public final boolean hasOpenWithSelectedGroup;

    /**
     * Initial state: the input-fields view, empty email and description, no group, and every flag
     * false.
     */
    public AddContactUiState()
    {
        this(BottomSheetView.INPUT_FIELDS, "", null, "", false, false, false, false, false);
    }

    public AddContactUiState(BottomSheetView bottomSheetView, String email, GroupInfo group, String description, boolean isEmailError, boolean isDescriptionError, 
            boolean hasPermissionToAddContact, boolean isLoading, boolean hasOpenWithSelectedGroup)
    {
        this.bottomSheetView = bottomSheetView;
        this.email = email;
        this.group = group;
        this.description = description;
        this.isEmailError = isEmailError;
        this.isDescriptionError = isDescriptionError;
        this.hasPermissionToAddContact = hasPermissionToAddContact;
        this.isLoading = isLoading;
        this.hasOpenWithSelectedGroup = hasOpenWithSelectedGroup;
    }

    /**
     * The mask bits select which fields come from state instead of the arguments: 1 view, 2 email,
     * 4 group, 8 description, 0x10 email error, 0x20 description error, 0x40 permission, 0x80
     * loading, 0x100 opened-with-group. A set bit keeps the old value and a clear bit takes the
     * argument. For example, mask 0x1FD clears only bit 2, so only the email changes.
     */
    public static AddContactUiState copy(AddContactUiState state, BottomSheetView bottomSheetView, String email, GroupInfo group, String description, boolean isEmailError, boolean isDescriptionError, 
            boolean hasPermissionToAddContact, boolean isLoading, int mask)
    {
        if ((mask & 1) != 0)
            bottomSheetView = state.bottomSheetView;
        if ((mask & 2) != 0)
            email = state.email;
        if ((mask & 4) != 0)
            group = state.group;
        if ((mask & 8) != 0)
            description = state.description;
        if ((mask & 0x10) != 0)
            isEmailError = state.isEmailError;
        if ((mask & 0x20) != 0)
            isDescriptionError = state.isDescriptionError;
        if ((mask & 0x40) != 0)
            hasPermissionToAddContact = state.hasPermissionToAddContact;
        if ((mask & 0x80) != 0)
            isLoading = state.isLoading;
        // No argument carries this flag, so the result has it set to true unless bit 0x100 keeps
        // the old value.
        boolean hasOpenWithSelectedGroup = true;
        if ((mask & 0x100) != 0)
            hasOpenWithSelectedGroup = state.hasOpenWithSelectedGroup;
        // These getClass calls throw NullPointerException if state, the view, the email or the
        // description is null after the mask is applied. The group alone may be null.
        state.getClass();
        bottomSheetView.getClass();
        email.getClass();
        description.getClass();
        return new AddContactUiState(bottomSheetView, email, group, description, isEmailError, isDescriptionError, hasPermissionToAddContact, isLoading, hasOpenWithSelectedGroup);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof AddContactUiState))
            return false;
        AddContactUiState other = (AddContactUiState)obj;
        // The view is compared by reference, while the strings and the group are compared through
        // ObjectUtils.areEqual.
        if (bottomSheetView != other.bottomSheetView)
            return false;
        if (!ObjectUtils.areEqual(email, other.email))
            return false;
        if (!ObjectUtils.areEqual(group, other.group))
            return false;
        if (!ObjectUtils.areEqual(description, other.description))
            return false;
        if (isEmailError != other.isEmailError)
            return false;
        if (isDescriptionError != other.isDescriptionError)
            return false;
        if (hasPermissionToAddContact != other.hasPermissionToAddContact)
            return false;
        if (isLoading != other.isLoading)
            return false;
        return hasOpenWithSelectedGroup == other.hasOpenWithSelectedGroup;
    }

    @Override
    public final int hashCode()
    {
        // The hash starts from the view's hash times 31 and folds in the email, group, description
        // and the first five flags in declaration order through HashCombiner. A null group adds 0.
        // The last flag's hash is added without a further multiply.
        int emailHash = HashCombiner.combine(bottomSheetView.hashCode() * 31, 31, email);
        GroupInfo groupinfo = group;
        int groupHash;
        int flagsHash;
        int lastHash;
        if (groupinfo == null)
            groupHash = 0;
        else
            groupHash = groupinfo.hashCode();
        flagsHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((emailHash + groupHash) * 31, 31, description), 31, isEmailError), 31, isDescriptionError), 31, hasPermissionToAddContact), 31, isLoading);
        lastHash = Boolean.hashCode(hasOpenWithSelectedGroup);
        return flagsHash + lastHash;
    }

    @Override
    public final String toString()
    {
        // Produces a string such as AddContactUiState(bottomSheetView=..., email=..., ...) listing
        // all nine fields. The six flags are written in pairs by StringUtils2 helpers, each of
        // which appends a value followed by the next field's label.
        StringBuilder stringbuilder = new StringBuilder("AddContactUiState(bottomSheetView=");
        stringbuilder.append(bottomSheetView);
        stringbuilder.append(", email=");
        stringbuilder.append(email);
        stringbuilder.append(", group=");
        stringbuilder.append(group);
        stringbuilder.append(", description=");
        stringbuilder.append(description);
        stringbuilder.append(", isEmailError=");
        StringUtils2.appendPair(stringbuilder, isEmailError, ", isDescriptionError=", isDescriptionError, ", hasPermissionToAddContact=");
        StringUtils2.appendPair(stringbuilder, hasPermissionToAddContact, ", isLoading=", isLoading, ", hasOpenWithSelectedGroup=");
        return StringUtils2.finish(stringbuilder, hasOpenWithSelectedGroup, ")");
    }
}
