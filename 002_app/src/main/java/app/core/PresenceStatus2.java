package app.core;

public enum PresenceStatus2 {
    Unknown,
    Online,
    Offline,
    Busy,
    Away;
    
    /**
     * The value comes from the enum's counter, so it follows the declaration order.
     */
    public final int index = SwigNext.next++;

    private static class SwigNext {
        private static int next = 0;
    }
}
