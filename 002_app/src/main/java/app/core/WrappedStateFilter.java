/*
 * Wraps another NoneBase and passes filterOptions, prepareType and isEmpty straight to it in both
 * modes. Mode 0 also answers true for approximateContravariant, takes approximateCaptured from the
 * delegate, and reworks get by combining a non-null projection with the owner's descriptor. Any
 * other mode falls back to the superclass for both approximate flags and returns the delegate's
 * projection as is.
 */
package app.core;

public final class WrappedStateFilter
extends NoneBase {
    public final byte mode;
    public final NoneBase delegate;

    public WrappedStateFilter(NoneBase delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public boolean approximateContravariant() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.approximateContravariant();
        }
    }

    @Override
    public final ItemCollection filterOptions(ItemCollection cq) {
        byte mode = this.mode;
        NoneBase delegate = this.delegate;
        switch (mode) {
            case 0:
                return delegate.filterOptions(cq);
            default:
                return delegate.filterOptions(cq);
        }
    }

    @Override
    public final TypeProjection get(AbstractTypeBase u) {
        byte mode = this.mode;
        NoneBase delegate = this.delegate;
        switch (mode) {
            case 0: {
                // A null projection from the delegate stays null; otherwise combineTypes gets the
                // descriptor when it is a ViewModelHandle and null in every other case.
                TypeProjection typeProjection = delegate.get(u);
                ViewModelHandle handle = null;
                TypeProjection result = null;
                if (typeProjection != null) {
                    TypeDescriptor descriptor = u.getOwner().getDescriptor();
                    result = CollectionUtils2.combineTypes(typeProjection,
                            descriptor instanceof ViewModelHandle ? (ViewModelHandle) descriptor : handle);
                }
                return result;
            }
            default:
                return delegate.get(u);
        }
    }

    @Override
    public final AbstractTypeBase prepareType(AbstractTypeBase abstractTypeBase, Config config) {
        byte mode = this.mode;
        NoneBase delegate = this.delegate;
        switch (mode) {
            case 0:
                return delegate.prepareType(abstractTypeBase, config);
            default:
                return delegate.prepareType(abstractTypeBase, config);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte mode = this.mode;
        NoneBase delegate = this.delegate;
        switch (mode) {
            case 0:
                return delegate.isEmpty();
            default:
                return delegate.isEmpty();
        }
    }

    @Override
    public boolean approximateCaptured() {
        switch (this.mode) {
            case 0:
                return this.delegate.approximateCaptured();
            default:
                return super.approximateCaptured();
        }
    }
}
