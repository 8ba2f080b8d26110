/*
 * A shared instance builds an ExtensionRegistry2, fills it through MessageDescriptors.registerAll
 * and caches eleven field descriptors read from MessageDescriptors. Construction fails with
 * NullPointerException if any of them is null. The static builtinsFilePath turns a name into a
 * resource path. It takes the package segments joined by '/' and adds a file named after the
 * containing package, or default-package at the root, with the .kotlin_builtins suffix.
 */
package app.core;

import java.util.Objects;

public final class KotlinBuiltinsPaths {
    public static final KotlinBuiltinsPaths INSTANCE = new KotlinBuiltinsPaths();
    public final ExtensionRegistry2 registry;
    public final FieldDescriptor packageFragment;
    public final FieldDescriptor classDescriptor;
    public final FieldDescriptor functionDescriptor;
    public final FieldDescriptor propertyDescriptor;
    public final FieldDescriptor typeAlias;
    public final FieldDescriptor enumEntry;
    public final FieldDescriptor valueParam;
    public final FieldDescriptor typeParam;
    public final FieldDescriptor constructorDescriptor;
    public final FieldDescriptor annotationDescriptor;
    public final FieldDescriptor sourceElement;

    public KotlinBuiltinsPaths() {
        ExtensionRegistry2 extensionRegistry = new ExtensionRegistry2();
        MessageDescriptors.registerAll(extensionRegistry);
        // getClass() dereferences intField, so construction throws NullPointerException if that
        // descriptor is null, before any field is assigned.
        MessageDescriptors.intField.getClass();
        registry   = extensionRegistry;
        // Each field is bound to one specific MessageDescriptors entry, not in letter order: B
        // comes before A, and valueParam takes H while typeParam takes G. Changing a pairing
        // changes what callers read through that field.
        packageFragment  = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldB);
        classDescriptor  = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldA);
        functionDescriptor   = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldC);
        propertyDescriptor   = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldD);
        typeAlias  = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldE);
        enumEntry  = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldF);
        valueParam = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldH);
        typeParam   = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldG);
        constructorDescriptor = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldI);
        annotationDescriptor  = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldJ);
        sourceElement    = (FieldDescriptor)Objects.requireNonNull(MessageDescriptors.messageFieldK);
    }

    public static String builtinsFilePath(AnnotationName name) {
        Objects.requireNonNull(name);
        // Dots become slashes and a trailing slash is added. For example, package fq name
        // kotlin.collections gives kotlin/collections/.
        StringBuilder sb = new StringBuilder(Objects.requireNonNull(name.getPackageFqName().replace('.', '/'))).append('/');
        String fileName;
        if (name.isRootPackage()) {
            fileName = "default-package";
        } else {
            // Example: with package kotlin.collections and a containing-package string of
            // collections, the result is kotlin/collections/collections.kotlin_builtins.
            fileName = name.getContainingPackage().asString();
            Objects.requireNonNull(fileName);
        }

        return sb.append(fileName.concat(".kotlin_builtins")).toString();
    }
}
