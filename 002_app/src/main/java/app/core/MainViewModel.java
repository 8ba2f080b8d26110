package app.core;

/**
 * The type a main activity holds its view model as (MainActivity.viewModel). MainActivityViewModel
 * is the implementation; callers cast to it for its fields.
 */
public interface MainViewModel {
}
