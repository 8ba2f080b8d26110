/*
 * Function1 with three lookups chosen by type, each reading from screenshot.binding. Types 0 and 1
 * take an int index, read an AnnotatedText pair from the binding's NameTable and resolve it to a
 * ViewStateHolder. Any other type takes a ProfileMessage and picks its result from flag bits.
 */
package app.core;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ScreenshotLookup implements Function1 {
    public final byte type;
    public final ScreenshotBinding screenshot;

    public ScreenshotLookup(ScreenshotBinding screenshot, byte b) {
        this.type = b;
        this.screenshot = screenshot;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        ViewStateHolder viewStateHolder;
        switch (this.type) {
            case 0:
                // For type 0, verbatim entries are resolved by the DescriptorResolver taken from
                // the binding's source. All other entries go through the RemoteQuery taken from
                // that same source.
                int intValue = ((Number) obj).intValue();
                ConnectionRequestBinding connectionRequestBinding = this.screenshot.binding;
                AnnotatedText annotatedText2 = UiHelpers.readPairAt((NameTable) connectionRequestBinding.resources, intValue);
                if (annotatedText2.isVerbatim) {
                    io.sentry.android.replay.screenshot.k source = (io.sentry.android.replay.screenshot.k) connectionRequestBinding.source;
                    DescriptorResolver resolver = (DescriptorResolver) source.t;
                    Set set = DescriptorResolver.knownIds;
                    viewStateHolder = resolver.resolve(annotatedText2, null);
                } else {
                    io.sentry.android.replay.screenshot.k source2 = (io.sentry.android.replay.screenshot.k) connectionRequestBinding.source;
                    RemoteQuery query = (RemoteQuery) source2.b;
                    viewStateHolder = UiUtils.resolveDescriptor(query, annotatedText2);
                }
                return viewStateHolder;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ConnectionRequestBinding connectionRequestBinding2 = this.screenshot.binding;
                AnnotatedText annotatedText3 = UiHelpers.readPairAt((NameTable) connectionRequestBinding2.resources, intValue2);
                // Type 1 returns null for verbatim entries, and also when the query result is not
                // a ResolvedViewState. Callers therefore get either a ResolvedViewState or null.
                if (annotatedText3.isVerbatim) {
                    return null;
                }
                io.sentry.android.replay.screenshot.k source3 = (io.sentry.android.replay.screenshot.k) connectionRequestBinding2.source;
                RemoteQuery query2 = (RemoteQuery) source3.b;
                // getClass() throws NullPointerException on a null query before resolveDescriptor
                // runs.
                query2.getClass();
                ViewStateHolder descriptor = UiUtils.resolveDescriptor(query2, annotatedText3);
                return descriptor instanceof ResolvedViewState ? (ResolvedViewState) descriptor : null;
            default:
                ProfileMessage profileMessage = (ProfileMessage) obj;
                StateSpec stateSpec = (StateSpec) this.screenshot.binding.stateSpec;
                int i = profileMessage.flags;
                // Flag 256 takes priority over 512, so flags 768 return value directly. Flag 512
                // alone resolves index through the StateSpec, and neither flag gives null.
                if ((i & 256) == 256) {
                    result = profileMessage.value;
                } else if ((i & 512) == 512) {
                    result = stateSpec.resolve(profileMessage.index);
                } else {
                    result = null;
                }
                return result;
        }
    }
}
