/*
 * Turns a method into one direction of a JSON conversion. Mode 0 passes a value through the method
 * and writes the result with the delegate adapter. Mode 1 reads with the delegate and passes the
 * value to the method. For the other direction, each mode falls back to MethodInvoker.
 * initParameters must run before read or write, because it sets the delegate.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import app.core.uv3;
import app.core.yt3;

public final class TypedMethodAdapter
extends MethodInvoker {
    public final byte mode;
    public final Type[] paramTypes;
    public final Type returnType;
    public final Set annotations;
    public final Set targetAnnotations;
    /**
     * Null until initParameters runs.
     */
    public yt3 delegate;

    public TypedMethodAdapter(Type type, Set annotations, Object object, Method method, int n, boolean bl, Type[] parameterTypes, Type type2, Set annotations2, Set annotations3, byte mode) {
        super(type, annotations, object, method, n, 1, bl);
        this.mode = mode;
        this.paramTypes = parameterTypes;
        this.returnType = type2;
        this.annotations = annotations2;
        this.targetAnnotations = annotations3;
    }

    @Override
    public final void initParameters(Wrapper2 wx, AdapterMethodRegistry v2) {
        yt3 jsonAdapter;
        byte b = this.mode;
        Set set = this.targetAnnotations;
        Type type = this.returnType;
        Type[] parameterTypes = this.paramTypes;
        Set set2 = this.annotations;
        switch (b) {
            default: {
                super.initParameters(wx, v2);
                // Here the delegate is looked up for the first parameter type, since mode 1 feeds
                // it the method's argument; when that type and its annotations match the return
                // type and target annotations, getAdapterFrom with the registry is used instead of
                // the plain getAdapter lookup.
                yt3 jsonAdapter2 = SettingsUiUtils.typesEqual(parameterTypes[0], type) && set2.equals(set) ? wx.getAdapterFrom(v2, parameterTypes[0], set2) : wx.getAdapter(parameterTypes[0], set2, null);
                this.delegate = jsonAdapter2;
                return;
            }
            case 0: 
        }
        super.initParameters(wx, v2);
        // Mode 0 looks up the delegate for the return type and target annotations, the type of the
        // value the method produces and the delegate writes.
        yt3 jsonAdapter3 = jsonAdapter = SettingsUiUtils.typesEqual(parameterTypes[0], type) && set2.equals(set) ? wx.getAdapterFrom(v2, type, set) : wx.getAdapter(type, set, null);
        this.delegate = jsonAdapter;
    }

    @Override
    public Object read(JsonReader3 sv) throws InvocationTargetException {
        switch (this.mode) {
            default: {
                Object obj = super.read(sv);
                return obj;
            }
            case 1: 
        }
        Object obj = this.delegate.a(sv);
        return this.invokeMethod(obj);
    }

    @Override
    public void write(uv3 uv, Object object) throws InvocationTargetException {
        switch (this.mode) {
            default: {
                super.write(uv, object);
                return;
            }
            case 0: 
        }
        Object obj = this.invokeMethod(object);
        this.delegate.c(uv, obj);
    }
}
