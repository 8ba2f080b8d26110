/*
 * Two shared NonEmptyList constants built from yv3.p and yv3.q; a null element fails class
 * initialization.
 */
package app.core;

import java.util.Objects;

public abstract class Policies {
    public static final NonEmptyList FIRST_POLICY = new NonEmptyList(Objects.requireNonNull(yv3.p), (byte) 2);
    public static final NonEmptyList SECOND_POLICY = new NonEmptyList(Objects.requireNonNull(yv3.q), (byte) 2);
}
