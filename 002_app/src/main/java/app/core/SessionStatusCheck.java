/*
 * Computes a permission-status summary over owner.items, with mode choosing which summary. Mode 0
 * returns the list of items whose status is not PermissionGranted.INSTANCE. Mode 1 returns true
 * when all items are granted or when the list in owner.stateFlow is empty. Any other mode returns
 * true only when at least one item is denied and every item that is not granted has isDenied set.
 * Each call reads owner.items and the state flow afresh.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SessionStatusCheck implements Function0 {
    public final byte mode;
    public final Holder owner;

    public SessionStatusCheck(Holder feature, byte mode) {
        this.mode = mode;
        this.owner = feature;
    }

    @Override
    public final Object invoke() {
        Object result;

        byte mode = this.mode;
        Holder owner = this.owner;
        PermissionGranted wantGranted = PermissionGranted.INSTANCE;

        switch (mode) {
            case 0: {
                    Iterable initialItems = owner.items;
                    List uncompleted = new ArrayList();

                    for (Object element : initialItems) {
                        NamedStatusItem item = (NamedStatusItem) element;

                        // Granted items are dropped and all others are kept in their original
                        // order, so an empty owner list gives an empty result.
                        if (!ObjectUtils.areEqual(item.getStatus(), wantGranted)) {
                            uncompleted.add(element);
                        }
                    }

                    result = uncompleted;
                    break;
                }
            case 1: {
                    List state;
                    state = owner.items;

                    // An empty list counts as complete.
                    if (state.isEmpty()) {
                        result = true;
                    } else {
                        Iterator iterator = state.iterator();
                        boolean complete;
                        while (true) {
                            complete = true;
                            if (!iterator.hasNext()) {
                                break;
                            }

                            NamedStatusItem item = (NamedStatusItem) iterator.next();
                            PermissionStatus status = item.getStatus();
                            // getClass() only makes a null status fail before equals is called.
                            status.getClass();
                            if (!status.equals(wantGranted)) {
                                complete = false;

                                break;
                            }
                        }

                        // When some item is not granted, the result falls back to whether
                        // owner.stateFlow holds an empty list. For example, items [granted,
                        // denied] give true with an empty state list and false with a non-empty
                        // one.
                        if (complete) {
                            result = true;
                        } else {
                            if (((List) owner.stateFlow.getValue()).isEmpty()) {
                                result = true;
                            } else {
                                result = false;
                            }
                        }
                    }
                    break;
                }
            default: {
                    List items = owner.items;
                    boolean collectedObjects;

                    // No items means nothing is denied, so the answer is false.
                    if (items.isEmpty()) {
                        collectedObjects = false;
                    } else {
                        // First pass: stop at the first not-granted item whose isDenied is true.
                        // If there is none, the answer is false.
                        boolean foundItem = false;
                        Iterator iterator = items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            NamedStatusItem item = (NamedStatusItem) iterator.next();
                            PermissionStatus status = item.getStatus();

                            status.getClass();
                            boolean granted = status.equals(wantGranted);

                            if (!granted) {
                                boolean denied;
                                // A not-granted status must be a PermissionDenied. Any other kind
                                // goes to ErrorHandler.throwNoSuchElement, and the call returns
                                // null.
                                if (status instanceof PermissionDenied) {
                                    denied = ((PermissionDenied) status).isDenied;
                                } else {
                                    ErrorHandler.throwNoSuchElement();
                                    return null;
                                }

                                if (denied) {
                                    foundItem = true;
                                    break;
                                }
                            }
                        }

                        if (foundItem) {
                            if (items.isEmpty()) {
                                collectedObjects = true;
                            } else {
                                // Second pass: start from true and turn false at the first
                                // not-granted item whose isDenied is false. For example, [granted,
                                // denied(true)] gives true, while [denied(true), denied(false)]
                                // gives false.
                                Iterator iterator1 = items.iterator();
                                collectedObjects = true;
                                while (true) {
                                    if (!iterator1.hasNext()) {
                                        break;
                                    }
                                    NamedStatusItem item = (NamedStatusItem) iterator1.next();

                                    PermissionStatus status = item.getStatus();

                                    status.getClass();
                                    boolean granted = status.equals(wantGranted);

                                    if (!granted) {
                                        status = item.getStatus();
                                        status.getClass();
                                        granted = status.equals(wantGranted);

                                        if (!granted) {
                                            boolean denied;
                                            if (status instanceof PermissionDenied) {
                                                denied = ((PermissionDenied) status).isDenied;
                                            } else {
                                                ErrorHandler.throwNoSuchElement();
                                                return null;
                                            }

                                            if (!denied) {
                                                collectedObjects = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            collectedObjects = false;
                        }
                    }

                    result = collectedObjects;
                    break;
                }
        }

        return result;
    }
}
