/*
 * Exception for input holding an unpaired surrogate; the message is built from the two indices by
 * concatStringInts.
 */
package app.core;

class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int i, int i2) {
        super(BuilderUtils.concatStringInts("Unpaired surrogate at index ", i, i2, " of "));
    }
}
