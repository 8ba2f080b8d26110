/*
 * Adapts a re2j Matcher to MatcherLike, turning a StackOverflowError or OutOfMemoryError thrown by
 * find into a PatternComplexityException.
 */
package app.core;

import com.google.re2j.Matcher;

public final class Re2jMatcherAdapter implements MatcherLike
{
    public final Matcher matcher;
    
    public Re2jMatcherAdapter(final Matcher matcher) {
        this.matcher = matcher;
    }
    
    @Override
    public final boolean find() {
        try {
            return this.matcher.find();
        }
        catch (final StackOverflowError stackOverflowError) {
            throw new PatternComplexityException("Pattern complexity error");
        }
        catch (final OutOfMemoryError outOfMemoryError) {
            throw new PatternComplexityException("Pattern complexity error");
        }
    }
}
