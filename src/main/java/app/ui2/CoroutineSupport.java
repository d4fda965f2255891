/*
 * Collects unrelated static helpers for channels, radix checks, characters, token parsing and
 * segmented bytes. A singleton instance also supplies a measurement flag value as a ValueSupplier.
 * None of the static methods reads or writes the static fields, so they can be called in any
 * order.
 */
package app.ui2;

import adsinternal.AdsOption;

import app.config.MeasurementFlags;
import app.measurement.Constants;
import app.measurement.Dispatcher;
import app.measurement.ValueSupplier;

import bytes.SegmentedBytes;

import channel.BoundedChannel;
import channel.HandoffChannel;
import channel.LatestValueChannel;
import channel.MessageChannel;
import channel.OverflowPolicy;
import channel.UnboundedChannel;

import job.PendingResult;
import job.PendingResultImpl;

import parse.Token;

import ranges.IntSpan;

import state.SharedState;

public class CoroutineSupport implements ValueSupplier {
   public static SharedState sharedState;
   public static final CoroutineSupport INSTANCE = new CoroutineSupport();
   public static final AdsOption ADS_OPTION = new AdsOption(1);
   public static final byte[] EMPTY_BYTES = new byte[0];

   /**
    * Bit 1 of mask resets capacity to 0 and bit 2 resets the policy to SUSPEND before the channel
    * type is chosen, so a set bit overrides the matching argument.
    */
   public static MessageChannel createChannel(int capacity, OverflowPolicy condition, int mask) {
      if ((mask & 1) != 0) {
         capacity = 0;
      }

      OverflowPolicy onBufferOverflow = condition;
      if ((mask & 2) != 0) {
         onBufferOverflow = OverflowPolicy.SUSPEND;
      }

      if (capacity == -2) {
         if (onBufferOverflow == OverflowPolicy.SUSPEND) {
            capacity = MessageChannel.Defaults.CAPACITY;
         } else {
            capacity = 1;
         }

         return new BoundedChannel(capacity, onBufferOverflow, null);
      } else if (capacity == -1) {
         if (onBufferOverflow != OverflowPolicy.SUSPEND) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
         } else {
            return new LatestValueChannel(null);
         }
      } else if (capacity == 0) {
         return (MessageChannel)(onBufferOverflow == OverflowPolicy.SUSPEND ? new HandoffChannel(null) : new BoundedChannel(1, onBufferOverflow, null));
      } else {
         // Examples: capacity 1 with DROP_OLDEST becomes a latest-value channel, and
         // Integer.MAX_VALUE becomes unbounded. Capacity 7 with DROP_OLDEST and mask 1 becomes a
         // one-slot BoundedChannel, because the capacity was first reset to 0.
         return (MessageChannel)(capacity == 2147483647 ? new UnboundedChannel(null) : ((capacity == 1 && onBufferOverflow == OverflowPolicy.DROP_OLDEST) ? new LatestValueChannel(null) : new BoundedChannel(capacity, onBufferOverflow, null)));
      }
   }

   /**
    * Returns radix unchanged when IntSpan(2, 36) contains it; otherwise it throws
    * IllegalArgumentException naming the radix and the span.
    */
   public static final int checkRadix(int radix) {
      if (!new IntSpan(2, 36).contains(radix)) {
         StringBuilder message = new StringBuilder("radix ").append(radix).append(" was not in valid range ");
         message.append(new IntSpan(2, 36));
         throw new IllegalArgumentException(message.toString());
      } else {
         return radix;
      }
   }

   // Index of the segment holding pos: binary search over the directory, insertion point when not found.
   public static final int binarySearchIndex(SegmentedBytes segmented, int pos) {
      int[] directory = segmented.directory;
      // Searching for pos + 1 moves a pos that equals a directory entry on to the next entry: with
      // directory 3, 7, 10, pos 5 and pos 6 both give 1, and pos 7 gives 2.
      int key = pos + 1;
      int low = 0;
      int high = segmented.segments.length - 1;
      int found;
      while (true) {
         if (low <= high) {
            // The sum is shifted unsigned, so it halves correctly even if low + high overflows
            // int.
            found = low + high >>> 1;
            int value = directory[found];
            if (value < key) {
               low = found + 1;
               continue;
            }
            if (value > key) {
               high = found - 1;
               continue;
            }
         } else {
            found = -low - 1;
         }
         // A miss is encoded as -low - 1 and then undone with ~, which gives low, the count of
         // entries below the key.
         return found < 0 ? ~found : found;
      }
   }

   @Override
   public Object getValue() {
      // Reading the field makes sure Constants is initialized first.
      Dispatcher dispatcher = Constants.DISPATCHER;
      return (int) MeasurementFlags.INSTANCE.get().value();
   }

   public static PendingResult createPendingResult() {
      return (PendingResult)(new PendingResultImpl(null));
   }

   /**
    * With ignoreCase set, the uppercase forms are compared first and then their lowercase forms,
    * which also matches characters whose uppercase forms differ but whose lowercase forms agree.
    */
   public static final boolean charsEqual(char c1, char c2, boolean ignoreCase) {
      if (c1 == c2) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         char upper1 = Character.toUpperCase(c1);
         char upper2 = Character.toUpperCase(c2);
         return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
      }
   }

   /**
    * Integer.parseInt throws NumberFormatException for text that is not a decimal int, including
    * values beyond the int range.
    */
   public static final int parseIntToken(Token token) {
      String text = token.getText();
      return Integer.parseInt(text);
   }

   /**
    * Accepts characters that Java counts as whitespace or as Unicode space characters, so a
    * no-break space, which isWhitespace rejects, still returns true.
    */
   public static final boolean isWhitespaceChar(char c) {
      boolean whitespace = Character.isWhitespace(c);
      boolean result = true;
      if (!whitespace) {
         if (!Character.isSpaceChar(c)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }
}
