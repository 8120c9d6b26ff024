/*
 * Holds an UpdataAPI field, but its constructor and checkAppVersion have empty bodies.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.http.api.UpdataAPI;

public class UpdatePresenter {
    private UpdataAPI mUpdataAPI;

    public UpdatePresenter() {
    }

    public void checkAppVersion() {
    }
}
