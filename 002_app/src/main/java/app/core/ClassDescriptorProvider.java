/*
 * Lazily computes one reflection value for a ReflectClassImpl, chosen by a kind byte fixed at
 * construction. The values are a ClassInfo, the class descriptor, member collections from the
 * descriptor's member or static scope (declared or inherited), a simple name, a qualified name, or
 * the nested classifier entries. invoke reads the owner's state on each call and keeps no cache of
 * its own, so any caching must be done by whoever holds the provider.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

import app.core.d34;
import app.core.gy3;
import app.core.hr4;
import app.core.ht4;
import app.core.ol0;
import app.core.sy3;
import app.core.ww4;
import app.core.yg7;

public final class ClassDescriptorProvider implements Function0 {
    /**
     * Cases 0 to 7 each select one computation; any other value falls to the default branch, which
     * builds the nested classifier list.
     */
    public final byte kind;
    public final ReflectClassImpl owner;

    public ClassDescriptorProvider(ReflectClassImpl reflectClassImpl, byte b) {
        this.kind = b;
        this.owner = reflectClassImpl;
    }

    /**
     * The ClassInfo argument is ignored; this constructor always selects case 6, the simple-name
     * computation.
     */
    public ClassDescriptorProvider(ReflectClassImpl reflectClassImpl, ClassInfo classInfo) {
        this.kind = (byte) 6;
        this.owner = reflectClassImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        // DECLARED is the filter used by cases 2 and 3; cases 4 and 5 pass INHERITED over the same
        // two scopes.
        sy3 memberScope = sy3.DECLARED;
        ReflectClassImpl reflectClassImpl = this.owner;
        switch (b) {
            case 0:
                return new ClassInfo(reflectClassImpl);
            case 1:
                AnnotatedText classId = reflectClassImpl.getClassId();
                Class cls2 = reflectClassImpl.javaClass;
                // Reading descriptorLazy forces the owner's lazy ClassInfo, whose holder supplies
                // the runtime module for the lookup.
                RuntimeModule runtimeModule = (RuntimeModule) ((ClassInfo) reflectClassImpl.descriptorLazy.getValue()).holder.get();
                RemoteQuery remoteQuery = (RemoteQuery) runtimeModule.module.remoteQuery;
                // Only a Kotlin class id whose Java class carries @Metadata goes through the
                // module's ClassFinder; any other id is resolved through
                // UiUtils.resolveClassDescriptor with the module's remote query.
                ww4 classDescriptor = (!classId.isKotlinClass || !cls2.isAnnotationPresent(Metadata.class)) ? UiUtils.resolveClassDescriptor(remoteQuery, classId) : ((ClassFinder) runtimeModule.module.finder).find(classId, null);
                if (classDescriptor != null) {
                    return classDescriptor;
                }
                // When lookup fails, synthetic classes get a descriptor built straight from the
                // class id and module, without reading metadata.
                if (cls2.isSynthetic()) {
                    return ReflectClassImpl.createClassDescriptor(classId, runtimeModule);
                }
                KotlinMetadataHolder readKotlinMetadata = SharedUtils.readKotlinMetadata(cls2);
                // A class with no readable metadata yields a null kind, which maps to -1 below and
                // so joins the index-6 "Unresolved class" branch.
                d34 classKind = readKotlinMetadata != null ? readKotlinMetadata.header.kind : null;
                int i2 = classKind == null ? -1 : gy3.$SwitchMap$o$d34[classKind.ordinal()];
                // Mapped indices 1 to 4 build a descriptor as synthetic classes do; -1, 5 and 6
                // report the class and kind; anything else goes to ol0.s. Null is returned only
                // when those calls return.
                if (i2 == -1 || i2 == 6) {
                    hr4.u("Unresolved class: ", cls2, " (kind = ", classKind);
                } else if (i2 == 5) {
                    hr4.u("Unknown class: ", cls2, " (kind = ", classKind);
                } else if (i2 == 1 || i2 == 2 || i2 == 3 || i2 == 4) {
                    return ReflectClassImpl.createClassDescriptor(classId, runtimeModule);
                } else {
                    ol0.s();
                }
                return null;
            case 2:
                return reflectClassImpl.collectMembers(reflectClassImpl.getDescriptor().W().I(), memberScope);
            case 3:
                ht4 staticScope = reflectClassImpl.getDescriptor().p0();
                // getClass() is a null check that throws NullPointerException before a null scope
                // reaches collectMembers.
                staticScope.getClass();
                return reflectClassImpl.collectMembers(staticScope, memberScope);
            case 4:
                return reflectClassImpl.collectMembers(reflectClassImpl.getDescriptor().W().I(), sy3.INHERITED);
            case 5:
                ht4 staticScope2 = reflectClassImpl.getDescriptor().p0();
                staticScope2.getClass();
                return reflectClassImpl.collectMembers(staticScope2, sy3.INHERITED);
            case 6:
                Class cls3 = reflectClassImpl.javaClass;
                String str3 = null;
                // Anonymous classes have no simple name here, so null is returned.
                if (cls3.isAnonymousClass()) {
                    return null;
                }
                AnnotatedText classId2 = reflectClassImpl.getClassId();
                // For Kotlin class ids the name comes from the Java simple name. A local class
                // inside method run is trimmed with the prefix "run$"; a class with no enclosing
                // method or constructor is trimmed at '$'.
                if (classId2.isKotlinClass) {
                    String simpleName = cls3.getSimpleName();
                    Method enclosingMethod = cls3.getEnclosingMethod();
                    if (enclosingMethod != null) {
                        str3 = yg7.x0(simpleName, enclosingMethod.getName() + '$');
                    } else {
                        Constructor<?> enclosingConstructor = cls3.getEnclosingConstructor();
                        if (enclosingConstructor != null) {
                            str3 = yg7.x0(simpleName, enclosingConstructor.getName() + '$');
                        } else {
                            str3 = yg7.w0(simpleName, '$');
                        }
                    }
                } else {
                    // Non-Kotlin class ids take the name from the class id itself, null-checked by
                    // getClass().
                    str3 = classId2.f().b();
                    str3.getClass();
                }
                return str3;
            case 7:
                Class cls4 = reflectClassImpl.javaClass;
                if (cls4.isAnonymousClass()) {
                    return null;
                }
                AnnotatedText classId3 = reflectClassImpl.getClassId();
                // A qualified name is produced only for non-Kotlin class ids; Kotlin ids give
                // null.
                if (!classId3.isKotlinClass) {
                    return classId3.a().b();
                }
                return null;
            default:
                Iterable<LayoutHost> list = (Iterable) reflectClassImpl.getNestedClassifiers();
                // Initial capacity comes from ArrayUtils.sizeOrDefault, with 10 passed as the
                // default; each classifier is wrapped together with the owner.
                ArrayList arrayList = new ArrayList(ArrayUtils.sizeOrDefault(list, 10));
                for (LayoutHost layoutHost : list) {
                    arrayList.add(new NestedClassifierEntry(reflectClassImpl, layoutHost));
                }
                return arrayList;
        }
    }
}
