/*
 * Groups the snapshot-backed state of one labelled transition: two boolean flags starting true and
 * false, a progress at 0, a play time at 0 and a factor at 1, plus source and target trackers
 * named after the label.
 */
package app.core;

public final class TransitionState {
    public final SnapshotValue firstFlag;
    public final SnapshotValue secondFlag;
    public final SnapshotFloat progress;
    public final SnapshotLong playTime;
    public final SnapshotFloat factor;
    public final Tracker source;
    public final Tracker target;
    public long firstTimestamp;
    public long secondTimestamp;
    public long thirdTimestamp;
    public long fourthTimestamp;

    public TransitionState(String label) {
        this.firstFlag = CommonUtils.createMutableState(true);
        this.secondFlag = CommonUtils.createMutableState(false);
        this.progress = new SnapshotFloat(0.0f);
        this.playTime = new SnapshotLong(0L);
        this.factor = new SnapshotFloat(1.0f);
        // concat throws NullPointerException for a null label, so the label must be non-null.
        this.source = new Tracker(label.concat(" source"));
        this.target = new Tracker(label.concat(" target"));
        // All four timestamps start at -1, apart from any non-negative time.
        this.firstTimestamp = -1L;
        this.secondTimestamp = -1L;
        this.thirdTimestamp = -1L;
        this.fourthTimestamp = -1L;
    }
}
