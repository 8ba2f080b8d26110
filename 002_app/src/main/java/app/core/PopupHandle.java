/*
 * Contract for showing, dismissing and checking a popup and getting its list view.
 */
package app.core;

public interface PopupHandle {
    void dismiss();

    DropDownListView getListView();

    boolean isShowing();

    void show();
}
