package com.selvovik.member.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture password pad: 3 x 3 points with the ids 1 to 9, row by row from the top left. The user
 * draws a path through the points; each newly touched point is reported by id, and lifting the
 * finger ends the drawing.
 * <p>
 * With an answer set, a drawing matches when it touches exactly the answer's ids in the same order.
 * Every non-matching drawing uses up one try; when the tries (5 unless changed with
 * setUnMatchExceedBoundary) are used up, onUnmatchedExceedBoundary follows that drawing's
 * onGestureEvent(false). A match leaves the tries as they are. Without an answer (while a new
 * gesture is being set) every drawing reports false and no try is counted.
 * <p>
 * The finished path stays on the pad (red when it did not match) until reset() or the next touch.
 * While disabled (setEnabled(false) or setEnableClick(false)) the pad ignores touches.
 */
public class GestureLockViewGroup extends RelativeLayout {

    private static final int COUNT = 3;
    private static final int DEFAULT_TRY_TIMES = 5;

    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#6C4CC6");
    private static final int COLOR_ERROR = Color.parseColor("#F2453D");

    private enum Mode {
        /** Nothing drawn, or a path being drawn. */
        NORMAL,
        /** A finished path that matched, or one drawn without an answer. */
        DONE,
        /** A finished path that did not match the answer. */
        ERROR
    }

    public interface OnGestureLockViewListener {
        /**
         * A point was added to the path.
         */
        void onBlockSelected(int cId);

        /**
         * The finger was lifted; matched tells whether the path equals the answer.
         */
        void onGestureEvent(boolean matched);

        /**
         * The last try was used up by a non-matching drawing.
         */
        void onUnmatchedExceedBoundary();
    }

    private OnGestureLockViewListener mOnGestureLockViewListener;
    private final List<Integer> mChoose = new ArrayList<>();
    private int[] mAnswer;
    private int mTryTimes = DEFAULT_TRY_TIMES;
    private boolean mEnableClick = true;
    private Mode mMode = Mode.NORMAL;
    private boolean mDrawing;
    private float mTouchX, mTouchY;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mCirclePaint.setStrokeWidth(1.5f * density);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3 * density);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        this.mOnGestureLockViewListener = listener;
    }

    /**
     * Sets the expected ids in drawing order, e.g. {3, 1, 4, 7}.
     */
    public void setAnswer(int[] answer) {
        this.mAnswer = answer;
    }

    /**
     * Sets how many non-matching drawings are allowed from now on.
     */
    public void setUnMatchExceedBoundary(int boundary) {
        this.mTryTimes = boundary;
    }

    /**
     * Turns touch input on or off; the drawn path is kept.
     */
    public void setEnableClick(boolean enableClick) {
        this.mEnableClick = enableClick;
    }

    /**
     * Clears the drawn path.
     */
    public void reset() {
        mChoose.clear();
        mMode = Mode.NORMAL;
        mDrawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square: as wide as allowed, but no taller than a bounded height.
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !mEnableClick) {
            return true;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A scrolling parent must not take the drawing over.
                getParent().requestDisallowInterceptTouchEvent(true);
                reset();
                mDrawing = true;
                selectPointAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawing) {
                    selectPointAt(mTouchX, mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDrawing) {
                    mDrawing = false;
                    finishDrawing();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void finishDrawing() {
        if (mChoose.isEmpty()) {
            return;
        }
        if (mAnswer == null) {
            mMode = Mode.DONE;
            if (mOnGestureLockViewListener != null) {
                mOnGestureLockViewListener.onGestureEvent(false);
            }
            return;
        }
        boolean matched = checkAnswer();
        mMode = matched ? Mode.DONE : Mode.ERROR;
        if (!matched) {
            mTryTimes--;
        }
        if (mOnGestureLockViewListener != null) {
            mOnGestureLockViewListener.onGestureEvent(matched);
            if (!matched && mTryTimes <= 0) {
                mOnGestureLockViewListener.onUnmatchedExceedBoundary();
            }
        }
    }

    private boolean checkAnswer() {
        if (mAnswer == null || mAnswer.length != mChoose.size()) {
            return false;
        }
        for (int i = 0; i < mAnswer.length; i++) {
            if (mAnswer[i] != mChoose.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the point under (x, y) to the path if it is not on it yet.
     */
    private void selectPointAt(float x, float y) {
        float cell = cellSize();
        if (cell <= 0) {
            return;
        }
        float radius = circleRadius();
        for (int id = 1; id <= COUNT * COUNT; id++) {
            float dx = x - centerX(id);
            float dy = y - centerY(id);
            if (dx * dx + dy * dy <= radius * radius && !mChoose.contains(id)) {
                mChoose.add(id);
                if (mOnGestureLockViewListener != null) {
                    mOnGestureLockViewListener.onBlockSelected(id);
                }
                return;
            }
        }
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) COUNT;
    }

    private float circleRadius() {
        return cellSize() * 0.3f;
    }

    private float centerX(int id) {
        return (getWidth() - cellSize() * COUNT) / 2 + ((id - 1) % COUNT + 0.5f) * cellSize();
    }

    private float centerY(int id) {
        return (getHeight() - cellSize() * COUNT) / 2 + ((id - 1) / COUNT + 0.5f) * cellSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cellSize() <= 0) {
            return;
        }
        int activeColor = mMode == Mode.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        float radius = circleRadius();
        for (int id = 1; id <= COUNT * COUNT; id++) {
            boolean chosen = mChoose.contains(id);
            mCirclePaint.setColor(chosen ? activeColor : COLOR_NORMAL);
            mCirclePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(id), centerY(id), radius, mCirclePaint);
            if (chosen) {
                mCirclePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(id), centerY(id), radius * 0.3f, mCirclePaint);
            }
        }
        mLinePaint.setColor(activeColor);
        mLinePaint.setAlpha(160);
        for (int i = 1; i < mChoose.size(); i++) {
            int from = mChoose.get(i - 1);
            int to = mChoose.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), mLinePaint);
        }
        // While drawing, the path follows the finger from the last point.
        if (mDrawing && !mChoose.isEmpty()) {
            int last = mChoose.get(mChoose.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mLinePaint);
        }
    }
}
