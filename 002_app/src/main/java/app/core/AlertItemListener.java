package app.core;

/**
 * Told when a row of a monitoring alarm list is clicked (the list adapter's third argument), with
 * the row's place in the list: the place AlarmsViewModel.createDetailFragment takes.
 */
public interface AlertItemListener {
    void onAlertClicked(int position);
}
