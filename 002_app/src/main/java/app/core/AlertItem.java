package app.core;

/**
 * One row of a monitoring alarm list: an alert of a computer (AlertListAdapter.getItem) or a
 * monitored device. DeviceAlertViewHolder.bind takes it; each row holder reads its own kind. The
 * list adapter only hands it on, so it declares nothing.
 */
public interface AlertItem {
}
