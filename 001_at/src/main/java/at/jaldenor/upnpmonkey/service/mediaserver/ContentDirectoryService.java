/*
 * Answers UPnP ContentDirectory browse requests from the static ContentTree. It looks up the
 * requested object ID and returns either that one object's DIDL-Lite or a page of its children.
 * The children can be sorted by title, artist, album or track number. Search walks the tree below
 * the given container and returns the items that meet the criteria, and any failure during
 * browsing or searching is reported to the client as a CANNOT_PROCESS error.
 */
package at.jaldenor.upnpmonkey.service.mediaserver;

import android.util.Log;

import at.jaldenor.upnpmonkey.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fourthline.cling.support.contentdirectory.AbstractContentDirectoryService;
import org.fourthline.cling.support.contentdirectory.ContentDirectoryErrorCode;
import org.fourthline.cling.support.contentdirectory.ContentDirectoryException;
import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.BrowseResult;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.SortCriterion;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

/**
 * Implementation of the UPnP ContentDirectory Service
 *
 */
public class ContentDirectoryService extends AbstractContentDirectoryService {
    private static final String LOGTAG = "ContentDirectoryService";

    @Override
    public BrowseResult browse(String objectID, BrowseFlag browseFlag,
                               String filter,
                               long firstResult, long maxResults,
                               SortCriterion[] orderby) throws ContentDirectoryException {

        try {
            DIDLContent didl = new DIDLContent();
            // Reads the shared static tree, so what is returned is whatever nodes other code has
            // added to ContentTree at this moment.
            ContentNode contentNode = ContentTree.getNode(objectID);

            if (AppSettings.LOGGING) Log.v(LOGTAG, "someone's browsing id: " + objectID);

            // An unknown ID is not an error here; the client gets an empty result with zero
            // returned and zero total.
            if (contentNode == null) {
                return new BrowseResult("", 0L, 0L);

            } else if (contentNode.isItem()) {
                didl.addItem(contentNode.getItem());

                if (AppSettings.LOGGING)
                    Log.v(LOGTAG, "returing item: " + contentNode.getItem().getTitle());

                return new BrowseResult(new DIDLParser().generate(didl), 1L, 1L);
            } else {
                // METADATA describes the container itself; any other flag lists its children
                // below.
                if (browseFlag == BrowseFlag.METADATA) {
                    didl.addContainer(contentNode.getContainer());

                    if (AppSettings.LOGGING)
                        Log.v(LOGTAG, "returning metadata of container: " + contentNode.getContainer().getTitle());

                    return new BrowseResult(new DIDLParser().generate(didl), 1L, 1L);
                } else {
                    int counter = 0;
                    List<Container> containers = new ArrayList<Container>(contentNode.getContainer().getContainers());
                    List<Item> items = new ArrayList<Item>(contentNode.getContainer().getItems());

                    // Only the first sort criterion's property name is read, and its direction is
                    // never consulted, so every sort is ascending. The name is matched by
                    // substring, so "dc:title" and "upnp:artist" both match.
                    if(orderby != null && orderby.length > 0){
                        if (AppSettings.LOGGING)
                            Log.v(LOGTAG, "containers: " + containers.size() + " items: " + items.size() + " orderby: " + orderby[0].getPropertyName());

                        if(orderby[0].getPropertyName().contains("title")){
                            // Title sorting uses String.compareTo, which is case-sensitive:
                            // "Zebra" sorts before "apple" because upper-case letters have lower
                            // code points.
                            if(containers != null && containers.size()> 0)Collections.sort(containers, new Comparator<Container>() {
                                public int compare(Container result1, Container result2) {
                                    return result1.getTitle().compareTo(result2.getTitle());
                                }
                            });
                            if(items != null && items.size()> 0)Collections.sort(items, new Comparator<Item>() {
                                public int compare(Item result1, Item result2) {
                                    return result1.getTitle().compareTo(result2.getTitle());
                                }
                            });
                        }else if(orderby[0].getPropertyName().contains("artist")){
                            // Only items are sorted by artist; child containers keep their order.
                            // An item without an "artist" property compares as the empty string
                            // and sorts first. If an item has several such properties, the last
                            // one wins.
                            if(items != null && items.size()> 0)Collections.sort(items, new Comparator<Item>() {
                                public int compare(Item result1, Item result2) {
                                    String artist1 = "";
                                    String artist2 = "";
                                    if(result1.getProperties() != null) {
                                        for (DIDLObject.Property prop : result1.getProperties()) {
                                            if (prop.getDescriptorName() != null && prop.getDescriptorName().equals("artist")) {
                                                artist1 = prop.getValue().toString();
                                            }
                                        }
                                    }
                                    if(result2.getProperties() != null) {
                                        for (DIDLObject.Property prop : result2.getProperties()) {
                                            if (prop.getDescriptorName() != null && prop.getDescriptorName().equals("artist")) {
                                                artist2 = prop.getValue().toString();
                                            }
                                        }
                                    }

                                    return artist1.compareTo(artist2);

                                }
                            });
                        }else if(orderby[0].getPropertyName().contains("album")){
                            // Album sorting works like the artist sort: only items are sorted, a
                            // missing "album" property counts as the empty string, and the last
                            // matching property wins.
                            if(items != null && items.size()> 0)Collections.sort(items, new Comparator<Item>() {
                                public int compare(Item result1, Item result2) {
                                    String album1 = "";
                                    String album2 = "";
                                    if(result1.getProperties() != null) {
                                        for (DIDLObject.Property prop : result1.getProperties()) {
                                            if (prop.getDescriptorName() != null && prop.getDescriptorName().equals("album")) {
                                                album1 = prop.getValue().toString();
                                            }
                                        }
                                    }
                                    if(result2.getProperties() != null) {
                                        for (DIDLObject.Property prop : result2.getProperties()) {
                                            if (prop.getDescriptorName() != null && prop.getDescriptorName().equals("album")) {
                                                album2 = prop.getValue().toString();
                                            }
                                        }
                                    }

                                    return album1.compareTo(album2);
                                }
                            });
                        }else if(orderby[0].getPropertyName().contains("originalTrackNumber")) {
                            // Track numbers are compared as numbers when both parse as such,
                            // otherwise as strings.
                            if(items != null && items.size()> 0)Collections.sort(items, new Comparator<Item>() {
                                public int compare(Item result1, Item result2) {

                                    String album1 = "";
                                    String album2 = "";
                                    if(result1.getProperties() != null) {
                                        for (DIDLObject.Property prop : result1.getProperties()) {
                                            if (prop.getDescriptorName() != null && prop.getDescriptorName().equals("originalTrackNumber")) {
                                                album1 = prop.getValue().toString();
                                            }
                                        }
                                    }
                                    if(result2.getProperties() != null) {
                                        for (DIDLObject.Property prop : result2.getProperties()) {
                                            if (prop.getDescriptorName() != null && prop.getDescriptorName().equals("originalTrackNumber")) {
                                                album2 = prop.getValue().toString();
                                            }
                                        }
                                    }
                                    try {
                                        return Long.valueOf(album1.trim()).compareTo(Long.valueOf(album2.trim()));
                                    } catch (NumberFormatException e) {
                                        return album1.compareTo(album2);
                                    }
                                }
                            });
                        }
                    }

                    if (AppSettings.LOGGING)
                        Log.v(LOGTAG, "containers: " + containers.size() + " items: " + items.size());

                    // counter is shared by both loops, so maxResults caps containers and items
                    // together. For example, with firstResult 0, maxResults 5, three containers
                    // and ten items, all three containers and then two items are returned. A
                    // maxResults of 0 returns all children.
                    for (long i = firstResult;
                         i < containers.size() && (maxResults == 0 || counter < maxResults);
                         i++, counter++) {
                        Container container = containers.get((int) i);

                        didl.addContainer(container);

                        if (AppSettings.LOGGING)
                            Log.v(LOGTAG, "getting child container: " + container.getTitle());
                    }

                    // The item loop starts at firstResult less the number of containers (never
                    // below 0) and continues from the counter the container loop left, stopping
                    // when maxResults entries in total have been added.
                    for (long i = Math.max(0, firstResult - containers.size());
                         i < items.size() && (maxResults == 0 || counter < maxResults);
                         i++, counter++) {
                        Item item = items.get((int) i);
                        didl.addItem(item);

                        if (AppSettings.LOGGING)
                            Log.v(LOGTAG, "getting child item: " + item.getTitle());

                    }

                    // The returned count is counter, the number of children added; for example,
                    // five children added gives 5. The total is the container's child count
                    // as stored on the container, not the size of the two lists.
                    return new BrowseResult(new DIDLParser().generate(didl),
                        counter,
                        contentNode.getContainer().getChildCount().intValue());
                }
            }
        } catch (Exception ex) {
            throw new ContentDirectoryException(ContentDirectoryErrorCode.CANNOT_PROCESS, ex.toString());
        }
    }

