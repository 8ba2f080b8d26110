/*
 * Supplies a Float on demand: modes 0 and 1 convert scale from dp through a DensityConverter,
 * while mode 2, set by the HiddenSet constructor, divides a provider value by scale and bounds the
 * result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FractionCalculator implements Function0 {
	public final byte mode;
	public final float scale;
	public final Object source;

	public FractionCalculator(float scale, HiddenSet hiddenSet) {
		this.mode = (byte) 2;
		this.scale = scale;
		this.source = hiddenSet;
	}

	public FractionCalculator(DensityConverter densityConverter, float scale, byte mode) {
		this.mode = mode;
		this.source = densityConverter;
		this.scale = scale;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		byte mode = this.mode;
		Object source = this.source;
		float scale = this.scale;
		switch (mode) {
			case 0:
				return Float.valueOf(((DensityConverter) source).dpToPx(scale));
			case 1:
				return Float.valueOf(((DensityConverter) source).dpToPx(scale));
			default:
				HiddenSet hiddenSet = (HiddenSet) source;
				Object value;
				// Any Throwable from the provider is caught and wrapped, so invoke does not throw
				// for a failed lookup.
				try {
					value = hiddenSet.provider.provide();
				} catch (Throwable e) {
					value = new ResultFailure(e);
				}
				// a failed lookup counts as the largest possible value
				if (value instanceof ResultFailure) {
					value = Float.MAX_VALUE;
				}
				// Example: a value of 50 and a scale of 200 give 0.25 before coerceInFloat is
				// applied with bounds 0 and 1.
				return Float.valueOf(SharedUtils.coerceInFloat(((Number) value).floatValue() / scale, 0.0f, 1.0f));
		}
	}
}
