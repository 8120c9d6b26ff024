/*
 * Stand-in for the GalleryFinal library, which no registry serves: the zoomable image view of
 * ImageShowActivity. Pinch zooms (1x to 4x), a one-finger drag pans the zoomed image and a double tap goes
 * back to 1x. The view itself is scaled and moved, so the image keeps the scale type the app sets.
 */
package cn.finalteam.galleryfinal.widget.zoonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private float mScale = MIN_SCALE;
    /** Last screen position of a one-finger drag; raw coordinates, since the view itself moves. */
    private float mLastRawX;
    private float mLastRawY;
    /** Set when a finger goes down or up, so the next move only takes the new position. */
    private boolean mPointersChanged;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(mScale * detector.getScaleFactor());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(MIN_SCALE);
                return true;
            }
        });
    }

    /**
     * Current zoom factor, 1 when not zoomed.
     */
    public float getScale() {
        return mScale;
    }

    private void setZoom(float scale) {
        mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        setScaleX(mScale);
        setScaleY(mScale);
        if (mScale == MIN_SCALE) {
            setTranslationX(0);
            setTranslationY(0);
        } else {
            setTranslationX(clamp(getTranslationX(), getWidth()));
            setTranslationY(clamp(getTranslationY(), getHeight()));
        }
    }

    /**
     * Keeps a zoomed view's edge from moving inside its original bounds.
     */
    private float clamp(float translation, int size) {
        float max = size * (mScale - 1f) / 2f;
        return Math.max(-max, Math.min(max, translation));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled = mGestureDetector.onTouchEvent(event) || handled;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastRawX = event.getRawX();
                mLastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mPointersChanged = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPointersChanged) {
                    mPointersChanged = false;
                } else if (mScale > MIN_SCALE && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    setTranslationX(clamp(getTranslationX() + event.getRawX() - mLastRawX, getWidth()));
                    setTranslationY(clamp(getTranslationY() + event.getRawY() - mLastRawY, getHeight()));
                }
                mLastRawX = event.getRawX();
                mLastRawY = event.getRawY();
                break;
            default:
                break;
        }
        return handled || super.onTouchEvent(event);
    }
}
