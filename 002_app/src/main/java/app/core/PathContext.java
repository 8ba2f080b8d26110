package app.core;

/**
 * What a path sink starts a path with (PathSink.start). No caller in this build starts a path, and
 * none shows a member of it: a plain type, never reached yet.
 */
public interface PathContext {
}
