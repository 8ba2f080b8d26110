/*
 * Wraps an Android LocaleList, built from a comma-separated language-tag string or shared as an
 * empty constant. It provides indexed lookup, and its equality, hashing and text all delegate to
 * the wrapped list.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public final LocaleListWrapper list;
    public static final AppLocaleList EMPTY = new AppLocaleList(new LocaleListWrapper(new LocaleList(new Locale[0])));

    public AppLocaleList(LocaleListWrapper localeListWrapper) {
        list = localeListWrapper;
    }

    /**
     * Null or empty input returns the shared EMPTY instance. Otherwise each comma-separated piece
     * becomes one Locale, so "en-US,fr" yields two locales. The -1 split limit keeps trailing
     * empty pieces, so "en," gives two entries rather than one.
     */
    public static AppLocaleList fromLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        String[] tags = languageTags.split(",", -1);
        int length = tags.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        return new AppLocaleList(new LocaleListWrapper(new LocaleList(locales)));
    }

    public final Locale get(int index) {
        Locale locale = list.localeList.get(index);
        return locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppLocaleList) {
            LocaleListWrapper localeListWrapper = ((AppLocaleList) obj).list;
            // Equality is decided by the wrappers, while hashCode and toString read the inner
            // LocaleList directly.
            if (list.equals(localeListWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = list.localeList.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String listToString = list.localeList.toString();
        return listToString;
    }
}
