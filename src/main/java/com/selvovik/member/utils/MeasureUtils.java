package com.selvovik.member.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp and sp to px with the context's display metrics. Callers cast to int where they
 * need whole pixels.
 */
public class MeasureUtils {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
