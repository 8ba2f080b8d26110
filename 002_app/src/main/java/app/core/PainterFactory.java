/*
 * ResultProvider that resolves a FunctionPair into a ResolvedPainter.
 */
package app.core;

public interface PainterFactory extends ResultProvider {
    ResolvedPainter resolve(FunctionPair pair);
}
