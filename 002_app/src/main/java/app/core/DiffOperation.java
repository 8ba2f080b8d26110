/*
 * Four diff step kinds; ordinals follow declaration order, from Untransformed 0 to Deletion 3.
 */
package app.core;

public enum DiffOperation {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;
}
