/*
 * Concrete ItemWithRequestCode that passes target and request code unchanged to the superclass.
 */
package app.core;

public final class RequestCodeItem extends ItemWithRequestCode {
    public RequestCodeItem(RequestTarget target, int requestCode) {
        super(target, requestCode);
    }
}
