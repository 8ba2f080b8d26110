/*
 * A single Function2 whose kind byte picks one of five fold or pairing operations, so one class
 * can serve several call sites.
 */
package app.core;

public final class OperationFunction implements kotlin.jvm.functions.Function2 {
	public final byte kind;

	public OperationFunction(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		switch (this.kind) {
		// Kind 0 folds a coroutine context down to its first ValueNode2: once the accumulator is
		// non-null it is returned unchanged and later elements are ignored.
		case 0: {
			ValueNode2 mergedValue = (ValueNode2) param1;
			kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) param2;
			if (mergedValue == null) {
				if (element instanceof ValueNode2) {
					mergedValue = (ValueNode2) element;
				} else {
					mergedValue = null;
				}
			}

			return mergedValue;
		}
		// Kind 1 stores each ValueNode2 element's captured state and the element itself in the
		// same slot, result.index, then advances the index; both arrays must have room for every
		// such element.
		case 1: {
			NodeBuilder result = (NodeBuilder) param1;
			kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) param2;
			if (element instanceof ValueNode2) {
				ValueNode2 threadlocalElement = (ValueNode2) element;
				kotlin.coroutines.CoroutineContext elementKey = result.context;
				Object elementValue = threadlocalElement.captureState();
				Object[] threadStateToRestore = result.values;
				int index = result.index;
				threadStateToRestore[index] = elementValue;
				ValueNode2[] elementsToRestore = result.elements;
				result.index = index + 1;
				elementsToRestore[index] = threadlocalElement;
			}

			return result;
		}
		// Kinds 2 and 3 turn a two-field pair into a two-element list, first then second.
		case 2: {
			Scope it = (Scope) param1;
			ObjectPair kotlinPair = (ObjectPair) param2;
			Object[] values = new Object[] { kotlinPair.first, kotlinPair.second };
			return AppHelpers.listOf(values);
		}
		case 3: {
			Scope it = (Scope) param1;
			IntPair5 intPair = (IntPair5) param2;
			ButtonVariant[] variants = new ButtonVariant[] { intPair.first, intPair.second };
			return AppHelpers.listOf(variants);
		}
		// Any other kind passes param1 to the shared handler and returns the SentinelMarker
		// singleton; param2 must be a SentinelMarker or null, or the cast throws.
		default: {
			Consumer3 handler = AccountRepository.HANDLER;
			SentinelMarker result = (SentinelMarker) param2;
			handler.invoke(param1);
			return SentinelMarker.INSTANCE;
		}
		}
	}
}
