/*
 * Fills its whole canvas with a repeating two-color checkerboard. The constructor paints one tile
 * bitmap, and draw repeats it with a tiling shader. Alpha and color filters are applied to that
 * same shared paint.
 */
package ui.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CheckerDrawable extends Drawable {

  public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public int tileSize = 25;
  public int colorA = 0xffffffff;
  public int colorB = 0xffcbcbcb;

  public CheckerDrawable() {

    // The 50 by 50 tile holds four 25-pixel squares, traced through the rect offsets below: colorA
    // at (0,0) and (25,25), then colorB at (0,25) and (25,0).
    Bitmap bitmap = Bitmap.createBitmap(tileSize * 2, tileSize * 2, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Rect rect = new Rect(0, 0, tileSize, tileSize);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(colorA);
    rect.offset(0, 0);
    canvas.drawRect(rect, paint);
    rect.offset(tileSize, tileSize);
    canvas.drawRect(rect, paint);
    paint.setColor(colorB);
    rect.offset(-tileSize, 0);
    canvas.drawRect(rect, paint);
    rect.offset(tileSize, -tileSize);
    canvas.drawRect(rect, paint);

    this.paint.setShader(
        new BitmapShader(
            bitmap,
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )
    );
  }

  @Override
  public void draw(Canvas canvas) {
    // drawPaint covers the whole canvas clip, not only getBounds, because the shader repeats
    // without limit.
    canvas.drawPaint(paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }
}
