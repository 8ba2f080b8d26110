/*
 * Maps each setting constant to the fixed string key that getKey returns through ISetting. A key
 * may carry a group prefix joined by a backslash, such as AccessControl or Security, or no prefix
 * at all. Constant names don't always spell out their keys, so when matching a key string against
 * code, search for the key text here rather than deriving it from the constant name. Each key is
 * returned exactly as written, so changing even one character changes which setting the key refers
 * to.
 */
package app.core;

public enum Setting implements ISetting {
  /**
   * These three keys are plain names with no group prefix; a Security_ start, as on the first one,
   * is part of the name itself and not a group.
   */
  P_ACTIVATE_DIRECTIN("Security_ActivateDirectIn"),
  P_HOOKS_LOG_VERBOSE("HooksLogVerbose"),
  P_ENABLE_HOOKS("EnableHooks"),

  /**
   * Network transport and server-address keys follow; each key is a single word with no separator.
   */
  P_USE_UDP("useUDP"),
  P_UDP_PINGVERSION("UDPPingVersion"),
  P_CUSTOM_ROUTER("CustomRouter"),
  P_CUSTOM_KEEPALIVESERVER("KeepAliveServerName"),

  /**
   * Password-related keys; note that the constant names and their keys differ in wording, for
   * example P_CQS_PASSWORD_SRP_IDENTIFIER returns CQSPasswordId.
   */
  P_SERVER_PASSWORD("ServerPasswordAES"),
  P_CQS_PASSWORD_SRP_IDENTIFIER("CQSPasswordId"),
  P_CQS_PASSWORD_SRP_DATA("CQSPasswordData"),

  P_PROXY_AUTOLIST("ProxyAutoList"),

  P_ADV_AC_FULL_ACCESS_ON_LOGIN_SCREEN("ACFullAccessOnLoginScreen"),
  
  /**
   * Here an underscore joins General or Security to the rest of the name inside one key, unlike
   * the backslash groups further down.
   */
  P_GENERAL_DIRECTLAN("General_DirectLAN"),
  P_SECURITY_ACCEPTINCOMING("Security_AcceptIncoming"),

  P_SECURITY_ADMINRIGHTS("Security_Adminrights"),

  P_CUSTOM_MODULE_ID("CustomID"),
  P_VERINFO("VersionInfo"),


  // AccessControl

  // Main options
  P_AC_SERVER_ACCESSCONTROLTYPE("AccessControl\\AC_Server_AccessControlType"),
  /**
   * In Java source the double backslash is a single character, so this key is AccessControl, one
   * backslash, then AC_Server_Custom_FileTransferAccess.
   */
  P_AC_SERVER_CUSTOM_FILETRANSFERACCESS("AccessControl\\AC_Server_Custom_FileTransferAccess"),
  P_AC_SERVER_CUSTOM_REMOTECONTROLACCESS("AccessControl\\AC_Server_Custom_RemoteControlAccess"),

  // Remote control
  P_AC_SERVER_CUSTOM_DISABLEREMOTEINPUT("AccessControl\\AC_Server_Custom_DisableRemoteImput"),
  /**
   * Every remote-control key shares the same AccessControl prefix with one backslash, and the
   * suffix after it must match exactly.
   */
  P_AC_SERVER_CUSTOM_DISABLEREMOTEINPUTATSTART("AccessControl\\AC_Server_Custom_DisableRemoteInputAtStart"),
  P_AC_SERVER_CUSTOM_CONTROLREMOTETV("AccessControl\\AC_Server_Custom_ControlRemoteTV"),
  P_AC_SERVER_CUSTOM_ALLOWVPN("AccessControl\\AC_Server_Custom_AllowVPN"),
  P_AC_SERVER_CUSTOM_ALLOWPARTNERVIEWDESKTOP("AccessControl\\AC_Server_Custom_AllowPartnerViewDesktop"),

  // File transfer
  P_AC_SERVER_CUSTOM_SHAREMYFILES("AccessControl\\AC_Server_Custom_AllowMeToUploadToFileBox"),
  /**
   * Constant names here differ from their keys: P_AC_SERVER_CUSTOM_SHAREMYFILES returns
   * AccessControl\AC_Server_Custom_AllowMeToUploadToFileBox and this one returns the
   * DownloadFromFileBox key.
   */
  P_AC_SERVER_CUSTOM_SHAREFILESWITHME("AccessControl\\AC_Server_Custom_AllowMeToDownloadFromFileBox"),

