/*
 * Most cases cast the argument to the type that case expects, so passing the wrong kind of object
 * throws ClassCastException. Cases cover descriptor predicates, a list size, pass-through returns,
 * type-parameter wrapping, instanceof tests, constant results and builder calls that register JVM
 * class names. The named constants use kinds 0 to 13; other kinds come only through the
 * constructors, and any kind above 28 or below 0 runs the default builder case.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Several small functions in one class; the kind byte selects which one invoke runs.
public final class TypeFilterFunction implements Function1 {
    public static final TypeFilterFunction HAS_SPECIAL_SIGNATURE = new TypeFilterFunction((byte) 0);
    public static final TypeFilterFunction LIST_SIZE = new TypeFilterFunction((byte) 1);
    public static final TypeFilterFunction IDENTITY = new TypeFilterFunction((byte) 2);
    public static final TypeFilterFunction PASS_THROUGH = new TypeFilterFunction((byte) 3);
    public static final TypeFilterFunction CLASSIFIER_IDENTITY = new TypeFilterFunction((byte) 4);
    public static final TypeFilterFunction IS_NOT_EXCLUDED = new TypeFilterFunction((byte) 5);
    public static final TypeFilterFunction TYPE_PARAMETERS = new TypeFilterFunction((byte) 6);
    public static final TypeFilterFunction IS_CONTAINED_TYPE_PARAMETER = new TypeFilterFunction((byte) 7);
    public static final TypeFilterFunction HAS_MATCHING_CLASSIFIER = new TypeFilterFunction((byte) 8);
    public static final TypeFilterFunction TO_NULL = new TypeFilterFunction((byte) 9);
    public static final TypeFilterFunction IS_TARGET_TYPE = new TypeFilterFunction((byte) 10);
    public static final TypeFilterFunction IS_TARGET_TYPE_2 = new TypeFilterFunction((byte) 11);
    public static final TypeFilterFunction IS_TARGET_TYPE_3 = new TypeFilterFunction((byte) 12);
    public static final TypeFilterFunction IS_TARGET_TYPE_4 = new TypeFilterFunction((byte) 13);
    /**
     * Fixed at construction; selects the switch branch on every invoke.
     */
    public final byte value;

    /**
     * The target argument is not stored; only the kind byte is kept.
     */
    public TypeFilterFunction(Object target, byte b) {
        this.value = b;
    }

    public TypeFilterFunction(byte b) {
        this.value = b;
    }

    @Override
    public Object invoke(Object obj) {
        // Records which special-signature category case 0 found; stays null unless a signature is
        // resolved.
        vc7 specialInfo = null;
        boolean matches = false;
        // Builder cases 23 onward return this shared dg8.a value rather than a computed result.
        dg8 result = dg8.a;
        switch (this.value) {
            case 0: {
                // True only when c34.z accepts the descriptor, its name is in yc7.e, us1.b finds a
                // related descriptor under ek.r and zl1.A gives a signature; both branches below
                // then pick a category, so a non-null signature alone decides the result.
                hk0 descriptor = (hk0) obj;
                if (c34.z(descriptor)) {
                    int ignored = nh0.l;
                    if (yc7.e.contains(descriptor.getName())) {
                        hk0 found = us1.b(descriptor, ek.r);
                        if (found != null) {
                            String signature = zl1.A(found);
                            if (signature != null) {
                                // Signatures in yc7.b get the collection category; otherwise an
                                // xc7.NULL lookup result in yc7.d selects the generic object
                                // category, and any other result the non-generic one.
                                if (yc7.b.contains(signature)) {
                                    specialInfo = vc7.ONE_COLLECTION_PARAMETER;
                                } else {
                                    specialInfo = (xc7) er4.Q(signature, yc7.d) == xc7.NULL ? vc7.OBJECT_PARAMETER_GENERIC : vc7.OBJECT_PARAMETER_NON_GENERIC;
                                }
                            }
                        }
                    }
                    if (specialInfo != null) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 1: {
                y06 item = (y06) obj;
                // Number of elements in the item's p list, boxed as Integer.
                return item.p.size();
            }
            // Cases 2 to 4 return the argument unchanged once the cast succeeds.
            case 2: {
                o57 item = (o57) obj;
                return item;
            }
            case 3: {
                zy5 item = (zy5) obj;
                return item;
            }
            case 4: {
                fk0 item = (fk0) obj;
                return item;
            }
            case 5: {
                nl1 declaration = (nl1) obj;
                // True for any declaration except a da1.
                return !(declaration instanceof da1);
            }
            case 6: {
                nl1 declaration = (nl1) obj;
                // The declaration must also be an fk0, else the cast throws; its type parameters
                // are wrapped in an mx with flag 1.
                List typeParameters = ((fk0) declaration).getTypeParameters();
                return new mx(typeParameters, (byte) 1);
            }
            case 7: {
                u34 type = (kh8) obj;
                yv0 classifier = type.o0().a();
                // No classifier means no match.
                if (classifier == null) {
                    return false;
                }
                // Matches only a yc8 whose i_3 container is a wt1; a yc8 inside any other
                // container yields false.
                if (!(classifier instanceof yc8) || !(((yc8) classifier).i_3() instanceof wt1)) {
                    return false;
                }
                return true;
            }
            case 8: {
                u34 type = (kh8) obj;
                yv0 classifier = type.o0().a();
                // Broader than case 7: any wt1 or yc8 classifier matches, whatever its container.
                if (classifier == null || (!(classifier instanceof wt1) && !(classifier instanceof yc8))) {
                    return false;
                }
                return true;
            }
            case 9: {
                di3 state = (di3) obj;
                // Cases 9 and 14 ignore the argument and always return null.
                return null;
            }
            case 10:
                // Kinds 10 to 13 run the same instanceof bc2 test, so the four IS_TARGET_TYPE
                // constants behave identically.
                return obj instanceof bc2;
            case 11:
                return obj instanceof bc2;
            case 12:
                return obj instanceof bc2;
            case 13:
                return obj instanceof bc2;
            case 14: {
                a44 error = (a44) obj;
                return null;
            }
            case 15: {
                hk0 descriptor = (hk0) obj;
                return us1.j(descriptor);
            }
            case 16: {
                jv0 descriptor = (jv0) obj;
                // Returns xb7.h whatever descriptor is passed; case 17 likewise always returns
                // true.
                return xb7.h;
            }
            case 17: {
                th2 properties = (th2) obj;
                return Boolean.TRUE;
            }
            case 18:
                // Converts a String to a b35 through b35.d.
                return b35.d((String) obj);
            case 19: {
                hk0 descriptor = (hk0) obj;
                // Only descriptors whose k() is 1 are checked; their container must be a ww4, and
                // the result is whether its class id from ss1.g is a key of ps3.j.
                if (descriptor.k() == 1) {
                    nl1 container = descriptor.i_3();
                    ww4 classDescriptor = (ww4) container;
                    String ignored = ps3.a;
                    zw2 classId = ss1.g(classDescriptor);
                    if (ps3.j.containsKey(classId)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 20:
                return ((ci4) obj).b.a();
            case 21:
                // Cases 21 and 22 return the argument as an hk0 unchanged.
                return (hk0) obj;
            case 22:
                return (hk0) obj;
            case 23: {
                k57 builder = (k57) obj;
                xs3[] types = new xs3[2];
                // Both slots hold the same vu5.b value, so Consumer is registered with two
                // identical type entries.
                types[1] = types[0] = vu5.b;
                builder.a("java/util/function/Consumer", types);
                return result;
            }
            case 24: {
                k57 builder = (k57) obj;
                // Cases 24 and 25 are identical, as are 26 and 27, which call b instead of a.
                builder.a("java/lang/Object", vu5.b);
                return result;
            }
            case 25: {
                k57 builder = (k57) obj;
                builder.a("java/lang/Object", vu5.b);
                return result;
            }
            case 26: {
                k57 builder = (k57) obj;
                builder.b("java/lang/Object", vu5.b);
                return result;
            }
            case 27: {
                k57 builder = (k57) obj;
                builder.b("java/lang/Object", vu5.b);
                return result;
            }
            case 28: {
                k57 builder = (k57) obj;
                // BiConsumer gets three vu5.b entries.
                xs3[] types = new xs3[3];
                xs3 type = vu5.b;
                types[0] = type;
                types[1] = type;
                types[2] = type;
                builder.a("java/util/function/BiConsumer", types);
                return result;
            }
            default: {
                // Reached by kinds 29 and above and by negative kinds: two one-entry a calls for
                // Object, then one b call with vu5.a.
                k57 builder = (k57) obj;
                xs3[] types = new xs3[1];
                xs3[] otherTypes = new xs3[1];
                types[0] = otherTypes[0] = vu5.b;
                builder.a("java/lang/Object", otherTypes);
                builder.a("java/lang/Object", types);
                builder.b("java/lang/Object", vu5.a);
                return result;
            }
        }
    }
}
