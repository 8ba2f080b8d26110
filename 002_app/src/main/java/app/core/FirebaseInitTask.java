package app.core;

import com.google.firebase.FirebaseApp;

/**
 * FirebaseInitManager's start-up work: initializes the default FirebaseApp from the app's
 * resources. When it is up, onInitialized runs on the main thread; when the resources name no
 * Firebase project (no app is made), the manager's callback runs there instead.
 */
public final class FirebaseInitTask implements Runnable {
    public final FirebaseInitManager manager;

    public FirebaseInitTask(FirebaseInitManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FirebaseApp app;
        try {
            app = FirebaseApp.getApps(manager.context).isEmpty() ? FirebaseApp.initializeApp(manager.context)
                    : FirebaseApp.getInstance();
        } catch (RuntimeException e) {
            Logger3.error("FirebaseInitManager", e);
            app = null;
        }
        if (app != null) {
            Logger3.info("FirebaseInitManager", "FirebaseApp initialized");
            TaskExecutor.MAIN.execute(() -> manager.onInitialized.invoke());
        } else {
            Logger3.warning("FirebaseInitManager", "FirebaseApp could not be initialized");
            if (manager.callback != null) {
                TaskExecutor.MAIN.execute(manager.callback);
            }
        }
    }
}
