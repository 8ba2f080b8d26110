/*
 * Builds the theme-dependent colours and text styles for license badges in Compose. Three static
 * tables keyed by license identifier hold fixed light colours, fixed dark colours and hue offsets.
 * licenseChipColors reads the current AppTheme2 colours and turns each hue offset into a colour
 * rotated by the background's hue. It caches that map together with a scrim list, then caches a
 * ChipColors built from the theme colours and that map. licenseTextStyles derives fourteen
 * TextStyle copies from the theme typography and caches them as one TextColors. Both methods cache
 * through the Composer, so they must be called during composition.
 */
package app.core;

import androidx.compose.material3.ChipColors;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class LicenseBadgeStyles {
    /**
     * Fixed badge colour per license identifier for light themes. Several identifiers share one
     * colour, for example the GPL-3.0 variants and GPL-2.0.
     */
    public static final Map lightLicenseColors;
    /**
     * Dark-theme counterpart of lightLicenseColors, with the same sixteen keys.
     */
    public static final Map darkLicenseColors;
    /**
     * Hue offset in degrees per license identifier, added to the background hue in
     * licenseChipColors. A null offset, as for Unlicense and CC0-1.0, gives the neutral colour
     * instead of a computed one.
     */
    public static final Map licenseHues;

    /**
     * Returns chip colours that are cached across recompositions. Bit 1024 of i replaces j with
     * the theme background, and bit 2048 replaces j2 with the theme secondary colour; otherwise
     * the caller's values are used. Every theme colour is read through composer.consume, so the
     * result follows theme changes.
     */
    public static final ChipColors licenseChipColors(long j, long j2, Composer composer, int i) {
        ThemeLocalKey appTheme2 = ThemedContentHelper.sharedProvider;
        long j3 = ((AppTheme2) composer.consume(appTheme2)).colors.onSurface;
        long j4 = ((AppTheme2) composer.consume(appTheme2)).colors.surface;
        // Each startReplaceGroup here is closed by endReplaceGroup right after one read, and the
        // groups must stay balanced. The sequence of composer.changed calls below must also be the
        // same on every composition, because Compose compares them slot by slot.
        composer.startReplaceGroup(836953631);
        long j5 = ((AppTheme2) composer.consume(appTheme2)).colors.outline;
        composer.endReplaceGroup();
        long j6 = ((AppTheme2) composer.consume(appTheme2)).colors.onSurfaceVariant;
        long j7 = ((AppTheme2) composer.consume(appTheme2)).colors.primary;
        long j8 = ((AppTheme2) composer.consume(appTheme2)).colors.onPrimary;
        long j9 = ((AppTheme2) composer.consume(appTheme2)).colors.surface;
        composer.startReplaceGroup(836968575);
        long j10 = ((AppTheme2) composer.consume(appTheme2)).colors.outline;
        composer.endReplaceGroup();
        long j11 = ((AppTheme2) composer.consume(appTheme2)).colors.onSurfaceVariant;
        if ((i & 1024) != 0) {
            j = ((AppTheme2) composer.consume(appTheme2)).colors.background;
        }
        if ((i & 2048) != 0) {
            j2 = ((AppTheme2) composer.consume(appTheme2)).colors.secondary;
        }
        long j12 = ((AppTheme2) composer.consume(appTheme2)).colors.onBackground;
        long j13 = ((AppTheme2) composer.consume(appTheme2)).colors.surface;
        long j14 = ((AppTheme2) composer.consume(appTheme2)).colors.background;
        long j15 = ((AppTheme2) composer.consume(appTheme2)).colors.tertiary;
        long j16 = ((AppTheme2) composer.consume(appTheme2)).colors.outline;
        long blended = Alignment.blend(Color.withAlpha(0.22f, ((AppTheme2) composer.consume(appTheme2)).colors.background), ((AppTheme2) composer.consume(appTheme2)).colors.onSurface);
        long j18 = ((AppTheme2) composer.consume(appTheme2)).colors.background;
        long j19 = ((AppTheme2) composer.consume(appTheme2)).colors.background;
        long dimmedSurface = Color.withAlpha(0.4f, ((AppTheme2) composer.consume(appTheme2)).colors.surfaceDim);
        long j20 = ((AppTheme2) composer.consume(appTheme2)).colors.surfaceBright;
        long j21 = ((AppTheme2) composer.consume(appTheme2)).colors.tertiary;
        long fadedOnBackground = Color.withAlpha(0.5f, ((AppTheme2) composer.consume(appTheme2)).colors.onBackground);
        // Theme darkness from ModifierLayout.isDarkTheme decides the saturation, value, neutral
        // colour and scrim list used below.
        boolean isDarkTheme = ModifierLayout.isDarkTheme(composer);
        long j24 = ((AppTheme2) composer.consume(appTheme2)).colors.background;
        // The hue map depends only on the background colour, the dark-theme flag and the priority
        // ordinal. It is rebuilt only when one of these changes or when nothing has been
        // remembered yet.
        boolean changed2 = composer.changed(j24) | composer.changed(isDarkTheme);
        PriorityLevel priorityLevel = PriorityLevel.Normal;
        boolean changed3 = changed2 | composer.changed(priorityLevel.ordinal());
        Object remembered = composer.rememberedValue();
        Object sharedHelper = androidx.compose.runtime.Composer.Companion.getEmpty();
        // getEmpty() is the sentinel the Composer returns when this slot holds no value yet, so
        // the first composition always builds the map.
        if (changed3 || remembered == sharedHelper) {
            // Hue of the background color in sRGB, in degrees
            long srgb = Color.convert(j24, ColorSpaces.sRgb);
            float red = Color.red(srgb);
            float green = Color.green(srgb);
            float blue = Color.blue(srgb);
            float max = Math.max(red, Math.max(green, blue));
            float min = Math.min(red, Math.min(green, blue));
            // Chroma is the spread between the brightest and the darkest channel. When it is zero,
            // as for any grey, white or black, the hue stays 0 instead of dividing by zero.
            float f = max - min;
            float f3 = 0.0f;
            float f4 = 0.0f;
            if (f != 0.0f) {
                // Picks the sector formula by the dominant channel. For example, pure blue (0, 0,
                // 1) has max = blue and chroma 1, so f3 = (0 - 0) / 1 + 4 = 4 and f4 = 240
                // degrees; pure red gives 0.
                f3 = max == red ? ((green - blue) / f) % 6 : max == green ? ((blue - red) / f) + 2.0f : ((red - green) / f) + 4.0f;
                f4 = f3 * 60.0f;
                // Only the red sector can go negative, because Java's % keeps the sign. Magenta
                // (1, 0, 1) gives (0 - 1) % 6 = -1, so -60 becomes 300.
                if (f4 < 0.0f) {
                    f4 += 360.0f;
                }
            }
            // Saturation and value for the generated colours: 0.4 and 0.97 in dark themes, 0.75
            // and 0.45 in light themes.
            float f5 = isDarkTheme ? 0.4f : 0.75f;
            float f6 = isDarkTheme ? 0.97f : 0.45f;
            // Colour given to licenses whose offset is null. It reuses the literals of the
            // Unlicense and CC0-1.0 entries in the static tables.
            long neutralColor = isDarkTheme ? Alignment.Color(4290230199L) : Alignment.Color(4284111450L);
            Map map = licenseHues;
            // Copies licenseHues into a LinkedHashMap that keeps the source's iteration order, so
            // the derived map lists the licenses in the same order.
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtilsKt.mapCapacity(map.size()));
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                linkedHashMap.put((String) entry.getKey(), entry.getValue());
            }
            // The second pass maps each identifier to a Color, sized for the same number of
            // entries.
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtilsKt.mapCapacity(linkedHashMap.size()));
            Iterator it2 = linkedHashMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                Float f7 = (Float) entry2.getValue();
                long hueColor;
                if (f7 == null) {
                    hueColor = neutralColor;
                } else {
                    float floatValue = f7.floatValue();
                    float f8 = 360.0f;
                    // License hue offset rotated by the background hue
                    float f9 = (((floatValue + f4) % f8) + f8) % f8;
                    ColorSpaceModel sRgb = ColorSpaces.sRgb;
                    // The double modulo keeps the hue within 0..360 even for negative sums. MIT's
                    // -130 on a red background hue of 0 gives -130 % 360 = -130, then +360 = 230
                    // and 230 % 360 = 230. With the constant saturation and value chosen above,
                    // this range check passes for any finite hue.
                    if (!(0.0f <= f9) || !(f9 <= 360.0f) || !(0.0f <= f5) || !(f5 <= 1.0f) || !(0.0f <= f6) || !(f6 <= 1.0f)) {
                        ArgumentChecks.throwIllegalArgument(Outlines.concat("HSV (", f9, ", ", f5, ", ").append(f6).append(") must be in range (0..360, 0..1, 0..1)").toString());
                    }
                    // Builds an opaque sRGB colour from three hsvComponent calls that differ only
                    // in their last argument.
                    hueColor = Alignment.Color(DialogHandler.hsvComponent(f9, f5, f6, 5), DialogHandler.hsvComponent(f9, f5, f6, 3), DialogHandler.hsvComponent(f9, f5, f6, 1), 1.0f, sRgb);
                }
                linkedHashMap2.put(entry2.getKey(), new Color(hueColor));
            }
            // The finished map is wrapped in a CaseInsensitiveMap and paired with the current
            // theme's scrim list in a ColorSchemeHolder. That holder is stored as the remembered
            // value and read back below as a LookupMap.
            CaseInsensitiveMap caseInsensitiveMap = new CaseInsensitiveMap(linkedHashMap2);
            List list = ScrimLists.lightScrims;
            List list2;
            if (isDarkTheme) {
                list2 = ScrimLists.darkScrims;
            } else {
                list2 = ScrimLists.lightScrims;
            }
            remembered = new ColorSchemeHolder(caseInsensitiveMap, list2);
            composer.updateRememberedValue(remembered);
        }
        LookupMap lookupMap = (LookupMap) remembered;
        // Color.UNSPECIFIED fills the last two ChipColors arguments and is compared twice below,
        // once for each argument.
        long j26 = Color.UNSPECIFIED;
        // The ChipColors is rebuilt when any theme colour read above, either chosen parameter, the
        // lookup map or the priority ordinal differs from the previous composition. Otherwise the
        // cached instance is returned unchanged.
        boolean changed4 = composer.changed(j3) | composer.changed(j4) | composer.changed(j5) | composer.changed(j6) | composer.changed(j7) | composer.changed(j8) | composer.changed(j9) | composer.changed(j10) | composer.changed(j11) | composer.changed(j) | composer.changed(j2) | composer.changed(j12) | composer.changed(j13) | composer.changed(j14);
        boolean changed5 = composer.changed(j15) | changed4 | composer.changed(j16) | composer.changed(blended) | composer.changed(j18) | composer.changed(j19) | composer.changed(dimmedSurface) | composer.changed(j20) | composer.changed(j21) | composer.changed(fadedOnBackground) | composer.changed(lookupMap) | composer.changed(priorityLevel.ordinal()) | composer.changed(j26) | composer.changed(j26);
        Object rememberedColors = composer.rememberedValue();
        if (changed5 || rememberedColors == sharedHelper) {
            rememberedColors = new ChipColors(j7, j8, j9, j10, j, j2, j12, j13, j14, dimmedSurface, j20, j21, fadedOnBackground, lookupMap, j26, j26);
            composer.updateRememberedValue(rememberedColors);
        }
        return (ChipColors) rememberedColors;
    }

    /**
     * Returns fourteen text styles, each a copy of one typography style with its own value from
     * TextUnits.packIntBits. Some also get a font weight, packed values from packDoubleHigh or
     * packDoubleLow, or the shared Shadow2.defaultShadow.
     */
    public static final TextColors licenseTextStyles(Composer composer) {
        ThemeLocalKey appTheme2 = ThemedContentHelper.sharedProvider;
        androidx.compose.ui.text.TextStyle textDirection3 = ((AppTheme2) composer.consume(appTheme2)).typography.displayLarge;
        long packIntBits = TextUnits.packIntBits(14);
        FontWeight fontWeight = FontWeight.semiBold;
        androidx.compose.ui.text.TextStyle copy$default = androidx.compose.ui.text.TextStyle.copy$default(textDirection3, 0L, packIntBits, fontWeight, null, 0L, TextUnits.packDoubleHigh(1.2d), null, 16646137);
        androidx.compose.ui.text.TextStyle copy$default2 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.bodyMedium, 0L, TextUnits.packIntBits(11), null, null, 0L, TextUnits.packDoubleHigh(1.25d), null, 16646141);
        androidx.compose.ui.text.TextStyle copy$default3 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.bodySmall, 0L, TextUnits.packIntBits(11), null, null, 0L, 0L, null, 16777213);
        androidx.compose.ui.text.TextStyle copy$default4 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.bodySmall, 0L, TextUnits.packIntBits(11), fontWeight, null, 0L, 0L, null, 16777209);
        androidx.compose.ui.text.TextStyle copy$default5 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.bodyMedium, 0L, TextUnits.packIntBits(12), null, null, 0L, TextUnits.packDoubleHigh(1.5d), null, 16646141);
        androidx.compose.ui.text.TextStyle copy$default6 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.titleLarge, 0L, TextUnits.packIntBits(20), fontWeight, null, TextUnits.packDoubleLow(-0.2d), TextUnits.packDoubleHigh(1.1d), null, 16646009);
        androidx.compose.ui.text.TextStyle copy$default7 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.labelSmall, 0L, TextUnits.packIntBits(13), null, null, 0L, 0L, null, 16777213);
        androidx.compose.ui.text.TextStyle copy$default8 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.headlineSmall, 0L, TextUnits.packIntBits(11), fontWeight, null, 0L, 0L, null, 16777209);
        androidx.compose.ui.text.TextStyle copy$default9 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.bodySmall, 0L, TextUnits.packIntBits(10), null, null, 0L, 0L, null, 16777213);
        androidx.compose.ui.text.TextStyle copy$default10 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.titleLarge, 0L, TextUnits.packIntBits(22), FontWeight.bold, null, 0L, 0L, Shadow2.defaultShadow, 15728633);
        androidx.compose.ui.text.TextStyle copy$default11 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.labelSmall, 0L, TextUnits.packIntBits(13), null, null, 0L, 0L, null, 16777213);
        androidx.compose.ui.text.TextStyle copy$default12 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.labelSmall, 0L, TextUnits.packIntBits(14), null, null, 0L, TextUnits.packDoubleHigh(1.5d), null, 16646141);
        // The last two styles are built from identical arguments but are kept as separate
        // TextColors entries.
        androidx.compose.ui.text.TextStyle copy$default13 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.titleMedium, 0L, TextUnits.packIntBits(12), fontWeight, null, 0L, 0L, null, 16777209);
        androidx.compose.ui.text.TextStyle copy$default14 = androidx.compose.ui.text.TextStyle.copy$default(((AppTheme2) composer.consume(appTheme2)).typography.titleMedium, 0L, TextUnits.packIntBits(12), fontWeight, null, 0L, 0L, null, 16777209);
        // All fourteen styles are compared on every call, in this fixed order. A change in any one
        // of them rebuilds the whole TextColors; otherwise the cached instance is returned.
        boolean changed = composer.changed(copy$default) | composer.changed(copy$default2) | composer.changed(copy$default3) | composer.changed(copy$default4) | composer.changed(copy$default5) | composer.changed(copy$default6) | composer.changed(copy$default7) | composer.changed(copy$default8) | composer.changed(copy$default9) | composer.changed(copy$default10) | composer.changed(copy$default11) | composer.changed(copy$default12) | composer.changed(copy$default13) | composer.changed(copy$default14);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new TextColors(copy$default, copy$default2, copy$default3, copy$default4, copy$default5, copy$default6, copy$default7, copy$default8, copy$default9, copy$default10, copy$default11, copy$default12, copy$default13, copy$default14);
            composer.updateRememberedValue(remembered);
        }
        return (TextColors) remembered;
    }

    static {
        // Each identifier maps to a Color built from a packed colour literal. The three tables
        // share one key set, and only licenseHues holds null values.
        LicenseEntry licenseEntry = new LicenseEntry("Apache-2.0", new Color(Alignment.Color(4290157823L)));
        LicenseEntry licenseEntry2 = new LicenseEntry("MIT", new Color(Alignment.Color(4286234879L)));
        long j = 4293174634L;
        lightLicenseColors = MapUtilsKt.mapOf(licenseEntry, licenseEntry2, new LicenseEntry("EPL-2.0", new Color(Alignment.Color(j))), new LicenseEntry("EPL-1.0", new Color(Alignment.Color(j))), new LicenseEntry("BSD-3-Clause", new Color(Alignment.Color(4287288484L))), new LicenseEntry("BSD-2-Clause", new Color(Alignment.Color(4287288484L))), new LicenseEntry("GPL-3.0", new Color(Alignment.Color(4294938254L))), new LicenseEntry("GPL-3.0-only", new Color(Alignment.Color(4294938254L))), new LicenseEntry("GPL-3.0-or-later", new Color(Alignment.Color(4294938254L))), new LicenseEntry("GPL-2.0", new Color(Alignment.Color(4294938254L))), new LicenseEntry("LGPL-2.1", new Color(Alignment.Color(4294946952L))), new LicenseEntry("LGPL-3.0", new Color(Alignment.Color(4294946952L))), new LicenseEntry("MPL-2.0", new Color(Alignment.Color(4294955642L))), new LicenseEntry("ISC", new Color(Alignment.Color(4286234879L))), new LicenseEntry("Unlicense", new Color(Alignment.Color(4290230199L))), new LicenseEntry("CC0-1.0", new Color(Alignment.Color(4290230199L))));
        darkLicenseColors = MapUtilsKt.mapOf(new LicenseEntry("Apache-2.0", new Color(Alignment.Color(4283445435L))), new LicenseEntry("MIT", new Color(Alignment.Color(4279591080L))), new LicenseEntry("EPL-2.0", new Color(Alignment.Color(4287581194L))), new LicenseEntry("EPL-1.0", new Color(Alignment.Color(4287581194L))), new LicenseEntry("BSD-3-Clause", new Color(Alignment.Color(4280183613L))), new LicenseEntry("BSD-2-Clause", new Color(Alignment.Color(4280183613L))), new LicenseEntry("GPL-3.0", new Color(Alignment.Color(4290454050L))), new LicenseEntry("GPL-3.0-only", new Color(Alignment.Color(4290454050L))), new LicenseEntry("GPL-3.0-or-later", new Color(Alignment.Color(4290454050L))), new LicenseEntry("GPL-2.0", new Color(Alignment.Color(4290454050L))), new LicenseEntry("LGPL-2.1", new Color(Alignment.Color(4288036632L))), new LicenseEntry("LGPL-3.0", new Color(Alignment.Color(4288036632L))), new LicenseEntry("MPL-2.0", new Color(Alignment.Color(4286206976L))), new LicenseEntry("ISC", new Color(Alignment.Color(4279591080L))), new LicenseEntry("Unlicense", new Color(Alignment.Color(4284111450L))), new LicenseEntry("CC0-1.0", new Color(Alignment.Color(4284111450L))));
        licenseHues = MapUtilsKt.mapOf(new LicenseEntry("Apache-2.0", Float.valueOf(-60.0f)), new LicenseEntry("MIT", Float.valueOf(-130.0f)), new LicenseEntry("EPL-2.0", Float.valueOf(60.0f)), new LicenseEntry("EPL-1.0", Float.valueOf(60.0f)), new LicenseEntry("BSD-3-Clause", Float.valueOf(170.0f)), new LicenseEntry("BSD-2-Clause", Float.valueOf(170.0f)), new LicenseEntry("GPL-3.0", Float.valueOf(30.0f)), new LicenseEntry("GPL-3.0-only", Float.valueOf(30.0f)), new LicenseEntry("GPL-3.0-or-later", Float.valueOf(30.0f)), new LicenseEntry("GPL-2.0", Float.valueOf(30.0f)), new LicenseEntry("LGPL-2.1", Float.valueOf(50.0f)), new LicenseEntry("LGPL-3.0", Float.valueOf(50.0f)), new LicenseEntry("MPL-2.0", Float.valueOf(75.0f)), new LicenseEntry("ISC", Float.valueOf(-130.0f)), new LicenseEntry("Unlicense", null), new LicenseEntry("CC0-1.0", null));
        Map map = lightLicenseColors;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtilsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(((String) entry.getKey()).toLowerCase(Locale.ROOT), entry.getValue());
        }
    }
}
