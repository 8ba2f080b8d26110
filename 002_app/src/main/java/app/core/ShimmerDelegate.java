/*
 * Holds one state object, whose kind is fixed by the chosen constructor, and offers behaviour for
 * several kinds of state: annotation and receiver-type accessors, shimmer gradient setup,
 * styled-attribute parsing and a visibility check for an operation's fragment view. Every method
 * casts state to the kind it expects, so a method only works on an instance built with the
 * matching constructor; any other kind fails with ClassCastException. Attribute parsing writes
 * into the ShimmerConfig state and then hands off to the subclass's build().
 */
package app.core;

import android.content.res.TypedArray;
import android.view.View;

import kotlin.jvm.functions.Function1;

public abstract class ShimmerDelegate implements TypeOwner, AnnotationOwner {
    /**
     * Shared by every method; it is set once per constructor and its runtime kind decides which
     * methods can be used.
     */
    public final Object state;

    /**
     * A null collection goes to reportAnnotationsNull with mode 0, which produces an argument
     * error naming the "annotations" parameter.
     */
    public ShimmerDelegate(ItemCollection itemCollection) {
        if (itemCollection == null) {
            reportAnnotationsNull(0);
            throw null;
        }
        this.state = itemCollection;
    }

    /**
     * A null spec goes to reportReceiverTypeNull with mode 0, which produces an argument error
     * naming "receiverType".
     */
    public ShimmerDelegate(BaseSpec baseSpec) {
        if (baseSpec == null) {
            reportReceiverTypeNull(0);
            throw null;
        }
        this.state = baseSpec;
    }

    /**
     * No check is made, so state may be null or of any kind here.
     */
    public ShimmerDelegate(Object obj) {
        this.state = obj;
    }

    public ShimmerDelegate(VisibilityOperation operation) {
        // Dereferencing operation makes a null argument fail with NullPointerException before
        // state is assigned.
        operation.getClass();
        this.state = operation;
    }

    // The variant selects which kind of initial state is created.
    public ShimmerDelegate(byte variant) {
        // Value 6 yields a plain Object and 7 a holder created from FALSE. Any other value yields
        // a fresh ShimmerConfig, so only that path supports updateGradient and applyAttributes.
        switch (variant) {
            case 6:
                this.state = new Object();
                return;
            case 7:
                this.state = StateHolders.create(Boolean.FALSE);
                return;
            default:
                this.state = new ShimmerConfig();
                return;
        }
    }