    @Override
    public BrowseResult search(String containerId,
                               String searchCriteria, String filter,
                               long firstResult, long maxResults,
                               SortCriterion[] orderBy) throws ContentDirectoryException {
        try {
            // Every item below the container counts once, though a song sits in several folders
            // (all songs, its album, its artist); a title sort is applied as in browse.
            List<Item> found = new ArrayList<Item>();
            collect(ContentTree.getNode(containerId), searchCriteria, new HashSet<String>(), found);
            if (orderBy != null && orderBy.length > 0 && orderBy[0].getPropertyName().contains("title")) {
                Collections.sort(found, new Comparator<Item>() {
                    public int compare(Item result1, Item result2) {
                        return result1.getTitle().compareTo(result2.getTitle());
                    }
                });
            }
            DIDLContent didl = new DIDLContent();
            for (long i = firstResult; i < found.size() && (maxResults <= 0 || i < firstResult + maxResults); i++) {
                didl.addItem(found.get((int) i));
            }
            return new BrowseResult(new DIDLParser().generate(didl), didl.getItems().size(), found.size());
        } catch (Exception ex) {
            throw new ContentDirectoryException(ContentDirectoryErrorCode.CANNOT_PROCESS, ex.toString());
        }
    }

    private static void collect(ContentNode node, String criteria, Set<String> seen, List<Item> found) {
        if (node == null || node.isItem()) {
            return;
        }
        for (Item item : node.getContainer().getItems()) {
            if (seen.add(item.getId()) && matches(item, criteria)) {
                found.add(item);
            }
        }
        for (Container container : node.getContainer().getContainers()) {
            collect(ContentTree.getNode(container.getId()), criteria, seen, found);
        }
    }

