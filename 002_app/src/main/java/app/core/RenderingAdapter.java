/*
 * Gives one class many unrelated roles and picks the role by the object stored in target: a
 * descriptor renderer for visitor and render calls, a StringBuilder for the head and tail text
 * callbacks, a Parcel for the write methods, a DepthSortedSet for add and remove, a ReentrantLock
 * for lock and unlock, a key manager for newKeyData, and a map of sections built by the ini
 * constructor. Each method casts target to the type it needs, so a method called on an instance
 * built for another role fails with a ClassCastException. The type byte is fixed at construction
 * and, apart from the first constructor's switch, is read only by toString. The builder-style
 * setters ignore their arguments and return this, so a chain of them ends in build(), which hands
 * back target.
 */
package app.core;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DepthSortedSet;

import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class RenderingAdapter implements RenderingHost, DescriptorVisitor, ProcessorFactory, NodeAppender, Lockable, RendererBuilder, RemoteEventListener, NeighborProvider {
    // Selects which of the implemented roles this instance serves.
    public final byte type;
    public Object target;

    /**
     * Picks target from the type: 8 gets a new ActivityDialogAction, 14 gets
     * PrimeField929.INSTANCE and 22 gets null. Any other value, for example 1, gets a
     * DepthSortedSet ordered by CoroutineUtils.defaultComparator, and toString relies on this for
     * type 1.
     */
    public RenderingAdapter(byte type) {
        this.type = type;

        switch (type) {
            case 8:
                target =  new ActivityDialogAction((byte)7);
                break;
            case 14:
                target = PrimeField929.INSTANCE;
                break;
            case 22:
                target = null;
                break;
            default:
                target = new DepthSortedSet(CoroutineUtils.defaultComparator);
                break;
        }
    }

    /**
     * Leaves target null, so the caller has to assign target before calling any method that casts
     * it.
     */
    public RenderingAdapter(byte type, boolean dummy) {
        this.type = type;
    }

    /**
     * Fixes the type at 12 and keeps only a TextViewHelper built around the view, not the view
     * itself.
     */
    public RenderingAdapter(TextView textView) {
        this.type = 12;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Fixes the type at 11 and stores a MultiPurposeHelper that wraps the field.
     */
    public RenderingAdapter(EditText editText) {
        this.type = 11;
        this.target = new MultiPurposeHelper(editText);
    }

    /**
     * Only the view is stored as target.
     */
    public RenderingAdapter(ViewGroup viewGroup, View view, byte typ) {
        this.type = typ;
        this.target = view;
    }

    /**
     * General form: the caller supplies both the role byte and the object that the later casts
     * expect.
     */
    public RenderingAdapter(Object object, byte typ) {
        this.type = typ;
        this.target = object;
    }

    // Reads an ini file: "[name]" opens a category, "key=value" adds to it, ";" starts a comment.
    public RenderingAdapter(io.sentry.q7 source) {
        this.type = 24;
        target = new HashMap<String, PropertyMap>();
        // If source.k() gives null, the map stays empty, and each getValue call then logs
        // "category is null" and returns null.
        InputStream inputStream = source.k();
        if (inputStream != null) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(inputStream));
                PropertyMap currentIni = null;

                while (true) {
                    String rawLine = reader.readLine();
                    if (rawLine == null) {
                        break;
                    }
                    // Lines are trimmed before any test, so indented headers, comments and pairs
                    // are still recognised, and lines that are blank or only spaces are skipped.
                    String line = CharSequences.trim(rawLine).toString();
                    if (line.length() == 0) {
                        continue;
                    }
                    // The length check makes "[]" not count as a header. It falls through to the
                    // pair branch, has no '=', and is logged as an error. A repeated section name
                    // replaces the earlier map in target, which drops the properties read for it
                    // before.
                    if (TextMatching.startsWith(false, line, "[") && TextMatching.endsWith(false, line, "]") && line.length() > 2) {
                        String name = line.substring(1, line.length() - 1);
                        currentIni = new PropertyMap(name);
                        ((HashMap) target).put(name, currentIni);
                    } else if (TextMatching.startsWith(false, CharSequences.trim(line).toString(), ";")) {
                        continue;
                    } else {
                        // Splits at the first '=' only, so "a = b=c" gives key "a" and value "b=c"
                        // once both sides are trimmed.
                        int sep = CharSequences.indexOf(line, "=", 0, false, 6);
                        if (sep != -1) {
                            String[] split = new String[] {line.substring(0, sep), line.substring(sep + 1, line.length())};
                            // A pair that appears before any section header has nowhere to go and
                            // is skipped without a log entry.
                            if (currentIni == null) {
                                continue;
                            }
                            currentIni.addProperty(CharSequences.trim(split[0]).toString(), CharSequences.trim(split[1]).toString());
                        } else {
                            Logger3.log("IniFile", "error parsing line");
                        }
                    }
                }
            } catch (IOException e) {
                // A read failure stops parsing but keeps the sections already stored, so lookups
                // can still find values read before the error.
                Logger3.error("IniFile", "could not parse ini file: io exception");
            } finally {
                // Closing the BufferedReader also closes the wrapped reader and the stream from
                // source. A failure to close is only logged.
                Closeable closeable = reader;
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        LogFormatter.logJoined("close ", e.getMessage(), "FileHelper");
                    }
                }
            }
        }
    }

    /**
     * Accepts the manager only when its primitiveFactories keys include the requested class or the
     * class is Void. Otherwise the message names both, and target stays unset if ErrorThrower2
     * returns.
     */
    public RenderingAdapter(BaseSlot keyInternalKeyManager, Class primitiveClass) {
        this.type = 29;
        if (((Map) keyInternalKeyManager.primitiveFactories).keySet().contains(primitiveClass)
            || Void.class.equals(primitiveClass)) {
            this.target = keyInternalKeyManager;
        } else {
            ErrorThrower2.throwIllegalArgument(
                HashCombiner.join(
                    "Given internalKeyMananger ",
                    keyInternalKeyManager.toString(),
                    " does not support primitive class ",
                    primitiveClass.getName()));
        }
    }

    /**
     * Uses no instance state and only forwards to DialogIdFactory.enqueue.
     */
    public static void submit(DialogListener receiver, LocationPoint intentBuilder) {
        DialogIdFactory.enqueue(receiver, intentBuilder);
    }

    /**
     * Like the other builder setters here, this one changes nothing, so the result of build() does
     * not depend on which setters were called.
     */
    @Override
    public RendererBuilder setCopyOverrides() {
        return this;
    }

    @Override
    public RendererBuilder setExtensionReceiverParameter(ReceiverParameter receiver) {
        return this;
    }

    @Override
    public RendererBuilder setSignatureChange() {
        return this;
    }

    @Override
    public RendererBuilder setOwner(DeclarationDescriptor owner) {
        return this;
    }

    /**
     * Writes the alias in this order: annotations, visibility, modality, the keyword, the name,
     * type parameters, constraints, then " = " and the underlying type, for example "typealias
     * Id<T> = Underlying". The text goes into data, and the return value is only a marker.
     */
    @Override
    public Object visitTypeAlias(TypeAlias typeAlias, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.renderAnnotationsOf(builder, typeAlias, null);
        Visibility visibility = typeAlias.visibility;
        renderer.renderVisibility(visibility, builder);
        renderer.renderModality(typeAlias, builder);
        builder.append(renderer.keyword("typealias"));
        builder.append(" ");
        renderer.renderDescriptorName(typeAlias, builder, true);
        renderer.renderTypeParameters(builder, typeAlias.getDeclaredTypeParameters(), false);
        renderer.renderConstraints(typeAlias, builder);
        builder.append(" = ").append(renderer.renderTypeRef(typeAlias.getUnderlyingType()));
        return SentinelMarker.INSTANCE;
    }

    @Override
    public Object visitPackageFragment(PackageFragment fragment, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        // The verbose option adds " in " followed by the containing declaration's name.
        renderer.renderFqName(fragment.fqName, "package-fragment", builder);
        if (renderer.options.isVerbose()) {
            builder.append(" in ");
            renderer.renderDescriptorName(fragment.getContainingDeclaration(), builder, false);
        }
        return SentinelMarker.INSTANCE;
    }

    @Override
    public void onSetupFinished(SetupResult result) {
        String message = "billingClientSetupFinished: resultCode = " + result.resultCode + ", resultMessage = " + result.resultMessage;
        Logger3.logger.debug("InAppPurchaseInitialisationManager", message);
        BillingHolder instance = (BillingHolder) this.target;
        CoroutineUtils.launch((CoroutineScopeHolder2) instance.coroutineScope, null, null, new SetupFinishedTask(result, instance, null, (byte) 1), 3);
    }

    @Override 
    public void onClosed() {
        // Reacts to a disconnect by launching a StateContinuation2 on the same scope as setup, so
        // the follow-up runs off this callback.
        Logger3.logger.debug("InAppPurchaseInitialisationManager", "Billing Service disconnected");
        BillingHolder instance = (BillingHolder)this.target;
        CoroutineUtils.launch((CoroutineScopeHolder2) instance.coroutineScope, null, null, new StateContinuation2(instance, null, (byte) 19), 3);
    }

    @Override
    public RendererBuilder setReturnType(AbstractTypeBase returnType) {
        return this;
    }

    @Override
    public RendererBuilder setPreserveSourceElement() {
        return this;
    }

    /**
     * Requires node.W() to be true. A false result is sent to StateChecks.reportIllegalState with
     * a message before the add.
     */
    public void add(LayoutNode node) {
        if (!node.W()) {
            StateChecks.reportIllegalState("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) target).add(node);
    }

    /**
     * Marks the entry with the Negative sign and queues it to the ActivityDialogAction that the
     * type-8 constructor stores.
     */
    public void addNegative(DialogEntry entry) {
        LocationPoint point = new LocationPoint(entry, PointSign.Negative);
        DialogIdFactory.enqueue((ActivityDialogAction) target, point);
    }

    /**
     * Needs a Parcel target, which only the Object constructor can supply.
     */
    public void writeByte(byte value) {
        ((Parcel) target).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) target).writeFloat(value);
    }

    // Writes the unit type as a byte code, then the value unless the type is zero.
    public void writeTextUnit(long textUnit) {
        // Maps raw type 0 to code 0 with no float after it, 4294967296L to code 1 and 8589934592L
        // to code 2, each followed by the float value. A reader therefore reads one byte and then
        // reads a float only for a non-zero code.
        long unitType = TextUnitPacking.rawType(textUnit);
        boolean unspecified = TextUnitTypes.equal(unitType, 0L);
        int code = 0;
        if (!unspecified) {
            if (TextUnitTypes.equal(unitType, 4294967296L)) {
                code = 1;
            } else if (TextUnitTypes.equal(unitType, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        if (!TextUnitTypes.equal(TextUnitPacking.rawType(textUnit), 0L)) {
            writeFloat(TextUnitPacking.rawValue(textUnit));
        }
    }

    /**
     * Looks up the section first, then the key. A missing section logs and returns null, and a
     * missing key returns whatever the property map's get returns, cast to String.
     */
    public String getValue(String category, String key) {
        PropertyMap properties = (PropertyMap) ((HashMap) target).get(category);
        if (properties == null) {
            Logger3.log("IniFile", "category is null");
            return null;
        }
        return (String) properties.properties.get(key);
    }

    /**
     * Turns a serialized key format into KeyData: it parses and validates the format, creates a
     * key, serializes it, and records the manager's type URL, the bytes and a SYMMETRIC material
     * type.
     */
    public KeyData newKeyData(KeyBytes keyFormat) throws GeneralSecurityException {
        BaseSlot keyManager = (BaseSlot) this.target;
        try {
            KeyFormatFactory factory = keyManager.getKeyFactory();
            ProtoMessage format = factory.parseKeyFormat(keyFormat);
            factory.validateKeyFormat(format);
            ProtoMessage key = (ProtoMessage) factory.createKey(format);
            KeyDataBuilder builder = KeyData.newBuilder();
            String typeUrl = keyManager.getKeyType();
            // copyOnWrite runs before each write to builder.instance. Keep that pairing when
            // adding or reordering fields.
            builder.copyOnWrite();
            ((KeyData) builder.instance).setTypeUrl(typeUrl);
            LiteralBytes value;
            try {
                int size = key.getSerializedSize();
                LiteralBytes empty = KeyBytes.EMPTY;
                byte[] bytes = new byte[size];
                // The array is sized from getSerializedSize, so the key is encoded straight into
                // an array of exactly the reported length.
                ArrayEncoder encoder = new ArrayEncoder(bytes, size);
                key.writeTo(encoder);
                // If the encoder's final position differs from the reported size, the stored bytes
                // would be partly empty, so this throws instead.
                if (size - encoder.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new LiteralBytes(bytes);
            } catch (IOException e) {
                throw new RuntimeException(key.serializingErrorMessage("ByteString"), e);
            }
            builder.copyOnWrite();
            ((KeyData) builder.instance).setValue(value);
            // The material type is SYMMETRIC whatever the manager or format is.
            KeyMaterialType materialType = KeyMaterialType.SYMMETRIC;
            builder.copyOnWrite();
            ((KeyData) builder.instance).setKeyMaterialType(materialType);
            return (KeyData) builder.build();
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    public void flushStore() {
        StoreHolder store = (StoreHolder)this.target;
        store.store.flush();
    }

    /**
     * Uses the same W() check as add before removing, and returns the set's own answer about
     * whether the node was present.
     */
    public boolean remove(LayoutNode node) {
        if (!node.W()) {
            StateChecks.reportIllegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) target).remove(node);
    }

    /**
     * Resolves nested classes from the outside in. For Outer.Inner it first resolves Outer through
     * the package path, then asks Outer's inner scope for "Inner". A top-level class is looked up
     * in the first package fragment of its parent package. Any failed step gives null.
     */
    public ClassDescriptor resolveClass(JavaClassRef javaClass) {
        AnnotationName fqName = javaClass.getFqName();
        Class declaringClass = javaClass.klass.getDeclaringClass();
        JavaClassRef outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassRef(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            ClassDescriptor outerDescriptor = resolveClass(outerClass);
            MemberScope scope;
            if (outerDescriptor != null) {
                scope = outerDescriptor.getInnerScope();
            } else {
                scope = null;
            }
            ClassifierDescriptor classifier;
            if (scope != null) {
                classifier = scope.getContributedClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier that is not a ClassDescriptor counts as not found.
            if (classifier instanceof ClassDescriptor) {
                return (ClassDescriptor) classifier;
            }
        } else if (fqName != null) {
            // Only the first fragment found for the package is searched. It is cast to
            // JavaPackageFragment to reach its Java class scope.
            JavaPackageFragment fragment = (JavaPackageFragment) IterableUtils.firstOrNull(ListUtils.asIterable(((PackageFinder) target).getPackages(fqName.parent())));
            if (fragment != null) {
                JavaClassScope classScope = fragment.scope.javaScope;
                return classScope.findClass(javaClass.getName(), javaClass);
            }
        }
        return null;
    }

    /**
     * Does not notify on the calling thread. It posts a task holding the registry, event and list
     * to the main thread, so delivery happens later.
     */
    public void dispatchOnMain(UpdateEvent event, ArrayList list) {
        ThreadKind thread = ThreadKind.MAIN;
        ListenerRegistry registry = (ListenerRegistry) this.target;
        thread.post(new io.sentry.android.core.internal.util.l(registry, event, list, (byte) 10));
    }

    /**
     * In compact mode the whole modifier block, the "fun" keyword, type parameters and receiver
     * are skipped, leaving only name, value parameters, contracts, return type and constraints.
     */
    public void renderFunction(FunctionDescriptor fd, StringBuilder builder) {
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        RendererOptions options = renderer.options;
        if (!renderer.isCompact()) {
            // With showFunctionBody set, annotations, visibility and every modifier are left out,
            // but "fun" and the signature are still written.
            if (!(Boolean) options.showFunctionBody.value) {
                List annotations = fd.getAnnotations();
                renderer.renderAnnotationList(builder, annotations);
                renderer.renderAnnotationsOf(builder, fd, null);
                renderer.renderVisibility(fd.getVisibility(), builder);
                renderer.renderInline(fd, builder);
                if ((Boolean) options.showModality.value) {
                    renderer.renderModality(fd, builder);
                }
                renderer.renderOverride(fd, builder);
                if ((Boolean) options.showModality.value) {
                    // An inherited operator or infix modifier is only repeated when the option asks for it.
                    boolean isOperator = false;
                    if (fd.isOperator()) {
                        isOperator = true;
                        Collection overridden = fd.getOverriddenDescriptors();
                        for (Object element : overridden) {
                            if (((FunctionDescriptor) element).isOperator()) {
                                // For example, a function marked operator that overrides another
                                // operator takes the showRecursionModifiers value, while one whose
                                // overridden functions are all non-operator stays true.
                                isOperator = (Boolean) options.showRecursionModifiers.value;
                                break;
                            }
                        }
                    }
                    boolean isInfix = false;
                    if (fd.isInfix()) {
                        isInfix = true;
                        Collection overridden = fd.getOverriddenDescriptors();
                        for (Object element : overridden) {
                            if (((FunctionDescriptor) element).isInfix()) {
                                isInfix = (Boolean) options.showRecursionModifiers.value;
                                break;
                            }
                        }
                    }
                    renderer.renderFlag("tailrec", builder, fd.isTailrec());
                    renderer.renderFlag("suspend", builder, fd.isSuspend());
                    renderer.renderFlag("inline", builder, fd.isInline());
                    renderer.renderFlag("infix", builder, isInfix);
                    renderer.renderFlag("operator", builder, isOperator);
                } else {
                    renderer.renderFlag("suspend", builder, fd.isSuspend());
                }

                renderer.renderExternal(fd, builder);
                // These markers are written as inline block comments in front of the keyword, so
                // the output stays readable as a signature.
                if (renderer.shouldRenderHiddenMarkers()) {
                    if (fd.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }

                    if (fd.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }

            builder.append(renderer.keyword("fun"));
            builder.append(" ");
            List typeParameters = fd.getTypeParameters();
            renderer.renderTypeParameters(builder, typeParameters, true);
            ReceiverParameter receiver = fd.getExtensionReceiverParameter();
            // An extension receiver becomes its annotations with the RECEIVER use site, the type,
            // then a dot before the name, as in "fun <T> String.name(...)".
            if (receiver != null) {
                renderer.renderAnnotationsOf(builder, receiver, AnnotationUseSite.RECEIVER);
                AbstractTypeBase receiverType = receiver.getType();
                builder.append(renderer.renderTypeName(receiverType));
                builder.append(".");
            }
        }

        renderer.renderDescriptorName(fd, builder, true);
        List valueParameters = fd.getValueParameters();
        renderer.renderValueParameters(builder, valueParameters, fd.hasStableParameterNames());
        renderer.renderContracts(builder, fd);
        AbstractTypeBase returnType = fd.getReturnType();
        // When hideReturnType is set nothing is written. kotlin.Unit is dropped only when
        // hideUnitReturnType is false and the type is known. In every other case the type is
        // written, with "[NULL]" for a missing one.
        if (!(Boolean) options.hideReturnType.value) {
            if (!(Boolean) options.hideUnitReturnType.value && returnType != null) {
                Name unitName = TypeChecks.UNIT_NAME;
                if (!TypeChecks.isOfClass(returnType, BuiltinNames.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : renderer.renderTypeRef(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : renderer.renderTypeRef(returnType));
            }
        }

        List typeParameters = fd.getTypeParameters();
        // Type constraints come last, after the return type, so a "where" clause follows the whole
        // signature.
        renderer.renderTypeConstraints(builder, typeParameters);
    }

    /**
     * Chooses by the accessorRender option's ordinal: 0 writes modality, then for example "getter
     * for " and the property name; 1 renders the accessor as a full function; 2 writes nothing;
     * any other ordinal goes to PlatformAdapter.throwNoSuchElement.
     */
    public void renderAccessor(AccessorDescriptor accessor, StringBuilder builder, String name) {
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        switch (((AccessorKind) renderer.options.accessorRender.value).ordinal()) {
            case 0:
                renderer.renderModality(accessor, builder);
                builder.append(name + " for ");
                renderer.renderPropertyName(accessor.target, builder);
                return;
            case 1:
                renderFunction(accessor, builder);
                return;
            case 2:
                return;
            default:
                PlatformAdapter.throwNoSuchElement();
                return;
        }
    }

    @Override 
    public Object visitAnnotations(Annotations receiver, Object data) {
        ((DescriptorRenderer)this.target).renderAnnotationsBlock(receiver, (StringBuilder)data, true);
        return SentinelMarker.INSTANCE;
    }

    @Override
    public RendererBuilder setValueParameters(List s) {
        return this;
    }

    @Override
    public FunctionDescriptor build() {
        return (SingletonNode)this.target;
    }

    @Override
    public void tail(ElementNode t, int depth) {
        StringBuilder accum = (StringBuilder) this.target;

        if (t instanceof ElementImpl) {
            ElementImpl el = (ElementImpl) t;
            ElementFlags tag = el.flags;
            ElementNode next = t.nextSibling();
            
            if (!tag.has(1024) && (tag.mask & 4) == 0) {
                int i;
                boolean shouldTrim = false;
                
                for (i = 0; i < el.children.size(); i++) {
                    ElementNode el2 = el.getChild(i);
                    if (el2 instanceof ElementImpl && ((ElementImpl) el2).isBlock()) {
                        shouldTrim = true;
                        break;
                    }
                }
                
                if (!shouldTrim) {
                    return;
                }
            }
            
            // The space is added only when the next sibling is text or an element whose mask bit 4
            // is clear. Any other case, including no sibling, adds nothing.
            if (!(next instanceof TextNode) && 
                (!(next instanceof ElementImpl) || (((ElementImpl) next).flags.mask & 4) != 0)) {
                return;
            }
            
            // Checking the end of the buffer first keeps runs of spaces from building up when
            // several closings meet.
            if (!TextNode.endsWithSpace(accum)) {
                accum.append(' ');
            }
        }
    }

    @Override 
    public Iterable getNeighbors(Object owner) {
        ServiceWarningSource receiver = (ServiceWarningSource)this.target;
        Collection types = ((ClassDescriptor)owner).getTypeConstructor().getSupertypes();
        ArrayList destination = new ArrayList();

        for (AbstractTypeBase it : (Iterable<AbstractTypeBase>) types) {
            ClassifierDescriptor classifier = it.getConstructor().getDescriptor();
            ClassDescriptor result = null;
            ClassifierDescriptor original;
            if (classifier != null) {
                original = classifier.getDescriptor();
            } else {
                original = null;
            }
            ClassDescriptor descriptor;
            if (original instanceof ClassDescriptor) {
                descriptor = (ClassDescriptor) original;
            } else {
                descriptor = null;
            }
            if (descriptor != null) {
                // The receiver's replacement is used when it has one. Otherwise the supertype's
                // own descriptor is kept.
                result = receiver.lookup(descriptor);
                if (result == null) {
                    result = descriptor;
                }
            }

            if (result != null) {
                destination.add(result);
            }
        }

        return destination;
    }

    @Override
    public TextProcessor createProcessor(AnnotatedText annotation) {
        JwtObject receiver = (JwtObject) this.target;
        AnnotationName annotationName = annotation.name;

        ArrayList captureTarget = new ArrayList();
        receiver.collect(annotationName, captureTarget);

        for (NodeElement element : (ArrayList<NodeElement>) captureTarget) {
            if (element instanceof DelegatingNode) {
                TextProcessor filterable2 = ((DelegatingNode) element).delegate.createProcessor(annotation);
                if (filterable2 != null) {
                    return filterable2;
                }
            }
        }

        return null;
    }

    @Override
    public RendererBuilder setKind(int kind) {
        return this;
    }

    @Override 
    public void head(ElementNode receiver, int depth) {
        StringBuilder accum = (StringBuilder) this.target;
        if (receiver instanceof TextNode) {
            ElementImpl.appendNormalisedText(accum, (TextNode) receiver);
            return;
        }
        if (receiver instanceof ElementImpl) {
            ElementImpl element = (ElementImpl)receiver;

            // An empty buffer never gets a leading space. After that, block elements and br add
            // one, while inline elements add one only with flag 1024, children, and some non-blank
            // text.
            if (accum.length() > 0) {
                if (!element.isBlock() && !element.isTag("br")) {
                    if (!element.flags.has(1024) || element.children.size() <= 0) {
                        return;
                    }
                    // Walks the element's subtree until a non-blank text node is found.
                    AtomicBoolean hasContent = new AtomicBoolean(false);
                    ElementNode current = element;
                    int level = 0;
                    while (current != null) {
                        int result = 1;
                        int action;
                        if (current instanceof TextNode && !StringUtils.isBlank(((TextNode) current).getText())) {
                            hasContent.set(true);
                            action = 5;
                        } else {
                            action = 1;
                        }
                        if (action == 5) {
                            break;
                        }
                        // Goes down into the first child when there is one, tracking depth in
                        // level so the climb back stops at the element.
                        if (action == 1 && current.childNodeSize() > 0) {
                            current = current.getChild(0);
                            level++;
                            continue;
                        }
                        ElementNode parent;
                        // Climbs up through parents while the current node has no next sibling,
                        // stopping at level 0 so the walk never leaves the element's subtree.
                        for (; current.nextSibling() == null && level > 0; current = parent) {
                            if (action == 1 || action == 2) {
                                action = 1;
                            }
                            parent = current.parentNode;
                            level--;
                            if (action == 4) {
                                current.remove();
                            }
                            action = 1;
                        }
                        if (action != 1 && action != 2) {
                            result = action;
                        }
                        // Reaching the starting element again means the subtree was fully walked
                        // without finding text.
                        if (current == element) {
                            break;
                        }
                        ElementNode next = current.nextSibling();
                        if (result == 4) {
                            current.remove();
                        }
                        current = next;
                    }
                    // An inline element holding only blank text adds no space, which avoids
                    // doubled gaps around empty wrappers.
                    if (!hasContent.get()) {
                        return;
                    }
                }
                if (!TextNode.endsWithSpace(accum)) {
                    accum.append(' ');
                }
            }
        }
    }

    @Override
    public Object visitReceiverParameter(ReceiverParameter receiver, Object data) {
        ((StringBuilder)data).append(receiver.getName());
        return SentinelMarker.INSTANCE;
    }

    @Override
    public Object visitProperty(PropertyDescriptor property, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((DescriptorRenderer) this.target).renderPropertyName(property, builder);
        return SentinelMarker.INSTANCE;
    }

    @Override
    public RendererBuilder setVisibility(Visibility visibility) {
        return this;
    }

    @Override 
    public Object visitGetter(GetterDescriptor getterDescriptor, Object data) {
        this.renderAccessor(getterDescriptor, (StringBuilder)data, "getter");
        return SentinelMarker.INSTANCE;
    }

    @Override
    public RendererBuilder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public void lock() {
        ((ReentrantLock)target).lock();
    }

    @Override
    public Object visitPackageView(PackageViewDescriptor descriptor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.renderFqName(descriptor.fqName, "package", builder);
        if (renderer.options.isVerbose()) {
            builder.append(" in context of ");
            renderer.renderDescriptorName(descriptor.module, builder, false);
        }
        return SentinelMarker.INSTANCE;
    }

    @Override
    public void onPageSelected(int items) {
        VerticalPagerFragment f = (VerticalPagerFragment)this.target;
        AlarmsViewModel alarmsViewModel = f.alarmsViewModel;

        if (alarmsViewModel != null) {
            PageFragment fragment = alarmsViewModel.getPage(items);
            ToolbarController fragmentContainer = f.fragmentContainer;
            if (fragmentContainer != null) {
                fragmentContainer.showPage(fragment, true);
            }
        }
    }

    @Override
    public RendererBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public Object visitValueParameter(ValueParameterImpl parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.renderValueParameterDefault(parameter, true, builder, true);
        return SentinelMarker.INSTANCE;
    }

    @Override
    public RendererBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    @Override
    public Object visitFunction(FunctionDescriptor fd, Object data) {
        this.renderFunction(fd, (StringBuilder) data);
        return SentinelMarker.INSTANCE;
    }

    @Override
    public RendererBuilder setPreserveTypeParameters() {
        return this;
    }

    @Override
    public RendererBuilder setModality(Modality modality) {
        return this;
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                return ((DepthSortedSet) target).toString();
            default:
                return super.toString();
        }
    }

    @Override 
    public Object visitClass(ClassDescriptor klass, Object data) {
        StringBuilder builder = (StringBuilder) data;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        RendererOptions options = renderer.options;
        // Enum entries skip visibility, and later also type parameters, the constructor and
        // supertypes.
        boolean isEnumEntry = klass.getKind() == ClassKind.ENUM_ENTRY;
        if (!renderer.isCompact()) {
            List typeParameterList = klass.getTypeParameterList();
            renderer.renderAnnotationList(builder, typeParameterList);
            renderer.renderAnnotationsOf(builder, klass, null);
            if (!isEnumEntry) {
                Visibility visibility = klass.getVisibility();
                renderer.renderVisibility(visibility, builder);
            }

            // Modality is not written for abstract interfaces or for final singletons, so an
            // object is shown without "final".
            if ((klass.getKind() != ClassKind.INTERFACE || klass.getModality() != Modality.ABSTRACT) && (!klass.getKind().isSingleton() || klass.getModality() != Modality.FINAL)) {
                Modality modality = klass.getModality();
                renderer.renderModalityWithDefault(modality, builder, DescriptorRenderer.computeModality(klass));
            }

            renderer.renderModality(klass, builder);
            // Each flag appears only when the renderer enables that modifier and the class has the
            // property. For example, a data class is not marked "data" if DATA is switched off.
            renderer.renderFlag("inner", builder, renderer.getModifiers().contains(DescriptorModifier.INNER) && klass.isInner());
            renderer.renderFlag("data", builder, renderer.getModifiers().contains(DescriptorModifier.DATA) && klass.isData());
            renderer.renderFlag("inline", builder, renderer.getModifiers().contains(DescriptorModifier.INLINE) && klass.isInline());
            renderer.renderFlag("value", builder, renderer.getModifiers().contains(DescriptorModifier.VALUE) && klass.isValue());
            renderer.renderFlag("fun", builder, renderer.getModifiers().contains(DescriptorModifier.FUN) && klass.isFun());
            String classifierWord;
            if (klass.isCompanionObject()) {
                classifierWord = "companion object";
            } else {
                // Maps the kind ordinal to its keyword, for example ordinal 2 to "enum class". An
                // unexpected ordinal throws through PlatformAdapter before anything else is
                // written.
                switch (klass.getKind().ordinal()) {
                    case 0:
                        classifierWord = "class";
                        break;
                    case 1:
                        classifierWord = "interface";
                        break;
                    case 2:
                        classifierWord = "enum class";
                        break;
                    case 3:
                        classifierWord = "enum entry";
                        break;
                    case 4:
                        classifierWord = "annotation class";
                        break;
                    case 5:
                        classifierWord = "object";
                        break;
                    default:
                        PlatformAdapter.throwNoSuchElement();
                        return null;
                }
            }
            builder.append(renderer.keyword(classifierWord));
        }

        // Ordinary classes get a space unless compact, then their name. Companions take the other
        // branch.
        if (!DescriptorUtils.isCompanionObject(klass)) {
            if (!renderer.isCompact()) {
                DescriptorRenderer.appendSpace(builder);
            }

            renderer.renderDescriptorName(klass, builder, true);
        } else {
            // In compact mode the keyword block was skipped, so "companion object" is written
            // here. The containing class then follows as "of Outer".
            if ((Boolean) options.showCompanionObjectOf.value) {
                if (renderer.isCompact()) {
                    builder.append("companion object");
                }

                DescriptorRenderer.appendSpace(builder);
                DeclarationDescriptor containing = klass.getContainingDeclaration();
                if (containing != null) {
                    builder.append("of ");
                    Name name = containing.getName();
                    builder.append(renderer.renderNameString(name, false));
                }
            }

            // A companion with the anonymous special name shows no name unless hidden markers are
            // on.
            if (renderer.shouldRenderHiddenMarkers() || !ObjectChecks.areEqual(klass.getName(), SpecialNames.ANONYMOUS)) {
                if (!renderer.isCompact()) {
                    DescriptorRenderer.appendSpace(builder);
                }

                Name name = klass.getName();
                builder.append(renderer.renderNameString(name, true));
            }
        }

        if (!isEnumEntry) {
            List params = klass.getDeclaredTypeParameters();
            renderer.renderTypeParameters(builder, params, false);
            renderer.renderConstraints(klass, builder);
            // A primary constructor is shown only for classes that are not singletons, and only
            // when showPrimaryConstructorType is set and the class has one.
            if (!klass.getKind().isSingleton()) {
                if ((Boolean) options.showPrimaryConstructorType.value) {
                    ConstructorDescriptor constructor = klass.getPrimaryConstructor();
                    if (constructor != null) {
                        builder.append(" ");
                        renderer.renderAnnotationsOf(builder, constructor, null);
                        Visibility visibility = constructor.getVisibility();
                        renderer.renderVisibility(visibility, builder);
                        builder.append(renderer.keyword("constructor"));
                        List list = constructor.getValueParameters();
                        renderer.renderValueParameters(builder, list, constructor.hasStableParameterNames());
                    }
                }
            }

            if (!(Boolean) options.hideSupertypes.value && !TypeChecks.isNothingType(klass.getDefaultType())) {
                Collection supertypes = klass.getTypeConstructor().getSupertypes();
                // Supertypes are left out when there are none or the only one is Any, so "class A"
                // is not shown as "class A : Any". Otherwise they are listed as ": Base, Iface".
                if (!supertypes.isEmpty() && (supertypes.size() != 1 || !TypeChecks.isAnyType((AbstractTypeBase) supertypes.iterator().next()))) {
                    DescriptorRenderer.appendSpace(builder);
                    builder.append(": ");
                    IterableUtils.joinTo((Iterable) supertypes, builder, ", ", null, null, new SupertypeRenderer(renderer, (byte)1), 60);
                }
            }

            renderer.renderTypeConstraints(builder, params);
        }

        return SentinelMarker.INSTANCE;
    }

    @Override 
    public void unlock() {
        ((ReentrantLock)target).unlock();
    }

    @Override
    public Object visitModule(Object data, ModuleDescriptor module) {
        StringBuilder builder = (StringBuilder) data;
        ((DescriptorRenderer) this.target).renderDescriptorName(module, builder, true);
        return SentinelMarker.INSTANCE;
    }

    @Override 
    public Object visitSetter(SetterDescriptor setterDescriptor, Object data) {
        this.renderAccessor(setterDescriptor, (StringBuilder)data, "setter");
        return SentinelMarker.INSTANCE;
    }

    @Override
    public RendererBuilder setAdditionalAnnotations(AnnotationSet annotations) {
        return this;
    }

    @Override
    public RendererBuilder setName(Name name) {
        return this;
    }

    @Override
    public Object visitConstructor(ConstructorDescriptor constructor, Object data) {
        boolean isPrimary = constructor.isPrimary;
        StringBuilder builder = (StringBuilder) data;
        DescriptorRenderer renderer = (DescriptorRenderer) this.target;
        renderer.renderAnnotationsOf(builder, constructor, null);
        RendererOptions options = renderer.options;
        boolean visibilityRendered;
        // Constructors of sealed classes lose their visibility unless
        // alwaysRenderConstructorVisibility is set.
        if ((Boolean) options.alwaysRenderConstructorVisibility.value || constructor.getContainingDeclaration().getModality() != Modality.SEALED) {
            Visibility visibility = constructor.getVisibility();
            visibilityRendered = renderer.renderVisibility(visibility, builder);
        } else {
            visibilityRendered = false;
        }
        renderer.renderExternal(constructor, builder);
        boolean renderKeyword;
        // The keyword is dropped only for a primary constructor with no visibility text when
        // renderConstructorKeyword is off. Secondary constructors keep it.
        if (!(Boolean) options.renderConstructorKeyword.value && isPrimary && !visibilityRendered) {
            renderKeyword = false;
        } else {
            renderKeyword = true;
        }
        if (renderKeyword) {
            builder.append(renderer.keyword("constructor"));
        }
        ClassDescriptor constructedClass = constructor.getConstructedClass();
        // The space comes before the class name only when the keyword was written, which avoids a
        // leading space.
        if ((Boolean) options.renderConstructorClassName.value) {
            if (renderKeyword) {
                builder.append(" ");
            }
            renderer.renderDescriptorName(constructedClass, builder, true);
            renderer.renderTypeParameters(builder, constructor.getTypeParameters(), false);
        }
        List valueParameters = constructor.getValueParameters();
        renderer.renderValueParameters(builder, valueParameters, constructor.hasStableParameterNames());
        // Secondary constructors show a delegation to the primary constructor, naming its
        // parameters that have no default and are not vararg, as in " : this(a, b)". When every
        // parameter has a default, nothing is added.
        if ((Boolean) options.renderConstructorDelegation.value && !isPrimary) {
            CallableDescriptor primaryConstructor = constructedClass.getPrimaryConstructor();
            if (primaryConstructor != null) {
                Iterable parameters = primaryConstructor.getValueParameters();
                // Parameters of the primary constructor without a default value or vararg type.
                ArrayList requiredParameters = new ArrayList<>();
                for (Object element : parameters) {
                    ValueParameterImpl parameter = (ValueParameterImpl) element;
                    if (!parameter.hasDefaultValue() && parameter.varargElementType == null) {
                        requiredParameters.add(element);
                    }
                }
                if (!requiredParameters.isEmpty()) {
                    builder.append(" : ");
                    builder.append(renderer.keyword("this"));
                    builder.append(IterableUtils.joinToString(requiredParameters, ", ", "(", ")", RenderFunctions.PARAMETER_NAME, 24));
                }
            }
        }
        // Constraints are written only together with the class name and type parameters, so they
        // never appear on their own.
        if ((Boolean) options.renderConstructorClassName.value) {
            renderer.renderTypeConstraints(builder, constructor.getTypeParameters());
        }
        return SentinelMarker.INSTANCE;
    }
}
