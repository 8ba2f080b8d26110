/*
 * Status styles, each a primary and secondary packed color plus an optional icon resource; Busy
 * and Offline have a null icon, so readers of icon must handle null.
 */
package app.core;

import androidx.compose.ui.Alignment;

public enum IconColor {
    /**
     * The Online and Away icons are read from StatusIcons when the enum constants are created, on
     * first use of IconColor.
     */
    Online(Alignment.color(4284989249L), Alignment.color(4294967295L), new CommonResource((ChatSession) StatusIcons.onlineIcon.getValue())),
    Busy(Alignment.color(4291247932L), Alignment.color(4294967295L), null),
    Away(Alignment.color(4294741563L), Alignment.color(4294967295L), new CommonResource((ChatSession) StatusIcons.awayIcon.getValue())),
    Offline(Alignment.color(4294967295L), Alignment.color(4283322198L), null);

    public final long primaryColor;
    public final long secondaryColor;
    public final ResourceState icon;

    IconColor(long primaryColor, long secondaryColor, CommonResource icon) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.icon = icon;
    }
}
