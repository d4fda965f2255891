/*
 * Keeps up to three camera images, newest at the head, and admits only those whose capture result
 * shows focus locked or passively focused with auto-exposure and auto-white-balance converged.
 * Every other image is closed at once. When the queue is full, the oldest image at the tail is
 * removed under the lock and closed after the lock is released.
 */
package camera.yuv;

import capture.AeState;
import capture.AfState;
import capture.AwbState;
import capture.CaptureResult;

import discard.ImageDiscardPolicy;

import imaging.CameraImage;

import info.CaptureResultImageInfo;

import java.util.ArrayDeque;
import java.util.Objects;

public final class ImageQueue {
   public final ImageDiscardPolicy discardPolicy;
   /**
    * The size of 3 is only an initial capacity; the limit is enforced in offerImage.
    */
   public final ArrayDeque<CameraImage> images = new ArrayDeque(3);
   public final Object lock = new Object();

   public ImageQueue() {
      this.discardPolicy = ImageDiscardPolicy.INSTANCE;
   }

   private void offerImage(CameraImage image) {
      Object evicted;
      synchronized(this.lock) {
         if (this.images.size() >= 3) {
            // removeOldest takes the same lock again, which works because Java monitors are
            // reentrant.
            evicted = this.removeOldest();
         } else {
            evicted = null;
         }

         this.images.addFirst(image);
      }

      // The image pushed out of a full queue is closed.
      if (this.discardPolicy != null && evicted != null) {
         ((CameraImage)evicted).close();
      }
   }

   public final void offerIfConverged(CameraImage image) {
      Object info = image.getImageInfo();
      CaptureResult result;
      if (info instanceof CaptureResultImageInfo) {
         result = ((CaptureResultImageInfo)info).captureResult;
      } else {
         result = null;
      }

      boolean converged;
      // An image without a CaptureResultImageInfo has no capture result, so it counts as not
      // converged.
      if (result == null || result.getAfState() != AfState.LOCKED_FOCUSED && result.getAfState() != AfState.PASSIVE_FOCUSED || result.getAeState() != AeState.CONVERGED || result.getAwbState() != AwbState.CONVERGED) {
         converged = false;
      } else {
         converged = true;
      }

      if (converged) {
         this.offerImage(image);
      } else {
         Objects.requireNonNull(this.discardPolicy);
         image.close();
      }
   }

   public final Object removeOldest() {
      synchronized(this.lock) {
         // removeLast throws NoSuchElementException when the queue is empty.
         return this.images.removeLast();
      }
   }
}
