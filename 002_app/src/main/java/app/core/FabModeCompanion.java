package app.core;

/**
 * FabMode's companion object (kind 14 of the R8-merged AppHelper2, which has no behaviour for it
 * beyond Object's; written beside it). Its value lookup is inlined where the toolbar reads its
 * styled type (ToolbarViewMovable).
 */
public final class FabModeCompanion {
}
