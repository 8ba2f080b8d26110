package o;

/**
 * The result callback of an alert recheck: success and failure reach onSuccess / onError.
 */
public abstract class RecheckCallbackBase extends ResultCallback {
}
