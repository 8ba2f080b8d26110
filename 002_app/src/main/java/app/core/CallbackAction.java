/*
 * Adapts a ClassDescriptor2 callback into a Function1 that null-checks its EmptyHolder argument
 * through getClass, asks the callback for its classifier and returns null. The constructor chosen
 * sets mode to 0 or 1, and only items and callback are kept from the arguments.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function1 {
	public final byte mode;
	public final ClassDescriptor2 callback;
	public final List items;

	public CallbackAction(List items, KotlinBuiltIns kotlinBuiltIns, ClassDescriptor2 callback, boolean flag) {
		this.mode = (byte) 0;
		this.callback = callback;
		this.items = items;
	}

	public CallbackAction(List items, MemberScope memberScope, KotlinBuiltIns kotlinBuiltIns, ClassDescriptor2 callback, boolean flag) {
		this.mode = (byte) 1;
		this.callback = callback;
		this.items = items;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object argument) {
		byte mode = this.mode;
		EmptyHolder emptyHolder = (EmptyHolder) argument;
		switch (mode) {
			case 0:
				emptyHolder.getClass();
				this.callback.getClassifier();
				return null;
			default:
				emptyHolder.getClass();
				this.callback.getClassifier();
				return null;
		}
	}
}
