/*
 * Wraps SolutionsViewModel.reportEvent as a Function1, so each String passed to invoke goes to the
 * view model held as the receiver.
 */
package com.ixnevan.remotecontrolviewlib.fragment.solutions;

import common.SolutionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to SolutionsViewModel.reportEvent.
public final class ReportEventHandler extends FunctionReferenceImpl implements Function1 {
    public ReportEventHandler(SolutionsViewModel viewModel) {
        // Arity 1 matches invoke's single argument, and the name and JVM signature identify the
        // target method for Kotlin's function-reference metadata.
        super(1, viewModel, SolutionsViewModel.class, "reportEvent", "reportEvent(Ljava/lang/String;)V", 0);
    }

    public final void reportEvent(String p1) {
        ((SolutionsViewModel) this.receiver).reportEvent(p1);
    }

    @Override
    public Object invoke(Object value) {
        this.reportEvent((String) value);
        return Unit.INSTANCE;
    }
}
