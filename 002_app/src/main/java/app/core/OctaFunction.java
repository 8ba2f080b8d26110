/*
 * Eight-argument function type whose last argument is typed Integer.
 */
package app.core;

public interface OctaFunction extends ContentLambda3 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Integer p8);
}
