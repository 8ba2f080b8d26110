/*
 * Acts as a no-argument function over a FieldCoordinates pair: index 0 picks source.first and any
 * other index picks source.second, converting it through ValueConverter.INSTANCE on every call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FieldSelectorFunction implements Function0 {

  public final byte index;
  public final FieldCoordinates source;

  public FieldSelectorFunction(FieldCoordinates fieldCoordinates, byte index) {
    this.index = index;
    this.source = fieldCoordinates;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        {
          return ValueConverter.INSTANCE.convert(this.source.first);
        }
      default:
        {
          return ValueConverter.INSTANCE.convert(this.source.second);
        }
    }
  }
}
