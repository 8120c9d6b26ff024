/*
 * Animates the container's layout height between 0 and the content's measured height, then hands
 * the height back to WRAP_CONTENT at the end. Expanding makes it visible and measures the content
 * first; collapsing starts from the current height and sets GONE when the animation ends. Any
 * running animation is dropped before a new one starts, so switching mid-way reverses from the
 * height reached.
 */
package com.selvovik.member.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container whose content (its children in the layout) starts collapsed and is shown or hidden,
 * with a short height animation, by switchExpand. mIsExpand tells the state switchExpand has
 * just set.
 */
public class ExpandView extends FrameLayout {

    private static final long DURATION = 200;

    public boolean mIsExpand = false;
    private ValueAnimator mAnimator;

    public ExpandView(Context context) {
        super(context);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hidden right after inflation, which matches mIsExpand starting false.
        setVisibility(View.GONE);
    }

    /**
     * Expands when collapsed and collapses when expanded.
     */
    public void switchExpand() {
        if (mIsExpand) {
            collapse();
        } else {
            expand();
        }
    }

    private void expand() {
        mIsExpand = true;
        cancelAnimation();
        setVisibility(View.VISIBLE);
        // A view that has been GONE may report width 0, so the parent's width is used; if that is
        // 0 too, the width is left unconstrained.
        int width = getWidth() > 0 ? getWidth() : ((View) getParent()).getWidth();
        // An unspecified height yields the full content height for that width, which becomes the
        // animation's target.
        measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, getMeasuredHeight(), true);
    }

    private void collapse() {
        mIsExpand = false;
        cancelAnimation();
        animateHeight(getHeight(), 0, false);
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            // Listeners are removed first because cancel would otherwise run onAnimationEnd,
            // resetting the height to WRAP_CONTENT and perhaps hiding the view against the new
            // direction.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void animateHeight(int from, int to, final boolean expanding) {
        final ViewGroup.LayoutParams params = getLayoutParams();
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Expanded content keeps following its own size; collapsed content is gone.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                if (!expanding) {
                    setVisibility(View.GONE);
                }
                mAnimator = null;
            }
        });
        mAnimator.start();
    }
}
