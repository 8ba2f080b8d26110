/*
 * Defines extension field descriptors and adds them to an extension registry. Each descriptor ties
 * a containing message's default instance to a field number, a field type and a value class.
 * Eleven are built with createEmptyList, ten of them for PageListMessage values. intField (INT32)
 * and messageFieldG (LevelMessage) come from createWithValues. The twelve descriptors are built
 * once during class initialisation, and registerAll adds them to the given registry in declaration
 * order.
 */
package app.core;

public abstract class MessageDescriptors
{
    /**
     * An INT32 extension of RootMessage with number 151. It is initialised inline, before the
     * static block runs.
     */
    public static final FieldSpec intField = TypeBinding.createWithValues(RootMessage.DEFAULT_INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
    public static final FieldSpec messageFieldA;
    public static final FieldSpec messageFieldB;
    public static final FieldSpec messageFieldC;
    public static final FieldSpec messageFieldD;
    public static final FieldSpec messageFieldE;
    public static final FieldSpec messageFieldF;
    public static final FieldSpec messageFieldG;
    public static final FieldSpec messageFieldH;
    public static final FieldSpec messageFieldI;
    public static final FieldSpec messageFieldJ;
    public static final FieldSpec messageFieldK;
    
    static {
        final TopLevelMessage topLevel = TopLevelMessage.DEFAULT_INSTANCE;
        final PageListMessage pageListDefault = PageListMessage.DEFAULT_INSTANCE;
        // The same number, 150, is used on several containing message types. Extension numbers
        // only need to be unique within one containing type, so these do not clash.
        messageFieldA = TypeBinding.createEmptyList(topLevel, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        messageFieldB = TypeBinding.createEmptyList(NestedMessage.DEFAULT_INSTANCE, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        messageFieldC = TypeBinding.createEmptyList(PartnerListSettings.DEFAULT_INSTANCE, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        final SettingsMessage settings = SettingsMessage.DEFAULT_INSTANCE;
        // SettingsMessage receives PageListMessage extensions 150, 152 and 153, plus the
        // LevelMessage extension 151 below, so its four numbers are all distinct.
        messageFieldD = TypeBinding.createEmptyList(settings, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        messageFieldE = TypeBinding.createEmptyList(settings, pageListDefault, 152, FieldType.MESSAGE, PageListMessage.class);
        messageFieldF = TypeBinding.createEmptyList(settings, pageListDefault, 153, FieldType.MESSAGE, PageListMessage.class);
        final LevelMessage level = LevelMessage.DEFAULT_INSTANCE;
        // Unlike the list form, this call passes the LevelMessage default instance twice.
        messageFieldG = TypeBinding.createWithValues(settings, level, level, 151, FieldType.MESSAGE, LevelMessage.class);
        messageFieldH = TypeBinding.createEmptyList(EnvelopeMessage.DEFAULT_INSTANCE, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        messageFieldI = TypeBinding.createEmptyList(ExtraMessage.DEFAULT_INSTANCE, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        messageFieldJ = TypeBinding.createEmptyList(ProfileMessage.DEFAULT_INSTANCE, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
        messageFieldK = TypeBinding.createEmptyList(ItemMessage.DEFAULT_INSTANCE, pageListDefault, 150, FieldType.MESSAGE, PageListMessage.class);
    }
    
    /**
     * Every descriptor defined above must be added here explicitly. Defining one does not register
     * it.
     */
    public static void registerAll(final ExtensionRegistry2 extensionRegistry) {
        extensionRegistry.add(MessageDescriptors.intField);
        extensionRegistry.add(MessageDescriptors.messageFieldA);
        extensionRegistry.add(MessageDescriptors.messageFieldB);
        extensionRegistry.add(MessageDescriptors.messageFieldC);
        extensionRegistry.add(MessageDescriptors.messageFieldD);
        extensionRegistry.add(MessageDescriptors.messageFieldE);
        extensionRegistry.add(MessageDescriptors.messageFieldF);
        extensionRegistry.add(MessageDescriptors.messageFieldG);
        extensionRegistry.add(MessageDescriptors.messageFieldH);
        extensionRegistry.add(MessageDescriptors.messageFieldI);
        extensionRegistry.add(MessageDescriptors.messageFieldJ);
        extensionRegistry.add(MessageDescriptors.messageFieldK);
    }
}
