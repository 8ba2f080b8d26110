/*
 * Regex capturing <format> text unless another format element immediately follows.
 */
package app.core;

public abstract class FormatTags {
    public static final Regex FORMAT_PATTERN = new Regex("<format>(.*?)</format>(?!<format>.*?</format>)");
}
