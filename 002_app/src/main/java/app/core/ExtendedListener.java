package app.core;

/**
 * Declares no members of its own, so only the BaseListener2 contract applies.
 */
public interface ExtendedListener extends BaseListener2 {

}
