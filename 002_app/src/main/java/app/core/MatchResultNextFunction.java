/*
 * A one-argument function object that calls next on the given RegexMatch and returns that result.
 * NEXT is a shared instance, so callers need no new object to step from one match to the next.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class MatchResultNextFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final MatchResultNextFunction NEXT = new MatchResultNextFunction(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchResultNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object match) {
        RegexMatch regexMatch = (RegexMatch) match;
        return regexMatch.next();
    }
}
