package app.core;

/**
 * The entries of the local file browser's context menu (rename, delete) with the menu item id each
 * is added under and recognised by. The page names it; not in the tree otherwise.
 */
public enum FileAction {
    Rename(1),
    Delete(2);

    public final int menuId;

    FileAction(int menuId) {
        this.menuId = menuId;
    }
}
