/*
 * Three named merge options; their declared order fixes their ordinal values.
 */
package app.core;

public enum MergeStrategy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge
}
