/*
 * A composable lambda that draws one of two text widgets with a fixed text, tag, modifier and
 * changed-flags value. The argument order of the constructor decides the kind. The constructor
 * taking (name, modifier, tag, resId) sets kind 1 and draws SettingsUiUtils.WebViewErrorText. The
 * constructor taking (name, tag, modifier, resId) sets kind 0 and draws UiUtils.InfoText.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ConfigurableInvoker
    implements Function2
{
    public final byte kind;
    public final String name;
    public final String tag;
    public final Modifier callback;
    public final int resId;

    public ConfigurableInvoker(String name, Modifier callback, String tag, int resId)
    {
        kind = (byte)1;
        this.name = name;
        this.callback = callback;
        this.tag = tag;
        this.resId = resId;
    }

    public ConfigurableInvoker(String name, String tag, Modifier callback, int resId)
    {
        kind = (byte)0;
        this.name = name;
        this.tag = tag;
        this.callback = callback;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed)
    {
        byte currentKind = kind;
        SentinelMarker sentinelmarker = SentinelMarker.INSTANCE;
        // The stored flags, not the passed-in value, are sent on. They are ORed with 1 and then
        // mapped through RecomposeScopeImplKt.updateChangedFlags before the widget is called.
        int flags = resId;
        String label = tag;
        Modifier modifier = callback;
        String text = name;
        Composer composer = (Composer)composerArg;
        ((Integer)changed).getClass();
        switch (currentKind)
        {
        case 0:
            UiUtils.InfoText(RecomposeScopeImplKt.updateChangedFlags(flags | 1), text, label, composer, modifier);
            return sentinelmarker;

        default:
            SettingsUiUtils.WebViewErrorText(RecomposeScopeImplKt.updateChangedFlags(flags | 1), text, label, composer, modifier);
            return sentinelmarker;
        }
    }
}
