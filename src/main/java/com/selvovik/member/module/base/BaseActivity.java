package com.selvovik.member.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.utils.LanguageUnit;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutId2() (which falls back to
 * getLayoutId()), binds the ButterKnife views and then calls initViews(), so the bound fields are
 * ready there. Every screen is registered with ActivityCollector while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Id of the last SMS verification sent from this screen; VerCodeDialog reads it back when the
     * code is sent again.
     */
    private String mVerifyId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // From API 24 the saved language is applied per screen here (see LanguageUnit).
        super.attachBaseContext(LanguageUnit.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(getLayoutId2());
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Layout of the screen. Screens override either this or getLayoutId2().
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Layout used by onCreate; by default the one from getLayoutId().
     */
    protected int getLayoutId2() {
        return getLayoutId();
    }

    /**
     * Called from onCreate after the layout is set and the views are bound.
     */
    protected abstract void initViews();

    /**
     * Hides the soft keyboard that was opened for the given view's window.
     */
    public void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setVerifyId(String verifyId) {
        this.mVerifyId = verifyId;
    }

    public String getVerifyId() {
        return mVerifyId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
