package app.core;

/**
 * A pre-session listener that drives a connecting screen. Written from SessionController3 (which
 * casts a non-null pre-session listener to it); no implementation is in the tree, so it is never
 * reached in this build.
 */
public interface ConnectingListener extends PreSessionListener {
}
