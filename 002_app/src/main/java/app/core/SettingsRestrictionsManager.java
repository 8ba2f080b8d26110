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
    public boolean partnerTokenConfigured;
    public String partnerApiToken;
    public String customDeviceName;
    public boolean customDeviceNameConfigured;
    public boolean partnerGroupAssigned;
    public boolean keepAliveConfigured;
    public boolean allowListAccountsConfigured;
    public boolean allowListCompaniesConfigured;
    public boolean sessionRequestConfigured;
    public boolean customModuleConfigured;
    public boolean conditionalAccessConfigured;
    public boolean assignmentRemovalAllowed;

    public SettingsRestrictionsManager(TeamViewerApplicationBase context, Settings settings, SettingsRestrictionsCallback appHelper) {
        SharedPreferences sharedPreferences = CommonUtils.sharedPreferences;
        if (sharedPreferences == null) {
            ObjectUtils.throwUninitializedProperty("sharedPreferences");
            throw null;
        }
        this.context = context;
        this.settings = settings;
        this.preferences = sharedPreferences;
        Object systemService = this.context.getSystemService("restrictions");
        RestrictionsManager restrictionsManager = (RestrictionsManager) systemService;
        this.restrictionsManager = restrictionsManager;
        this.assignmentRemovalAllowed = true;
        BroadcastReceiver m = new RestrictionsChangedReceiver(this);
        this.applyRestrictions();
        Logger3.debug("SettingsRestrictionsManager", "Registering listener for custom configuration changes.");
        context.registerReceiver(m, new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"));
    }

    public final void applyRestrictions() {
        Logger3.debug("SettingsRestrictionsManager", "Retrieving custom configurations.");
        RestrictionsManager restrictionsManager = this.restrictionsManager;
        BaseBundle applicationRestrictions = restrictionsManager.getApplicationRestrictions();
        boolean containsKey = applicationRestrictions.containsKey("keepAliveServerName");
        String value3;
        if (containsKey) {
            String value;
            String string = applicationRestrictions.getString("keepAliveServerName");
            if (string != null) {
                if (string.length() == 0) {
                    value = "";
                } else {
                    String string2 = StringUtils3.trim(string).toString();
                    Pattern pattern = Pattern.compile("");
                    pattern.getClass();
                    string2.getClass();
                    Matcher matcher = pattern.matcher(string2);
                    String newString = matcher.replaceAll("");
                    newString.getClass();
                    value = newString;
                }
            } else {
                value = null;
            }
            if (value != null && value.length() != 0) {
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Use keep alive server: " + value);
                Settings.setString(Setting.P_CUSTOM_KEEPALIVESERVER, value);
                this.keepAliveConfigured = true;
            }
        }
        if (applicationRestrictions.containsKey("whitelistAccounts")) {
            String string3 = applicationRestrictions.getString("whitelistAccounts");
            if (string3 != null) {
                if (string3.length() == 0) {
                    value3 = "";
                } else {
                    String string4 = StringUtils3.trim(string3).toString();
                    Pattern pattern2 = Pattern.compile("");
                    pattern2.getClass();
                    string4.getClass();
                    Matcher matcher2 = pattern2.matcher(string4);
                    String newString2 = matcher2.replaceAll("");
                    newString2.getClass();
                    value3 = newString2;
                }
            } else {
                value3 = null;
            }
            if (value3 != null && value3.length() != 0) {
                int[] iArr;
                if (value3.length() == 0) {
                    iArr = new int[0];
                } else {
                    List list = StringUtils3.split(value3, new String[]{";"}, 6);
                    iArr = kotlin.collections.CollectionsKt.toIntArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(list), (kotlin.jvm.functions.Function1<String, Integer>) Integer::parseInt)));
                }
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using allow list accounts");
                Settings.setIntArray(Setting.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID, iArr);
                this.allowListAccountsConfigured = true;
            }
        }
        if (applicationRestrictions.containsKey("whitelistCompanies")) {
            String string5 = applicationRestrictions.getString("whitelistCompanies");
            if (string5 != null) {
                if (string5.length() == 0) {
                    value3 = "";
                } else {
                    String string6 = StringUtils3.trim(string5).toString();
                    Pattern pattern3 = Pattern.compile("");
                    pattern3.getClass();
                    string6.getClass();
                    Matcher matcher3 = pattern3.matcher(string6);
                    value3 = matcher3.replaceAll("");
                    value3.getClass();
                }
            } else {
                value3 = null;
            }
            if (value3 != null && value3.length() != 0) {
                int[] iArr2;
                if (value3.length() == 0) {
                    iArr2 = new int[0];
                } else {
                    List list = StringUtils3.split(value3, new String[]{";"}, 6);
                    iArr2 = kotlin.collections.CollectionsKt.toIntArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(list), (kotlin.jvm.functions.Function1<String, Integer>) Integer::parseInt)));
                }
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using allow list companies");
                Settings.setIntArray(Setting.P_SECURITY_WHITELIST_COMPANY_ID, iArr2);
                this.allowListCompaniesConfigured = true;
            }
        }
        if (applicationRestrictions.containsKey("partnerListApiToken")) {
            String bundle = applicationRestrictions.getString("partnerListApiToken");
            if (bundle != null) {
                if (bundle.length() != 0) {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "API token is found");
                    String token;
                    if (bundle.length() == 0) {
                        token = "";
                    } else {
                        String string8 = StringUtils3.trim(bundle).toString();
                        Pattern pattern5 = Pattern.compile("");
                        pattern5.getClass();
                        string8.getClass();
                        Matcher matcher5 = pattern5.matcher(string8);
                        String string9 = matcher5.replaceAll("");
                        string9.getClass();
                        token = string9;
                    }
                    this.partnerApiToken = token;
                    this.partnerTokenConfigured = true;
                }
            }
        }
        if (applicationRestrictions.containsKey("partnerListDeviceName")) {
            String string11 = applicationRestrictions.getString("partnerListDeviceName");
            SharedPreferences sharedPreferences = this.preferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.getClass();
            String newAlias = (string11 != null && string11.length() != 0) ? string11 : null;
            String existingAlias = sharedPreferences.getString("RESTRICTION_DEVICE_ALIAS", null);
            if (!ObjectUtils.areEqual(existingAlias, newAlias)) {
                editor.putBoolean("KEY_RESTRICTION_DEVICE_REASSIGN_REQUIRED", true);
            }
            if (string11 == null || string11.length() == 0) {
                editor.remove("RESTRICTION_DEVICE_ALIAS").commit();
                Logger3.debug("SettingsRestrictionsManager", "Custom device name not found, using default device name");
            } else {
                editor.putString("RESTRICTION_DEVICE_ALIAS", string11).commit();
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Custom device name is found : " + string11);
                this.customDeviceName = string11;
                this.customDeviceNameConfigured = true;
            }
        }
        if (applicationRestrictions.containsKey("partnerListGroupId")) {
            String string14 = applicationRestrictions.getString("partnerListGroupId");
            if (string14 != null) {
                if (string14.length() == 0) {
                    value3 = "";
                } else {
                    String string15 = StringUtils3.trim(string14).toString();
                    Pattern pattern8 = Pattern.compile("");
                    pattern8.getClass();
                    string15.getClass();
                    Matcher matcher8 = pattern8.matcher(string15);
                    value3 = matcher8.replaceAll("");
                    value3.getClass();
                }
            } else {
                value3 = null;
            }
            if (value3 != null && value3.length() != 0) {
                if (this.partnerTokenConfigured) {
                    String apiToken = this.partnerApiToken;
                    if (apiToken == null) {
                        ObjectUtils.throwUninitializedProperty("apiToken");
                        throw null;
                    }
                    String alias = this.customDeviceName;
                    apiToken.getClass();
                    PartnerGroupAssignment connectState = new PartnerGroupAssignment();
                    connectState.groupId = value3;
                    connectState.apiToken = apiToken;
                    String kind = DeviceIdentity.getDeviceKind();
                    String model = Build.MODEL;
                    model.getClass();
                    TeamViewerApplicationBase context = this.context;
                    String deviceName = DeviceIdentity.getDeviceName(context);
                    String alias2 = "unknown".equals(deviceName) ? null : deviceName;
                    String description = context.getString(R.string.tv_custom_settings_restrictions_assignment_description, kind, model, deviceName);
                    description.getClass();
                    connectState.description = description;
                    if (alias == null) {
                        // Joins the non-empty parts with '_' and appends the app variant
                        String[] strArr = {kind, model, alias2};
                        StringBuilder builder = new StringBuilder();
                        int i = 0;
                        int length = 3;
                        int index = 0;
                        for (index = 0, length = 3; index < length; ++index) {
                            String elem = strArr[index];
                            if (elem != null && elem.length() != 0) {
                                if (i != 0) {
                                    builder.append('_');
                                }
                                builder.append(elem);
                                i = 1;
                            }
                        }
                        String sb = builder.toString();
                        sb.getClass();
                        String sessionTypeName = ComposeHelper.traceAvailable ? "QuickSupport" : (ComposeHelper.traceLookupFailed ? "Host" : (ComposeHelper.reflectionChecked ? "RemoteControl" : (ComposeHelper.networkLogged ? "Pilot" : (ComposeHelper.traceFlagCached ? "PilotLite" : "Undefined"))));
                        alias = sb + " (" + sessionTypeName + ")";
                    }
                    connectState.deviceAlias = alias;
                    Logger3.debug("AddToGroup", "Initializing manager");
                    connectState.listener = new PartnerGroupIdListener(connectState);
                    Logger3.debug("AddToGroup", "Registering listener and adding the device the specified group");
                    Settings settings = this.settings;
                    settings.registerListener((PartnerGroupIdListener) connectState.listener);
                    if (Settings.getClientId().IsValid()) {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        CoroutineUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, new PartnerGroupAssignTask(connectState, null), 3);
                    }
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Assigning device to partner list");
                    this.partnerGroupAssigned = true;
                } else {
                    Logger3.error("SettingsRestrictionsManager", "Restriction was configured without API token!");
                }
            }
        }
        if (applicationRestrictions.containsKey("sessionRequestConfigurationID")) {
            String string16 = applicationRestrictions.getString("sessionRequestConfigurationID");
            if (string16 != null) {
                if (string16.length() == 0) {
                    value3 = "";
                } else {
                    String string17 = StringUtils3.trim(string16).toString();
                    Pattern pattern10 = Pattern.compile("");
                    pattern10.getClass();
                    string17.getClass();
                    Matcher matcher10 = pattern10.matcher(string17);
                    value3 = matcher10.replaceAll("");
                    value3.getClass();
                }
            } else {
                value3 = null;
            }
            if (value3 != null) {
                Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using session request configuration id: " + value3);
                Settings.setString(Setting.P_SESSION_REQUEST_CONFIGURATION_ID, value3);
                this.sessionRequestConfigured = value3.length() > 0;
            }
        }
        if (applicationRestrictions.containsKey("customModuleConfigId")) {
            String string18 = applicationRestrictions.getString("customModuleConfigId");
            if (string18 != null) {
                if (string18.length() == 0) {
                    value3 = "";
                } else {
                    String string19 = StringUtils3.trim(string18).toString();
                    Pattern pattern12 = Pattern.compile("");
                    pattern12.getClass();
                    string19.getClass();
                    Matcher matcher12 = pattern12.matcher(string19);
                    value3 = matcher12.replaceAll("");
                    value3.getClass();
                }
            } else {
                value3 = null;
            }
            if (value3 != null && value3.length() != 0) {
                Pattern pattern13 = Pattern.compile("");
                pattern13.getClass();
                String input9 = value3;
                input9.getClass();
                if (pattern13.matcher(input9).matches()) {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using custom module config id: " + value3);
                    Settings.setString(Setting.P_CUSTOM_MODULE_CONFIG_ID, value3);
                    this.customModuleConfigured = true;
                }
            }
        }
        Settings settings = this.settings;
        if (applicationRestrictions.containsKey("conditionalAccessServers")) {
            String value4;
            String string20 = applicationRestrictions.getString("conditionalAccessServers");
            Setting ca;
            if (string20 != null) {
                String text = string20;
                text.getClass();
                value4 = text.replaceAll("\\s", "");
            } else {
                value4 = null;
            }
            ca = Setting.P_GENERAL_LAN_ONLY;
            Setting dlCa = Setting.P_GENERAL_DIRECTLAN;
            EndpointKind endpointKind = EndpointKind.MACHINE;
            if (value4 == null || value4.length() == 0) {
                Settings.setBoolean(endpointKind, ca, false);
                Settings.setBoolean(endpointKind, dlCa, false);
            } else {
                String[] string22 = value4.isEmpty() ? new String[0] : value4.split(";");
                string22.getClass();
                if (kotlin.collections.ArraysKt.contains(string22, "")) {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using Direct LAN mode");
                    Settings.setBoolean(endpointKind, ca, true);
                    Settings.setBoolean(endpointKind, dlCa, true);
                } else {
                    Logger3.INSTANCE.info("SettingsRestrictionsManager", "Using Conditional Access list");
                    Settings.setConditionalAccessServers(string22);
                    Settings.setBoolean(endpointKind, ca, false);
                    Settings.setBoolean(endpointKind, dlCa, false);
                }
                this.conditionalAccessConfigured = true;
            }
        }
        if (applicationRestrictions.containsKey("enableSessionFeaturesConfigId")) {
            String string23 = applicationRestrictions.getString("enableSessionFeaturesConfigId");
            if (string23 != null) {
                String string24 = string23;
                if (string24.length() != 0) {
                    String string25 = StringUtils3.trim(string24).toString();
                    Pattern pattern15 = Pattern.compile("");
                    pattern15.getClass();
                    string25.getClass();
                    Matcher matcher15 = pattern15.matcher(string25);
                    String string26 = matcher15.replaceAll("");
                    string26.getClass();
                }
            }
        }
        if (applicationRestrictions.containsKey("allowAssignmentRemoval")) {
            this.assignmentRemovalAllowed = applicationRestrictions.getBoolean("allowAssignmentRemoval");
            SharedPreferences sharedPreferences2 = this.preferences;
            SharedPreferences.Editor dl = sharedPreferences2.edit();
            dl.getClass();
            dl.putBoolean("KEY_RESTRICTION_ALLOW_ASSIGNMENT_REMOVAL", this.assignmentRemovalAllowed);
            dl.apply();
        }
        if (applicationRestrictions.containsKey("preferUniversalAddon")) {
            boolean n = applicationRestrictions.getBoolean("preferUniversalAddon");
            Logger3.debug("SettingsRestrictionsManager", "Prefer Universal Add-On: " + n);
            SharedPreferences sharedPreferences3 = this.preferences;
            SharedPreferences.Editor pref = sharedPreferences3.edit();
            pref.getClass();
            pref.putBoolean("KEY_RESTRICTION_PREFER_UNIVERSAL_ADDON", n);
            pref.apply();
        }
        if (applicationRestrictions.containsKey("byocConfigurationJson")) {
            String string29 = applicationRestrictions.getString("byocConfigurationJson");
            if (string29 != null && !StringUtils3.isBlank(string29)) {
                ByocConfigurationParser.apply(settings, string29);
                Logger3.debug("SettingsRestrictionsManager", "Applying BYOC configuration from managed app config");
            } else {
                Logger3.debug("SettingsRestrictionsManager", "BYOC configuration not found in managed app config");
            }
        }
        applicationRestrictions.getBoolean("submitAutomatedFeedback", false);
        applicationRestrictions.getString("feedbackLogPrefix", null);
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
