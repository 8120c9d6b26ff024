/*
 * Stand-in for the trading-password keypad library (com.mock.alipay), which no registry serves:
 * what PasswordKeypad tells the screen that shows it.
 */
package com.mock.alipay;

public interface Callback {

    /**
     * All digits are entered; the screen checks the password and answers with
     * PasswordKeypad.setPasswordState.
     */
    void onInputCompleted(CharSequence password);

    /** The "forgot password" button was pressed. */
    void onForgetPassword();

    /** The password was accepted (setPasswordState(true, ...)) and its message has been shown. */
    void onPasswordCorrectly();

    /** The keypad was cancelled (cancel button or back). */
    void onCancel();
}
