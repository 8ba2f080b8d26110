/*
 * Wraps a compiled java.util.regex.Pattern with helpers for a full match, a match anchored at a
 * position, replace-all, and a replace that calls a function for each match. Matches are wrapped
 * in RegexMatch, and replaceWith steps through them with next().
 */
package app.core;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String pattern) {
        // Pattern.compile throws PatternSyntaxException for invalid syntax, so a bad pattern fails
        // at construction.
        Pattern nativePattern = Pattern.compile(pattern);
        this.pattern = nativePattern;
    }

    public static GeneratorSequence findAll(Regex regex, String input) {
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        DispatchFunction4 initial = new DispatchFunction4(regex, input, (byte) 10);
        // DispatchFunction4 supplies the first element of the sequence and
        // MatchResultNextFunction.NEXT supplies each following one.
        return new GeneratorSequence(initial, MatchResultNextFunction.NEXT);
    }

    public final RegexMatch matchAt(int index, String input) {
        // Transparent bounds let lookarounds see the text before index, non-anchoring bounds keep
        // ^ from matching at index, and lookingAt requires the match to start exactly at index,
        // otherwise null is returned.
        Matcher region = this.pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());
        Matcher matcher = region;
        if (matcher.lookingAt()) {
            return new RegexMatch(matcher, input);
        }
        return null;
    }

    public final boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    public final String replace(String input, String replacement) {
        // The replacement uses Matcher syntax, so $1 and backslashes are interpreted rather than
        // copied as written.
        String replaceAll = this.pattern.matcher(input).replaceAll(replacement);
        replaceAll.getClass();
        return replaceAll;
    }

    public final String replaceWith(String input, Function1 transform) {
        StringBuilder builder;
        int end;
        int inputLength = input.length();
        Matcher matcher = this.pattern.matcher(input);
        if (matcher.find(0)) {
            RegexMatch match = new RegexMatch(matcher, input);
            builder = new StringBuilder(inputLength);
            int lastEnd = 0;
            RegexMatch current = match;
            do {
                // Copies the unmatched text between the previous match's end and this match's
                // start; getRange().last is inclusive, hence the +1 below.
                builder.append(input, lastEnd, current.getRange().first);
                builder.append((CharSequence) transform.invoke(current));
                end = current.getRange().last + 1;
                current = current.next();
                lastEnd = end;
            } while (end < inputLength && current != null);
            if (end < inputLength) {
                builder.append(input, lastEnd, inputLength);
            }
        } else {
            // With no match the input is returned unchanged and transform is never called.
            return input.toString();
        }
        String reulst = builder.toString();
        return reulst;
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        pattern.getClass();
        return pattern;
    }
}
