package ads.binder;

/** A period of a MediaTimeline, filled in by MediaTimeline.getPeriod. */
public final class PeriodInfo {
    public Object id;
    public Object uid;
    public long durationUs;
}
