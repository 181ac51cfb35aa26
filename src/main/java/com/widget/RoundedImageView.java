/*
 * ImageView that paints its drawable clipped to a rounded rectangle. Each onDraw turns the
 * drawable into a bitmap, wraps it in a clamped BitmapShader scaled to cover the view, and fills a
 * round rect the size of the view. The corner radius comes from a styled attribute at construction
 * and can be changed with setRadius.
 */
package com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dlsj.ydqxz.R;

public class RoundedImageView extends AppCompatImageView {

    /**
     * Corner radius in pixels. The three-argument constructor replaces this with the attribute
     * value, or 0 when the attribute is unset.
     */
    private int radius = 10;
    private Matrix matrix = new Matrix();
    private BitmapShader shader;
    private Paint paint = new Paint();


    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.l7e});
        // Index 0 is the single attribute in the array passed above; getDimensionPixelOffset
        // truncates to whole pixels.
        radius = ta.getDimensionPixelOffset(0, 0);

    }

    /**
     * Any non-bitmap drawable is rendered into a new ARGB_8888 bitmap. When the drawable reports
     * no intrinsic size, as a ColorDrawable does, the view's size is used instead, so such
     * drawables need the view laid out with a non-zero size.
     */
    private Bitmap toBitmap(Drawable drawable) {
        //当前要转成bitmap的是一个bitmapDrawable，那么直接返回
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        //先得到长宽，如果intrinsic的存在就用，没有就用getXXX方法
        int w;
        if (drawable.getIntrinsicWidth() <= 0) {
            w = getWidth();
        } else {
            w = drawable.getIntrinsicWidth();
        }

        int h;
        if (drawable.getIntrinsicHeight() <= 0) {
            h = getHeight();
        } else {
            h = drawable.getIntrinsicHeight();
        }

        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);
        //设置drawable的边界
        drawable.setBounds(0, 0, w, h);
        //用指定的长宽绘制drawable
        drawable.draw(canvas);
        return b;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // A negative radius is clamped and stored back as 0.
        if (radius < 0) {
            radius = 0;
        }

        // Non-bitmap drawables get a new bitmap and a new shader on every frame.
        Bitmap bitmap = toBitmap(getDrawable());
        //BitmapShader，他能做的就是渲染图像，renders an image
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float scale = 1.0f;
        //如果bitmap的大小与imageView的大小不一样，计算缩放比
        if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            // Taking the larger ratio makes the bitmap cover the whole view, and the overflow is
            // cut at the right or bottom because the matrix has no translation. For a 100x50
            // bitmap in a 200x200 view, max(2.0, 4.0) = 4, so the bitmap becomes 400x200 and its
            // right half is not shown.
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        //放大或缩小
        matrix.setScale(scale, scale);

        shader.setLocalMatrix(matrix);

        paint.setShader(shader);
        //开始绘制区域，即imageview大小区域
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());

        //绘制一个圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    /**
     * Does not invalidate the view; the new radius shows on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
