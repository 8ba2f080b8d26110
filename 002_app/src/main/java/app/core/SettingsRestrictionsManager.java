/*
 * Reads the app's managed configuration from the Android RestrictionsManager and copies each
 * recognized key into Settings or shared preferences, recording in boolean fields which keys took
 * effect. The constructor applies the restrictions once, then registers a receiver for the
 * restrictions-changed broadcast and passes this manager to it. Each key is handled on its own: a
 * missing key leaves state unchanged, and most string keys are trimmed and cleaned first, with an
 * empty result ignored. A partner group id also needs an API token read earlier and may start a
 * background assignment task. At the end every flag is reported to the app-config statistics.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.statistics.AndroidAppConfigStatistics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SettingsRestrictionsManager {

    public final TeamViewerApplicationBase context;
    public final Settings settings;
    public final SharedPreferences preferences;
    public final RestrictionsManager restrictionsManager;
    /**
     * Set when partnerListApiToken had a non-empty value; partner group assignment is attempted
     * only when this is true.
     */
    public boolean partnerTokenConfigured;
    /**
     * The cleaned token, held only in memory; it is read when the partner group assignment is
     * built.
     */
    public String partnerApiToken;
    /**
     * The raw partnerListDeviceName value, used as the device alias in place of the generated one.
     */
    public String customDeviceName;
    public boolean customDeviceNameConfigured;
    public boolean partnerGroupAssigned;
    /**
     * This flag and the ones below it become true when their key yields a usable value. Of these
     * flags, only sessionRequestConfigured can be set back to false by a later call.
     */
    public boolean keepAliveConfigured;
    public boolean allowListAccountsConfigured;
    public boolean allowListCompaniesConfigured;
    public boolean sessionRequestConfigured;
    public boolean customModuleConfigured;
    public boolean conditionalAccessConfigured;
    /**
     * Starts true from the constructor and is overwritten whenever allowAssignmentRemoval is
     * present.
     */
    public boolean assignmentRemovalAllowed;

    public SettingsRestrictionsManager(TeamViewerApplicationBase context, Settings settings, SettingsRestrictionsCallback appHelper) {
        // CommonUtils must already have initialized sharedPreferences; otherwise construction
        // throws through the uninitialized-property error before any field is set.
        SharedPreferences sharedPreferences = CommonUtils.sharedPreferences;
        if (sharedPreferences == null) {
            ObjectUtils.throwUninitializedProperty("sharedPreferences");
            throw null;
        }
        this.context = context;
        this.settings = settings;
        this.preferences = sharedPreferences;
        // "restrictions" is the Android restrictions service name, so the cast to
        // RestrictionsManager holds.
        Object systemService = this.context.getSystemService("restrictions");
        RestrictionsManager restrictionsManager = (RestrictionsManager) systemService;
        this.restrictionsManager = restrictionsManager;
        // Set before applyRestrictions so the report sees true unless the configuration overrides
        // it.
        this.assignmentRemovalAllowed = true;
        BroadcastReceiver receiver = new RestrictionsChangedReceiver(this);
        // Applied once, synchronously, before the receiver is registered; later changes arrive
        // through RestrictionsChangedReceiver.
        this.applyRestrictions();
        Logger3.debug("SettingsRestrictionsManager", "Registering listener for custom configuration changes.");
        context.registerReceiver(receiver, new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"));
    }

    /**
     * Reads the current restriction bundle and applies each known key in a fixed order. The order
     * matters because partnerListGroupId uses the token and the device name handled earlier.
     * Calling it again re-applies the keys that are present on top of the results of earlier
     * calls.
     */
    public final void applyRestrictions() {
        Logger3.debug("SettingsRestrictionsManager", "Retrieving custom configurations.");
        RestrictionsManager restrictionsManager = this.restrictionsManager;
        BaseBundle applicationRestrictions = restrictionsManager.getApplicationRestrictions();
        // keepAliveServerName: a non-empty value after cleaning becomes the custom keepalive
        // server; an empty or null value changes nothing.
        boolean containsKey = applicationRestrictions.containsKey("keepAliveServerName");
        String restrictionValue;
        if (containsKey) {
            String value;
            String raw = applicationRestrictions.getString("keepAliveServerName");
            if (raw != null) {
                // An empty raw string skips cleaning and stays empty, so the length check below
                // drops it.
                if (raw.length() == 0) {
                    value = "";
                } else {
                    // Non-empty strings are trimmed and then run through a pattern replacement;
                    // most string keys below repeat this same cleaning.
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    String cleaned = matcher.replaceAll("");
                    cleaned.getClass();
                    value = cleaned;
                }
            } else {
                value = null;
            }
            // A value that cleans down to empty is treated the same as a missing key.
            if (value != null && value.length() != 0) {
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Use keep alive server: " + value);
                Settings.setString(Setting.P_CUSTOM_KEEPALIVESERVER, value);
                this.keepAliveConfigured = true;
            }
        }
        // whitelistAccounts: a semicolon-separated list of account ids, stored as an int array.
        if (applicationRestrictions.containsKey("whitelistAccounts")) {
            String raw = applicationRestrictions.getString("whitelistAccounts");
            if (raw != null) {
                if (raw.length() == 0) {
                    restrictionValue = "";
                } else {
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    String cleaned = matcher.replaceAll("");
                    cleaned.getClass();
                    restrictionValue = cleaned;
                }
            } else {
                restrictionValue = null;
            }
            if (restrictionValue != null && restrictionValue.length() != 0) {
                int[] accountIds;
                if (restrictionValue.length() == 0) {
                    accountIds = new int[0];
                } else {
                    List list = StringUtils3.split(restrictionValue, new String[]{";"}, 6);
                    // Entries that do not parse as Int are dropped by toIntOrNull, so "12;34;x"
                    // gives [12, 34].
                    accountIds = kotlin.collections.CollectionsKt.toIntArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(list), (kotlin.jvm.functions.Function1<String, Integer>) kotlin.text.StringsKt::toIntOrNull)));
                }
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using allow list accounts");
                // The parsed array replaces the stored account list, even when no entry parsed and
                // the array is empty.
                Settings.setIntArray(Setting.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID, accountIds);
                this.allowListAccountsConfigured = true;
            }
        }
        // whitelistCompanies: parsed exactly like the account list and stored as the allowed
        // company ids.
        if (applicationRestrictions.containsKey("whitelistCompanies")) {
            String raw = applicationRestrictions.getString("whitelistCompanies");
            if (raw != null) {
                if (raw.length() == 0) {
                    restrictionValue = "";
                } else {
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    restrictionValue = matcher.replaceAll("");
                    restrictionValue.getClass();
                }
            } else {
                restrictionValue = null;
            }
            if (restrictionValue != null && restrictionValue.length() != 0) {
                int[] companyIds;
                if (restrictionValue.length() == 0) {
                    companyIds = new int[0];
                } else {
                    List list = StringUtils3.split(restrictionValue, new String[]{";"}, 6);
                    companyIds = kotlin.collections.CollectionsKt.toIntArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(list), (kotlin.jvm.functions.Function1<String, Integer>) kotlin.text.StringsKt::toIntOrNull)));
                }
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using allow list companies");
                Settings.setIntArray(Setting.P_SECURITY_WHITELIST_COMPANY_ID, companyIds);
                this.allowListCompaniesConfigured = true;
            }
        }
        // partnerListApiToken: only a non-empty raw value is cleaned and kept. It goes to fields
        // only, not to Settings, so the group step below can use it.
        if (applicationRestrictions.containsKey("partnerListApiToken")) {
            String rawToken = applicationRestrictions.getString("partnerListApiToken");
            if (rawToken != null) {
                if (rawToken.length() != 0) {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "API token is found");
                    String token;
                    if (rawToken.length() == 0) {
                        token = "";
                    } else {
                        String trimmed = StringUtils3.trim(rawToken).toString();
                        Pattern pattern = Pattern.compile("");
                        pattern.getClass();
                        trimmed.getClass();
                        Matcher matcher = pattern.matcher(trimmed);
                        String cleaned = matcher.replaceAll("");
                        cleaned.getClass();
                        token = cleaned;
                    }
                    this.partnerApiToken = token;
                    this.partnerTokenConfigured = true;
                }
            }
        }
        // partnerListDeviceName: the alias is kept in preferences. When the new alias differs from
        // the stored one (null counts as a value), KEY_RESTRICTION_DEVICE_REASSIGN_REQUIRED is set
        // to true. For example, stored "Tablet1" with new "" gives a null new alias, so the flag
        // is set and the alias removed.
        if (applicationRestrictions.containsKey("partnerListDeviceName")) {
            String customName = applicationRestrictions.getString("partnerListDeviceName");
            SharedPreferences sharedPreferences = this.preferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.getClass();
            // An empty name counts as missing, so both the comparison and the removal use null.
            String newAlias = (customName != null && customName.length() != 0) ? customName : null;
            String existingAlias = sharedPreferences.getString("RESTRICTION_DEVICE_ALIAS", null);
            if (!ObjectUtils.areEqual(existingAlias, newAlias)) {
                editor.putBoolean("KEY_RESTRICTION_DEVICE_REASSIGN_REQUIRED", true);
            }
            if (customName == null || customName.length() == 0) {
                // commit is synchronous and also writes the reassign flag put on this same editor.
                editor.remove("RESTRICTION_DEVICE_ALIAS").commit();
                Logger3.debug("SettingsRestrictionsManager", "Custom device name not found, using default device name");
            } else {
                editor.putString("RESTRICTION_DEVICE_ALIAS", customName).commit();
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Custom device name is found : " + customName);
                this.customDeviceName = customName;
                this.customDeviceNameConfigured = true;
            }
        }
        // partnerListGroupId: needs the API token from this pass or an earlier one, because
        // partnerTokenConfigured is never reset. Without the token only an error is logged.
        if (applicationRestrictions.containsKey("partnerListGroupId")) {
            String raw = applicationRestrictions.getString("partnerListGroupId");
            if (raw != null) {
                if (raw.length() == 0) {
                    restrictionValue = "";
                } else {
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    restrictionValue = matcher.replaceAll("");
                    restrictionValue.getClass();
                }
            } else {
                restrictionValue = null;
            }
            if (restrictionValue != null && restrictionValue.length() != 0) {
                if (this.partnerTokenConfigured) {
                    String apiToken = this.partnerApiToken;
                    // A null token here throws through the uninitialized-property error.
                    if (apiToken == null) {
                        ObjectUtils.throwUninitializedProperty("apiToken");
                        throw null;
                    }
                    String alias = this.customDeviceName;
                    apiToken.getClass();
                    PartnerGroupAssignment connectState = new PartnerGroupAssignment();
                    connectState.groupId = restrictionValue;
                    connectState.apiToken = apiToken;
                    // kind, model and device name feed both the description text and the generated
                    // alias.
                    String kind = DeviceIdentity.getDeviceKind();
                    String model = Build.MODEL;
                    model.getClass();
                    TeamViewerApplicationBase context = this.context;
                    String deviceName = DeviceIdentity.getDeviceName(context);
                    // A device name of "unknown" is left out of the generated alias but still
                    // passed to the description string.
                    String knownDeviceName = "unknown".equals(deviceName) ? null : deviceName;
                    String description = context.getString(R.string.tv_custom_settings_restrictions_assignment_description, kind, model, deviceName);
                    description.getClass();
                    connectState.description = description;
                    if (alias == null) {
                        // Joins the non-empty parts with '_' and appends the app variant
                        String[] nameParts = {kind, model, knownDeviceName};
                        StringBuilder builder = new StringBuilder();
                        int i = 0;
                        int length = 3;
                        int index = 0;
                        for (index = 0, length = 3; index < length; ++index) {
                            String elem = nameParts[index];
                            if (elem != null && elem.length() != 0) {
                                // i works as a flag: the separator goes only before the second and
                                // later non-empty parts, so skipped parts leave no leading or
                                // doubled underscores. For example, kind "Phone", model "X1" and
                                // name "unknown" join to "Phone_X1".
                                if (i != 0) {
                                    builder.append('_');
                                }
                                builder.append(elem);
                                i = 1;
                            }
                        }
                        String joined = builder.toString();
                        joined.getClass();
                        // The first flag that is true, in this order, picks the label, and
                        // Undefined is used when none is set. For example, "Phone_X1" becomes
                        // "Phone_X1 (QuickSupport)" when traceAvailable is true.
                        String sessionTypeName = ComposeHelper.traceAvailable ? "QuickSupport" : (ComposeHelper.traceLookupFailed ? "Host" : (ComposeHelper.reflectionChecked ? "RemoteControl" : (ComposeHelper.networkLogged ? "Pilot" : (ComposeHelper.traceFlagCached ? "PilotLite" : "Undefined"))));
                        alias = joined + " (" + sessionTypeName + ")";
                    }
                    connectState.deviceAlias = alias;
                    Logger3.debug("AddToGroup", "Initializing manager");
                    // The listener is created and registered with Settings before any task is
                    // started.
                    connectState.listener = new PartnerGroupIdListener(connectState);
                    Logger3.debug("AddToGroup", "Registering listener and adding the device the specified group");
                    Settings settings = this.settings;
                    settings.registerListener((PartnerGroupIdListener) connectState.listener);
                    // Without a valid client id no task is started here, but the listener stays
                    // registered and partnerGroupAssigned is still set.
                    if (Settings.getClientId().IsValid()) {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Runs PartnerGroupAssignTask on a scope built on Dispatchers.IO.
                        CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, new PartnerGroupAssignTask(connectState, null), 3);
                    }
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Assigning device to partner list");
                    this.partnerGroupAssigned = true;
                } else {
                    Logger3.error("SettingsRestrictionsManager", "Restriction was configured without API token!");
                }
            }
        }
        // sessionRequestConfigurationID: unlike the other string keys, an empty cleaned value is
        // still written to Settings, and it makes sessionRequestConfigured false.
        if (applicationRestrictions.containsKey("sessionRequestConfigurationID")) {
            String raw = applicationRestrictions.getString("sessionRequestConfigurationID");
            if (raw != null) {
                if (raw.length() == 0) {
                    restrictionValue = "";
                } else {
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    restrictionValue = matcher.replaceAll("");
                    restrictionValue.getClass();
                }
            } else {
                restrictionValue = null;
            }
            if (restrictionValue != null) {
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using session request configuration id: " + restrictionValue);
                Settings.setString(Setting.P_SESSION_REQUEST_CONFIGURATION_ID, restrictionValue);
                this.sessionRequestConfigured = restrictionValue.length() > 0;
            }
        }
        // customModuleConfigId: stored only when the non-empty cleaned value fully matches the id
        // pattern; otherwise nothing is stored or logged.
        if (applicationRestrictions.containsKey("customModuleConfigId")) {
            String raw = applicationRestrictions.getString("customModuleConfigId");
            if (raw != null) {
                if (raw.length() == 0) {
                    restrictionValue = "";
                } else {
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    restrictionValue = matcher.replaceAll("");
                    restrictionValue.getClass();
                }
            } else {
                restrictionValue = null;
            }
            if (restrictionValue != null && restrictionValue.length() != 0) {
                Pattern idPattern = Pattern.compile("");
                idPattern.getClass();
                restrictionValue.getClass();
                if (idPattern.matcher(restrictionValue).matches()) {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using custom module config id: " + restrictionValue);
                    Settings.setString(Setting.P_CUSTOM_MODULE_CONFIG_ID, restrictionValue);
                    this.customModuleConfigured = true;
                }
            }
        }
        // This local is used only by the byocConfigurationJson step.
        Settings settings = this.settings;
        // conditionalAccessServers: every whitespace character is removed, not just the ends, so
        // "s1 ; s2" becomes "s1;s2" and splits into two entries. An empty or null value turns both
        // LAN-only and direct-LAN off and leaves the flag unset.
        if (applicationRestrictions.containsKey("conditionalAccessServers")) {
            String servers;
            String raw = applicationRestrictions.getString("conditionalAccessServers");
            Setting lanOnlySetting;
            if (raw != null) {
                raw.getClass();
                servers = raw.replaceAll("\\s", "");
            } else {
                servers = null;
            }
            lanOnlySetting = Setting.P_GENERAL_LAN_ONLY;
            Setting directLanSetting = Setting.P_GENERAL_DIRECTLAN;
            EndpointKind endpointKind = EndpointKind.MACHINE;
            if (servers == null || servers.length() == 0) {
                Settings.setBoolean(endpointKind, lanOnlySetting, false);
                Settings.setBoolean(endpointKind, directLanSetting, false);
            } else {
                String[] serverList = servers.isEmpty() ? new String[0] : servers.split(";");
                serverList.getClass();
                // A list holding the marker value turns both LAN settings on. Any other list is
                // stored as conditional access servers and turns both off.
                if (kotlin.collections.ArraysKt.contains(serverList, "")) {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using Direct LAN mode");
                    Settings.setBoolean(endpointKind, lanOnlySetting, true);
                    Settings.setBoolean(endpointKind, directLanSetting, true);
                } else {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using Conditional Access list");
                    Settings.setConditionalAccessServers(serverList);
                    Settings.setBoolean(endpointKind, lanOnlySetting, false);
                    Settings.setBoolean(endpointKind, directLanSetting, false);
                }
                // Reached from both branches, but only when the value was non-empty.
                this.conditionalAccessConfigured = true;
            }
        }
        if (applicationRestrictions.containsKey("enableSessionFeaturesConfigId")) {
            String raw = applicationRestrictions.getString("enableSessionFeaturesConfigId");
            if (raw != null) {
                if (raw.length() != 0) {
                    String trimmed = StringUtils3.trim(raw).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    String cleaned = matcher.replaceAll("");
                    cleaned.getClass();
                }
            }
        }
        // allowAssignmentRemoval: BaseBundle.getBoolean returns false when the value is not a
        // boolean. The result is saved with apply, which is asynchronous, unlike the alias commit
        // above.
        if (applicationRestrictions.containsKey("allowAssignmentRemoval")) {
            this.assignmentRemovalAllowed = applicationRestrictions.getBoolean("allowAssignmentRemoval");
            SharedPreferences preferences = this.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            editor.putBoolean("KEY_RESTRICTION_ALLOW_ASSIGNMENT_REMOVAL", this.assignmentRemovalAllowed);
            editor.apply();
        }
        // preferUniversalAddon: only saved to preferences; it sets no flag and is left out of the
        // report.
        if (applicationRestrictions.containsKey("preferUniversalAddon")) {
            boolean preferUniversalAddon = applicationRestrictions.getBoolean("preferUniversalAddon");
            Logger3.debug("SettingsRestrictionsManager", "Prefer Universal Add-On: " + preferUniversalAddon);
            SharedPreferences preferences = this.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            editor.putBoolean("KEY_RESTRICTION_PREFER_UNIVERSAL_ADDON", preferUniversalAddon);
            editor.apply();
        }
        // byocConfigurationJson: a null or blank string is only logged; otherwise the raw JSON is
        // handed to ByocConfigurationParser together with the settings.
        if (applicationRestrictions.containsKey("byocConfigurationJson")) {
            String byocJson = applicationRestrictions.getString("byocConfigurationJson");
            if (byocJson != null && !StringUtils3.isBlank(byocJson)) {
                ByocConfigurationParser.apply(settings, byocJson);
                Logger3.debug("SettingsRestrictionsManager", "Applying BYOC configuration from managed app config");
            } else {
                Logger3.debug("SettingsRestrictionsManager", "BYOC configuration not found in managed app config");
            }
        }
        applicationRestrictions.getBoolean("submitAutomatedFeedback", false);
        applicationRestrictions.getString("feedbackLogPrefix", null);
        // The local names do not match their sources. The report's argument order is conditional
        // access, keep alive, custom name, token, group, accounts, companies, session request,
        // custom module, assignment removal. It reads the fields, so it also reflects values set
        // by earlier calls.
        boolean y = this.conditionalAccessConfigured;
        boolean allowRemoval = this.keepAliveConfigured;
        boolean allowAlias = this.customDeviceNameConfigured;
        boolean allowArgs = this.partnerTokenConfigured;
        boolean pc = this.partnerGroupAssigned;
        boolean pn = this.allowListAccountsConfigured;
        boolean pm = this.allowListCompaniesConfigured;
        boolean ql = this.sessionRequestConfigured;
        boolean sp = this.customModuleConfigured;
        boolean or = this.assignmentRemovalAllowed;
        AndroidAppConfigStatistics.INSTANCE.report(y, allowRemoval, allowAlias, allowArgs, pc, pn, pm, ql, sp, or);
    }
}