  // Printers
  P_AC_SERVER_CUSTOM_PRINTONMYPRINTERS("AccessControl\\AC_Server_Custom_AllowToPrintOnMyPrinters"),
  /**
   * The printer pair follows the same pattern, returning the AllowToPrintOnMyPrinters and
   * AllowToPrintOnRemotePrinters keys under the AccessControl prefix.
   */
  P_AC_SERVER_CUSTOM_PRINTONREMOTEPRINTERS("AccessControl\\AC_Server_Custom_AllowToPrintOnRemotePrinters"),


  /**
   * After the AccessControl group the keys return to having no backslash prefix.
   */
  P_SECURITY_DISABLESHUTDOWN("Security_Disableshutdown"),

  /**
   * The list keys come in block and allow pairs: plain, Buddy and BuddyAccountID variants, plus a
   * company-ID allow key and one switch for meetings.
   */
  P_SECURITY_USEWHITELIST("UseWhitelist"),
  P_SECURITY_BLACKLIST("Blacklist"),
  P_SECURITY_WHITELIST("Whitelist"),
  P_SECURITY_BLACKLIST_BUDDY("BlacklistBuddy"),
  P_SECURITY_WHITELIST_BUDDY("WhitelistBuddy"),
  P_SECURITY_BLACKLIST_BUDDY_ACCOUNT_ID("BlacklistBuddyAccountID"),
  P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID("WhitelistBuddyAccountID"),
  P_SECURITY_WHITELIST_COMPANY_ID("WhitelistCompanyID"),
  P_SECURITY_APPLY_BLACKLIST_OR_WHITELIST_ON_MEETING("Apply_Blacklist_Or_Whitelist_On_Meeting"),

  P_SECURITY_WINLOGIN("Security_WinLogin"),

  P_GENERAL_LAN_ONLY("LanOnly"),
  P_USE_TEST_SERVER("UseTestServer"),
  P_UPDATE_SERVER("UpdateServer"),
  P_UPDATE_TEST("UpdateTest"),

  P_FORCE_MANUAL_PROXY("ForceManualProxy"),

  P_IS_LOGGED_IN("Is_Logged_In"),
  P_NETWORK_AVAIL("NetworkAvail"),

  /**
   * The _64 suffix appears in both the constant name and the key, so it must stay part of the key
   * text.
   */
  P_CLIENT_ID_OF_SESSION_64("ClientIdOfSession_64"),
  P_USERNAME_OF_SESSION("UsernameOfSession"),
  P_CLIENT_ID_OF_SERVER_64("ClientIDOfServer_64"),

  P_ADV_UPDATE_CHECK_INTERVAL("UpdateCheckInterva"),
  P_AUTOUPDATE_MODE("AutoUpdateMode"),
  P_LAST_UPDATE_CHECK("LastUpdateCheck"),
  P_LAST_AUTO_UPDATE("LastAutoUpdate"),
  P_UPDATE_VERSION("UpdateVersion"),
  P_AUTOUPDATE_SERVER_URL("AutoUpdateServerUR"),
  P_AUTOUPDATE_IDLE_TIMER("AutoUpdateIdleTimer"),
  P_SYSTEM_IDLETIME("SystemIdleTime"),
  P_UPDATE_AVAILABLE("Update_Available"),

  /**
   * License keys share one underscore-joined name prefix and, like the rest, take no backslash
   * group.
   */
  P_TEAMVIEWER_LICENSE_TYPE("TeamViewer_License_Type"),
  P_TEAMVIEWER_LICENSE_DISPLAYNAME("TeamViewer_License_DisplayName"),
  P_TEAMVIEWER_LICENSE_ADDONCHANNELS("TeamViewer_License_AddOnChannels"),
  P_TEAMVIEWER_LICENSE_ISSIXMONTH("TeamViewer_License_IsSixMonth"),
  P_TEAMVIEWER_LICENSE_VERSION("TeamViewer_License_Version"),
  P_TEAMVIEWER_LICENSE_FEATURESET("TeamViewer_License_Featureset"),
  P_HAD_A_COMMERCIAL_CONNECTION("Had_a_commercial_Connection"),
  P_TEAMVIEWER_LICENSE_EXPIRES_AT("TeamViewer_License_expires_at"),
  P_LICENSE_CODE("LicenseCode"),
  P_TEAMVIEWER_LICENSECHANGEINFO("TeamViewer_LicenseChangeInfo"),

