/*
 * Turns raw media timestamps into output times by adding an offset fixed on the first call after
 * reset, so the first adjusted value equals the reset base. adjustPts first resolves 33-bit 90 kHz
 * values that wrap around, picking the wrap closest to the previous time, then converts them to
 * microseconds. All methods synchronize on this object.
 */
package ads.binder;

import java.util.Objects;

public final class TimestampAdjuster {
    public long lastRawTimestamp;
    public long offsetUs;
    public long lastAdjustedUs;
    public final ThreadLocal<Long> threadTimestamp = new ThreadLocal<>();

    public TimestampAdjuster() {
        reset(0L);
    }

    public final synchronized long adjustPts(long j) {
        // Long.MIN_VALUE + 1 is passed straight through; the class also uses it to mark an unset
        // offset and an unset previous time.
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j2 = this.lastAdjustedUs;
        if (j2 != -9223372036854775807L) {
            long pts90khz = j2 * 90000L / 1000000L;
            // Number of 33-bit wraparounds closest to the last adjusted timestamp.
            long wrapCount = (4294967296L + pts90khz) / 8589934592L;
            long ptsPreviousWrap = (wrapCount - 1L) * 8589934592L + j;
            long ptsCurrentWrap = j + wrapCount * 8589934592L;
            j = Math.abs(ptsPreviousWrap - pts90khz) < Math.abs(ptsCurrentWrap - pts90khz) ? ptsPreviousWrap : ptsCurrentWrap;
        }
        return adjustTimestamp(j * 1000000L / 90000L);
    }

    public final synchronized long adjustTimestamp(long j) {
        if (this.offsetUs == -9223372036854775807L) {
            long rawTimestamp = this.lastRawTimestamp;
            // A base of Long.MAX_VALUE - 1 defers to the calling thread's stored value, which must
            // be set or requireNonNull throws.
            if (rawTimestamp == 9223372036854775806L) {
                Long threadValue = this.threadTimestamp.get();
                Objects.requireNonNull(threadValue);
                rawTimestamp = threadValue;
            }
            // With base 1000000 and first time 5000000, the offset becomes -4000000 and the call
            // returns 1000000. notifyAll wakes any thread waiting on this object.
            this.offsetUs = rawTimestamp - j;
            notifyAll();
        }
        this.lastAdjustedUs = j;
        return j + this.offsetUs;
    }

    public final synchronized long getLastRaw() {
        long j = this.lastRawTimestamp;
        if (j != Long.MAX_VALUE && j != 9223372036854775806L) {
            return j;
        }
        return -9223372036854775807L;
    }

    public final synchronized long getOffset() {
        return this.offsetUs;
    }

    public final synchronized void reset(long j) {
        this.lastRawTimestamp = j;
        // A base of Long.MAX_VALUE gives an offset of 0, leaving times unchanged. Any other base
        // leaves the offset to be set by the next adjustTimestamp call.
        long timeUs = j == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.offsetUs = timeUs;
        this.lastAdjustedUs = -9223372036854775807L;
    }
}
