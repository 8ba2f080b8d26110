/*
 * Supplies a function class's constructor descriptors from its function kind. SuspendKind yields
 * one primary constructor built with false, KFunctionKind yields one built with true, and any
 * other kind yields an empty list. moduleDescriptor is cast to FunctionClassInfo, so it must hold
 * one.
 */
package app.core;

import java.util.List;

public final class SessionItemsProvider extends DescriptorScope {
    @Override
    public final List computeAllDescriptors() {
        FunctionClassInfo functionClassInfo = (FunctionClassInfo) this.moduleDescriptor;
        IdentifierBase identifierBase = functionClassInfo.functionKind;
        if (ComposeLambdaFactory.same(identifierBase, SuspendKind.INSTANCE)) {
            return kotlin.collections.CollectionsKt.listOf(UiUtils3.createPrimaryConstructor(functionClassInfo, false));
        }
        if (ComposeLambdaFactory.same(identifierBase, KFunctionKind.INSTANCE)) {
            return kotlin.collections.CollectionsKt.listOf(UiUtils3.createPrimaryConstructor(functionClassInfo, true));
        }
        // Any other function kind lists no constructor.
        return EmptyValues.INSTANCE;
    }

    public SessionItemsProvider(DefaultsContext defaultsContext, ModuleBinding moduleBinding) {
        super(defaultsContext, moduleBinding);
    }
}
