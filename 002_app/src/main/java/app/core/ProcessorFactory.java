/*
 * Contract for building a TextProcessor from a given AnnotatedText.
 */
package app.core;

public interface ProcessorFactory {
    TextProcessor createProcessor(AnnotatedText text);
}
