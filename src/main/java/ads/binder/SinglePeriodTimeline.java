/*
 * Timeline with exactly one period and one window, both lasting the duration given at
 * construction. The period is identified by the shared PERIOD_UID object, so getIndexOfPeriod
 * returns 0 only for that object and -1 for anything else.
 */
package ads.binder;

public final class SinglePeriodTimeline extends MediaTimeline {
    public static final Object PERIOD_UID = new Object();
    public final long durationUs;
    public final long windowDurationUs;

    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
        this.windowDurationUs = durationUs;
    }

    @Override // ads.binder.MediaTimeline
    public final int getIndexOfPeriod(Object obj) {
        return PERIOD_UID.equals(obj) ? 0 : -1;
    }

    @Override // ads.binder.MediaTimeline
    public final int getPeriodCount() {
        return 1;
    }

    @Override // ads.binder.MediaTimeline
    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        CommonUtil.checkIndex(index, 1);
        // index must be 0, given a count of 1. With setIds false, both id and uid are set to null,
        // overwriting any earlier value in the reused period object.
        Object obj = setIds ? PERIOD_UID : null;
        long duration = this.durationUs;
        period.id = obj;
        period.uid = obj;
        period.durationUs = duration;
        return period;
    }

    @Override // ads.binder.MediaTimeline
    public final int getWindowCount() {
        return 1;
    }

    @Override // ads.binder.MediaTimeline
    public final WindowInfo getWindow(int index, WindowInfo window) {
        CommonUtil.checkIndex(index, 1);
        window.durationUs = this.windowDurationUs;
        return window;
    }
}
