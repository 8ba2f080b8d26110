/*
 * Single shared instance of RemoteSessionLauncher with no members of its own.
 */
package app.core;

public final class SingletonHolder2 extends RemoteSessionLauncher {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
