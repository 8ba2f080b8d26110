/*
 * Two prompt kinds, PROMPT and PASSWORD, carrying no extra data.
 */
package app.core;

public enum PromptType {
    PROMPT,
    PASSWORD;

    PromptType() {
    }
}
