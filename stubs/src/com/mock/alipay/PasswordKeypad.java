/*
 * Stand-in for the trading-password keypad library (com.mock.alipay), which no registry serves:
 * a dialog (support DialogFragment) with its own digit buttons, built in code, that collects
 * setPasswordCount digits and hands them to Callback.onInputCompleted. The screen then answers
 * with setPasswordState: false shows the message and clears the digits for another try; true
 * shows the message and, SUCCESS_DELAY_MS later, calls Callback.onPasswordCorrectly.
 *
 * The buttons carry tags for tests: "keypad_0" ... "keypad_9", "keypad_delete",
 * "keypad_forget" and "keypad_cancel"; input(CharSequence) presses digit buttons in turn.
 */
package com.mock.alipay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordKeypad extends DialogFragment {

    /** How long the success message shows before onPasswordCorrectly. */
    public static final long SUCCESS_DELAY_MS = 800;

    private int mPasswordCount = 6;
    private Callback mCallback;
    private final StringBuilder mInput = new StringBuilder();
    /** Set from a complete input until setPasswordState answers it. */
    private boolean mWaiting;
    private TextView mDotsView;
    private TextView mMessageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void setPasswordCount(int count) {
        mPasswordCount = count;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mInput.setLength(0);
        mWaiting = false;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(16), dp(12), dp(16), dp(12));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setTag("keypad_cancel");
        cancel.setOnClickListener(v -> cancel());
        header.addView(cancel);
        TextView title = new TextView(context);
        title.setText("Enter trading password");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(header);

        mDotsView = new TextView(context);
        mDotsView.setGravity(Gravity.CENTER);
        mDotsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mDotsView.setTextColor(Color.BLACK);
        mDotsView.setPadding(0, dp(12), 0, dp(4));
        root.addView(mDotsView);

        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setVisibility(View.GONE);
        root.addView(mMessageView);

        Button forget = new Button(context);
        forget.setText("Forgot password?");
        forget.setTag("keypad_forget");
        forget.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onForgetPassword();
            }
        });
        LinearLayout.LayoutParams forgetParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        forgetParams.gravity = Gravity.END;
        root.addView(forget, forgetParams);

        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {null, "0", "delete"}};
        for (String[] keys : rows) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : keys) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(52), 1);
                if (key == null) {
                    row.addView(new View(context), params);
                    continue;
                }
                Button button = new Button(context);
                button.setTag("keypad_" + key);
                if ("delete".equals(key)) {
                    button.setText("\u232B");
                    button.setContentDescription("delete");
                    button.setOnClickListener(v -> deleteDigit());
                } else {
                    final char digit = key.charAt(0);
                    button.setText(key);
                    button.setOnClickListener(v -> pressDigit(digit));
                }
                row.addView(button, params);
            }
            root.addView(row);
        }
        updateDots();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDotsView = null;
        mMessageView = null;
    }

    /**
     * Presses the digit buttons for the digits of text, in turn (other characters are skipped).
     */
    public void input(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                pressDigit(c);
            }
        }
    }

    private void pressDigit(char digit) {
        if (mWaiting || mInput.length() >= mPasswordCount) {
            return;
        }
        mInput.append(digit);
        showMessage(null, 0);
        updateDots();
        if (mInput.length() == mPasswordCount) {
            mWaiting = true;
            if (mCallback != null) {
                mCallback.onInputCompleted(mInput.toString());
            }
        }
    }

    private void deleteDigit() {
        if (mWaiting || mInput.length() == 0) {
            return;
        }
        mInput.setLength(mInput.length() - 1);
        updateDots();
    }

    /**
     * Answers a complete input: correct shows message and then reports onPasswordCorrectly;
     * wrong shows message and clears the digits.
     */
    public void setPasswordState(boolean correct, String message) {
        if (correct) {
            mWaiting = true;
            showMessage(message, 0xff2e7d32);
            mHandler.postDelayed(() -> {
                if (mCallback != null) {
                    mCallback.onPasswordCorrectly();
                }
            }, SUCCESS_DELAY_MS);
        } else {
            mWaiting = false;
            mInput.setLength(0);
            updateDots();
            showMessage(message, 0xffd32f2f);
        }
    }

    /**
     * Shows the keypad unless it is already showing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    /**
     * Closes the keypad; does nothing when it isn't showing.
     */
    @Override
    public void dismiss() {
        if (isAdded() && getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mCallback != null) {
            mCallback.onCancel();
        }
    }

    private void cancel() {
        if (mCallback != null) {
            mCallback.onCancel();
        } else {
            dismiss();
        }
    }

    private void updateDots() {
        if (mDotsView == null) {
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mPasswordCount; i++) {
            if (i > 0) {
                dots.append(' ');
            }
            dots.append(i < mInput.length() ? '\u25CF' : '\u25CB');
        }
        mDotsView.setText(dots);
    }

    private void showMessage(String message, int color) {
        if (mMessageView == null) {
            return;
        }
        if (message == null || message.isEmpty()) {
            mMessageView.setVisibility(View.GONE);
        } else {
            mMessageView.setText(message);
            mMessageView.setTextColor(color);
            mMessageView.setVisibility(View.VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
