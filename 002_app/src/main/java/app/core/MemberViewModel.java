package app.core;

/**
 * The member view model as the app component hands it out (getGroupMemberViewModel) and the
 * member-options screen keeps it; GroupMemberViewModel2 is the one implementation, and readers
 * cast to it for its fields.
 */
public interface MemberViewModel {
}
