package ads.binder;

/** A window of a MediaTimeline, filled in by MediaTimeline.getWindow. */
public final class WindowInfo {
    public long durationUs;
}
