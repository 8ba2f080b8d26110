/*
 * Holds an active flag, a Cancellable listener and one OneApiDeviceRepository created with byte
 * 10, which queue and queueCopy both refer to.
 */
package app.core;

public final class StateHolder5 {
    public boolean active;
    public Cancellable listener;
    public final OneApiDeviceRepository queue;
    public final OneApiDeviceRepository queueCopy;

    public StateHolder5() {
        OneApiDeviceRepository oneApiDeviceRepository = new OneApiDeviceRepository((byte) 10);
        this.queue = oneApiDeviceRepository;
        this.queueCopy = oneApiDeviceRepository;
    }
}
