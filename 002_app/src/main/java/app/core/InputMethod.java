package app.core;

/**
 * How the user drives a remote-control session from this device: as a mouse pointer or by touch.
 * Stored under "INPUT_METHOD_INT" as 0 (Mouse) or 1 (Touch).
 */
public enum InputMethod {
    Mouse(false),
    Touch(true);

    /** The enum's companion (RemoteSettings touches it before reading a stored value); it has no members. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /** True for the method stored as 1. */
    public final boolean modeFlag;

    InputMethod(boolean modeFlag) {
        this.modeFlag = modeFlag;
    }

    /**
     * The input method of a stored "INPUT_METHOD_INT" value: the first method whose flag gives that
     * value (1 for a true flag, 0 for a false one); any other value gives Mouse.
     */
    public static InputMethod fromModeCode(int settingCode) {
        for (InputMethod method : values()) {
            if ((method.modeFlag ? 1 : 0) == settingCode) {
                return method;
            }
        }
        return Mouse;
    }
}
