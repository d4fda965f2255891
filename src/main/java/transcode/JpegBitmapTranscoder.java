/*
 * Transcoder that encodes a Bitmap resource as JPEG bytes at quality 100 and returns them as a
 * BytesResource.
 */
package transcode;

import android.graphics.Bitmap;

import options.Options;

import resource.Resource;

import java.io.ByteArrayOutputStream;

import bytes.BytesResource;

public final class JpegBitmapTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public JpegBitmapTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole compressed image is built in memory before it is copied out by toByteArray.
        bitmap.compress(this.format, this.quality, stream);
        // The source resource is recycled only after compress returns, because the bitmap taken
        // from it is in use until then.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
