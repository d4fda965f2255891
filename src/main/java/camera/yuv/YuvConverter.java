/*
 * Converts a three-plane YUV image into one NV21 byte array. The Y plane is copied without its row
 * padding, and then one V byte and one U byte are written per chroma sample, stepping through each
 * chroma row by the plane's pixel stride.
 */
package camera.yuv;

import imaging.CameraImage;
import imaging.WrappedImage;

import java.nio.ByteBuffer;

public final class YuvConverter {
   // Copies the Y plane row by row, then interleaves V and U into NV21 order.
   public static byte[] toNv21(CameraImage image) {
      CameraImage.Plane yPlane = (CameraImage.Plane)image.getPlanes()[0];
      CameraImage.Plane uPlane = image.getPlanes()[1];
      CameraImage.Plane vPlane = image.getPlanes()[2];
      WrappedImage.WrappedPlane yWrapped = (WrappedImage.WrappedPlane)yPlane;
      ByteBuffer yBuffer = yWrapped.getBuffer();
      WrappedImage.WrappedPlane uWrapped = (WrappedImage.WrappedPlane)uPlane;
      ByteBuffer uBuffer = uWrapped.getBuffer();
      WrappedImage.WrappedPlane vWrapped = (WrappedImage.WrappedPlane)vPlane;
      ByteBuffer vBuffer = vWrapped.getBuffer();
      yBuffer.rewind();
      uBuffer.rewind();
      vBuffer.rewind();
      int ySize = yBuffer.remaining();
      // The length is the full Y buffer plus width times height over two. For example, a 640x480
      // image with a 307200-byte Y buffer gives 460800 bytes.
      byte[] nv21 = new byte[image.getHeight() * image.getWidth() / 2 + ySize];
      int offset = 0;

      // offset moves on by one width per row, so chroma writing starts at height times width.
      for(int row = 0; row < image.getHeight(); offset += image.getWidth()) {
         yBuffer.get(nv21, offset, image.getWidth());
         // After a get, the position is row start plus width, so subtracting width and adding
         // rowStride moves to the next row. For example, width 640 and stride 704 move the
         // position from 640 to 704. The min keeps the last row, which may lack padding, inside
         // the buffer.
         yBuffer.position(Math.min(ySize, yBuffer.position() - image.getWidth() + yWrapped.getRowStride()));
         ++row;
      }

      int halfHeight = image.getHeight() / 2;
      int halfWidth = image.getWidth() / 2;
      int vRowStride = vWrapped.getRowStride();
      int uRowStride = uWrapped.getRowStride();

      int vPixelStride;
      synchronized(vWrapped) {
         vPixelStride = vWrapped.plane.getPixelStride();
      }

      int uPixelStride;
      synchronized(uWrapped) {
         uPixelStride = uWrapped.plane.getPixelStride();
      }

      // Row buffers are sized by row stride so that one get reads a whole padded chroma row.
      byte[] vRow = new byte[vRowStride];
      byte[] uRow = new byte[uRowStride];

      for(int row = 0; row < halfHeight; ++row) {
         // The last chroma row can be shorter than the stride, so at most the remaining bytes are
         // read.
         vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()));
         uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()));
         int vIndex = 0;
         int uIndex = 0;

         // A pixel stride of 2 takes every other byte of an interleaved row, and a stride of 1
         // takes consecutive bytes; either way V comes before U in the output.
         for(int column = 0; column < halfWidth; ++column) {
            int next = offset + 1;
            nv21[offset] = vRow[vIndex];
            offset = next + 1;
            nv21[next] = uRow[uIndex];
            vIndex += vPixelStride;
            uIndex += uPixelStride;
         }
      }

      return nv21;
   }
}
