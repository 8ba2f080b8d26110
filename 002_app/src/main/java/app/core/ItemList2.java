package app.core;

import java.util.List;

/**
 * This is a raw List that also acts as a BaseListener2.
 */
public interface ItemList2 extends List, BaseListener2 {
}
