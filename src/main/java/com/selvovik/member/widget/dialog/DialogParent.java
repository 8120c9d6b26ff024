package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selvovik.member.R;

/**
 * Parent of the app's bottom sheets and pickers: a style_parent_dialog window across the full
 * width at the bottom of the screen, sized by its content. The subclasses set their layout in
 * onCreate and use mContent as their context.
 */
public class DialogParent extends Dialog {

    protected Context mContent;

    public DialogParent(@NonNull Context context) {
        super(context, R.style.style_parent_dialog);
        mContent = context;
        setWindowAttributes();
    }

    /**
     * 弹出框底部全宽显示
     */
    private void setWindowAttributes() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
