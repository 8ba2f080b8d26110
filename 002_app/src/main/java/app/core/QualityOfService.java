/*
 * Three delivery levels, each with a byte code returned by getNumber: AT_MOST_ONCE 0, EXACTLY_ONCE
 * 1, AT_LEAST_ONCE 2.
 */
package app.core;

public enum QualityOfService implements NumberSource {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final byte number;

    QualityOfService(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
