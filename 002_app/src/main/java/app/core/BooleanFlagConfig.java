/*
 * Passes an int and two flags straight to ChannelFlags and adds no behaviour.
 */
package app.core;

public final class BooleanFlagConfig extends ChannelFlags {
   public BooleanFlagConfig(int value, boolean firstFlag, boolean secondFlag) {
      super(value, firstFlag, secondFlag);
   }
}
