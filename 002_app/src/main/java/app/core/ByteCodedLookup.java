package app.core;

import java.util.HashMap;

/**
 * Finds the constant of a ByteCoded enum by its byte code, or gives the default constant for a code
 * no constant has. Where two constants share a code the later one is found (FileTransferMessageType's
 * RequestSession and ReplySession both carry 200: a 200 the partner sends is its ReplySession).
 * This is the enum-lookup role of the R8-merged ConnectionArgs (its (Class, default) constructor).
 */
public final class ByteCodedLookup {
    public final HashMap<Byte, Object> byCode = new HashMap<>();
    public final Object defaultValue;

    public ByteCodedLookup(Class<?> enumClass, Object defaultValue) {
        this.defaultValue = defaultValue;
        for (Object constant : enumClass.getEnumConstants()) {
            this.byCode.put(((ByteCoded) constant).getValue(), constant);
        }
    }

    public Object fromCode(byte code) {
        Object found = this.byCode.get(code);
        return found != null ? found : this.defaultValue;
    }
}
