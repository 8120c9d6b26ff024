/*
 * Lays out a row of single-character EditText boxes, one per code position, and moves focus along
 * them as characters are typed or deleted, calling a Listener with the joined text once every box
 * holds a character. The constructor reads styled attributes and then builds the boxes, so box
 * count, sizes, padding and backgrounds are set at construction. Typing runs through
 * onTextChanged, which advances currentPosition and focuses the next box, and then
 * afterTextChanged, which refocuses the first empty box and tries to commit. A delete key on an
 * empty box runs through onKey, which steps currentPosition back and clears that box. client
 * resets every box and the position to the start.
 */
package com.selvovik.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selvovik.member.R;
import com.selvovik.member.common.Constants;

/**
 * 支持自动聚焦完成提交的验证码输入框
 */
public class VerificationCodeInput extends ViewGroup implements TextWatcher, View.OnKeyListener {

    private static final String TAG = "VerificationCodeInput";
    /**
     * The constructor always overwrites this from styled attribute index 0, falling back to 4
     * boxes.
     */
    private int box = Constants.VERIFICATION_CODE;
    private int boxWidth = 80;//每个小框的宽度

    private int boxHeight = 80;//每个小框的高
    private int childHPadding = 14;
    private int childVPadding = 14;
    /**
     * Replaced by attribute index 7 in the constructor; when that attribute is absent it becomes
     * null, no type branch in initViews matches, and the boxes keep TYPE_CLASS_NUMBER.
     */
    private String inputType = TYPE_NUMBER;//输入信息类型
    private Drawable boxBgFocus = null;//选中的样式
    private Drawable boxBgNormal = null;//非选中的样式
    /**
     * Index of the box treated as being edited, kept between 0 and box - 1 by onTextChanged and
     * onKey; the TextWatcher callbacks do not say which box changed, so they rely on this value.
     */
    private int currentPosition = 0;//光标焦点index
    private static final String TYPE_TEXT = "text";//文本
    private static final String TYPE_NUMBER = "number";//数字
    private static final String TYPE_PASSWORD = "password";//密文
    private static final String TYPE_NUMBER_PASSWORD = "numberPassword";//密文数字
    private static final String TYPE_PHONE = "phone";//手机号
    /**
     * Receives the joined code from checkAndCommit; may stay null, in which case completion is
     * silently skipped.
     */
    private Listener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeInput);
        // Attributes are read by position in R.styleable.vericationCodeInput, so these indices
        // must match the attribute order declared there.
        box = array.getInt(0, 4);
        childHPadding = (int) array.getDimension(3, 0);
        childVPadding = (int) array.getDimension(5, 0);
        boxBgFocus = array.getDrawable(1);
        boxBgNormal = array.getDrawable(2);

        inputType = array.getString(7);
        boxWidth = (int) array.getDimension(6, boxWidth);   //box单个宽度
        boxHeight = (int) array.getDimension(4, boxHeight);  //box单个高度
        array.recycle();
        // Must run after the attributes are read, since every box is built from box, the sizes,
        // the padding and the drawables.
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 初始化视图
     */

    private void initViews() {
            for (int i = 0; i < box; i++) {
                EditText childRoot = new EditText(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxWidth, boxHeight);
                params.topMargin = params.bottomMargin = childVPadding;
                params.rightMargin = params.leftMargin = childHPadding;
                params.gravity = Gravity.CENTER;//重心居中
                childRoot.setOnKeyListener(this);
                // Only the first box starts with the focus background and focusability.
                if (i == 0) {
                    setBg(childRoot, true);
                } else {
                    setBg(childRoot, false);
                }
                childRoot.setTextColor(Color.BLACK);
                childRoot.setLayoutParams(params);
                childRoot.setGravity(Gravity.CENTER);
                // Number input is the default before the type switch, so an unknown or missing
                // type still gives a numeric keyboard.
                childRoot.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Caps each box at one character, which is what lets onTextChanged treat any
                // insertion at start 0 as a filled box.
                childRoot.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                Log.e(TAG, "initViews:inputType== "+inputType );
                if (TYPE_NUMBER.equals(inputType)) {//数字
                    childRoot.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (TYPE_PASSWORD.equals(inputType)) {//密文
                    childRoot.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else if (TYPE_TEXT.equals(inputType)) {//文本
                    childRoot.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (TYPE_PHONE.equals(inputType)) {//手机号
                    childRoot.setInputType(InputType.TYPE_CLASS_PHONE);
                } else if (TYPE_NUMBER_PASSWORD.equals(inputType)) {//密文数字
                    childRoot.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }

                // Box ids run from 0 to box - 1, matching their child index.
                childRoot.setId(i);
                childRoot.setEms(1);
                // This view watches every box, so all boxes share the callbacks below.
                childRoot.addTextChangedListener(this);
                addView(childRoot, i);
            }

    }

    /**
     * 让焦点定位到第一个空
     */
    private void focus() {
        // Focuses the first empty box in child order; if every box is filled, focus is left where
        // it is.
        int count = getChildCount();
        EditText et;
        for (int i = 0; i < count; i++) {
            et = (EditText) getChildAt(i);
            if (et.getText().length() < 1) {
                et.requestFocus();
                break;
            }
        }
    }

    /**
     * 设置背景
     */

    private void setBg(EditText et, boolean isFocus) {
        // The unfocused style is applied only when a normal drawable exists; with none, a call
        // with isFocus false changes nothing and the box keeps its focusability.
        if (boxBgNormal != null && !isFocus) {
            et.setBackground(boxBgNormal);
            et.setFocusable(false);
            et.setFocusableInTouchMode(false);
            return;
        }
        // Likewise a box is made focusable here only when a focus drawable exists.
        if (boxBgFocus != null && isFocus) {
            et.setBackground(boxBgFocus);
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);

        }

    }


    /**
     * 清空输入并将焦点重置到第一个框
     */
    public void client() {
        currentPosition = 0;
        int count = getChildCount();
        EditText et;
        for (int i = 0; i < count; i++) {
            et = (EditText) getChildAt(i);
            // Clearing fires the text callbacks with empty text, which neither advances the
            // position nor commits.
            et.setText("");
            if (i == 0) {
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                et.setBackground(boxBgFocus);
            } else {
                et.setFocusable(false);
                et.setFocusableInTouchMode(false);
            }
            // Only the last box is set back to the normal drawable here; with a single box this
            // replaces the focus drawable just applied.
            if (count - 1 == i) {
                et.setBackground(boxBgNormal);
            }

        }

    }

    /**
     * 检查是否填完输入并拼接字符串
     */

    private void checkAndCommit() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFull = true;
        // Stops at the first empty box: with 4 boxes holding "1", "2", "", "" nothing is reported,
        // while "1", "2", "3", "4" reports "1234".
        for (int i = 0; i < box; i++) {
            EditText child = (EditText) getChildAt(i);
            String s = child.getText().toString();
            if (s.length() != 0) {
                stringBuilder.append(s);
            } else {
                isFull = false;
                break;
            }
        }
        if (isFull && listener != null) {
            listener.onComplete(stringBuilder.toString());

        }
    }

    public interface Listener {
        void onComplete(String content);
    }

    /**
     * 设置监听
     */

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Child layout attributes are parsed as LinearLayout.LayoutParams, the same type initViews
        // gives its boxes.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext(), attrs);
        return layoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }

        View child;
        // Every box gets the same fixed size from initViews, so the first child's measured size
        // stands for all of them.
        if (count > 0) {
            child = getChildAt(0);
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            // Despite the names, width holds the vertical size and height the horizontal size;
            // they are resolved against the matching spec and passed to setMeasuredDimension in
            // swapped order. With 4 boxes of 80 by 80 and both paddings 14, the view asks for 14 *
            // 5 + 80 * 4 = 390 across and 14 * 2 + 80 = 108 high.
            int width = childVPadding * 2 + childHeight;
            int height = childHPadding * (box + 1) + childWidth * box;
            width = resolveSize(width, heightMeasureSpec);
            height = resolveSize(height, widthMeasureSpec);
            setMeasuredDimension(height, width);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int cl = 0, ct = 0, cr, cb;
        View child;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            child.setVisibility(VISIBLE);
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // Boxes sit in one row with a padding gap before each: with width 80 and padding 14,
            // box 2 starts at 14 + 94 * 2 = 202, and box 3 ends at 376, leaving the final 14 of
            // the measured 390.
            cl = childHPadding + (cWidth + childHPadding) * i;
            ct = childVPadding;
            cr = cl + cWidth;
            cb = ct + cHeight;
            child.layout(cl, ct, cr, cb);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An insertion at offset 0 in a one-character box means a box was just filled; focus moves
        // on unless the last box is current, so the last character only triggers the commit in
        // afterTextChanged.
        if (start == 0 && count >= 1 && currentPosition != box - 1) {
            ++currentPosition;
            EditText et = (EditText) getChildAt(currentPosition);
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            setBg(et, true);
            // The box just left is restyled after the new one is focused.
            setBg((EditText) getChildAt(currentPosition - 1), false);
        }
    }

    /**
     * 设置密文
     */
    private void setHidePassword() {
        // Masks the display of each box that already holds a character, leaving empty boxes
        // unchanged.
        int childCount = getChildCount();
        EditText editText;
        for (int i = 0; i < childCount; i++) {
            editText = (EditText) getChildAt(i);
            if (editText.getText().length() > 0) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, from a delete or from client, skips both refocusing and committing.
        if (s.length() != 0) {
            focus();
            checkAndCommit();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        final EditText editText = (EditText) v;

        // Only a delete pressed on an already empty box is handled here; deleting a filled box is
        // left to the EditText.
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0) {
            int action = event.getAction();
            // Key up is ignored so one press moves back only one box, and box 0 has nowhere to go
            // back to.
            if (currentPosition == 0 || action != KeyEvent.ACTION_DOWN) {
                return false;
            }

            --currentPosition;
            EditText et = (EditText) getChildAt(currentPosition);
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            setBg(et, true);
            setBg((EditText) getChildAt(currentPosition + 1), false);
            // Clearing the box moved back to fires onTextChanged with count 0, so this does not
            // advance the position again.
            et.setText("");
        }
        // Returning false lets the EditText still process the key itself.
        return false;
    }

}
