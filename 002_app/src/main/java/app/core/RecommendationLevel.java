/*
 * Two levels; RECOMMENDED is declared first, so its ordinal is 0.
 */
package app.core;

public enum RecommendationLevel
{
    RECOMMENDED,
    OPTIONAL;
}
