package app.core;

/**
 * The toolbar of the login screens (the in-app purchase login, the settings login): their pages
 * set the back label, the Up icon and the central title (string ids, null leaves the label as it
 * is), and have the labels drawn large.
 */
public interface LoginToolbarHost {
    void updateToolbar(Integer upFragmentNameId, boolean isUpShown, Integer rootFragmentNameId, boolean isUpEnabled);

    void applyLargeLabelTextSize();
}
