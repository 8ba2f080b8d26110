/*
 * Builds a fixed type scale of fifteen text styles from a default text style and numbered token
 * groups in SpacingTokens. The fifteen cover display, headline, title, body and label, each in
 * large, medium and small. Each Emphasized field is set to the same object as its plain
 * counterpart, so the class holds thirty fields but only fifteen distinct styles. The constructor
 * reads the tokens for each role, creates its style, and assigns every field at the end. equals,
 * hashCode and toString then walk the fields in one fixed role order, plain styles first.
 */
package app.core;

import app.core.dw2;

public final class Typography {
    /**
     * labelMediumEmphasized is declared first, but like every Emphasized field it only points at a
     * plain style. Declaration order here does not drive equals, hashCode or toString, which each
     * use their own role order.
     */
    public final androidx.compose.ui.text.TextStyle labelMediumEmphasized;
    /**
     * Each plain style is built from exactly one SpacingTokens group: displayLarge, displayMedium
     * and displaySmall use groups 4, 5 and 6.
     */
    public final androidx.compose.ui.text.TextStyle displayLarge;
    public final androidx.compose.ui.text.TextStyle displayMedium;
    /**
     * Nothing in the field itself shows that displayMediumEmphasized shares its object with
     * displayMedium; only the constructor's assignments decide that.
     */
    public final androidx.compose.ui.text.TextStyle displayMediumEmphasized;
    public final androidx.compose.ui.text.TextStyle displaySmall;
    public final androidx.compose.ui.text.TextStyle displaySmallEmphasized;
    /**
     * Headline styles use token groups 7, 8 and 9 for large, medium and small.
     */
    public final androidx.compose.ui.text.TextStyle headlineLarge;
    /**
     * bodyMedium is declared among the headline fields. Every field is set by name, so this
     * placement has no effect on values or comparisons.
     */
    public final androidx.compose.ui.text.TextStyle bodyMedium;
    public final androidx.compose.ui.text.TextStyle headlineMedium;
    public final androidx.compose.ui.text.TextStyle headlineMediumEmphasized;
    public final androidx.compose.ui.text.TextStyle headlineSmall;
    public final androidx.compose.ui.text.TextStyle headlineSmallEmphasized;
    /**
     * Title styles use token groups 13, 14 and 15 for large, medium and small.
     */
    public final androidx.compose.ui.text.TextStyle titleLarge;
    public final androidx.compose.ui.text.TextStyle titleLargeEmphasized;
    public final androidx.compose.ui.text.TextStyle titleMedium;
    public final androidx.compose.ui.text.TextStyle titleMediumEmphasized;
    public final androidx.compose.ui.text.TextStyle titleSmall;
    public final androidx.compose.ui.text.TextStyle labelSmall;
    /**
     * Body styles use groups 1 to 3, so the group numbers do not follow the order in which roles
     * are built or declared.
     */
    public final androidx.compose.ui.text.TextStyle bodyLarge;
    public final androidx.compose.ui.text.TextStyle bodyMediumEmphasized;
    /**
     * Label styles use groups 10 to 12, which is why the title styles skip straight from group 9
     * to 13.
     */
    public final androidx.compose.ui.text.TextStyle labelLarge;
    public final androidx.compose.ui.text.TextStyle labelLargeEmphasized;
    public final androidx.compose.ui.text.TextStyle labelSmallEmphasized;
    public final androidx.compose.ui.text.TextStyle bodySmallEmphasized;
    public final androidx.compose.ui.text.TextStyle headlineLargeEmphasized;
    public final androidx.compose.ui.text.TextStyle titleSmallEmphasized;
    public final androidx.compose.ui.text.TextStyle bodySmall;
    public final androidx.compose.ui.text.TextStyle labelMedium;
    public final androidx.compose.ui.text.TextStyle displayLargeEmphasized;
    public final androidx.compose.ui.text.TextStyle bodyLargeEmphasized;

