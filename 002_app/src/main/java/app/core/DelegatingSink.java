/*
 * Adds nothing to ForwardingSink; the constructor only hands the given sink up.
 */
package app.core;

public final class DelegatingSink extends ForwardingSink {
   public DelegatingSink(Sink2 charset) {
      super(charset);
   }
}
