/*
 * Immutable value pairing a test tag and a whole text with a LinkedHashMap of spanned texts. Its
 * equals, hashCode and toString are value-based over all three fields.
 */
package app.core;

import java.util.LinkedHashMap;

public final class SpannableInstruction {

    public final String testTag;
    public final String wholeText;
    public final LinkedHashMap spannedTextsWithTypes;

    public SpannableInstruction(String testTag, String wholeText, LinkedHashMap spannedTextsWithTypes) {
        this.testTag = testTag;
        this.wholeText = wholeText;
        this.spannedTextsWithTypes = spannedTextsWithTypes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpannableInstruction)) {
            return false;
        }
        SpannableInstruction spannableInstruction = (SpannableInstruction) obj;
        // wholeText is compared through the null-aware EqualityUtils, while testTag and the map
        // use equals. Map equality depends on the entries, not on their insertion order.
        return this.testTag.equals(spannableInstruction.testTag) && EqualityUtils.areEqual(this.wholeText, spannableInstruction.wholeText) && this.spannedTextsWithTypes.equals(spannableInstruction.spannedTextsWithTypes);
    }

    public final int hashCode() {
        // The testTag hash times 31 is combined with wholeText by BuilderUtils.hashString, and
        // then the map's hash is added.
        int hashString = BuilderUtils.hashString(this.testTag.hashCode() * 31, 31, this.wholeText);
        return this.spannedTextsWithTypes.hashCode() + hashString;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SpannableInstruction(testTag=");
        sb.append(this.testTag);
        sb.append(", wholeText=");
        sb.append(this.wholeText);
        sb.append(", spannedTextsWithTypes=");
        sb.append(this.spannedTextsWithTypes);
        sb.append(")");
        return sb.toString();
    }
}
