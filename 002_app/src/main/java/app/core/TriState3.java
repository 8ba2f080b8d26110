/*
 * Three-valued flag in which NotInitialized marks a value not yet set, as distinct from Yes and
 * No.
 */
package app.core;

public enum TriState3 {
	Yes,
	No,
	NotInitialized,
}
