/*
 * Lays out children like a FrameLayout but shows them with rounded corners. draw renders
 * everything into an offscreen bitmap, erases the corner regions there using an alpha mask, and
 * then copies the bitmap onto the real canvas. The mask is opaque only outside a rounded rectangle
 * of radius cornerRadius, and it is built once, on the first draw, at that canvas's size.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.alletec.R;

public class RoundedMaskLayout extends FrameLayout {
    public float cornerRadius;
    public Paint drawPaint;
    public Paint clearPaint;
    public Bitmap maskBitmap;

    public RoundedMaskLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public RoundedMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public RoundedMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }
    public static float defaultCornerRadius = 10;

    public final Bitmap createMask(int width, int height) {
        // ALPHA_8 stores only alpha, and filling the bitmap white makes every pixel opaque before
        // the rounded area is cleared.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, maskPaint);

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint);

        return mask;
    }
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedMaskLayout);
        // Falls back to 70 pixels when the attribute is absent.
        cornerRadius = typedArray.getDimension(R.styleable.RoundedMaskLayout_cornerRadius, 70);

        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Without this, a FrameLayout is flagged as not drawing and the framework can skip calling
        // draw, so the masking would never run.
        setWillNotDraw(false); // Enable custom drawing
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(bitmap);
        super.draw(tempCanvas);
        if (maskBitmap == null) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        // The CLEAR mode erases the content under the mask's opaque corners, which leaves them
        // transparent.
        tempCanvas.drawBitmap(maskBitmap, 0, 0, clearPaint);
        canvas.drawBitmap(bitmap, 0, 0, drawPaint);
    }
}
