/*
 * Chooses an int by mode. Mode 0 ignores both operands and returns an observed character's code.
 * Other modes return the right operand, unless the left operand differs from a held int state, in
 * which case they return a freshly supplied character's code.
 */
package app.core;

public final class ValueSelector implements BinaryIntOperator {
    public final byte mode;
    public final Object source;

    public ValueSelector(Object obj, byte b) {
        this.mode = b;
        this.source = obj;
    }

    @Override
    public final int combine(int left, int right) {
        byte b = this.mode;
        Object obj = this.source;
        switch (b) {
            case 0:
                return ((Character) ((ObservableValue) obj).getValue()).charValue();

            default:
                if (left != ((IntHolder) ((ResultObserver) obj).stateHolder.state).getIntValue()) {
                    return (int) ((Character) ((ResultObserver) obj).charSource.invoke()).charValue();
                } else {
                    return right;
                }
        }
    }
}
