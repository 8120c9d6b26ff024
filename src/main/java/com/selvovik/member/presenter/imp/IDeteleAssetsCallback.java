/*
 * Outcome of deleting assets, with loading hooks; it stands alone rather than extending
 * INetworkCallback.
 */
package com.selvovik.member.presenter.imp;

public interface IDeteleAssetsCallback {

    void onDeteleAssetsSuccess();

    void onFailed(int code, String message);

    void onShowLoading();

    void onHideLoading();
}
