package com.selvovik.member.module.base;

import com.selvovik.member.widget.dialog.LoadingDialog;

/**
 * Base of the fragments that call the server, with the same loading and failure hooks as
 * NetworkActivity. The fragments show the error themselves after calling super.onFailed.
 */
public abstract class NetworkFragment extends BaseFragment {

    private LoadingDialog mLoadingDialog;

    public void onShowLoading() {
        // Without an activity (detached) or while it finishes there is no window for the dialog.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), true);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void onHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void onFailed(int code, String msg) {
        onHideLoading();
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the current activity; a later view gets a new one.
        onHideLoading();
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
