package app.core;

public enum PresenceStatus2 {
    Unknown,
    Online,
    Offline,
    Busy,
    Away;
    
    /**
     * The value comes from a shared counter, so it depends on earlier increments elsewhere.
     */
    public final int index = InputMethodMapper.sequence++;
}
