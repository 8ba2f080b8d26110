/*
 * Reflection container for a file facade Java class, answering member lookups from lazily loaded
 * package data. The FileDataHolder built on first access supplies three things: a package scope
 * for function and property queries, a proto binding for deserializing a local property by index,
 * and the facade class itself. Identity rests on the wrapped Java class alone, so two instances
 * for the same class are equal and hash alike.
 */
package app.core;

import java.util.Collection;
import java.util.Objects;

public final class FileFacadeClass extends ClassifierBase {
    public final Class jClass;
    public final ReadyValue dataLazy;

    public FileFacadeClass(Class cls) {
        this.jClass = cls;
        this.dataLazy = UiHelpers6.createScope(LazyMode.PUBLICATION, new FileDataFactory(this, (byte) 0));
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final Collection getFunctions(MemberName name) {
        // Lookups go through the package scope with a reflection origin; a null scope fails fast
        // at getClass with NullPointerException.
        LazyModuleData scopeLazy = ((FileDataHolder) this.dataLazy.getValue()).scopeLazy;
        Object scope = scopeLazy.getValue();
        scope.getClass();
        return ((PackageScope) scope).getContributedFunctions(name, LookupOrigin.FROM_REFLECTION);
    }

    @Override
    public final PropertyDescriptor2 getLocalProperty(int i) {
        // Returns null when no binding is loaded or the package proto has no entry at index i for
        // the package extension; otherwise it deserializes that entry using the proto's string
        // table, metadata and release version.
        ProtoBinding protoBinding = (ProtoBinding) ((FileDataHolder) this.dataLazy.getValue()).binding.getValue();
        if (protoBinding != null) {
            VersionMetadata versionMetadata = (VersionMetadata) protoBinding.first;
            PackageProto packageProto = (PackageProto) protoBinding.second;
            ReleaseVersion releaseVersion = (ReleaseVersion) protoBinding.third;
            ProtoExtension protoExtension = ProtoExtensions.packageExtension;
            protoExtension.getClass();
            SettingsMessage settingsMessage = (SettingsMessage) UiHelpers.getRepeatedFieldValue(packageProto, protoExtension, i);
            if (settingsMessage != null) {
                StateSpec stateSpec = new StateSpec(Objects.requireNonNull(packageProto.stringTable));
                LoadPropertyReference2 loadPropertyReference2 = LoadPropertyReference2.instance;
                return (PropertyDescriptor2) ReflectionHelpers.deserialize(this.jClass, settingsMessage, versionMetadata, stateSpec, releaseVersion, loadPropertyReference2);
            }
        }
        return null;
    }

    @Override
    public final Collection getContributedProperties(MemberName name) {
        LazyModuleData scopeLazy = ((FileDataHolder) this.dataLazy.getValue()).scopeLazy;
        Object scope = scopeLazy.getValue();
        scope.getClass();
        return ((PackageScope) scope).getContributedProperties(name, LookupOrigin.FROM_REFLECTION);
    }

    @Override
    public final Class getFacadeClass() {
        Class cls = (Class) ((FileDataHolder) this.dataLazy.getValue()).facadeClass.getValue();
        // Falls back to the wrapped class when the data names no separate facade class.
        return cls != null ? cls : this.jClass;
    }

    @Override
    public final String toString() {
        return "file class " + ClassNames.classIdOf(this.jClass).asString();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FileFacadeClass) && this.jClass.equals(((FileFacadeClass) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final Collection getNestedClasses() {
        // A file facade never reports nested classes.
        return Empty.mEmptyList;
    }
}
