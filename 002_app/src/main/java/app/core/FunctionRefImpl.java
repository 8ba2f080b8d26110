/*
 * Function reference with two constructors; the second fixes the receiver to
 * ReceiverMode.NO_RECEIVER, producing an unbound reference, and forwards everything else to the
 * base class.
 */
package app.core;

public class FunctionRefImpl extends FunctionReferenceBase {

    public FunctionRefImpl(int arity, Object receiver, Class ownerClass, String name, String moduleName, int flags) {
        super(arity, receiver, ownerClass, name, moduleName, flags);
    }

    public FunctionRefImpl(int arity, Class ownerClass, String signatureString, String name, int flags) {
        super(arity, ReceiverMode.NO_RECEIVER, ownerClass, signatureString, name, flags);
    }
}
