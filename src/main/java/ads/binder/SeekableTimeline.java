/*
 * Answers seek requests for a timeline by looking up its seek table and turning table entries into
 * SeekPosition pairs in microseconds plus a base offset.
 */
package ads.binder;

public final class SeekableTimeline implements SeekableSource {
   public final Timeline timeline;
   public final long offsetUs;

   @Override
   public final long getDurationUs() {
      return this.timeline.getDurationUs();
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekPointPair getSeekPoints(long timeUs) {
      Checks.checkNotNull(this.timeline.seekTable);
      Timeline timeline = this.timeline;
      common.SeekTable seekTable = timeline.seekTable;
      long[] sampleNumbers = (long[]) seekTable.sampleNumbers;
      long[] offsets = (long[]) seekTable.offsets;
      // An index of -1 from the search maps to sample 0 at offset 0. The time uses integer
      // division, so at 44100 Hz sample 88200 gives 2000000 µs.
      int index = ArraySearch.floorIndex(sampleNumbers, timeline.getSampleNumber(timeUs), false);
      long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
      long offset = index != -1 ? offsets[index] : 0L;
      long sampleRate = this.timeline.sampleRate;
      long seekTimeUs = sampleNumber * 1000000L / sampleRate;
      long baseOffset = this.offsetUs;
      SeekPosition position = new SeekPosition(seekTimeUs, offset + baseOffset);
      // On an exact hit, or when the entry found is the last one, both halves of the pair are the
      // same point; otherwise the next table entry is added as the second point.
      if (seekTimeUs != timeUs && index != sampleNumbers.length - 1) {
         index++;
         long nextSampleNumber = sampleNumbers[index];
         long nextOffset = offsets[index];
         long nextTimeUs = nextSampleNumber * 1000000L / sampleRate;
         SeekPosition nextPosition = new SeekPosition(nextTimeUs, baseOffset + nextOffset);
         return new SeekPointPair(position, nextPosition);
      }
      return new SeekPointPair(position, position);
   }

   public SeekableTimeline(Timeline timeline, long offsetUs) {
      this.timeline = timeline;
      this.offsetUs = offsetUs;
   }
}