    /**
     * Takes no arguments, so every instance reads the same static token values and the same
     * default base style.
     */
    public Typography() {
        // Every style starts from DEFAULT_TEXT_STYLE and takes five values from one numbered token
        // group. They are read in the order LineHeight, Color, Style and Size, with Tracking
        // passed directly in the call.
        AppHelper2 fontHelper = TypographyDefaults.FONT_HELPER;
        // The base style is read once and reused as the first argument of all fifteen create
        // calls.
        androidx.compose.ui.text.TextStyle defaultTextStyle = DefaultStyles.DEFAULT_TEXT_STYLE;
        // getClass on the helper is a null check and throws NullPointerException if
        // TypographyDefaults.FONT_HELPER is null. The same check repeats before each group and
        // changes nothing once it has passed.
        fontHelper.getClass();
        // Local names in this first block do not match what they hold: j holds LineHeight,
        // fontWeight holds Color, displayLarge holds a Style token, and letterSpacing holds Size.
        long j = SpacingTokens.tokenGroup4LineHeight;
        dw2 fontWeight = SpacingTokens.tokenGroup4Color;
        NamedToken displayLarge = SpacingTokens.tokenGroup4Style;
        long letterSpacing = SpacingTokens.tokenGroup4Size;

        // After the base style, the arguments are 0L, then the group's LineHeight, Color, Style,
        // Tracking and Size, then null and a fixed int. All fifteen calls share this layout and
        // constant, so changing the layout in one call leaves the others on the old one.
        androidx.compose.ui.text.TextStyle displayLargeTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, j, fontWeight, displayLarge, SpacingTokens.tokenGroup4Tracking, letterSpacing, null, 16645977);

        fontHelper.getClass();
        // Display medium reads group 5 in the same field order as group 4 above.
        long displayMediumSize = SpacingTokens.tokenGroup5LineHeight;
        dw2 displayMediumColor = SpacingTokens.tokenGroup5Color;
        NamedToken displayMediumStyle = SpacingTokens.tokenGroup5Style;
        long displayMediumSpacing = SpacingTokens.tokenGroup5Size;

