package app.core;

/**
 * The controller factory of the core's other session kinds (Wi-Fi, remote-connection request,
 * upload) that the application keeps in ComposeUtils3.deviceRepository: the (AppContextHolder, 13)
 * role of the R8-merged OneApiDeviceRepository, which keeps its cases. Those session classes are
 * not in the tree and nothing in this build reads the static, so it only keeps the context holder.
 */
public final class NativeSessionControllerFactory {
    public final AppContextHolder contextHolder;

    public NativeSessionControllerFactory(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
