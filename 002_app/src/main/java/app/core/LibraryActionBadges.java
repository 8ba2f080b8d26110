/*
 * Builds four labelled link actions (source, website, sponsor, license), each pairing a fixed
 * English string with a vector icon. Each icon is drawn from path commands the first time it is
 * needed and stored in a static holder, so the first construction does the drawing and later ones
 * reuse the stored icons. equals and hashCode cover exactly the eight fields, while toString also
 * prints four enabled flags that are always true.
 */
package app.core;

import java.util.ArrayList;

public final class LibraryActionBadges {
    public final String source;
    public final VectorIcon sourceIcon;
    public final String website;
    public final VectorIcon websiteIcon;
    public final String sponsor;
    public final VectorIcon sponsorIcon;
    public final String license;
    public final VectorIcon licenseIcon;

    /**
     * Runs four separate lazy checks in a fixed order: code, link, money, license. Each reads its
     * holder, builds only when the holder is null, and writes the result back, so a holder that is
     * already set skips all of that icon's path work.
     */
    public LibraryActionBadges() {
        VectorIcon codeIcon = CodeIconHolder.icon;
        if (codeIcon == null) {
            // The path coordinates below stay within 0 to 960, the range passed to the builder
            // after the two 24 values.
            VectorIconBuilder builder = new VectorIconBuilder("code_xml", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(ColorConstants.fillColor);
            int fillType = PathDefaults.fillType;
            PathNodeBuilder path = new PathNodeBuilder((byte) 5);
            // The first subpath is a left-pointing chevron: from (240, 680) out to the tip at (40,
            // 480), back to (240, 280), then an inner edge through (153, 480).
            path.moveTo(240.0f, 680.0f);
            path.lineTo(40.0f, 480.0f);
            path.lineToRelative(200.0f, -200.0f);
            path.lineToRelative(56.0f, 56.0f);
            path.lineToRelative(-143.0f, 144.0f);
            path.lineToRelative(143.0f, 144.0f);
            path.lineToRelative(-56.0f, 56.0f);
            path.close();
            // The relative move starts from where the pen rests after close. If close returns it
            // to the subpath start, as in SVG paths, this lands at (418, 812) and traces a slanted
            // bar up to (542, 148).
            path.moveToRelative(178.0f, 132.0f);
            path.lineToRelative(-76.0f, -24.0f);
            path.lineToRelative(200.0f, -640.0f);
            path.lineToRelative(76.0f, 24.0f);
            path.lineToRelative(-200.0f, 640.0f);
            path.close();
            // Likewise, (418, 812) plus (302, -132) gives (720, 680), the start of a chevron
            // mirrored about x = 480 with its tip at (920, 480).
            path.moveToRelative(302.0f, -132.0f);
            path.lineToRelative(-56.0f, -56.0f);
            path.lineToRelative(143.0f, -144.0f);
            path.lineToRelative(-143.0f, -144.0f);
            path.lineToRelative(56.0f, -56.0f);
            path.lineToRelative(200.0f, 200.0f);
            path.lineToRelative(-200.0f, 200.0f);
            path.close();
            // The nodes go to the builder with the brush made above, and the built icon is stored
            // in the holder so later constructions skip this block.
            VectorIconBuilder.addPath(builder, path.nodes, brush, 0.0f, 0, 4.0f);
            codeIcon = builder.build();
            CodeIconHolder.icon = codeIcon;
        }
        // This holder is the public static CommonStatics.linkIcon, so every reader of that field
        // sees the same cached icon.
        VectorIcon linkIcon = CommonStatics.linkIcon;
        if (linkIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("link_2", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(ColorConstants.fillColor);
            int fillType = PathDefaults.fillType;
            PathNodeBuilder path = new PathNodeBuilder((byte) 5);
            // This is the lower-left half of the link, starting at (318, 840). Each reflective
            // quad reuses the mirror of the previous control point, as SVG T commands do, so
            // consecutive curves join smoothly.
            path.moveTo(318.0f, 840.0f);
            path.quadToRelative(-82.0f, 0.0f, -140.0f, -58.0f);
            path.reflectiveQuadToRelative(-58.0f, -140.0f);
            path.quadToRelative(0.0f, -40.0f, 15.0f, -76.0f);
            path.reflectiveQuadToRelative(43.0f, -64.0f);
            path.lineToRelative(134.0f, -133.0f);
            path.lineToRelative(56.0f, 56.0f);
            path.lineToRelative(-134.0f, 134.0f);
            path.quadToRelative(-17.0f, 17.0f, -25.5f, 38.5f);
            path.reflectiveQuadTo(200.0f, 642.0f);
            path.quadToRelative(0.0f, 49.0f, 34.5f, 83.5f);
            path.reflectiveQuadTo(318.0f, 760.0f);
            path.quadToRelative(23.0f, 0.0f, 45.0f, -8.5f);
            path.reflectiveQuadToRelative(39.0f, -25.5f);
            path.lineToRelative(133.0f, -134.0f);
            path.lineToRelative(57.0f, 57.0f);
            path.lineToRelative(-134.0f, 133.0f);
            path.quadToRelative(-28.0f, 28.0f, -64.0f, 43.0f);
            path.reflectiveQuadToRelative(-76.0f, 15.0f);
            path.close();
            // From the closed start (318, 840), this moves to (397, 620) and draws the diagonal
            // bar through (340, 563), (563, 340) and (620, 397) that joins the two halves.
            path.moveToRelative(79.0f, -220.0f);
            path.lineToRelative(-57.0f, -57.0f);
            path.lineToRelative(223.0f, -223.0f);
            path.lineToRelative(57.0f, 57.0f);
            path.lineToRelative(-223.0f, 223.0f);
            path.close();
            // The upper-right half starts at (397, 620) + (251, -28) = (648, 592), and its final
            // lineTo returns exactly there before closing.
            path.moveToRelative(251.0f, -28.0f);
            path.lineToRelative(-56.0f, -57.0f);
            path.lineToRelative(134.0f, -133.0f);
            path.quadToRelative(17.0f, -17.0f, 25.0f, -38.0f);
            path.reflectiveQuadToRelative(8.0f, -44.0f);
            path.quadToRelative(0.0f, -50.0f, -34.0f, -85.0f);
            path.reflectiveQuadToRelative(-84.0f, -35.0f);
            path.quadToRelative(-23.0f, 0.0f, -44.5f, 8.5f);
            path.reflectiveQuadTo(558.0f, 234.0f);
            path.lineTo(425.0f, 368.0f);
            path.lineToRelative(-57.0f, -56.0f);
            path.lineToRelative(134.0f, -134.0f);
            path.quadToRelative(28.0f, -28.0f, 64.0f, -43.0f);
            path.reflectiveQuadToRelative(76.0f, -15.0f);
            path.quadToRelative(82.0f, 0.0f, 139.5f, 58.0f);
            path.reflectiveQuadTo(839.0f, 319.0f);
            path.quadToRelative(0.0f, 39.0f, -14.5f, 75.0f);
            path.reflectiveQuadTo(782.0f, 458.0f);
            path.lineTo(648.0f, 592.0f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, brush, 0.0f, 0, 4.0f);
            linkIcon = builder.build();
            CommonStatics.linkIcon = linkIcon;
        }
        VectorIcon moneyIcon = MoneyIconHolder.icon;
        if (moneyIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("attach_money", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(ColorConstants.fillColor);
            int fillType = PathDefaults.fillType;
            PathNodeBuilder path = new PathNodeBuilder((byte) 5);
            path.moveTo(441.0f, 840.0f);
            path.verticalLineToRelative(-86.0f);
            path.quadToRelative(-53.0f, -12.0f, -91.5f, -46.0f);
            path.reflectiveQuadTo(293.0f, 612.0f);
            path.lineToRelative(74.0f, -30.0f);
            path.quadToRelative(15.0f, 48.0f, 44.5f, 73.0f);
            path.reflectiveQuadToRelative(77.5f, 25.0f);
            path.quadToRelative(41.0f, 0.0f, 69.5f, -18.5f);
            path.reflectiveQuadTo(587.0f, 604.0f);
            path.quadToRelative(0.0f, -35.0f, -22.0f, -55.5f);
            path.reflectiveQuadTo(463.0f, 502.0f);
            path.quadToRelative(-86.0f, -27.0f, -118.0f, -64.5f);
            path.reflectiveQuadTo(313.0f, 346.0f);
            path.quadToRelative(0.0f, -65.0f, 42.0f, -101.0f);
            path.reflectiveQuadToRelative(86.0f, -41.0f);
            path.verticalLineToRelative(-84.0f);
            // This makes the top tab. The curves reach (441, 204) and the 84-unit climb reaches
            // (441, 120), then this node steps 80 right to (521, 120). It is appended directly to
            // path.nodes, the same list the following path calls add to, so the order of steps is
            // kept.
            RelativeHorizontalLineNode node = new RelativeHorizontalLineNode(80.0f);
            ArrayList nodes = path.nodes;
            nodes.add(node);
            path.verticalLineToRelative(84.0f);
            path.quadToRelative(50.0f, 8.0f, 82.5f, 36.5f);
            path.reflectiveQuadTo(651.0f, 310.0f);
            path.lineToRelative(-74.0f, 32.0f);
            path.quadToRelative(-12.0f, -32.0f, -34.0f, -48.0f);
            path.reflectiveQuadToRelative(-60.0f, -16.0f);
            path.quadToRelative(-44.0f, 0.0f, -67.0f, 19.5f);
            path.reflectiveQuadTo(393.0f, 346.0f);
            path.quadToRelative(0.0f, 33.0f, 30.0f, 52.0f);
            path.reflectiveQuadToRelative(104.0f, 40.0f);
            path.quadToRelative(69.0f, 20.0f, 104.5f, 63.5f);
            path.reflectiveQuadTo(667.0f, 602.0f);
            path.quadToRelative(0.0f, 71.0f, -42.0f, 108.0f);
            path.reflectiveQuadToRelative(-104.0f, 46.0f);
            path.verticalLineToRelative(84.0f);
            // The bottom tab closes the same way: from (521, 840), an 80-unit step left returns to
            // the start point (441, 840) just before close.
            nodes.add(new RelativeHorizontalLineNode(-80.0f));
            path.close();
            // Passes nodes, which is the list held by path.nodes, so the two directly added steps
            // are included.
            VectorIconBuilder.addPath(builder, nodes, brush, 0.0f, 0, 4.0f);
            moneyIcon = builder.build();
            MoneyIconHolder.icon = moneyIcon;
        }
        VectorIcon viewLicenseIcon = LicenseIconHolder.icon;
        if (viewLicenseIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("license", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
            SolidBrush brush = new SolidBrush(ColorConstants.fillColor);
            int fillType = PathDefaults.fillType;
            PathNodeBuilder path = new PathNodeBuilder((byte) 5);
            // The first subpath is a disc of radius 120 around (480, 400). Its eight curve steps
            // pass (360, 400), (480, 280) and (600, 400), then return to (480, 520).
            path.moveTo(480.0f, 520.0f);
            path.quadToRelative(-50.0f, 0.0f, -85.0f, -35.0f);
            path.reflectiveQuadToRelative(-35.0f, -85.0f);
            path.quadToRelative(0.0f, -50.0f, 35.0f, -85.0f);
            path.reflectiveQuadToRelative(85.0f, -35.0f);
            path.quadToRelative(50.0f, 0.0f, 85.0f, 35.0f);
            path.reflectiveQuadToRelative(35.0f, 85.0f);
            path.quadToRelative(0.0f, 50.0f, -35.0f, 85.0f);
            path.reflectiveQuadToRelative(-85.0f, 35.0f);
            path.close();
            // This is the outer outline: up from (240, 920) to (240, 611), over a rounded top
            // through (480, 80), down to (720, 920), then two lines meeting at (480, 840) that cut
            // a notch into the bottom edge.
            path.moveTo(240.0f, 920.0f);
            path.verticalLineToRelative(-309.0f);
            path.quadToRelative(-38.0f, -42.0f, -59.0f, -96.0f);
            path.reflectiveQuadToRelative(-21.0f, -115.0f);
            path.quadToRelative(0.0f, -134.0f, 93.0f, -227.0f);
            path.reflectiveQuadToRelative(227.0f, -93.0f);
            path.quadToRelative(134.0f, 0.0f, 227.0f, 93.0f);
            path.reflectiveQuadToRelative(93.0f, 227.0f);
            path.quadToRelative(0.0f, 61.0f, -21.0f, 115.0f);
            path.reflectiveQuadToRelative(-59.0f, 96.0f);
            path.verticalLineToRelative(309.0f);
            path.lineToRelative(-240.0f, -80.0f);
            path.lineToRelative(-240.0f, 80.0f);
            path.close();
            // (240, 920) + (240, -280) = (480, 640), the bottom point of a second round subpath of
            // radius 240 around (480, 400).
            path.moveToRelative(240.0f, -280.0f);
            path.quadToRelative(100.0f, 0.0f, 170.0f, -70.0f);
            path.reflectiveQuadToRelative(70.0f, -170.0f);
            path.quadToRelative(0.0f, -100.0f, -70.0f, -170.0f);
            path.reflectiveQuadToRelative(-170.0f, -70.0f);
            path.quadToRelative(-100.0f, 0.0f, -170.0f, 70.0f);
            path.reflectiveQuadToRelative(-70.0f, 170.0f);
            path.quadToRelative(0.0f, 100.0f, 70.0f, 170.0f);
            path.reflectiveQuadToRelative(170.0f, 70.0f);
            path.close();
            // This is the ribbon insert between x 320 and 640: its lower edge dips to (480, 760)
            // and its upper edge curves through (480, 720).
            path.moveTo(320.0f, 801.0f);
            path.lineToRelative(160.0f, -41.0f);
            path.lineToRelative(160.0f, 41.0f);
            path.verticalLineToRelative(-124.0f);
            path.quadToRelative(-35.0f, 20.0f, -75.5f, 31.5f);
            path.reflectiveQuadTo(480.0f, 720.0f);
            path.quadToRelative(-44.0f, 0.0f, -84.5f, -11.5f);
            path.reflectiveQuadTo(320.0f, 677.0f);
            path.verticalLineToRelative(124.0f);
            path.close();
            // If close returns the pen to (320, 801), this move lands at (480, 739); closing at
            // once then makes a subpath with no area.
            path.moveToRelative(160.0f, -62.0f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, brush, 0.0f, 0, 4.0f);
            viewLicenseIcon = builder.build();
            LicenseIconHolder.icon = viewLicenseIcon;
        }
        // The labels are fixed English text; only the icon fields depend on the holders read
        // above.
        this.source = "Source";
        this.sourceIcon = codeIcon;
        this.website = "Website";
        this.websiteIcon = linkIcon;
        this.sponsor = "Sponsor";
        this.sponsorIcon = moneyIcon;
        this.license = "View license";
        this.licenseIcon = viewLicenseIcon;
    }

    /**
     * Two badges are equal when all four labels and all four icons are equal; icon comparison is
     * left to VectorIcon.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof LibraryActionBadges)) {
            return false;
        }
        LibraryActionBadges libraryActionBadges = (LibraryActionBadges) obj;
        if (this.source.equals(libraryActionBadges.source) && this.sourceIcon.equals(libraryActionBadges.sourceIcon) && this.website.equals(libraryActionBadges.website) && this.websiteIcon.equals(libraryActionBadges.websiteIcon) && this.sponsor.equals(libraryActionBadges.sponsor) && this.sponsorIcon.equals(libraryActionBadges.sponsorIcon) && this.license.equals(libraryActionBadges.license) && this.licenseIcon.equals(libraryActionBadges.licenseIcon)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal badges hash alike as long as
     * VectorIcon keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        // The chain starts from four constant true values, the four flags toString prints as
        // enabled. Each label is then mixed into the running value with HashMixer.mix, and the
        // next line adds the matching icon's hash and multiplies by 31 before mixing in the
        // following label.
        int sourceHash = HashMixer.mix(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(true) * 31, 31, true), 31, true), 31, true), 31, this.source);
        int websiteHash = HashMixer.mix((this.sourceIcon.hashCode() + sourceHash) * 31, 31, this.website);
        int sponsorHash = HashMixer.mix((this.websiteIcon.hashCode() + websiteHash) * 31, 31, this.sponsor);
        int licenseHash = HashMixer.mix((this.sponsorIcon.hashCode() + sponsorHash) * 31, 31, this.license);
        return this.licenseIcon.hashCode() + licenseHash;
    }

    /**
     * The four enabled flags are literal text, not fields, so they always print as true.
     */
    @Override
    public final String toString() {
        return "LibraryActionBadges(sourceEnabled=true, websiteEnabled=true, sponsorEnabled=true, licenseEnabled=true, source="
                + this.source + ", sourceIcon=" + this.sourceIcon + ", website=" + this.website + ", websiteIcon=" + this.websiteIcon
                + ", sponsor=" + this.sponsor + ", sponsorIcon=" + this.sponsorIcon + ", viewLicense=" + this.license
                + ", viewLicenseIcon=" + this.licenseIcon + ")";
    }
}
