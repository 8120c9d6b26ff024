package com.selvovik.member.module.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId() and binds the ButterKnife
 * views; the view is kept, so calling super.onCreateView again (the fragments bind the first call
 * and return the second) hands back the same view. initViews() runs once the subclass's
 * onCreateView has returned.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity this fragment is attached to; set in onAttach.
     */
    protected Context context;

    private View mRootView;
    private Unbinder mUnbinder;

    /**
     * onAttach(Activity) is the one called on every API level from 19 on.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Layout of the fragment.
     */
    protected abstract int getLayoutId();

    /**
     * Called when the fragment's view is created and bound.
     */
    protected abstract void initViews();

    /**
     * Hides the soft keyboard that was opened for the given view's window.
     */
    public void hideSoftInput(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView inflates a new view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mRootView = null;
    }
}
