/*
 * Tests whether keyword occurs in value in one forward scan, and returns false for null input or
 * for a keyword longer than value.
 */
package at.jaldenor.upnpmonkey.tools;

public class StringMatcher {
    // Looks for keyword inside value; once a partial match has started,
    // the first mismatching character ends the search.
    public static boolean match(String value, String keyword)
    {
        if (value == null || keyword == null || keyword.length() > value.length())return false;

        int i = 0; int j = 0;
        do {
            if (keyword.charAt(i) == value.charAt(j))
                i++;
            else if (i > 0)
                break;
            j++;
        } while (j < value.length() && i < keyword.length());

        // Example: match("aab","ab") matches 'a', then breaks on the second 'a' with i=1, so it
        // returns false.
        return (i == keyword.length()) ? true : false;
    }
}
