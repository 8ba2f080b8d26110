/*
 * Picks a single ResourcePath from a ChatSession's resources for a ResourceRequest by narrowing
 * the candidates step by step. Locale qualifiers are applied first, then the request's variant,
 * then density, and the search stops as soon as exactly one candidate is left. filterMatching
 * supplies the match-or-fall-back rule used for region and variant. When the density step ends
 * with no candidate or several, an IllegalState error naming the resource ID is raised.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ResourceResolver {
    public static final DefaultSelector defaultSelector = new DefaultSelector();
    public static final ValueRequestFactory requestFactory;

    static {
        KeyMatcher selectorFunction = new KeyMatcher((byte) 18);
        requestFactory = new ValueRequestFactory(selectorFunction, (byte) 1);
        // reading the field makes sure ResourceConstants is initialized
        int value = ResourceConstants.value;
    }

    // Keeps the entries that carry the given qualifier; if none do, keeps those without any qualifier of its kind.
    public static final ArrayList filterMatching(ArrayList arrayList, Qualifier qualifier) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Iterable iterable = (Iterable) ((ResourcePath) next).qualifiers;
            // Entries with no qualifiers at all can never match, so this first pass skips them.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                continue;
            }
            for (Object candidate : iterable) {
                if (ObjectUtils.matches((Qualifier) candidate, qualifier)) {
                    arrayList2.add(next);
                    break;
                }
            }
        }
        if (!arrayList2.isEmpty()) {
            return arrayList2;
        }
        // The fallback pass keeps entries with no qualifier of the requested qualifier's class,
        // including entries with no qualifiers. Example: if entry A carries a non-matching
        // qualifier of that class and entry B carries none, the first pass is empty and only B is
        // returned.
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList.iterator();
        entries:
        while (it3.hasNext()) {
            Object next2 = it3.next();
            Iterable iterable2 = (Iterable) ((ResourcePath) next2).qualifiers;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                for (Object candidate : iterable2) {
                    // Compares exact runtime classes, so a subclass of the qualifier's class does
                    // not count as the same kind.
                    if (((Qualifier) candidate).getClass() == qualifier.getClass()) {
                        continue entries;
                    }
                }
            }
            arrayList3.add(next2);
        }
        return arrayList3;
    }

    /**
     * Both arguments are null-checked first through getClass, so a null session or request fails
     * with NullPointerException before any search.
     */
    public static final ResourcePath resolveResource(ChatSession chatSession, ResourceRequest resourceRequest) {
        chatSession.getClass();
        resourceRequest.getClass();
        // Copied to a list so the several passes below iterate one fixed snapshot.
        Iterable iterable = kotlin.collections.CollectionsKt.toList((Iterable) chatSession.resources);
        LanguageQualifier languageQualifier = resourceRequest.language;
        ScriptQualifier scriptQualifier = resourceRequest.script;
        RegionQualifier regionQualifier = resourceRequest.region;
        // entries without any locale qualifier
        ArrayList arrayList4 = new ArrayList();
        // Locale-free entries are the default answer whenever the language-specific steps below
        // find nothing.
        localeFree:
        for (Object next : iterable) {
            Iterable iterable2 = (Iterable) ((ResourcePath) next).qualifiers;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                for (Object candidate : iterable2) {
                    if ((candidate instanceof LanguageQualifier) || (candidate instanceof ScriptQualifier) || (candidate instanceof RegionQualifier)) {
                        continue localeFree;
                    }
                }
            }
            arrayList4.add(next);
        }
        // entries matching the requested language
        ArrayList arrayList7 = new ArrayList();
        for (Object next2 : iterable) {
            Iterable iterable4 = (Iterable) ((ResourcePath) next2).qualifiers;
            if ((iterable4 instanceof Collection) && ((Collection) iterable4).isEmpty()) {
                continue;
            }
            for (Object candidate : iterable4) {
                if (ObjectUtils.matches((Qualifier) candidate, languageQualifier)) {
                    arrayList7.add(next2);
                    break;
                }
            }
        }
        if (!arrayList7.isEmpty()) {
            // Among the language matches, those that also match the script are narrowed by region
            // first.
            ArrayList arrayList8 = new ArrayList();
            for (Object next3 : arrayList7) {
                Iterable iterable5 = (Iterable) ((ResourcePath) next3).qualifiers;
                if ((iterable5 instanceof Collection) && ((Collection) iterable5).isEmpty()) {
                    continue;
                }
                for (Object candidate : iterable5) {
                    if (ObjectUtils.matches((Qualifier) candidate, scriptQualifier)) {
                        arrayList8.add(next3);
                        break;
                    }
                }
            }
            // filterMatching on an empty list returns an empty list, so when no entry matches the
            // script the code goes straight to the script-free attempt.
            ArrayList filterMatching = filterMatching(arrayList8, regionQualifier);
            if (filterMatching.isEmpty()) {
                // The next attempt takes language matches that carry no script qualifier and again
                // narrows them by region.
                ArrayList arrayList10 = new ArrayList();
                scriptFree:
                for (Object next4 : arrayList7) {
                    Iterable iterable6 = (Iterable) ((ResourcePath) next4).qualifiers;
                    if (!(iterable6 instanceof Collection) || !((Collection) iterable6).isEmpty()) {
                        for (Object candidate : iterable6) {
                            if (candidate instanceof ScriptQualifier) {
                                continue scriptFree;
                            }
                        }
                    }
                    arrayList10.add(next4);
                }
                filterMatching = filterMatching(arrayList10, regionQualifier);
                if (filterMatching.isEmpty()) {
                    String str = scriptQualifier.script;
                    // All language matches are narrowed by region only when the requested script
                    // string is empty; with a non-empty script and no earlier match, the
                    // locale-free list remains the answer.
                    if (str.length() == 0) {
                        filterMatching = filterMatching(arrayList7, regionQualifier);
                        if (!filterMatching.isEmpty()) {
                            arrayList4 = filterMatching;
                        }
                    }
                } else {
                    arrayList4 = filterMatching;
                }
            } else {
                arrayList4 = filterMatching;
            }
        }
        // A single survivor is returned at once, skipping variant and density; zero survivors flow
        // on and end in the not-found error.
        if (arrayList4.size() == 1) {
            return (ResourcePath) kotlin.collections.CollectionsKt.first(arrayList4);
        }
        // The variant step uses the same match-or-fall-back rule as region.
        ArrayList filterMatching4 = filterMatching(arrayList4, resourceRequest.variant);
        if (filterMatching4.size() == 1) {
            return (ResourcePath) kotlin.collections.CollectionsKt.first(filterMatching4);
        }
        // Requested dpi; densities are compared with it numerically but matched to entries by
        // identity.
        short s = resourceRequest.density.dpi;
        ArrayList arrayList12 = new ArrayList();
        EnumEntryList densities = DensityQualifier.DENSITIES;
        for (Object next5 : densities) {
            if (((DensityQualifier) next5).dpi >= s) {
                arrayList12.add(next5);
            }
        }
        // first try the requested density and higher ones
        Iterator it6 = kotlin.collections.CollectionsKt.sortedWith(arrayList12, new DensityComparator((byte) 27)).iterator();
        // Starts as an empty list, so if no density qualifies for the upward pass, the downward
        // pass runs.
        List list4 = EmptyLists.EMPTY;
        while (it6.hasNext()) {
            DensityQualifier higherDensity = (DensityQualifier) it6.next();
            ArrayList arrayList13 = new ArrayList();
            for (Object next6 : filterMatching4) {
                Iterable iterable7 = (Iterable) ((ResourcePath) next6).qualifiers;
                if ((iterable7 instanceof Collection) && ((Collection) iterable7).isEmpty()) {
                    continue;
                }
                for (Object candidate : iterable7) {
                    // Reference comparison, so an entry matches only if it holds that very
                    // DensityQualifier instance.
                    if (candidate == higherDensity) {
                        arrayList13.add(next6);
                        break;
                    }
                }
            }
            // The first density in the sorted order that has any entry ends the search, and later
            // densities are not tried.
            if (!arrayList13.isEmpty()) {
                list4 = arrayList13;
                break;
            }
            list4 = arrayList13;
        }
        if (list4.isEmpty()) {
            // then lower densities, then density-free entries, then LDPI
            DensityQualifier ldpi = DensityQualifier.LDPI;
            // The candidate list for the downward pass is built from LDPI and DENSITIES, then
            // sorted by DensityComparator.
            ArrayList plusElement = kotlin.collections.CollectionsKt.plusElement(ldpi, densities);
            ArrayList arrayList14 = new ArrayList();
            for (Object next7 : plusElement) {
                // Takes strictly lower densities only, so the requested dpi is not tried twice.
                if (((DensityQualifier) next7).dpi < s) {
                    arrayList14.add(next7);
                }
            }
            ArrayList arrayList15;
            for (Object lowerObject : (List) kotlin.collections.CollectionsKt.sortedWith(arrayList14, new DensityComparator((byte) 28))) {
                DensityQualifier lowerDensity = (DensityQualifier) lowerObject;
                arrayList15 = new ArrayList();
                // list4 is replaced on every iteration, so after a fruitless loop it holds an
                // empty list.
                list4 = arrayList15;
                for (Object next8 : filterMatching4) {
                    Iterable iterable8 = (Iterable) ((ResourcePath) next8).qualifiers;
                    if ((iterable8 instanceof Collection) && ((Collection) iterable8).isEmpty()) {
                        continue;
                    }
                    for (Object candidate : iterable8) {
                        if (candidate == lowerDensity) {
                            arrayList15.add(next8);
                            break;
                        }
                    }
                }
                if (!arrayList15.isEmpty()) {
                    break;
                }
            }
            if (list4.isEmpty()) {
                ArrayList arrayList16 = new ArrayList();
                list4 = arrayList16;
                densityFree:
                for (Object next9 : filterMatching4) {
                    Iterable iterable9 = (Iterable) ((ResourcePath) next9).qualifiers;
                    if (!(iterable9 instanceof Collection) || !((Collection) iterable9).isEmpty()) {
                        for (Object candidate : iterable9) {
                            if (candidate instanceof DensityQualifier) {
                                continue densityFree;
                            }
                        }
                    }
                    arrayList16.add(next9);
                }
                // Entries holding LDPI itself are taken only when no entry is density-free.
                if (arrayList16.isEmpty()) {
                    ArrayList arrayList17 = new ArrayList();
                    list4 = arrayList17;
                    for (Object next10 : filterMatching4) {
                        Iterable iterable10 = (Iterable) ((ResourcePath) next10).qualifiers;
                        if ((iterable10 instanceof Collection) && ((Collection) iterable10).isEmpty()) {
                            continue;
                        }
                        for (Object candidate : iterable10) {
                            if (candidate == ldpi) {
                                arrayList17.add(next10);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Exactly one candidate after the density step is the answer; otherwise an error is raised
        // that names the resource ID and, when there are several candidates, lists them.
        if (list4.size() == 1) {
            return (ResourcePath) kotlin.collections.CollectionsKt.first(list4);
        }
        boolean empty = list4.isEmpty();
        String resourceId = chatSession.resourceId;
        if (empty) {
            StateErrors.throwIllegalState(resourceId, "' not found", "Resource with ID='");
            return null;
        }
        ErrorThrower.throwIllegalStatePair("Resource with ID='", resourceId, "' has more than one file: ", CollectionUtils.joinToString(list4, null, null, null, new DispatchFunction((byte) 20), 31));
        return null;
    }
}
