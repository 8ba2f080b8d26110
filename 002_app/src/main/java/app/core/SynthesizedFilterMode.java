/*
 * Three filter choices, declared in ordinal order ALL, ONLY_NON_SYNTHESIZED, NONE.
 */
package app.core;

public enum SynthesizedFilterMode {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;

    SynthesizedFilterMode() {
    }
}
