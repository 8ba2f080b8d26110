package app.core;

/**
 * The app component as a provider of view-model factories: ViewModelFactoryHolder implements it.
 * Its readers in this version reach the component through AppComponents.component itself, so it
 * declares no members of its own.
 */
public interface ViewModelFactoryProvider {
}
