/*
 * UiUtils2 subclass that owns two separate CommandBuffer instances, one primary and one secondary.
 */
package app.core;

public final class PairedState extends UiUtils2 {
    public final CommandBuffer primary = new CommandBuffer();
    public final CommandBuffer secondary = new CommandBuffer();
}
