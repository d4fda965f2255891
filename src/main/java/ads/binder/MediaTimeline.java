package ads.binder;

/** The periods and windows of a piece of media. */
public abstract class MediaTimeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds);

    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int index, WindowInfo window);
}
