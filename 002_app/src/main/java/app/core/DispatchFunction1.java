/*
 * Packs many unrelated single-argument callbacks into one class. The kind byte chosen at
 * construction picks a switch branch in invoke, and first and second are the two captured values
 * that branch casts to its own types. Branches cover annotation checks, class and enum-entry
 * resolution, indexed list item callbacks, key event handling, cleanup after cancellation and
 * snapshot creation. The fields are final, so a given instance always runs the same branch. A kind
 * with no case falls into the default cancellation branch, and mismatched captured types fail with
 * ClassCastException at the cast.
 */
package app.core;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    public final byte kind;
    /**
     * Captured values whose meaning depends on kind; each branch casts them to its own types, e.g.
     * kind 3 reads first as FrameClock and second as FrameAwaiter.
     */
    public final Object first;
    public final Object second;

    public DispatchFunction1(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // z starts true and is returned by the early matches of case 0; it is set to false only on
        // the final fall-through.
        boolean z = true;
        ResolvedClass result = null;
        switch (this.kind) {
            // Predicate on an annotation. It is true for a Java type-use annotation, or for any
            // Java annotation while the translator's usage is TYPE_PARAMETER_BOUNDS. Otherwise it
            // is true only if the element type's classifier has an annotation target and the
            // annotation's value lists the enum name TYPE.
            case 0:
                TypeTranslator translator = (TypeTranslator) this.first;
                ConnectState translatorContext = (ConnectState) translator.context;
                TypedElement element = (TypedElement) this.second;
                obj.getClass();
                TypeMarker elementType = element.type;
                AnnotationEntry annotation = (AnnotationEntry) obj;
                if (annotation instanceof JavaAnnotationEntry) {
                    Object components = translatorContext.components;
                    if (((JavaAnnotationEntry) annotation).typeUse
                            || (AnnotationUsage) translator.usage == AnnotationUsage.TYPE_PARAMETER_BOUNDS) {
                        return z;
                    }
                }
                // A null element type, a classifier without a target, a missing value or an empty
                // name list all lead to false below.
                if (elementType != null) {
                    ConcreteType concreteType = (ConcreteType) elementType;
                    DeclarationName defaultName = AnnotationTargets.defaultName;
                    ClassifierRef classifier = concreteType.getConstructor().getDeclaration();
                    if (classifier != null && AnnotationTargets.findTarget(classifier) != null) {
                        Object components2 = translatorContext.components;
                        LinkedHashMap valueCache = AnnotationValues.cache;
                        Object value = AnnotationValues.find(annotation, AnnotationKeys.valueKey);
                        if (value != null) {
                            ArrayList targetNames = AnnotationValues.enumNames(value, false);
                            if (!targetNames.isEmpty()) {
                                Iterator iterator = targetNames.iterator();
                                // Only a "TYPE" entry among the targets counts as a match
                                do {
                                    if (!iterator.hasNext()) {
                                        boolean noTypeTarget = false;
                                        return noTypeTarget;
                                    }
                                } while (!ObjectUtils.areEqual((String) iterator.next(), "TYPE"));
                                Object components3 = translatorContext.components;
                                return z;
                            }
                        }
                    }
                }
                z = false;
                return z;
            // Style for an index: an override in indexedStyles wins, otherwise the array entry
            // when 0 <= index < styles.length, otherwise defaultStyle. With three styles and no
            // override, index 2 gives styles[2], and index 5 or -1 gives defaultStyle.
            case 1:
                IndexedStyles indexedStyles = (IndexedStyles) this.first;
                ItemStyle[] styles = (ItemStyle[]) this.second;
                int intValue = ((Number) obj).intValue();
                ItemStyle style = indexedStyles != null ? (ItemStyle) indexedStyles.overrides.get(intValue) : null;
                return style == null ? (intValue < 0 || intValue >= styles.length) ? ItemStyle.defaultStyle : styles[intValue] : style;
            // Teardown that receives a Throwable it does not read. Every still-reachable input
            // session has its connection closed and cleared, then the registry and the text input
            // state are emptied.
            case 2:
                Throwable th = (Throwable) obj;
                InputSessionRegistry registry = (InputSessionRegistry) this.first;
                synchronized (registry.lock) {
                    registry.disposed = true;
                    RefVector sessions = registry.sessions;
                    Object[] content = sessions.content;
                    int size = sessions.size;
                    for (int i2 = 0; i2 < size; i2++) {
                        // get can return null for a session that is gone, and such entries are
                        // skipped; connection is nulled after closing so a later pass finds none
                        // to close.
                        InputSession session = (InputSession) ((SessionReference) content[i2]).get();
                        if (session != null) {
                            InputConnection inputConnection = session.connection;
                            if (inputConnection != null) {
                                inputConnection.closeConnection();
                                session.connection = null;
                            }
                        }
                    }
                    registry.sessions.clear();
                }
                // The shared input state is reset outside the registry lock: the current session
                // is cleared and pending requests are dropped.
                InputState inputState = ((TextInputHandle) this.second).state;
                inputState.currentSession.set(null);
                inputState.requests.clear();
                return SentinelMarker.INSTANCE;
            // Removes one awaiter from the clock's list under frameClock.lock.
            case 3:
                FrameClock frameClock = (FrameClock) this.first;
                FrameAwaiter awaiter = (FrameAwaiter) this.second;
                synchronized (frameClock.lock) {
                    frameClock.awaiters.remove(awaiter);
                }
                return SentinelMarker.INSTANCE;
            // Cancels a pending frame by removing the awaiter as a Choreographer frame callback.
            case 4:
                ((Choreographer) ((ChoreographerClock) this.first).choreographer).removeFrameCallback((FrameAwaiter) this.second);
                return SentinelMarker.INSTANCE;
            // Indexed list adapters (kinds 5, 6, 7, 11, 12, 17, 19 and 20) take the argument as a
            // Number index into second. List.get throws IndexOutOfBoundsException when that index
            // is outside 0..size-1.
            case 5:
                int intValue2 = ((Number) obj).intValue();
                return ((ItemFunction) this.first).invoke(((List) this.second).get(intValue2));
            // Calls the item function only for its effect, discards the result and always returns
            // the constant content type string.
            case 6:
                int intValue3 = ((Number) obj).intValue();
                ((ItemFunction) this.first).invoke(((List) this.second).get(intValue3));
                return "conversation";
            // Passes both the index and the item, e.g. index 2 calls first.invoke(2, list.get(2)).
            case 7:
                int intValue4 = ((Number) obj).intValue();
                return ((IndexedItemFunction) this.first).invoke(intValue4, ((List) this.second).get(intValue4));
            // Handles one key event in Selection mode. Only key code 4 with event type 1 clears
            // the selection through select(null) and returns TRUE; every other event, or any other
            // mode, returns FALSE.
            case 8:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                SelectionState selectionState = (SelectionState) this.first;
                if (selectionState.getMode() != SelectionMode.Selection || keyEvent.getKeyCode() != 4 || MathUtils.getEventType(keyEvent) != 1) {
                    return Boolean.FALSE;
                }
                ((PlaybackController) this.second).select(null);
                return Boolean.TRUE;
            // Resolves an enum entry by name to a class built by SyntheticClasses.create; unknown
            // names return null.
            case 9:
                EnumEntriesScope entriesScope = (EnumEntriesScope) this.first;
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.second;
                ResolutionContext resolution = viewStateHolder.resolution;
                DeclarationName entryName = (DeclarationName) obj;
                entryName.getClass();
                EnumEntry entry = (EnumEntry) ((LinkedHashMap) entriesScope.entries).get(entryName);
                // The built class gets lazily computed annotations from DispatchSupplier kind 5,
                // backed by the holder's storage, and no source element.
                return entry != null
                        ? SyntheticClasses.create((LazyStorage) ((io.sentry.android.replay.screenshot.k) resolution.holder).a_2, viewStateHolder, entryName, (LazyStorageValue) entriesScope.entryNames,
                        new LazyAnnotations((LazyStorage) ((io.sentry.android.replay.screenshot.k) resolution.holder).a_2,
                        new DispatchSupplier((byte) 5, viewStateHolder, entry, false)), SourceElements.none) : result;
            // Creates a nested snapshot of the given parent, with the captured read and write
            // observers taken from first and second.
            case 10:
                ParentSnapshot parentSnapshot = (ParentSnapshot) obj;
                long id;
                // The id is read and incremented under SnapshotIds.lock, so concurrent calls in
                // this branch get distinct ids; e.g. if nextId is 7, this snapshot gets 7 and the
                // next gets 8.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                Function1 readObserver = (Function1) this.first;
                Function1 writeObserver = (Function1) this.second;
                return new NestedSnapshot(id, parentSnapshot, readObserver, writeObserver);
            case 11:
                int intValue5 = ((Number) obj).intValue();
                return ((IndexedKeyFunction) this.first).invoke(intValue5, ((List) this.second).get(intValue5));
            // Identical to kinds 11 and 17.
            case 12:
                int intValue6 = ((Number) obj).intValue();
                return ((IndexedKeyFunction) this.first).invoke(intValue6, ((List) this.second).get(intValue6));
            case 13:
                // Removes one pending callback from the list held by first, under the lock object
                // also read from first; the Throwable is not read.
                Throwable th2 = (Throwable) obj;
                io.sentry.z7 z7Var = (io.sentry.z7) this.first;
                Object callbackLock = z7Var.b;
                PendingCallback pendingCallback = (PendingCallback) this.second;
                synchronized (callbackLock) {
                    ((ArrayList) z7Var.c).remove(pendingCallback);
                }
                return SentinelMarker.INSTANCE;
            // Resolves a class name in a Java class scope, trying three sources in order: nested
            // classes known by name, then generated classes, then enum entries. A name found in
            // none of these gives null.
            case 14:
                JavaClassScope classScope = (JavaClassScope) this.first;
                ConnectState scopeContext = (ConnectState) this.second;
                DeclarationName className = (DeclarationName) obj;
                className.getClass();
                LazyStorageValue nestedClassNames = classScope.nestedClassNames;
                ResolvedClass owner = classScope.owner;
                if (((Set) nestedClassNames.get()).contains(className)) {
                    ClassFinder javaClassFinder = ((ResolverComponents) scopeContext.components).javaClassFinder;
                    QualifiedClassId ownerId = ClassIds.classIdOf(owner);
                    ownerId.getClass();
                    QualifiedClassId nestedId = ownerId.nested(className);
                    QualifiedName nestedPackage = nestedId.packageName;
                    // Builds the binary name for the class loader: dots in the relative name
                    // become '$' and a non-root package is prefixed, so package a.b with
                    // Outer.Inner gives a.b.Outer$Inner.
                    String binaryName = nestedId.relativeName.asString().replace('.', '$');
                    binaryName.getClass();
                    if (!nestedPackage.isRoot()) {
                        binaryName = new StringBuilder(nestedPackage.asString()).append('.').append(binaryName).toString();
                    }
                    ClassLoader classLoader = javaClassFinder.classLoader;
                    Class nestedClass = null;
                    try {
                        // initialize is false, so loading runs no static initializers; an
                        // unloadable name leaves nestedClass null and the result null.
                        nestedClass = Class.forName(binaryName, false, classLoader);
                    } catch (ClassNotFoundException e) {
                        // Missing classes yield no result
                    }
                    ReflectClass nestedReflectClass;
                    if (nestedClass != null) {
                        nestedReflectClass = new ReflectClass(nestedClass);
                    } else {
                        nestedReflectClass = null;
                    }
                    if (nestedReflectClass != null) {
                        result = new LazyReflectClass(scopeContext, owner, nestedReflectClass, null);
                    }
                } else if (((Set) classScope.generatedClassNames.get()).contains(className)) {
                    ListBuilder listBuilder = ArrayUtils.newListBuilder();
                    ClassGenerator generator = (ClassGenerator) ((ResolverComponents) scopeContext.components).generator;
                    owner.getClass();
                    scopeContext.getClass();
                    BuiltList generated = ArrayUtils.build(listBuilder);
                    int generatedCount = generated.size();
                    // Zero generated classes give null and exactly one is returned; more than one
                    // is reported through fail, together with the list.
                    if (generatedCount != 0) {
                        if (generatedCount == 1) {
                            result = (ResolvedClass) kotlin.collections.CollectionsKt.single(generated);
                        } else {
                            IllegalStateReporter.fail(generated, "Multiple classes with same name are generated: ");
                        }
                    }
                } else {
                    // For an enum entry, the built class reads its entry names lazily through
                    // ScopeSupplier kind 2 and uses a child context and a source derived from the
                    // field data.
                    EnumFieldData fieldData = (EnumFieldData) ((Map) classScope.enumEntries.get()).get(className);
                    if (fieldData != null) {
                        LazyStorage storage = ((ResolverComponents) scopeContext.components).storage;
                        ScopeSupplier scopeSupplier = new ScopeSupplier(classScope, (byte) 2);
                        LazyStorageValue entryNames = new LazyStorageValue(storage, scopeSupplier);
                        result = SyntheticClasses.create(storage, classScope.owner, className, entryNames, MathUtils.childContext(scopeContext, fieldData), SourceFactories.sourceOf(fieldData));
                    }
                }
                return result;
            // Member lookup: if the captured declaration has the requested name, a one-element
            // list of it is returned; otherwise the scope's methods with that name, followed by
            // its fields with that name.
            case 15:
                NamedDeclaration namedDeclaration = (EnumFieldDeclaration) this.first;
                JavaClassScope memberScope = (JavaClassScope) this.second;
                DeclarationName memberName = (DeclarationName) obj;
                memberName.getClass();
                return ObjectUtils.areEqual(namedDeclaration.getName(), memberName) ? ArrayUtils.listOf(namedDeclaration) : kotlin.collections.CollectionsKt.plus(memberScope.findMethods(memberName), memberScope.findFields(memberName));
            case 16:
                // Top-level class lookup in a package. A binary class is tried first, then a class
                // loaded by reflection; the reflected class is kept only if its parent name equals
                // the fragment's package.
                PackageScope packageScope = (PackageScope) this.first;
                ConnectState outerContext = packageScope.context;
                ConnectState packageContext = (ConnectState) this.second;
                ClassRequest request = (ClassRequest) obj;
                request.getClass();
                PackageFragment packageFragment = packageScope.packageFragment;
                QualifiedName packageName = packageFragment.qualifiedName;
                DeclarationName requestedName = request.name;
                packageName.getClass();
                requestedName.getClass();
                QualifiedName relativeName = QualifiedName.topLevel(requestedName);
                relativeName.isRoot();
                ReflectClass javaClass = request.javaClass;
                ResolverComponents components4 = (ResolverComponents) packageContext.components;
                OneApiDeviceRepository binaryResult;
                // When the request carries a reflected class, its qualified name drives the binary
                // lookup, and a class without a name gives no binary result.
                if (javaClass != null) {
                    ClassFinder binaryFinder = components4.binaryClassFinder;
                    ((DeserializationConfig) ((ResolverComponents) outerContext.components).deserializer.getComponents().configuration).getClass();
                    VersionDefaults.current.getClass();
                    QualifiedName javaClassName = javaClass.getQualifiedName();
                    if (javaClassName != null) {
                        binaryResult = binaryFinder.findBinaryClass(javaClassName.asString());
                    } else {
                        binaryResult = null;
                    }
                } else {
                    ClassFinder binaryFinder2 = components4.binaryClassFinder;
                    ((DeserializationConfig) ((ResolverComponents) outerContext.components).deserializer.getComponents().configuration).getClass();
                    VersionDefaults.current.getClass();
                    String relativeBinaryName = relativeName.asString().replace('.', '$');
                    relativeBinaryName.getClass();
                    // Without a reflected class, the name is built from the package plus the
                    // relative name with '$' separators: package a.b and name C give a.b.C, and
                    // the root package gives just C.
                    binaryResult = binaryFinder2.findBinaryClass(!packageName.isRoot() ? packageName + "." + relativeBinaryName : relativeBinaryName);
                }
                BinaryClass binaryClass;
                if (binaryResult != null) {
                    binaryClass = (BinaryClass) binaryResult.target;
                } else {
                    binaryClass = null;
                }
                QualifiedClassId binaryClassId;
                if (binaryClass != null) {
                    binaryClassId = ReflectClassIds.classIdOf(binaryClass.classRef);
                } else {
                    binaryClassId = null;
                }
                // Only a missing binary class id, or a top-level non-local one, continues past
                // here; a nested or local binary class returns null.
                if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.isLocal) {
                    UiUtils lookup = MissingLookup.INSTANCE;
                    if (binaryClass != null) {
                        // A binary class of kind CLASS becomes Found when it deserializes to a
                        // class and otherwise stays Missing. Any other kind is Skipped, and no
                        // binary class at all also leaves the lookup Missing.
                        if (binaryClass.header.kind == BinaryKind.CLASS) {
                            BinaryDeserializer deserializer = ((ResolverComponents) outerContext.components).deserializer;
                            ClassData classData = deserializer.readClassData(binaryClass);
                            ResolvedClass deserialized;
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                deserialized = ((ClassDeserializer) deserializer.getComponents().classDeserializer).deserialize(ReflectClassIds.classIdOf(binaryClass.classRef), classData);
                            }
                            if (deserialized != null) {
                                lookup = new FoundLookup(deserialized);
                            }
                        } else {
                            lookup = SkippedLookup.INSTANCE;
                        }
                    }
                    // Found returns the deserialized class, and Skipped returns null without
                    // trying reflection. Only Missing falls back to loading the class through the
                    // class loader.
                    if (lookup instanceof FoundLookup) {
                        result = ((FoundLookup) lookup).value;
                    } else if (!(lookup instanceof SkippedLookup)) {
                        if (lookup instanceof MissingLookup) {
                            if (javaClass == null) {
                                ClassFinder javaClassFinder2 = components4.javaClassFinder;
                                String loaderName = relativeName.asString().replace('.', '$');
                                loaderName.getClass();
                                if (!packageName.isRoot()) {
                                    loaderName = new StringBuilder(packageName.asString()).append('.').append(loaderName).toString();
                                }
                                ClassLoader classLoader2 = javaClassFinder2.classLoader;
                                Class loadedClass = null;
                                try {
                                    loadedClass = Class.forName(loaderName, false, classLoader2);
                                } catch (ClassNotFoundException e) {
                                    // Missing classes yield no result
                                }
                                if (loadedClass != null) {
                                    javaClass = new ReflectClass(loadedClass);
                                } else {
                                    javaClass = null;
                                }
                            }
                            QualifiedName foundName;
                            if (javaClass != null) {
                                foundName = javaClass.getQualifiedName();
                            } else {
                                foundName = null;
                            }
                            // The reflected class is accepted only when it has a non-root
                            // qualified name whose parent equals this fragment's package name,
                            // e.g. a.b.C in package a.b.
                            if (foundName != null && !foundName.isRoot() && foundName.parent().equals(packageFragment.qualifiedName)) {
                                result = new LazyReflectClass(packageContext, packageFragment, javaClass, null);
                            }
                        } else {
                            // Reached only for a lookup that is none of the three known kinds.
                            Exhaustive.fail();
                        }
                    }
                }
                return result;
            case 17:
                int intValue7 = ((Number) obj).intValue();
                return ((IndexedKeyFunction) this.first).invoke(intValue7, ((List) this.second).get(intValue7));
            // Attaches node to the captured parent through the linker; getClass rejects a null
            // node first.
            case 18:
                TreeNode node = (TreeNode) obj;
                TreeLinker linker = (TreeLinker) this.first;
                TreeNode parentNode = (TreeNode) this.second;
                node.getClass();
                linker.attach(parentNode, node);
                return SentinelMarker.INSTANCE;
            case 19:
                // Like kind 5, but first is a plain Function1 given the item at the index.
                return ((Function1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 20:
                int intValue8 = ((Number) obj).intValue();
                return ((IndexedContentFunction) this.first).invoke(intValue8, ((List) this.second).get(intValue8));
            // Directional key handling for focus. It returns FALSE unless the event's device
            // exists and supports source 513, a virtual device's event has source 33554433, the
            // event type is 2 and the event's source is not 257.
            case 21:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeEvent;
                FocusController focusController = (FocusController) this.first;
                InputDevice device = keyEvent2.getDevice();
                if (device == null || !device.supportsSource(513)) {
                    return Boolean.FALSE;
                }
                if (device.isVirtual() && keyEvent2.getSource() != 33554433) {
                    return Boolean.FALSE;
                }
                if (MathUtils.getEventType(keyEvent2) == 2 && keyEvent2.getSource() != 257) {
                    // Keys 19, 20, 21 and 22 move focus in directions 5, 6, 3 and 4 and return
                    // moveFocus's result. Key 23 shows the keyboard when one exists and returns
                    // TRUE even without one; any other key returns FALSE.
                    if (StringResources.isKey(19, keyEvent2)) {
                        return Boolean.valueOf(((DefaultFocusController) focusController).moveFocus(5, true));
                    }
                    if (StringResources.isKey(20, keyEvent2)) {
                        return Boolean.valueOf(((DefaultFocusController) focusController).moveFocus(6, true));
                    }
                    if (StringResources.isKey(21, keyEvent2)) {
                        return Boolean.valueOf(((DefaultFocusController) focusController).moveFocus(3, true));
                    }
                    if (StringResources.isKey(22, keyEvent2)) {
                        return Boolean.valueOf(((DefaultFocusController) focusController).moveFocus(4, true));
                    }
                    if (StringResources.isKey(23, keyEvent2)) {
                        KeyboardController keyboardController = ((SelectionState) this.second).keyboard;
                        if (keyboardController != null) {
                            ((DefaultKeyboardController) keyboardController).show();
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            // Removes the captured subscriber from the receiver's channel; the Throwable is not
            // read.
            case 22:
                Throwable th3 = (Throwable) obj;
                EventChannel eventChannel = ((ReceiverHandle) this.first).channel;
                Subscriber subscriber = (Subscriber) this.second;
                eventChannel.subscribers.unregister(subscriber);
                return SentinelMarker.INSTANCE;
            // For a CodedException, its code replaces status only while status still equals -256,
            // so a later coded failure here does not overwrite an earlier one. The future is then
            // cancelled with false for any throwable, null included.
            default:
                Throwable th4 = (Throwable) obj;
                if (th4 instanceof CodedException) {
                    FutureState futureState = (FutureState) this.first;
                    int errorCode = ((CodedException) th4).code;
                    futureState.status.compareAndSet(-256, errorCode);
                }
                ((CancellableFuture) this.second).cancel(false);
                return SentinelMarker.INSTANCE;
        }
    }
}
