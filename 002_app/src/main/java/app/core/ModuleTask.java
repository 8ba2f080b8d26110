/*
 * Two-argument Compose callback whose constructor overload fixes its kind. invoke passes the
 * stored name, factory, transform, Modifier and HiddenSet, together with changed flags, either to
 * CertUtils.timeoutSetting (kind 0) or to ComposeUtils.biometricTimeoutSetting (kind 1). The
 * second argument must be a non-null Integer but is otherwise unused, and both paths return
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModuleTask implements BinaryFunction {
    public final byte kind;
    public final String name;
    public final Function1 transform;
    public final Function0 factory;
    public final HiddenSet policy;
    public final Modifier scheduler;

    /**
     * The trailing int is ignored. This overload takes the HiddenSet before the Modifier, and the
     * other takes them the other way round.
     */
    public ModuleTask(String str, Function1 function1, Function0 function0, HiddenSet backoffToken, Modifier modifier, int i) {
        // This overload selects the timeoutSetting path.
        this.kind = (byte) 0;
        this.name = str;
        this.transform = function1;
        this.factory = function0;
        this.policy = backoffToken;
        this.scheduler = modifier;
    }

    public ModuleTask(String str, Function1 function1, Function0 function0, Modifier modifier, HiddenSet backoffToken, int i) {
        // This overload selects the biometricTimeoutSetting path.
        this.kind = (byte) 1;
        this.name = str;
        this.transform = function1;
        this.factory = function0;
        this.scheduler = modifier;
        this.policy = backoffToken;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each path passes a fixed constant through updateChangedFlags, 24577 here and 1
                // below. The helpers take factory before transform, the reverse of the field
                // order.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(24577);
                CertUtils.timeoutSetting(interleaveBits, this.name, this.factory, this.transform, composer, this.scheduler, this.policy);
                return SentinelMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.biometricTimeoutSetting(interleaveBits2, this.name, this.factory, this.transform, composer2, this.scheduler, this.policy);
                return SentinelMarker.INSTANCE;
        }
    }
}