  P_BUILD_TIME("Build_Time"),

  P_DEMO_AVAILABLE("Demo_Available"),

  P_PREDEFINED_SESSION_PASSWORD_SRP_DATA("Predefined_Session_Password_Data"),
  P_PREDEFINED_SESSION_PASSWORD_TEXT("Predefined_Session_Password_Text"),
  
  P_REBOOT_UNDO_FLAGS("Reboot_Undo_Flags"),
  P_REBOOT_AUTOSTART_SET("Reboot_Autostart_Set"),

  /**
   * Session-restore keys start with Restore_Session; the key text drops words that the constant
   * names keep, for example Reason and OF_OWN_TSUSER.
   */
  P_RESTORE_SESSION_DO_NOTIFY_REASON("Restore_Session_Do_Notify"),
  P_RESTORE_SESSION_NOTIFY_ID_64("Restore_Session_Notify_ID_64"),
  P_RESTORE_SESSION_TOKEN("Restore_Session_Token"),
  P_RESTORE_SESSION_TOKEN_TIME("Restore_Session_Token_Time"),
  P_RESTORE_SESSION_OF_OWN_TSUSER_64("Restore_Session_Own_TS_ID_64"),
  P_RESTORE_SESSION_WINSESSION_ID("Restore_Session_WinSession_Id"),
  P_RESTORE_SESSION_INSTANTSUPPORT_ID("Restore_Session_InstantSupport_Id"),

  P_CHAT_TO_THIS_MACHINE("ChatToThisMachine"),

  P_SECURITY_PASSWORD_STRENGTH("Security_PasswordStrength"),
  /**
   * The Security group starts here: each key joins Security, one backslash and a name that itself
   * begins with Security_.
   */
  P_SECURITY_LIMIT_AUTHENTICATION_LEVEL("Security\\Security_Limit_Authentication_Leve"),
  P_SECURITY_LIMIT_WINDOWS_AUTHENTICATION_LOCAL_GROUPS("Security\\Security_Limit_Windows_Authentication_Local_Groups"),
  P_SECURITY_DONOTMINIMIZE_SERVERCONTROL("Security\\Security_DoNotMinimize_ServerContro"),
  P_SECURITY_CUSTOMTEXT_PERMITVIEWSCREEN("Security\\Security_CustomText_PermitViewScreen"),
  P_SECURITY_LOG_TO_EVENTLOG("Security\\Security_Log_to_EventLog"),

  /**
   * The BYOC keys share the Security prefix, and P_SECURITY_BYOC_NEGOTIATION returns
   * Security\BYOC_Active, a name different from its constant.
   */
  P_SECURITY_BYOC_CONFIGURATION("Security\\BYOC_Configuration"),
  P_SECURITY_BYOC_NEGOTIATION("Security\\BYOC_Active"),
  P_SECURITY_BYOC_REQUIRE_FOR_INCOMING("Security\\BYOC_Require_For_Incoming"),
  P_SECURITY_BYOC_REQUIRE_FOR_OUTGOING("Security\\BYOC_Require_For_Outgoing"),
  P_SECURITY_BYOC_HAS_USER_CERTIFICATE("Security\\BYOC_Has_User_Certificate"),

  P_HAS_VPN("Has_VPN"),
  P_VPN_IP("VPN_IP"),
  P_DEACTIVATE_REMOTE_SESSION_RECORD("DisableRemoteSessionRecord"),

  P_CAN_UPDATE("Can_Update"),

  P_IS_SAFEMODE("Is_Safemode"),
  P_ALWAYS_ONLINE("Always_Online"),
  P_AUTOSTART_GUI("Autostart_GUI"),

  P_ACTIVE_SESSION_COUNT("ActiveSessionCount"),

  P_ADV_HIDE_ONLINESTATE_OF_TV("HideOnlineStateOfTV"),

  P_OEMID("OEMID"),

  P_LICENSE_KEY("LicenseKeyAES"),
  P_INSTALLATION_CONFIGURATION_ID("InstallationConfigurationId"),

