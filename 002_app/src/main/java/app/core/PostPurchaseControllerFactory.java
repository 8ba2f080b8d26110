package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Makes the settings screen's post-purchase part. This is kind 9 of the R8-merged SessionTask
 * (it builds the same object, named SettingsViewModel there), written beside it; SessionTask keeps
 * its case.
 */
public final class PostPurchaseControllerFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new PostPurchaseController();
    }
}
