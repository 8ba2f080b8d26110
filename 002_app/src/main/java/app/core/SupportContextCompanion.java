package app.core;

/**
 * The companion object the application reads from SupportContext right after its base start-up
 * (an R8 class-initialisation read; the local it goes into is never used). It carries nothing.
 */
public final class SupportContextCompanion {
}
