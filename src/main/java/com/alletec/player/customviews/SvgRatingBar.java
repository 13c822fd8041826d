/*
 * Rebuilds a rating bar's progress drawable so that star images, including vector ones, repeat
 * across the bar as tiled bitmaps, and sizes the bar to fit numStars stars. The constructor calls
 * applyClipProgress, which feeds the progress drawable through tileDrawable. There, wrappers get
 * their inner drawable replaced, layer lists are rebuilt layer by layer with their ids kept,
 * vectors are rasterised first, and each bitmap becomes a rounded ShapeDrawable with a repeating
 * shader. The first bitmap reached is kept in starBitmap, and onMeasure uses its width to size the
 * bar.
 */
package com.alletec.player.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class SvgRatingBar extends AppCompatRatingBar {

    public Bitmap starBitmap;

    public SvgRatingBar(@androidx.annotation.NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public SvgRatingBar(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public SvgRatingBar(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyClipProgress();
    }

    private Shape getDrawableShape() {
        // Uses a 5 px radius for all eight values, which are the x and y radius of each of the
        // four corners.
        float r = 5;
        float[] roundedCorners = new float[] { r, r, r, r, r, r, r, r };
        return new RoundRectShape(roundedCorners, null, null);
    }


    @SuppressLint("RestrictedApi")
    public final Drawable tileDrawable(Drawable drawable, boolean isClip) {
        // Below API 23 the drawable is returned untouched, since DrawableWrapper exists only from
        // that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (DrawableWrapperCheck.isDrawableWrapper(drawable)) {
                DrawableWrapper wrapper = DrawableWrapperCast.asDrawableWrapper(drawable);
                Drawable inner = DrawableWrapperUnwrap.getWrappedDrawable(wrapper);
                if (inner != null) {
                    // The wrapper itself is kept and returned at the end, now holding its tiled
                    // inner drawable.
                    Drawable tiledInner = tileDrawable(inner, isClip);
                    DrawableWrapperSetter.setWrappedDrawable(wrapper, tiledInner);
                }
            } else if (drawable instanceof LayerDrawable) {
                LayerDrawable ld = (LayerDrawable) drawable;
                int numberOfLayers = ld.getNumberOfLayers();
                Drawable[] layers = new Drawable[numberOfLayers];

                for (int i = 0; i < numberOfLayers; ++i) {
                    int id = ld.getId(i);
                    Drawable layerDrawable = ld.getDrawable(i);
                    // Only the progress and secondary progress layers get clipped, so the
                    // background layer shows every star while the filled layers reveal only part
                    // of the row.
                    boolean isClipLayer =
                            id == android.R.id.progress || id == android.R.id.secondaryProgress;
                    layers[i] = tileDrawable(layerDrawable, isClipLayer);
                }

                LayerDrawable newLd = new LayerDrawable(layers);

                // The ids are copied so that ProgressBar can still find the progress layers by id.
                for (int i = 0; i < numberOfLayers; ++i) {
                    newLd.setId(i, ld.getId(i));
                }

                return newLd;
            }
            else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bmpDrawable.getBitmap();

                // Only the first bitmap seen is kept, so onMeasure sizes the bar by that star.
                if (starBitmap == null) {
                    starBitmap = bitmap;
                }

                ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
                // REPEAT along x lays copies of the star side by side, and CLAMP along y extends
                // the edge rows instead of stacking stars vertically.
                BitmapShader bitmapShader = new BitmapShader(
                        bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP
                );

                shapeDrawable.getPaint().setShader(bitmapShader);
                // Carrying over the color filter keeps any tint that was applied to the original
                // star.
                shapeDrawable.getPaint().setColorFilter(bmpDrawable.getPaint().getColorFilter());

                // ClipDrawable shows a fraction of the row from the start edge according to its
                // level, which ProgressBar sets from the progress value.
                return isClip
                        ? new ClipDrawable(shapeDrawable, Gravity.START | Gravity.CENTER, ClipDrawable.HORIZONTAL)
                        : shapeDrawable;
            }
            else if (drawable instanceof VectorDrawable) {
                // Vectors are rasterised at their intrinsic size and then tiled like any other
                // bitmap.
                BitmapDrawable bitmapDrawable = toBitmapDrawable(drawable);
                drawable = tileDrawable(bitmapDrawable, isClip);
            }
            else if (drawable instanceof VectorDrawableCompat) {
                BitmapDrawable bitmapDrawable = toBitmapDrawable(drawable);
                drawable = tileDrawable(bitmapDrawable, isClip);
            }
        }

        return drawable;
    }


    public final BitmapDrawable toBitmapDrawable(Drawable vectorDrawable) {
        // Bitmap.createBitmap throws if either intrinsic dimension is zero or negative, as it is
        // for a drawable with no intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);

        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        vectorDrawable.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }


    public final void applyClipProgress() {
        // The cast requires the processed drawable to be a LayerDrawable; otherwise it throws
        // ClassCastException during construction.
        setProgressDrawable((LayerDrawable) tileDrawable(getProgressDrawable(), false));
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (starBitmap != null) {
            // For example, 5 stars of a 48 px bitmap ask for 240 px. resolveSizeAndState keeps 240
            // under an unspecified spec, caps it at 200 under AT_MOST 200 and uses the given size
            // under EXACTLY, while the height stays as super measured it.
            int totalWidth = getNumStars() * starBitmap.getWidth();
            setMeasuredDimension(
                    View.resolveSizeAndState(totalWidth, widthMeasureSpec, 0),
                    getMeasuredHeight()
            );
        }
    }

}
