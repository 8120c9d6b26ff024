/*
 * Shows a service tab whose only content is a "coming soon" text. Inflation and binding come from
 * BaseFragment through getLayoutId and initViews. The text is shown at init and then follows the
 * fragment's hidden state.
 */
package com.selvovik.member.module.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseFragment;

public class ServiceFragment extends BaseFragment{



    @BindView(R.id.ll_service_bg) LinearLayout mLinearLayout;
    @BindView(R.id.tv_service_coming_soon) TextView mTvComingSoon;

    public static ServiceFragment getInstance(){
        return new ServiceFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_service;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {



        // Adds nothing and defers entirely to BaseFragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Sets the first visible state. Later show and hide switches are handled by
        // onHiddenChanged.
        mTvComingSoon.setVisibility(View.VISIBLE);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors the flag: hidden gives GONE and shown gives VISIBLE, so the text disappears each
        // time the fragment is hidden.
        if(hidden)
            mTvComingSoon.setVisibility(View.GONE);
        else
            mTvComingSoon.setVisibility(View.VISIBLE);
    }
}
