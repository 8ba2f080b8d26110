/*
 * Bundles the view-model parameters, an ImageViewModelCoordinator and a ViewModelHandle in final
 * public fields that callers read directly; it adds no behavior of its own.
 */
package app.core;

public final class DependencyGroup {
   public final Marker15 viewModelParams;
   public final ImageViewModelCoordinator imageViewModelCoordinator;
   public final ViewModelHandle feedbackViewModelCoordinator;

   public DependencyGroup(Marker15 viewModelParams, ImageViewModelCoordinator imageViewModelCoordinator, ViewModelHandle feedbackViewModelCoordinator) {
      this.viewModelParams = viewModelParams;
      this.imageViewModelCoordinator = imageViewModelCoordinator;
      this.feedbackViewModelCoordinator = feedbackViewModelCoordinator;
   }
}
