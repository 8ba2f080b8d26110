package app.core;

/**
 * The solutions view model's source of the apps page the service can add to the fixed cards (kind 1
 * of the R8-merged MobileWakeHandler, whose fetchApps asks the apps API for "apps-page-android").
 * Nothing in this build asks it for apps, so it holds no members.
 */
public final class SolutionsAppsSource {
}
