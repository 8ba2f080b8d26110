/*
 * Callback that receives an ActivityStarter when an event is delivered to it.
 */
package app.core;

public interface EventCallback {
    void onEvent(ActivityStarter activityStarter);
}
