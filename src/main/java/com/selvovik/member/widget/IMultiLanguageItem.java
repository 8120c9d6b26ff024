package com.selvovik.member.widget;

import android.content.Context;

/**
 * An item whose display text depends on the app's current language.
 */
public interface IMultiLanguageItem {

    /**
     * Returns the text for the language currently set in the given context.
     */
    String getText(Context context);
}
