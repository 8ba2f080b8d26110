/*
 * Builds a ChatSession that describes one drawable resource, chosen by a byte index fixed at
 * construction. Each result pairs a collection of ResourcePath entries with a key made of
 * "drawable:" plus the file name without ".xml". Most indices give a single path under the
 * drawable folder, qualified by xd2.m. Ten of them (6, 10, 11, 13, 14, 15, 17, 19, 25 and 26) give
 * two paths, a drawable-dark one qualified by ThemeMode.DARK and the plain drawable one. Every
 * invoke call creates a new ChatSession and new path objects, and nothing is cached between calls.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import app.core.jx;
import app.core.xd2;

public final class DrawableResourceFactory implements Function0 {
    /**
     * Callers pick the icon only through this number, so an existing case must keep its number. A
     * new icon needs a new case number, not a reordering.
     */
    public final byte index;

    public DrawableResourceFactory(byte b) {
        this.index = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.index;
        // These two are read once per call and shared by every branch below. themeMode marks dark
        // variants, and xd2.m qualifies the plain drawable paths.
        ThemeMode themeMode = ThemeMode.DARK;
        xd2 emptySet = xd2.m;
        switch (b) {
            // Cases 0 to 5 are the table, video and zip file-type icons, each with a filled and an
            // outlined variant and no dark copy.
            case 0:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_table_filled.xml")), "drawable:tv_file_type_table_filled");
            case 1:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_table_outlined.xml")), "drawable:tv_file_type_table_outlined");
            case 2:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_video_filled.xml")), "drawable:tv_file_type_video_filled");
            case 3:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_video_outlined.xml")), "drawable:tv_file_type_video_outlined");
            case 4:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_zip_filled.xml")), "drawable:tv_file_type_zip_filled");
            case 5:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_zip_outlined.xml")), "drawable:tv_file_type_zip_outlined");
            // Two-path pattern: jx.v0 receives an array with the drawable-dark path first and the
            // plain drawable path second, both for the same file name. The key still names the
            // file only once, for example "drawable:tv_error_warning".
            case 6:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_error_warning.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_error_warning.xml")}), "drawable:tv_error_warning");
            // Single-path entries are built the same way. For example, index 9 gives the key
            // "drawable:tv_arrow_down" and the one path ending in drawable/tv_arrow_down.xml.
            case 7:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_ic_snooze.xml")), "drawable:tv_ic_snooze");
            case 8:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_ic_translation.xml")), "drawable:tv_ic_translation");
            case 9:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_arrow_down.xml")), "drawable:tv_arrow_down");
            // Indices 10 and 11 (info, offline) both ship a dark variant, so they use the
            // two-element array.
            case 10:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_info.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_info.xml")}), "drawable:tv_info");
            case 11:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_offline.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_offline.xml")}), "drawable:tv_offline");
            // Index 12 (play) has no dark copy. Indices 13 and 14, the empty and filled star, both
            // do.
            case 12:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_play.xml")), "drawable:tv_play");
            case 13:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_star_empty.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_star_empty.xml")}), "drawable:tv_star_empty");
            case 14:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_star_filled.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_star_filled.xml")}), "drawable:tv_star_filled");
            case 15:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_success.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_success.xml")}), "drawable:tv_success");
            // Index 16 has only the plain path, while 17 (webview error) has a dark variant as
            // well.
            case 16:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_text_recognition.xml")), "drawable:tv_text_recognition");
            case 17:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_error_webview.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_error_webview.xml")}), "drawable:tv_error_webview");
            // Index 18 (transmission error) has a single path, unlike the neighbouring warning at
            // 19, which has two.
            case 18:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_transmission_error.xml")), "drawable:tv_transmission_error");
            case 19:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_warning.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_warning.xml")}), "drawable:tv_warning");
            // Indices 20 to 24 are arrow, avatar, checkmark, clock and close icons, each with a
            // single plain path.
            case 20:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_arrow_right.xml")), "drawable:tv_arrow_right");
            case 21:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_avatar.xml")), "drawable:tv_avatar");
            case 22:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_checkmark.xml")), "drawable:tv_checkmark");
            case 23:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_clock_pointers.xml")), "drawable:tv_clock_pointers");
            case 24:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_close.xml")), "drawable:tv_close");
            // Indices 25 and 26 (danger, disabled) are the last entries with dark variants.
            case 25:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_danger.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_danger.xml")}), "drawable:tv_danger");
            case 26:
                return new ChatSession(jx.v0(new ResourcePath[]{new ResourcePath(CollectionUtils4.singleton(themeMode), "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable-dark/tv_disabled.xml"), new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_disabled.xml")}), "drawable:tv_disabled");
            // Indices 27 and 28 are the filled and outlined audio file-type icons.
            case 27:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_audio_filled.xml")), "drawable:tv_file_type_audio_filled");
            case 28:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_audio_outlined.xml")), "drawable:tv_file_type_audio_outlined");
            // The default branch catches every value not listed above, including negative bytes
            // and anything from 29 up to 127. All of these return the filled document file-type
            // icon.
            default:
                return new ChatSession(CollectionUtils4.singleton(new ResourcePath(emptySet, "composeResources/com.ixnevan.libs.cobalt.base.resources/drawable/tv_file_type_document_filled.xml")), "drawable:tv_file_type_document_filled");
        }
    }
}
