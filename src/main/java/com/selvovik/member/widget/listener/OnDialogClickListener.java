/*
 * Callback interface whose single method receives one boolean flag.
 */
package com.selvovik.member.widget.listener;

public interface OnDialogClickListener {
    void OnDialogClickListener(boolean isClick);
}