    /**
     * One term of a search criteria string (property, operator, quoted value) or an and/or
     * between terms. Brackets are skipped, so "(a) and (b or c)" reads as "a and b or c"; for the
     * app's own search that finds the same items, as only audio items here carry an album.
     */
    private static final Pattern TERM = Pattern.compile(
            "([\\w:@]+)\\s+(contains|doesNotContain|derivedfrom|=|!=)\\s+\"((?:[^\"\\\\]|\\\\.)*)\"|\\b(and|or)\\b");

    /**
     * "*" matches everything; otherwise terms joined by "and" bind before "or", so
     * {@code a and b or c} is {@code (a and b) or c}. Text compares ignore case.
     */
    private static boolean matches(Item item, String criteria) {
        if (criteria == null || criteria.trim().equals("*")) {
            return true;
        }
        boolean any = false;
        boolean all = true;
        Matcher m = TERM.matcher(criteria);
        while (m.find()) {
            if ("or".equals(m.group(4))) {
                any |= all;
                all = true;
            } else if (m.group(1) != null) {
                String value = property(item, m.group(1));
                String wanted = m.group(3).replace("\\\"", "\"").replace("\\\\", "\\").toLowerCase();
                String have = value == null ? null : value.toLowerCase();
                String op = m.group(2);
                boolean hit = op.equals("contains") ? have != null && have.contains(wanted)
                        : op.equals("doesNotContain") ? have == null || !have.contains(wanted)
                        : op.equals("derivedfrom") ? have != null && have.startsWith(wanted)
                        : op.equals("=") ? wanted.equals(have) : !wanted.equals(have);
                all &= hit;
            }
        }
        return any || all;
    }

    /** dc:title, dc:creator, upnp:class, else the item's property of that name (upnp:album). */
    private static String property(Item item, String name) {
        if (name.equals("dc:title")) {
            return item.getTitle();
        } else if (name.equals("dc:creator")) {
            return item.getCreator();
        } else if (name.equals("upnp:class")) {
            return item.getClazz() == null ? null : item.getClazz().getValue();
        }
        String descriptor = name.substring(name.indexOf(':') + 1);
        for (DIDLObject.Property prop : item.getProperties()) {
            if (descriptor.equals(prop.getDescriptorName()) && prop.getValue() != null) {
                return prop.getValue().toString();
            }
        }
        return null;
    }

}
