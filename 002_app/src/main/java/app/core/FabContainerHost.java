package app.core;

/**
 * Marks an activity that holds a container for a page's floating action buttons (the page reaches
 * it through MainActivity.getFabContainer()).
 */
public interface FabContainerHost {
}
