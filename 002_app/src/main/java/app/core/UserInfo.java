package app.core;

/**
 * The user an account row shows: WithLicense (a signed-in account with its licence) or
 * BasicUserInfo (a name and picture only). AccountListItemContent draws title and subtitle from
 * it. This is the account-row role of the R8-merged UserInfo, whose other roles are not in the
 * tree.
 */
public abstract class UserInfo {
    /** The name shown for the user. */
    public abstract String getName();

    /** The URL of the account picture, or null when there is none. */
    public abstract String getAvatarUrl();
}