        androidx.compose.ui.text.TextStyle displayMediumTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, displayMediumSize, displayMediumColor, displayMediumStyle, SpacingTokens.tokenGroup5Tracking, displayMediumSpacing, null, 16645977);

        fontHelper.getClass();
        // Display small reads group 6, completing the three display styles.
        long displaySmallSize = SpacingTokens.tokenGroup6LineHeight;
        dw2 displaySmallColor = SpacingTokens.tokenGroup6Color;
        NamedToken displaySmallStyle = SpacingTokens.tokenGroup6Style;
        long displaySmallSpacing = SpacingTokens.tokenGroup6Size;

        androidx.compose.ui.text.TextStyle displaySmallTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, displaySmallSize, displaySmallColor, displaySmallStyle, SpacingTokens.tokenGroup6Tracking, displaySmallSpacing, null, 16645977);

        fontHelper.getClass();
        // Headline styles move to groups 7, 8 and 9, continuing the numbering straight on from the
        // display groups.
        long headlineLargeSize = SpacingTokens.tokenGroup7LineHeight;
        dw2 headlineLargeColor = SpacingTokens.tokenGroup7Color;
        NamedToken headlineLargeStyle = SpacingTokens.tokenGroup7Style;
        long headlineLargeSpacing = SpacingTokens.tokenGroup7Size;

        androidx.compose.ui.text.TextStyle headlineLargeTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, headlineLargeSize, headlineLargeColor, headlineLargeStyle, SpacingTokens.tokenGroup7Tracking, headlineLargeSpacing, null, 16645977);

        fontHelper.getClass();
        long headlineMediumSize = SpacingTokens.tokenGroup8LineHeight;
        dw2 headlineMediumColor = SpacingTokens.tokenGroup8Color;
        NamedToken headlineMediumStyle = SpacingTokens.tokenGroup8Style;
        long headlineMediumSpacing = SpacingTokens.tokenGroup8Size;

        androidx.compose.ui.text.TextStyle headlineMediumTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, headlineMediumSize, headlineMediumColor, headlineMediumStyle, SpacingTokens.tokenGroup8Tracking, headlineMediumSpacing, null, 16645977);

        fontHelper.getClass();
        long headlineSmallSize = SpacingTokens.tokenGroup9LineHeight;
        dw2 headlineSmallColor = SpacingTokens.tokenGroup9Color;
        NamedToken headlineSmallStyle = SpacingTokens.tokenGroup9Style;
        long headlineSmallSpacing = SpacingTokens.tokenGroup9Size;

        androidx.compose.ui.text.TextStyle headlineSmallTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, headlineSmallSize, headlineSmallColor, headlineSmallStyle, SpacingTokens.tokenGroup9Tracking, headlineSmallSpacing, null, 16645977);

        fontHelper.getClass();
        // Title styles jump to groups 13, 14 and 15, skipping 10 to 12, which the label styles use
        // further down.
        long titleLargeSize = SpacingTokens.tokenGroup13LineHeight;
        dw2 titleLargeColor = SpacingTokens.tokenGroup13Color;
        NamedToken titleLargeStyle = SpacingTokens.tokenGroup13Style;
        long titleLargeSpacing = SpacingTokens.tokenGroup13Size;

        androidx.compose.ui.text.TextStyle titleLargeTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, titleLargeSize, titleLargeColor, titleLargeStyle, SpacingTokens.tokenGroup13Tracking, titleLargeSpacing, null, 16645977);

        fontHelper.getClass();
        long titleMediumSize = SpacingTokens.tokenGroup14LineHeight;
        dw2 titleMediumColor = SpacingTokens.tokenGroup14Color;
        NamedToken titleMediumStyle = SpacingTokens.tokenGroup14Style;
        long titleMediumSpacing = SpacingTokens.tokenGroup14Size;

        androidx.compose.ui.text.TextStyle titleMediumTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, titleMediumSize, titleMediumColor, titleMediumStyle, SpacingTokens.tokenGroup14Tracking, titleMediumSpacing, null, 16645977);

        fontHelper.getClass();
        long titleSmallSize = SpacingTokens.tokenGroup15LineHeight;
        dw2 titleSmallColor = SpacingTokens.tokenGroup15Color;
        NamedToken titleSmallStyle = SpacingTokens.tokenGroup15Style;
        long titleSmallSpacing = SpacingTokens.tokenGroup15Size;

        androidx.compose.ui.text.TextStyle titleSmallTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, titleSmallSize, titleSmallColor, titleSmallStyle, SpacingTokens.tokenGroup15Tracking, titleSmallSpacing, null, 16645977);

        fontHelper.getClass();
        // Body styles go back to groups 1, 2 and 3, the lowest numbers, even though they are built
        // after display, headline and title.
        long bodyLargeSize = SpacingTokens.tokenGroup1LineHeight;
        dw2 bodyLargeColor = SpacingTokens.tokenGroup1Color;
        NamedToken bodyLargeStyle = SpacingTokens.tokenGroup1Style;
        long bodyLargeSpacing = SpacingTokens.tokenGroup1Size;

        // Body large takes group 1 values over the same base style and constant as every other
        // role.
        androidx.compose.ui.text.TextStyle bodyLargeTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, bodyLargeSize, bodyLargeColor, bodyLargeStyle, SpacingTokens.tokenGroup1Tracking, bodyLargeSpacing, null, 16645977);

        fontHelper.getClass();
        long bodyMediumSize = SpacingTokens.tokenGroup2LineHeight;
        dw2 bodyMediumColor = SpacingTokens.tokenGroup2Color;
        NamedToken bodyMediumStyle = SpacingTokens.tokenGroup2Style;
        long bodyMediumSpacing = SpacingTokens.tokenGroup2Size;

        androidx.compose.ui.text.TextStyle bodyMediumTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, bodyMediumSize, bodyMediumColor, bodyMediumStyle, SpacingTokens.tokenGroup2Tracking, bodyMediumSpacing, null, 16645977);

        fontHelper.getClass();
        long bodySmallSize = SpacingTokens.tokenGroup3LineHeight;
        dw2 bodySmallColor = SpacingTokens.tokenGroup3Color;
        NamedToken bodySmallStyle = SpacingTokens.tokenGroup3Style;
        long bodySmallSpacing = SpacingTokens.tokenGroup3Size;

        androidx.compose.ui.text.TextStyle bodySmallTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, bodySmallSize, bodySmallColor, bodySmallStyle, SpacingTokens.tokenGroup3Tracking, bodySmallSpacing, null, 16645977);

        fontHelper.getClass();
        // Label styles use groups 10, 11 and 12, so across the constructor each of the groups 1 to
        // 15 is read exactly once.
        long labelLargeSize = SpacingTokens.tokenGroup10LineHeight;
        dw2 labelLargeColor = SpacingTokens.tokenGroup10Color;
        NamedToken labelLargeStyle = SpacingTokens.tokenGroup10Style;
        long labelLargeSpacing = SpacingTokens.tokenGroup10Size;

        androidx.compose.ui.text.TextStyle labelLargeTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, labelLargeSize, labelLargeColor, labelLargeStyle, SpacingTokens.tokenGroup10Tracking, labelLargeSpacing, null, 16645977);

        fontHelper.getClass();
        long labelMediumSize = SpacingTokens.tokenGroup11LineHeight;
        dw2 labelMediumColor = SpacingTokens.tokenGroup11Color;
        NamedToken labelMediumStyle = SpacingTokens.tokenGroup11Style;
        long labelMediumSpacing = SpacingTokens.tokenGroup11Size;

        androidx.compose.ui.text.TextStyle labelMediumTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, labelMediumSize, labelMediumColor, labelMediumStyle, SpacingTokens.tokenGroup11Tracking, labelMediumSpacing, null, 16645977);

        fontHelper.getClass();
        long labelSmallSize = SpacingTokens.tokenGroup12LineHeight;
        dw2 labelSmallColor = SpacingTokens.tokenGroup12Color;
        NamedToken labelSmallStyle = SpacingTokens.tokenGroup12Style;
        long labelSmallSpacing = SpacingTokens.tokenGroup12Size;

        androidx.compose.ui.text.TextStyle labelSmallTextStyle = androidx.compose.ui.text.TextStyle.create(defaultTextStyle, 0L, labelSmallSize, labelSmallColor, labelSmallStyle, SpacingTokens.tokenGroup12Tracking, labelSmallSpacing, null, 16645977);

        // Plain fields are set from the locals in role order: display, headline, title, body,
        // label.
        this.displayLarge = displayLargeTextStyle;
        this.displayMedium = displayMediumTextStyle;
        this.displaySmall = displaySmallTextStyle;
        this.headlineLarge = headlineLargeTextStyle;
        this.headlineMedium = headlineMediumTextStyle;
        this.headlineSmall = headlineSmallTextStyle;
        this.titleLarge = titleLargeTextStyle;
        this.titleMedium = titleMediumTextStyle;
        this.titleSmall = titleSmallTextStyle;
        this.bodyLarge = bodyLargeTextStyle;
        this.bodyMedium = bodyMediumTextStyle;
        this.bodySmall = bodySmallTextStyle;
        this.labelLarge = labelLargeTextStyle;
        this.labelMedium = labelMediumTextStyle;
        this.labelSmall = labelSmallTextStyle;
        // Emphasized fields are read back from the plain fields just assigned, so this block has
        // to stay after those assignments; moved above them, it would copy null. Because each one
        // is the same object as its plain style, giving an emphasized role a different look means
        // building a separate TextStyle here.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without any of the thirty field comparisons.
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test matches only Typography and rejects null.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;

        // Each field is compared with ObjectUtils.areEqual, and the first mismatch returns false,
        // starting with the plain styles in role order.
        if (!ObjectUtils.areEqual(this.displayLarge, other.displayLarge)) return false;
        if (!ObjectUtils.areEqual(this.displayMedium, other.displayMedium)) return false;
        if (!ObjectUtils.areEqual(this.displaySmall, other.displaySmall)) return false;
        if (!ObjectUtils.areEqual(this.headlineLarge, other.headlineLarge)) return false;
        if (!ObjectUtils.areEqual(this.headlineMedium, other.headlineMedium)) return false;
        if (!ObjectUtils.areEqual(this.headlineSmall, other.headlineSmall)) return false;
        if (!ObjectUtils.areEqual(this.titleLarge, other.titleLarge)) return false;
        if (!ObjectUtils.areEqual(this.titleMedium, other.titleMedium)) return false;
        if (!ObjectUtils.areEqual(this.titleSmall, other.titleSmall)) return false;
        if (!ObjectUtils.areEqual(this.bodyLarge, other.bodyLarge)) return false;
        if (!ObjectUtils.areEqual(this.bodyMedium, other.bodyMedium)) return false;
        if (!ObjectUtils.areEqual(this.bodySmall, other.bodySmall)) return false;
        if (!ObjectUtils.areEqual(this.labelLarge, other.labelLarge)) return false;
        if (!ObjectUtils.areEqual(this.labelMedium, other.labelMedium)) return false;
        if (!ObjectUtils.areEqual(this.labelSmall, other.labelSmall)) return false;

        // Within one instance these aliases equal their plain fields. Both sets are still
        // compared, so two instances must agree on all thirty fields.
        if (!ObjectUtils.areEqual(this.displayLargeEmphasized, other.displayLargeEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.displayMediumEmphasized, other.displayMediumEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.displaySmallEmphasized, other.displaySmallEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.headlineLargeEmphasized, other.headlineLargeEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.headlineMediumEmphasized, other.headlineMediumEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.headlineSmallEmphasized, other.headlineSmallEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.titleLargeEmphasized, other.titleLargeEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.titleMediumEmphasized, other.titleMediumEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.titleSmallEmphasized, other.titleSmallEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.bodyLargeEmphasized, other.bodyLargeEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.bodyMediumEmphasized, other.bodyMediumEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.bodySmallEmphasized, other.bodySmallEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.labelLargeEmphasized, other.labelLargeEmphasized)) return false;
        if (!ObjectUtils.areEqual(this.labelMediumEmphasized, other.labelMediumEmphasized)) return false;
        // The final comparison's result is returned directly, so it decides equality when all
        // earlier fields match.
        return ObjectUtils.areEqual(this.labelSmallEmphasized, other.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // displayLarge is hashed directly rather than through BuilderUtils, and its hash seeds the
        // running value after one multiply by 31.
        int hash = displayLarge.hashCode() * 31;
        // Each later field is folded in through BuilderUtils.hashObject with the running hash and
        // 31, in the same role order as equals.
        hash = BuilderUtils.hashObject(displayMedium, hash, 31);
        hash = BuilderUtils.hashObject(displaySmall, hash, 31);
        hash = BuilderUtils.hashObject(headlineLarge, hash, 31);
        hash = BuilderUtils.hashObject(headlineMedium, hash, 31);
        hash = BuilderUtils.hashObject(headlineSmall, hash, 31);
        hash = BuilderUtils.hashObject(titleLarge, hash, 31);
        hash = BuilderUtils.hashObject(titleMedium, hash, 31);
        hash = BuilderUtils.hashObject(titleSmall, hash, 31);
        hash = BuilderUtils.hashObject(bodyLarge, hash, 31);
        hash = BuilderUtils.hashObject(bodyMedium, hash, 31);
        hash = BuilderUtils.hashObject(bodySmall, hash, 31);
        hash = BuilderUtils.hashObject(labelLarge, hash, 31);
        hash = BuilderUtils.hashObject(labelMedium, hash, 31);
        hash = BuilderUtils.hashObject(labelSmall, hash, 31);
        hash = BuilderUtils.hashObject(displayLargeEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(displayMediumEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(displaySmallEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(headlineLargeEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(headlineMediumEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(headlineSmallEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(titleLargeEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(titleMediumEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(titleSmallEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(bodyLargeEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(bodyMediumEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(bodySmallEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(labelLargeEmphasized, hash, 31);
        hash = BuilderUtils.hashObject(labelMediumEmphasized, hash, 31);
        // The last field is added without a further multiply. Since the emphasized fields point at
        // the plain ones, each style's hash enters the result twice.
        return hash + labelSmallEmphasized.hashCode();
    }

    @Override
    public final String toString() {
        // Lists all thirty fields in the equals order. Emphasized entries print the same text as
        // their plain counterparts because they are the same objects.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + "," +
                "displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium +
                ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium +
                ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" +
                this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall +
                ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized +
                ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized +
                ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized +
                ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized +
                ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" +
                this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized +
                ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