  P_ADV_LOG_INCOMING_CONNECTIONS("LogIncomingConnections"),
  P_ADV_LOG_OUTGOING_CONNECTIONS("LogOutgoingConnections"),

  P_LAST_SELECTED_LANGUAGE("LastSelectedLanguage"),
  P_LAST_LANGUAGE_USER("LastUserWhichSelectedLanguage"),

  P_WIN7BITBLT_BUGFIX_TIME("Win7BitBltBugfixTime"),

  P_SAVE_WINSTATE("SaveWinState"),
  P_KEYPRESS_DELAY("KeypressDelay"),
  P_RIGHT_MODIFIERS("RightModifiers"),
  P_COMMUNITY_KEEPALIVE_PORTS_ENABLED("CommunityKeepAlivePortsEnabled"),

  P_SERVER_CONTROL_X("ServerControlX"),
  P_SERVER_CONTROL_Y("ServerControlY"),

  P_TILE_SIZE2("Tile_Size2"),

  P_EXT_COMMUNICATION_ENABLED("ExtCommunicationEnabled"),

  P_AUTO_LOCK_ON_SESSION_END("AutoLockOnSessionEnd"),
  P_DISABLE_DUPLICATION_API("DisableDuplicationAPI"),
  P_INTRO_WINDOW_SHOWN("IntroShown"),
  /**
   * Same final name as P_INTRO_WINDOW_SHOWN but under the DefaultSettings prefix, so the two
   * return different keys: IntroShown versus DefaultSettings\IntroShown.
   */
  P_INTRO_WINDOW_DISABLED("DefaultSettings\\IntroShown"),

  P_MOVE_DETECTION("MoveDetection"),

  P_SERVER_SCALING("ServerScaling"),

  /**
   * Wake-on-LAN keys share the Wol_ name prefix with an underscore, not a backslash group.
   */
  P_WOL_MODE("Wol_Mode"),
  P_WOL_IP("Wol_IP"),
  P_WOL_PORT("Wol_Port"),
  P_WOL_NEIGHBORS("Wol_Neighbors"),
  P_WOL_AUTOMATIC_DETECTION("Wol_AutomaticDetection"),
  P_WOL_FORCE_UPDATE("Wol_ForceUpdate"),

  P_NETWORK_INFOS("NetworkInfos"),

  P_IS_MANAGED_DEVICE("IsManagedDevice"),
  P_OWNING_MANAGER_ACCOUNT_RIGHTS("OwningManagerAccountRights"),
  P_OWNING_MANAGER_ACCOUNTID("OwningManagerAccountID"),
  P_OWNING_MANAGER_ACCOUNTNAME("OwningManagerAccountName"),
  P_OWNING_MANAGER_COMPANYNAME("OwningManagerCompanyName"),

  P_PRO_MONITORING_ACTIVE("ProMonitoringActive"),

  P_PENDING_REPORT_AGENT_INSTALLED("PendingReportAgentInstalled"),
  P_PENDING_REPORT_AGENT_UNINSTALLED("PendingReportAgentUninstalled"),
  P_PENDING_ACTIVATE_BASIC_MONITORING("PendingActivateBasicMonitoring"),

  P_MOBILE_WAKE_ACTIVE("MobileWake_Activated"),

  P_DEACTIVATE_SESSION_RECORDER_AND_PLAYER("DeactivateSessionRecorderAndPlayer"),

  P_MSGBOX_DEFAULT_TIMEOUT("MsgBoxDefaultTimeout"),

  P_AUTORECORD_INCOMING_REMOTECONTROL_ENABLED("AutoRecord_IncomingRemoteControl_Enabled"),
  P_AUTORECORD_INCOMING_REMOTECONTROL_STORAGEPATH("AutoRecord_IncomingRemoteControl_StoragePath"),
  P_AUTORECORD_INCOMING_REMOTECONTROL_CONFIRM("AutoRecord_IncomingRemoteControl_Confirm"),

  P_CONFIGURATION_ID("ConfigurationId"),

  P_SRP_PASSWORD_MACHINE_IDENTIFIER("SRPPasswordMachineIdentifier"),

  P_DEVICE_AUTO_ASSIGNED_TO_ACCOUNT("Device_Auto_Assigned_To_Account"),

