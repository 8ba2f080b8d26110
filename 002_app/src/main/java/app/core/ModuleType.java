package app.core;

/**
 * The kind of a remote-session module, as the module-started and module-stopped events carry it
 * (EP_RS_MODULE_TYPE). The session's screen module is the only one the tree names.
 */
public enum ModuleType {
    Screen
}
