/*
 * Two states whose ids count up from zero: Connecting is 0 and Offline is 1.
 */
package app.core;

public enum ConnectionState3 {
    Connecting,
    Offline;

    public final int id;

    ConnectionState3() {
        this.id = SwigNext.next++;
    }

    private static class SwigNext {
        private static int next = 0;
    }
}
