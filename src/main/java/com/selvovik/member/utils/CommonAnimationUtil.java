package com.selvovik.member.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Small view animations; setShakeAnimation shakes a view sideways to flag a wrong input.
 */
public class CommonAnimationUtil {

    private static final int SHAKE_CYCLES = 4;
    private static final long SHAKE_DURATION = 500;

    private final float mShakeDistance;

    public CommonAnimationUtil(Context context) {
        mShakeDistance = MeasureUtils.dp2px(context, 8);
    }

    /**
     * Moves the view left and right a few times around its place and leaves it where it was.
     */
    public void setShakeAnimation(View view) {
        if (view == null) return;
        Animation shake = new TranslateAnimation(0, mShakeDistance, 0, 0);
        shake.setInterpolator(new CycleInterpolator(SHAKE_CYCLES));
        shake.setDuration(SHAKE_DURATION);
        view.startAnimation(shake);
    }
}
