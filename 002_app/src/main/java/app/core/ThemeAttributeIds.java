/*
 * Holds four fixed tables of resource attribute IDs, grouped as toolbar, button, dialog and menu,
 * all built once when the class loads.
 */
package app.core;

public abstract class ThemeAttributeIds {
    public static final int[] buttonAttrs;
    public static final int[] dialogAttrs;
    public static final int[] menuAttrs;
    public static final int[] toolbarAttrs;

    static {
        // Each table lists its IDs in ascending numeric order, with no value repeated inside a
        // table.
        int[] toolbar = new int[4];
        toolbar[0] = 2130969070;
        toolbar[1] = 2130969143;
        toolbar[2] = 2130969153;
        toolbar[3] = 2130969796;
        toolbarAttrs = toolbar;
        int[] button = new int[12];
        button[0] = 2130969141;
        button[1] = 2130969148;
        button[2] = 2130969149;
        button[3] = 2130969150;
        button[4] = 2130969151;
        button[5] = 2130969152;
        button[6] = 2130969156;
        button[7] = 2130969161;
        button[8] = 2130969453;
        button[9] = 2130969527;
        button[10] = 2130969528;
        button[11] = 2130969795;
        buttonAttrs = button;
        // Like buttonAttrs, this table has twelve entries, but the two tables share no value.
        int[] dialog = new int[12];
        dialog[0] = 2130968792;
        dialog[1] = 2130969077;
        dialog[2] = 2130969110;
        dialog[3] = 2130969113;
        dialog[4] = 2130969114;
        dialog[5] = 2130969142;
        dialog[6] = 2130969144;
        dialog[7] = 2130969145;
        dialog[8] = 2130969146;
        dialog[9] = 2130969155;
        dialog[10] = 2130969451;
        dialog[11] = 2130969452;
        dialogAttrs = dialog;
        int[] menu = new int[2];
        // This is the same ID as dialogAttrs[9], so the menu and dialog tables overlap in this one
        // entry.
        menu[0] = 2130969155;
        menu[1] = 2130969505;
        menuAttrs = menu;
    }
}
