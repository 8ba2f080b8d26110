package app.core;

/**
 * Declares two outcomes for an operation: cancel and confirm.
 */
public interface Cancelable {

	/**  Cancels the current operation.*/
	void cancel();
	/** Confirms the current operation. */
	void confirm();
}
