package com.selvovik.member.module.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.utils.LanguageUnit;

/**
 * Base of the map screens. The served Google Maps (play-services-maps 17) puts its
 * SupportMapFragment on androidx fragments, so this base is an androidx FragmentActivity: its
 * getSupportFragmentManager() finds the map fragment declared in the layout. Otherwise it works
 * like BaseActivity: onCreate sets getLayoutId(), binds the ButterKnife views and calls
 * initViews().
 */
public abstract class BaseMapActivity extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUnit.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Layout of the screen, holding the map fragment.
     */
    protected abstract int getLayoutId();

    /**
     * Called from onCreate after the layout is set and the views are bound.
     */
    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }
}