  P_DUMP_CLIPBOARD_FORMATS("DumpClipboardFormats"),

  P_SECURITY_PERMANENT_PASSWORD_SRP_DATA("PermanentPassword"),

  P_CLIENT_STATISTICS_DEBUG("ClientStatisticsDebug"),

  /**
   * Three keys for the second managed-device scheme; the constants use MDV2 while the keys spell
   * out ManagedDeviceV2 in different positions.
   */
  P_MDV2_MANAGED_DEVICE_ENABLED("ManagedDeviceV2Enabled"),
  P_MDV2_IS_MANAGED_DEVICE("IsManagedDeviceV2"),
  P_MDV2_UI_SWITCH("ManagedDeviceV2UISwitch"),

  P_SESSION_REQUEST_CONFIGURATION_ID("SessionRequestConfigurationID"),

  P_CUSTOM_MODULE_CONFIG_ID("CustomModuleConfigID"),

  P_CONDITIONALACCESS_SERVERS("ConditionalAccessServers"),

  P_CONFIGURATION_URL("ConfigurationUrl"),
  P_REVISION_URL("RevisionUrl"),
  P_CONSOLE_URL_PREFIX("ConsoleUrlPrefix"),
  P_WEBAPI_URL_PREFIX("WebApiUrlPrefix"),

  P_ENABLE_H264_ENCODING("EnableH264Encoding"),
  P_ENABLE_AV1_ENCODING("EnableAV1Encoding"),
  P_MDS_PERFORMANCE_MODE("MdsPerformanceModeActivated"),

  P_AUTHHOST_URL_PREFIX("AuthHostUrlPrefix"),

  P_ONEAPI_GATEWAY("OneAPI_Gateway"),
  P_ONEAPI_GATEWAY_CUSTOMHOST("OneAPI_Gateway_CustomHost"),

  /**
   * Feature keys for custom configuration all begin with CustomConfiguration and, apart from the
   * OnlyEventsChat key, end in Possible.
   */
  P_CUSTOM_CONFIGURATION_ONLY_EVENTS_CHAT("CustomConfigurationOnlyEventsChat"),
  P_CUSTOM_CONFIGURATION_APPS_POSSIBLE("CustomConfigurationAppsPossible"),
  P_CUSTOM_CONFIGURATION_CLIPBOARD_POSSIBLE("CustomConfigurationClipboardPossible"),
  P_CUSTOM_CONFIGURATION_FILETRANSFER_POSSIBLE("CustomConfigurationFileTrandferPossible"),
  P_CUSTOM_CONFIGURATION_MONITORING_POSSIBLE("CustomConfigurationMonitoringPossible"),
  P_CUSTOM_CONFIGURATION_NUDGE_POSSIBLE("CustomConfigurationNudgePossible"),
  P_CUSTOM_CONFIGURATION_PROCESSES_POSSIBLE("CustomConfigurationProcessesPossible"),
  P_CUSTOM_CONFIGURATION_SCREEN_POSSIBLE("CustomConfigurationScreenPossible"),
  P_CUSTOM_CONFIGURATION_SCREENSHOT_POSSIBLE("CustomConfigurationScreenshotPossible"),
  P_CUSTOM_CONFIGURATION_WIFICONFIG_POSSIBLE("CustomConfigurationWifiConfigPossible"),
  P_CUSTOM_CONFIGURATION_EMAILCONFIG_POSSIBLE("CustomConfigurationEmailConfigPossible"),
  P_CUSTOM_CONFIGURATION_EXCHANGECONFIG_POSSIBLE("CustomConfigurationExchangeConfigPossible"),
  P_CUSTOM_CONFIGURATION_MOBILECONFIG_POSSIBLE("CustomConfigurationMobileConfigPossible"),
  /**
   * The semicolon ends the constant list, so new constants go before it; inserting one shifts the
   * ordinal and values() position of every later constant.
   */
  P_CUSTOM_CONFIGURATION_QUICKSTEPS_POSSIBLE("CustomConfigurationQuickStepsPossible");


  /**
   * Set once by the constructor and returned unchanged by getKey.
   */
  public final String key;

  private Setting(String key) {
    this.key = key;
  }

  /**
   * Implements ISetting by returning the key text given to the constant.
   */
  @Override
  public final String getKey() {
    return key;
  }
}
