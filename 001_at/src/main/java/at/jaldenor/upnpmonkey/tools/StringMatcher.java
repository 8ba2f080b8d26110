/*
 * Tests whether keyword occurs in value by scanning forward, and returns false for null input or
 * for a keyword longer than value.
 */
package at.jaldenor.upnpmonkey.tools;

public class StringMatcher {
    // Looks for keyword inside value; when a partial match fails,
    // the search resumes one character after where that partial match started.
    public static boolean match(String value, String keyword)
    {
        if (value == null || keyword == null || keyword.length() > value.length())return false;

        int i = 0; int j = 0;
        do {
            if (keyword.charAt(i) == value.charAt(j))
                i++;
            else if (i > 0)
                { j -= i; i = 0; }
            j++;
        } while (j < value.length() && i < keyword.length());

        // Example: match("aab","ab") matches 'a', fails on the second 'a', restarts there and
        // returns true.
        return (i == keyword.length()) ? true : false;
    }
}
