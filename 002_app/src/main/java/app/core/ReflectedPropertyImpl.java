/*
 * Reflective view of a property, identified by container, name, signature and optional bound
 * receiver. The descriptor comes from descriptorLazy, seeded with the given descriptor and backed
 * by a factory, and the backing Java field is resolved lazily. Subclasses supply the accessor
 * whose caller drives getCaller. findJavaField prefers a field named in the property's proto
 * metadata and otherwise falls back to the lazy field lookup.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public abstract class ReflectedPropertyImpl extends CallableMethod implements GetterHolder {
    public static final Object NOT_BOUND = new Object();
    public final ClassifierBase container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;
    public final ReadyValue javaFieldLazy;
    public final LazyModuleData descriptorLazy;

    public ReflectedPropertyImpl(ClassifierBase container, PropertyMetadata descriptor) {
        // Unbound form: name and signature are derived from the descriptor, and the receiver is
        // ReceiverMode.NO_RECEIVER, so isBound returns false.
        this(container, descriptor.getName().asString(), ReflectionUtils.mapSignature(descriptor).asString(), descriptor, ReceiverMode.NO_RECEIVER);
    }

    public ReflectedPropertyImpl(ClassifierBase container, String name, String signature, PropertyMetadata descriptor, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        this.javaFieldLazy = UiHelpers6.createScope(LazyMode.PUBLICATION, new PropertyReferenceFactory(this, (byte) 0));
        this.descriptorLazy = ComposeHelpers5.lazySoft(descriptor, new PropertyReferenceFactory(this, (byte) 1));
    }

    public final Member findJavaField() {
        // Properties that are not field-backed report no Java field.
        if (!getDescriptor().isFieldBacked()) {
            return null;
        }
        AnnotatedText annotatedText = ReflectionUtils.instance;
        AppComponents appComponentsB = ReflectionUtils.mapSignature(getDescriptor());
        if (appComponentsB instanceof ProtoPropertyInfo) {
            ProtoPropertyInfo protoPropertyInfo = (ProtoPropertyInfo) appComponentsB;
            StringResolver nameResolver = protoPropertyInfo.view;
            PropertyProto propertyProto = protoPropertyInfo.base;
            // When flag bit 16 is set, the proto's field entry decides: bits 1 and 2 of its
            // bitField0 must both be set to resolve the two strings and ask the container for that
            // field. Otherwise the result is null, with no fallback to the lazy lookup.
            if ((propertyProto.flags & 16) == 16) {
                SpeexMessage speexMessage = propertyProto.field;
                int i = speexMessage.bitField0;
                if ((i & 1) == 1 && (i & 2) == 2) {
                    String string = nameResolver.getString(speexMessage.firstValue);
                    String string2 = nameResolver.getString(speexMessage.secondValue);
                    return this.container.findField(string, string2);
                }
                return null;
            }
        }
        // Non-proto signatures and protos without flag bit 16 use the lazily computed field.
        return (Field) this.javaFieldLazy.getValue();
    }

    public final Object getBoundValue() {
        return Preconditions2.bind(this.boundReceiver, getDescriptor());
    }

    @Override
    public final PropertyDescriptor2 getDescriptor() {
        Object value = this.descriptorLazy.getValue();
        // A null descriptor from the lazy holder ends in NullPointerException here rather than
        // later.
        value.getClass();
        return (PropertyDescriptor2) value;
    }

    public abstract PropertyAccessor getAccessor();

    @Override
    public final boolean equals(Object obj) {
        // Equality first converts obj through asPropertyReference, then compares container, name,
        // signature and bound receiver. hashCode mixes signature, container and name but not the
        // receiver, so bound and unbound forms of one property can share a hash while being
        // unequal.
        ReflectedPropertyImpl other = ReflectionHelpers.asPropertyReference(obj);
        if (other == null) {
            return false;
        }
        return ObjectUtils.equal(this.container, other.container) && ObjectUtils.equal(this.name, other.name) && ObjectUtils.equal(this.signature, other.signature) && ObjectUtils.equal(this.boundReceiver, other.boundReceiver);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + BuilderUtils.hashString(this.container.hashCode() * 31, 31, this.name);
    }

    @Override
    public final boolean isLateinit() {
        return false;
    }

    @Override
    public final Caller getCaller() {
        return getAccessor().getCaller();
    }

    @Override
    public final String toString() {
        RenderSettings renderSettings = PropertyRenderer.instance;
        return PropertyRenderer.render(getDescriptor());
    }

    @Override
    public final ClassifierBase getContainer() {
        return this.container;
    }

    @Override
    public final Caller getSetterCaller() {
        // Evaluates getAccessor only for its null check; this type exposes no setter caller.
        getAccessor().getClass();
        return null;
    }

    @Override
    public final boolean isBound() {
        return this.boundReceiver != ReceiverMode.NO_RECEIVER;
    }
}
