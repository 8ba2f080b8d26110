package app.core;

/**
 * Combines KPropertyContainer and ContentLambda3 into one interface without adding members.
 */
public interface ExtendedCallback2 extends KPropertyContainer, ContentLambda3 {
}
