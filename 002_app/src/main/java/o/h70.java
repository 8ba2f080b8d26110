/*
 * Formats text for display inside a left-to-right or right-to-left context by adding Unicode
 * direction marks and embeddings. a and b read the text's Java directionality classes forwards and
 * backwards to estimate its start and end direction. They return -1 for left-to-right, 1 for
 * right-to-left and 0 when undecided. c uses those estimates to choose the marks around the text;
 * f and g are preset instances for the two contexts.
 */
package o;

import android.text.SpannableStringBuilder;

public final class h70 {
    // Left-to-right mark
    public static final String d;
    // Right-to-left mark
    public static final String e;
    /**
     * Left-to-right context with flag bit 2 set.
     */
    public static final h70 f;
    /**
     * Right-to-left context with the same flags.
     */
    public static final h70 g;
    /**
     * True when the surrounding context is right-to-left, as read by c.
     */
    public final boolean a;
    /**
     * Flag bits; c adds a leading mark only when bit 2 is set.
     */
    public final int b;
    public final io.sentry.android.core.u0 c;

    static {
        io.sentry.android.core.u0 heuristic = fv7.c;
        d = Character.toString('\u200e');
        e = Character.toString('\u200f');
        f = new h70(false, 2, heuristic);
        g = new h70(true, 2, heuristic);
    }

    public h70(boolean a, int b, io.sentry.android.core.u0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Direction of the first strong character outside of any embedding, or of the innermost embedding
    public static int a(CharSequence sequence) {
        // The estimator holds the text, its length, the current position and the last char read;
        // this scan starts at index 0.
        g70 estimator = new g70(sequence);
        estimator.c = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int level = 0;
        while (true) {
            int index = estimator.c;
            // Stops at the end of the text, or once a character other than a boundary neutral or
            // format code is seen inside an embedding.
            if (index >= estimator.b || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = estimator.a;
            boolean highSurrogate = Character.isHighSurrogate(estimator.d = text.charAt(index));
            int next = estimator.c;
            byte directionality;
            // A high surrogate advances past the full code point, so a supplementary character is
            // classified once.
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, next);
                int current = estimator.c;
                estimator.c = Character.charCount(codePoint) + current;
                directionality = Character.getDirectionality(codePoint);
            } else {
                next++;
                estimator.c = next;
                char lastChar = estimator.d;
                // Chars below U+0700 use the estimator's table; the rest use
                // Character.getDirectionality.
                if (lastChar < '\u0700') {
                    directionality = g70.e[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Class 0 is left-to-right and classes 1 and 2 are right-to-left; at level 0 the first
            // such character decides, so "ab" returns -1 at 'a'.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        // Embedding and override codes (classes 14 to 17) raise the level and
                        // remember their direction; a pop (18) lowers it and clears the direction.
                        case 14:
                        case 15:
                            level++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            level--;
                            levelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (level == 0) {
                    return 1;
                }
            } else if (level == 0) {
                return -1;
            }
            // Any other class at level 0 leaves this at 0, so scanning continues; inside an
            // embedding it ends the loop.
            firstNonEmptyLevel = level;
        }
        if (firstNonEmptyLevel != 0) {
            // Example: U+202B then 'a' raises the level to 1 with direction 1, then 'a' ends the
            // loop, so the result is 1 from the embedding rather than -1 from the letter.
            if (levelDirection != 0) {
                return levelDirection;
            }
            // When a pop has cleared the remembered direction, walks back to the initiator that
            // opened the level where the scan stopped.
            while (estimator.c > 0) {
                switch (estimator.a()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
        }
        // Nothing decided, as for empty text or digits only, since digits fall in the other
        // classes at level 0.
        return 0;
    }

    // Direction of the last strong character, scanning backwards from the end of the text
    public static int b(CharSequence sequence) {
        g70 estimator = new g70(sequence);
        // This scan starts at the end of the text and walks backwards.
        estimator.c = estimator.b;
        int level = 0;
        // Example: "x", U+202B, an alef, then U+202C; the pop raises the level to 1, the alef
        // records level 1, then U+202B at level 1 returns 1.
        outer: while (true) {
            // Reset each time the outer loop restarts, recording the level of the last non-format
            // character found inside an embedding.
            int lastNonEmptyLevel = level;
            while (estimator.c > 0) {
                byte directionality = estimator.a();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // An initiator at the recorded level gives its direction; any
                                    // other initiator closes an outer level, so the level drops.
                                    if (lastNonEmptyLevel == level) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == level) {
                                        return 1;
                                    }
                                    break;
                                // Walking backwards, a pop means entering an embedding, so the
                                // level rises.
                                case 18:
                                    level++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            level--;
                        }
                        continue;
                    }
                    if (level != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                // A left-to-right character at level 0 decides with -1; inside an embedding it
                // only records its level, and only if none was recorded yet.
                if (level == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue outer;
                }
            }
            // Reaching the start without a decision returns 0.
            return 0;
        }
    }

    // Wraps the text in directional marks and embeddings so it displays correctly in this context
    public final SpannableStringBuilder c(CharSequence sequence, io.sentry.android.core.u0 u) {
        if (sequence == null) {
            return null;
        }
        // The boolean from u.f selects the embedding character and which fv7 check is used below.
        boolean isRtl = u.f(sequence.length(), sequence);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int stereoReset = b & 2;
        String mark = "";
        String rlm = h70.e;
        String lrm = h70.d;
        boolean rtlContext = this.a;
        // With flag bit 2 set, a left-to-right mark is prepended in an LTR context, or a
        // right-to-left mark in an RTL context, when the text's start direction may disagree.
        if (stereoReset != 0) {
            boolean textIsRtl = (isRtl ? fv7.b : fv7.a).f(sequence.length(), sequence);
            builder.append(!rtlContext && (textIsRtl || a(sequence) == 1) ? lrm : rtlContext && (!textIsRtl || a(sequence) == -1) ? rlm : "");
        }
        // When that boolean differs from the context, the text is wrapped in a right-to-left or
        // left-to-right embedding (U+202B or U+202A) and closed by pop directional formatting
        // (U+202C).
        if (isRtl != rtlContext) {
            builder.append(isRtl ? '\u202b' : '\u202a');
            builder.append(sequence);
            builder.append('\u202c');
        } else {
            builder.append(sequence);
        }
        // The trailing mark is decided whatever the flags, and it uses the end estimate b instead
        // of a.
        boolean textIsRtl = (isRtl ? fv7.b : fv7.a).f(sequence.length(), sequence);
        if (!rtlContext && (textIsRtl || b(sequence) == 1)) {
            mark = lrm;
        } else if (rtlContext && (!textIsRtl || b(sequence) == -1)) {
            mark = rlm;
        }
        builder.append(mark);
        return builder;
    }
}