    /**
     * Mode 1 builds the "must not return" message with two arguments for getAnnotations and throws
     * IllegalStateException. Any other mode builds the three-argument parameter message for the
     * constructor and throws IllegalArgumentException.
     */
    public static void reportAnnotationsNull(int i) {
        String format = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 1 ? 3 : 2];
        if (i != 1) {
            objArr[0] = "annotations";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[1] = "getAnnotations";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        String message = String.format(format, objArr);
        // Both branches throw, so the throw null after each call is never reached and only marks
        // the branch as ending.
        throw i != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Mode 1 reports a null result of getType and mode 2 a null result of getOriginal, both as
     * IllegalStateException. Any other mode reports a null constructor argument as
     * IllegalArgumentException.
     */
    public static void reportReceiverTypeNull(int i) {
        String format = i != 1 && i != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 1 && i != 2 ? 3 : 2];
        if (i != 1 && i != 2) {
            objArr[0] = "receiverType";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (i != 1) {
            if (i != 2) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                objArr[1] = "getOriginal";
            }
        } else {
            objArr[1] = "getType";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        String message = String.format(format, objArr);
        throw i != 1 && i != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Empty default; subclasses may override it.
     */
    public void reset() {
    }

    @Override
    public ItemCollection getAnnotations() {
        // The null check only fires when state was set to null through the Object constructor.
        ItemCollection annotations = (ItemCollection) this.state;
        if (annotations == null) {
            reportAnnotationsNull(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public BaseSpec getType() {
        BaseSpec type = (BaseSpec) this.state;
        if (type == null) {
            reportReceiverTypeNull(1);
            throw null;
        }
        return type;
    }

    /**
     * Rewrites the four entries of the config's colors and positions arrays in place and returns
     * the same config, so both arrays need at least four slots.
     */
    public ShimmerConfig updateGradient() {
        ShimmerConfig config = (ShimmerConfig) this.state;
        boolean radial = config.radial;
        int[] colors = config.colors;
        // A linear gradient runs base, highlight, highlight, base. A radial one runs highlight,
        // highlight, base, base.
        if (!radial) {
            int baseColor = colors[0] = config.baseColor;
            colors[2] = colors[1] = config.highlightColor;
            colors[3] = baseColor;
        } else {
            colors[1] = colors[0] = config.highlightColor;
            colors[3] = colors[2] = config.baseColor;
        }
        float[] positions = config.positions;
        if (!radial) {
            // Positions are centred on 0.5 and clamped to [0,1]. With intensity 0 and dropoff 0.5
            // they come out as 0.25, 0.4995, 0.5005, 0.75; the 0.001 keeps the two middle stops
            // apart.
            positions[0] = Math.max((1.0f - config.intensity - config.dropoff) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - config.intensity - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((config.intensity + 1.0f + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((config.intensity + 1.0f + config.dropoff) / 2.0f, 1.0f);
            return config;
        }
        // Radial stops grow outward from the centre. With intensity 0.3 and dropoff 0.5 they come
        // out as 0, 0.3, 0.8, 1.
        positions[0] = 0.0f;
        positions[1] = Math.min(config.intensity, 1.0f);
        positions[2] = Math.min(config.intensity + config.dropoff, 1.0f);
        positions[3] = 1.0f;
        return config;
    }

    public abstract void attachTo(ResetUseCase resetUseCase);

    public abstract void start();

    /**
     * Only indices present in the array change the config; absent ones keep their current values.
     * Checks run in the order below, so an invalid value leaves the fields read before it already
     * updated.
     */
    public ShimmerDelegate applyAttributes(TypedArray typedArray) {
        ShimmerConfig config = (ShimmerConfig) this.state;
        if (typedArray.hasValue(3)) {
            config.clipToChildren = typedArray.getBoolean(3, config.clipToChildren);
        }
        if (typedArray.hasValue(0)) {
            config.autoStart = typedArray.getBoolean(0, config.autoStart);
        }
        if (typedArray.hasValue(1)) {
            // The float is clamped to [0,1] and replaces only the alpha byte. For example, 0.3
            // gives 0.3*255 = 76.5, truncated to 76 (0x4C), which is shifted into the top byte
            // over the existing RGB.
            config.baseColor = (int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(1, 0.3f))) * 255.0f) << 24 | config.baseColor & 0xffffff;
        }
        if (typedArray.hasValue(11)) {
            config.highlightColor = (int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(11, 1.0f))) * 255.0f) << 24 | 0xffffff & config.highlightColor;
        }
        if (typedArray.hasValue(7)) {
            // The stored long duration is narrowed to int as the default. A negative value goes to
            // the error reporter and is never stored.
            long duration = typedArray.getInt(7, (int) config.duration);
            if (duration < 0) {
                ArgumentErrors.throwIllegalArgument(MessageBuilder.withLong("Given a negative duration: ", duration));
                return null;
            }
            config.duration = duration;
        }
        if (typedArray.hasValue(14)) {
            config.repeatCount = typedArray.getInt(14, config.repeatCount);
        }
        if (typedArray.hasValue(15)) {
            long repeatDelay = typedArray.getInt(15, (int) config.repeatDelay);
            if (repeatDelay < 0) {
                ArgumentErrors.throwIllegalArgument(MessageBuilder.withLong("Given a negative repeat delay: ", repeatDelay));
                return null;
            }
            config.repeatDelay = repeatDelay;
        }
        if (typedArray.hasValue(16)) {
            config.repeatMode = typedArray.getInt(16, config.repeatMode);
        }
        if (typedArray.hasValue(5)) {
            // Only 1, 2 and 3 are kept; any other value, for example 5, becomes 0.
            int direction = typedArray.getInt(5, config.direction);
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        config.direction = 0;
                    } else {
                        config.direction = 3;
                    }
                } else {
                    config.direction = 2;
                }
            } else {
                config.direction = 1;
            }
        }
        if (typedArray.hasValue(17)) {
            // Only 1 enables radial mode; every other integer disables it.
            if (typedArray.getInt(17, config.radial ? 1 : 0) != 1) {
                config.radial = false;
            } else {
                config.radial = true;
            }
        }
        if (typedArray.hasValue(6)) {
            // Dropoff, intensity and both ratios reject negatives but accept zero.
            float dropoff = typedArray.getFloat(6, config.dropoff);
            if (dropoff < 0.0f) {
                IllegalStateReporter.throwFloatArgument("Given invalid dropoff value: ", dropoff);
                return null;
            }
            config.dropoff = dropoff;
        }
        if (typedArray.hasValue(9)) {
            // Pixel sizes below zero are reported rather than stored.
            int dimensionPixelSize = typedArray.getDimensionPixelSize(9, config.fixedWidth);
            if (dimensionPixelSize < 0) {
                ArgumentErrors.throwIllegalArgument(TextJoiner.concatWithInt(dimensionPixelSize, "Given invalid width: "));
                return null;
            }
            config.fixedWidth = dimensionPixelSize;
        }
        if (typedArray.hasValue(8)) {
            int dimensionPixelSize2 = typedArray.getDimensionPixelSize(8, config.fixedHeight);
            if (dimensionPixelSize2 < 0) {
                ArgumentErrors.throwIllegalArgument(TextJoiner.concatWithInt(dimensionPixelSize2, "Given invalid height: "));
                return null;
            }
            config.fixedHeight = dimensionPixelSize2;
        }
        if (typedArray.hasValue(13)) {
            float intensity = typedArray.getFloat(13, config.intensity);
            if (intensity < 0.0f) {
                IllegalStateReporter.throwFloatArgument("Given invalid intensity value: ", intensity);
                return null;
            }
            config.intensity = intensity;
        }
        if (typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, config.widthRatio);
            if (widthRatio < 0.0f) {
                IllegalStateReporter.throwFloatArgument("Given invalid width ratio: ", widthRatio);
                return null;
            }
            config.widthRatio = widthRatio;
        }
        if (typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, config.heightRatio);
            if (heightRatio < 0.0f) {
                IllegalStateReporter.throwFloatArgument("Given invalid height ratio: ", heightRatio);
                return null;
            }
            config.heightRatio = heightRatio;
        }
        if (typedArray.hasValue(18)) {
            // Tilt is taken as given, with no range check.
            config.tilt = typedArray.getFloat(18, config.tilt);
        }
        // The result comes from the subclass's build(), not from this instance directly.
        return build();
    }

    public abstract void stop();

    public abstract Object getCurrentValue();

    public abstract Function1 getUpdateListener();

    public abstract Object getPayload();

    public abstract String getDescription();

    public abstract ShimmerDelegate build();

    public abstract boolean isAnimating();

    public boolean isTransitionAllowed() {
        // Returns false only when the view's current visibility differs from the operation's final
        // state and one side is VISIBLE. A missing view counts as a null state.
        VisibilityOperation operation = (VisibilityOperation) this.state;
        View view = operation.fragment.view;
        VisibilityState viewVisibilityState;
        if (view != null) {
            VisibilityState.Companion.getClass();
            viewVisibilityState = MultiPurposeHelper2.getViewVisibilityState(view);
        } else {
            viewVisibilityState = null;
        }
        VisibilityState finalState = operation.finalState;
        // For example, view VISIBLE with final state VISIBLE gives true. A null view with final
        // state VISIBLE gives false. Two differing states where neither is VISIBLE give true.
        if (viewVisibilityState != finalState) {
            VisibilityState visible = VisibilityState.VISIBLE;
            if (viewVisibilityState == visible || finalState == visible) {
                return false;
            }
        }
        return true;
    }

    public abstract Function1 createListener(ResetUseCase resetUseCase);

    public abstract void attachCallback(ChannelLike channelLike);

    public abstract void setValue(Object obj);

    public void onAttach(AttachHost host) {
    }
}
