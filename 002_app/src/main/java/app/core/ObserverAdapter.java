/*
 * Adapts a Function1 into a lifecycle Observer that also hands out the function through
 * getFactory. kind is fixed at construction and picks the concrete function type. onChanged casts
 * to that type and invokes it with each new value, and getFactory returns the same cast. equals
 * and hashCode both go through getFactory, so an adapter's identity comes from the wrapped
 * function, not from the adapter object or its kind.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer, FactoryProvider {
    /**
     * Selects the expected function type. Values outside 0 to 16, negatives included, use the
     * MarkingTextAction cast.
     */
    public final byte kind;
    /**
     * Must be an instance of the type that kind selects, or onChanged, getFactory, equals and
     * hashCode throw ClassCastException.
     */
    public final Function1 function;

    public ObserverAdapter(Function1 function1, byte b) {
        this.kind = b;
        this.function = function1;
    }

    /**
     * Passes each value unchanged to the function and returns nothing. The cast in each branch
     * checks the function's type before the call.
     */
    @Override
    public final void onChanged(Object obj) {
        byte kind = this.kind;
        Function1 function1 = this.function;
        switch (kind) {
            // Kinds 0 and 7 share ScopeProvider. Several other types are also shared by more than
            // one kind, so one function type can appear under different kinds.
            case 0:
                ((ScopeProvider) function1).invoke(obj);
                return;
            case 1:
                ((DispatchLambda3) function1).invoke(obj);
                return;
            case 2:
                ((DispatchLambda3) function1).invoke(obj);
                return;
            case 3:
                ((DispatchLambda3) function1).invoke(obj);
                return;
            case 4:
                ((DispatchingLambda) function1).invoke(obj);
                return;
            case 5:
                ((StateChangeHandler) function1).invoke(obj);
                return;
            case 6:
                ((StateChangeHandler) function1).invoke(obj);
                return;
            case 7:
                ((ScopeProvider) function1).invoke(obj);
                return;
            case 8:
                ((ReflectionFilterLambda) function1).invoke(obj);
                return;
            case 9:
                ((ActionHandler2) function1).invoke(obj);
                return;
            case 10:
                ((ReflectionFilterLambda) function1).invoke(obj);
                return;
            case 11:
                ((ActionHandler2) function1).invoke(obj);
                return;
            case 12:
                ((ActionHandler2) function1).invoke(obj);
                return;
            case 13:
                ((SwitchCheckedListener) function1).invoke(obj);
                return;
            case 14:
                ((SwitchCheckedListener) function1).invoke(obj);
                return;
            case 15:
                ((CheckedChangeAction) function1).invoke(obj);
                return;
            case 16:
                ((PolymorphicLambda) function1).invoke(obj);
                return;
            // The default covers kind 17 and every other value not listed above.
            default:
                ((MarkingTextAction) function1).invoke(obj);
                return;
        }
    }

    /**
     * Returns the function itself, only cast. The kind-to-type table matches onChanged case for
     * case, and changing one without the other makes them disagree on which functions they accept.
     */
    @Override
    public final ContentLambda3 getFactory() {
        byte kind = this.kind;
        Function1 function1 = this.function;
        switch (kind) {
            case 0:
                return (ScopeProvider) function1;
            case 1:
                return (DispatchLambda3) function1;
            case 2:
                return (DispatchLambda3) function1;
            case 3:
                return (DispatchLambda3) function1;
            case 4:
                return (DispatchingLambda) function1;
            case 5:
                return (StateChangeHandler) function1;
            case 6:
                return (StateChangeHandler) function1;
            case 7:
                return (ScopeProvider) function1;
            case 8:
                return (ReflectionFilterLambda) function1;
            case 9:
                return (ActionHandler2) function1;
            case 10:
                return (ReflectionFilterLambda) function1;
            case 11:
                return (ActionHandler2) function1;
            case 12:
                return (ActionHandler2) function1;
            case 13:
                return (SwitchCheckedListener) function1;
            case 14:
                return (SwitchCheckedListener) function1;
            case 15:
                return (CheckedChangeAction) function1;
            case 16:
                return (PolymorphicLambda) function1;
            default:
                return (MarkingTextAction) function1;
        }
    }

    /**
     * Every kind runs the same test. The other object must be both an Observer and a
     * FactoryProvider, and the two factories must be equal through ObjectsUtil.areEqual. Kind is
     * not compared, so adapters of different kinds around one function are equal. An adapter also
     * equals any other object of both types whose factory is equal.
     */
    @Override
    public final boolean equals(Object obj) {
        byte kind = this.kind;
        // Stays false. It is returned when obj is not both an Observer and a FactoryProvider, null
        // included.
        boolean z = false;
        switch (kind) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 1:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 2:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 3:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 4:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 5:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 6:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 7:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 8:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 9:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 10:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 11:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 12:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 13:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 14:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 15:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            case 16:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
            default:
                return (obj instanceof Observer) && (obj instanceof FactoryProvider) ? ObjectsUtil.areEqual(getFactory(), ((FactoryProvider) obj).getFactory()) : z;
        }
    }

    /**
     * Hashes the factory to match equals, so equal adapters hash alike as long as the factory's
     * own equals and hashCode agree. A null function makes every kind throw NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return getFactory().hashCode();
            case 1:
                return getFactory().hashCode();
            case 2:
                return getFactory().hashCode();
            case 3:
                return getFactory().hashCode();
            case 4:
                return getFactory().hashCode();
            case 5:
                return getFactory().hashCode();
            case 6:
                return getFactory().hashCode();
            case 7:
                return getFactory().hashCode();
            case 8:
                return getFactory().hashCode();
            case 9:
                return getFactory().hashCode();
            case 10:
                return getFactory().hashCode();
            case 11:
                return getFactory().hashCode();
            case 12:
                return getFactory().hashCode();
            case 13:
                return getFactory().hashCode();
            case 14:
                return getFactory().hashCode();
            case 15:
                return getFactory().hashCode();
            case 16:
                return getFactory().hashCode();
            default:
                return getFactory().hashCode();
        }
    }
}
