/*
 * Builds annotation data describing a Deprecated annotation on a classifier. The argument keys are
 * Name identifiers created once in the static initializer and shared by every call.
 * createDeprecatedAnnotation first builds a nested ReplaceWith annotation holding the expression
 * s2 and an empty imports list. It then combines the message s, that nested annotation and a
 * deprecation-level enum entry named by s3 into the outer annotation's argument map.
 */
package app.core;

public abstract class WarningFactory
{
    public static final Name messageKey;
    public static final Name replaceWithKey;
    public static final Name levelKey;
    public static final Name expressionKey;
    public static final Name importsKey;
    
    static {
        messageKey = Name.identifier("message");
        replaceWithKey = Name.identifier("replaceWith");
        levelKey = Name.identifier("level");
        expressionKey = Name.identifier("expression");
        importsKey = Name.identifier("imports");
    }
    
    public static final AnnotationData createDeprecatedAnnotation(final ClassifierDescriptor classifierDescriptor, final String s, final String s2, final String s3) {
        // Fails fast with NullPointerException when classifierDescriptor is null.
        classifierDescriptor.getClass();
        // Built first because it becomes the replaceWith argument of the outer annotation, wrapped
        // in Wrapper.
        final AnnotationData replaceWithAnnotation = new AnnotationData(classifierDescriptor, StandardAnnotationNames.replaceWith, MapUtilsKt.mapOf(new kotlin.Pair[] { new kotlin.Pair(WarningFactory.expressionKey, new StringConstantExpression(s2)), new kotlin.Pair(WarningFactory.importsKey, new ListConstant(kotlin.collections.EmptyList.INSTANCE, new ArrayTypeProvider(classifierDescriptor, (byte)0))) }));
        final AnnotationName n = StandardAnnotationNames.deprecated;
        final StringConstantExpression stringConstantExpression = new StringConstantExpression(s);
        final Name messageKey = WarningFactory.messageKey;
        final kotlin.Pair[] elements = new kotlin.Pair[3];
        elements[0] = new kotlin.Pair(messageKey, stringConstantExpression);
        elements[1] = new kotlin.Pair(WarningFactory.replaceWithKey, new Wrapper((Object)replaceWithAnnotation));
        final AnnotationName n2 = StandardAnnotationNames.deprecationLevel;
        n2.getClass();
        // The level refers to the enum class by the parent and short name of deprecationLevel; s3
        // selects the entry by name.
        elements[2] = new kotlin.Pair(WarningFactory.levelKey, new EnumClassResolver(new AnnotatedText(n2.parent(), n2.shortName()), Name.identifier(s3)));
        return new AnnotationData(classifierDescriptor, n, MapUtilsKt.mapOf(elements));
    }
}
