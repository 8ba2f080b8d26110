/*
 * Submits a Runnable for execution and returns a Future that tracks it.
 */
package app.core;

import java.util.concurrent.Future;

public interface TaskSubmitter {
    Future submit(Runnable runnable);
}
