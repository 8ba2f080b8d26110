package app.core;

import kotlin.jvm.functions.Function1;

public final class ClickCallback2 implements Function1
{
    public final byte type;
    public final RemoteSessionController owner;

    public ClickCallback2(RemoteSessionController owner, byte type)
    {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value)
    {
        // Type 0 expects an Integer (the started session's id) and posts the session's screen start
        // on the main executor; any other type expects a String (the partner's clipboard text) and
        // puts it on the device clipboard without sending it back.
        byte type = this.type;
        SentinelMarker sentryUnit = SentinelMarker.INSTANCE;
        RemoteSessionController rsc = owner;
        switch (type)
        {
            case 0:
            {
                int intValue = (Integer) value;
                TaskExecutor.MAIN.execute(new HandoverSessionViewStarter(rsc, intValue));
                return sentryUnit;
            }
            default:
            {
                String text = (String) value;
                if (text == null)
                {
                    // A null text throws NullPointerException before it reaches the text handler.
                    throw new NullPointerException();
                }
                rsc.settings.setText(text, false);
                return sentryUnit;
            }
        }
    }
}
