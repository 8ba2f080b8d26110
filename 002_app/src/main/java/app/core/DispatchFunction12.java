/*
 * One-argument function whose body depends on variant. Variant 0 gives link annotations on a
 * tagged range the captured styles, 1 applies a captured transformation, 2 writes three described
 * values into a property writer, and any other value launches a refresh coroutine on a fragment's
 * view model. The captured object must have the type that the variant's branch casts it to, or
 * invoke fails with ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 implements Function1 {
    // selects which captured function body invoke runs
    public final byte variant;
    public final Object captured;

    public DispatchFunction12(Object captured, byte variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        // Variants 2 and the default return this marker in place of a real result.
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                LinkStyles linkStyles = (LinkStyles) captured;
                TaggedRange taggedRange = (TaggedRange) obj;
                RangeAnnotation annotation = (RangeAnnotation) taggedRange.item;
                // Only link annotations whose styles are null are rebuilt with the captured
                // styles, keeping the target and handler.
                if (annotation instanceof UrlLinkAnnotation) {
                    UrlLinkAnnotation urlLink = (UrlLinkAnnotation) annotation;
                    if (urlLink.styles == null) {
                        String target = urlLink.target;
                        ValueHolder2 handler = urlLink.handler;
                        return TaggedRange.copy(taggedRange, new UrlLinkAnnotation(target, linkStyles, handler), 0, 0, 14);
                    }
                }
                if (annotation instanceof ClickLinkAnnotation) {
                    ClickLinkAnnotation clickLink = (ClickLinkAnnotation) annotation;
                    if (clickLink.styles == null) {
                        String target2 = clickLink.target;
                        ValueHolder2 handler2 = clickLink.handler;
                        return TaggedRange.copy(taggedRange, new ClickLinkAnnotation(target2, linkStyles, handler2), 0, 0, 14);
                    }
                }
                // Any other annotation, or a link that already has styles, keeps its original
                // range object.
                return taggedRange;
            case 1:
                Transformation transformation = (Transformation) captured;
                return ObjectUtils.applyTransformation((TransformInput) obj, transformation);
            case 2:
                ValueTriple triple = (ValueTriple) captured;
                PropertyWriter writer = (PropertyWriter) obj;
                // getClass acts as a null check, so a null writer throws before anything is
                // written.
                writer.getClass();
                PropertyWriter.put(writer, "first", triple.first.describe());
                PropertyWriter.put(writer, "second", triple.second.describe());
                PropertyWriter.put(writer, "third", triple.third.describe());
                return sentinelMarker;
            default:
                MainTabFragment mainTabFragment = (MainTabFragment) captured;
                RefreshParams refreshParams = (RefreshParams) obj;
                // Null check on the parameters, as in variant 2.
                refreshParams.getClass();
                LifecycleStateViewModel lifecycleStateViewModel = mainTabFragment.viewModel;
                if (lifecycleStateViewModel != null) {
                    CoroutineHelpers.launchTask(CoroutineHelpers.scopeOf(lifecycleStateViewModel), null, null, new CoroutineTask2(lifecycleStateViewModel, refreshParams, null, (byte) 16), 3);
                    return sentinelMarker;
                }
                // If viewModel was never assigned this call reports it, and the throw null after
                // it makes sure the branch never falls through.
                ObjectUtils.throwUninitializedProperty("viewModel");
                throw null;
        }
    }
}
