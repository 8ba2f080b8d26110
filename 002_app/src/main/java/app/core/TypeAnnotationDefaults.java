/*
 * Builds fixed tables, once in the static initializer, that map nullability annotation names to
 * the qualifiers they imply. The first table covers the nonNull, nullable and flexible names and
 * applies to fields, return types, value parameters, type parameter bounds and type uses. The
 * second covers the type-use names and applies to value parameters only. defaultQualifiers merges
 * both tables into one map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TypeAnnotationDefaults {
    public static final List defaultTargets = kotlin.collections.CollectionsKt.listOf(new ElementTarget[]{ElementTarget.FIELD, ElementTarget.METHOD_RETURN_TYPE, ElementTarget.VALUE_PARAMETER, ElementTarget.TYPE_PARAMETER_BOUNDS, ElementTarget.TYPE_USE});
    public static final List valueParameterTargets = CollectionUtils.singletonList(ElementTarget.VALUE_PARAMETER);
    public static final Map nullabilityDefaults;
    public static final Map typeUseNullability;
    public static final LinkedHashMap defaultQualifiers;

    static {
        AnnotationName NOT_NULL = NullabilityNames.nonNull;
        JavaTypeQualifiers NOT_NULL_RULE = new JavaTypeQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityMode.NOT_NULL), defaultTargets, false);

        AnnotationName NULLABLE = NullabilityNames.nullable;
        JavaTypeQualifiers NULLABLE_RULE = new JavaTypeQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityMode.NOT_NULL), defaultTargets, false);

        AnnotationName FLEXIBLE = NullabilityNames.flexible;
        // This rule forces flexibility instead of a fixed nullability, and it uses the
        // two-argument form without the false flag.
        JavaTypeQualifiers FLEXIBLE_RULE = new JavaTypeQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityMode.FORCE_FLEXIBILITY), defaultTargets);

        nullabilityDefaults = MapUtilsKt.mapOf(
                new kotlin.Pair(NOT_NULL, NOT_NULL_RULE),
                new kotlin.Pair(NULLABLE, NULLABLE_RULE),
                new kotlin.Pair(FLEXIBLE, FLEXIBLE_RULE)
        );

        AnnotationName TYPE_USE_NOT_NULL = NullabilityNames.typeUseNonNull;
        // Type-use rules are limited to value parameters through valueParameterTargets.
        JavaTypeQualifiers TYPE_USE_NOT_NULL_RULE = new JavaTypeQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityMode.NOT_NULL), valueParameterTargets);

        AnnotationName TYPE_USE_NULLABLE = NullabilityNames.typeUseNullable;
        JavaTypeQualifiers TYPE_USE_NULLABLE_RULE = new JavaTypeQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityMode.NULLABLE), valueParameterTargets);

        typeUseNullability = MapUtilsKt.mapOf(
                new kotlin.Pair(TYPE_USE_NOT_NULL, TYPE_USE_NOT_NULL_RULE),
                new kotlin.Pair(TYPE_USE_NULLABLE, TYPE_USE_NULLABLE_RULE)
        );

        // plusMap combines the entries of both tables into one LinkedHashMap.
        defaultQualifiers = MapUtilsKt.plusMap(nullabilityDefaults, typeUseNullability);
    }
}
