/*
 * Stand-in for the RichText library (com.zzhoujay.richtext), which no registry serves: renders
 * HTML into a TextView with android.text.Html (links clickable, no remote images).
 * bind(tag) files the rendering under tag (the activity); clear(tag) lets go of the TextViews
 * filed under it.
 */
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {

    private static final Map<Object, List<WeakReference<TextView>>> BOUND = new HashMap<>();

    private final String mSource;
    private Object mTag;

    private RichText(String source) {
        mSource = source;
    }

    /**
     * Starts a rendering of the HTML text source.
     */
    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        mTag = tag;
        return this;
    }

    /**
     * Renders the HTML into textView.
     */
    public void into(TextView textView) {
        String source = mSource == null ? "" : mSource;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(source);
        }
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (mTag != null) {
            synchronized (BOUND) {
                List<WeakReference<TextView>> views = BOUND.get(mTag);
                if (views == null) {
                    views = new ArrayList<>();
                    BOUND.put(mTag, views);
                }
                views.add(new WeakReference<>(textView));
            }
        }
    }

    /**
     * Forgets every rendering bound to tag.
     */
    public static void clear(Object tag) {
        synchronized (BOUND) {
            BOUND.remove(tag);
        }
    }
}
