/*
 * Keeps one shared, lazily created holder for the signed-in user and answers whether someone is
 * logged in. init stores a context and loads the user through PreferenceUtil, which must already
 * be initialised. getCurUser reloads from preferences whenever the cached user is null. isLogined
 * checks that user's token.
 */
package com.selvovik.member.common;

import android.content.Context;

import com.selvovik.member.bean.User;
import com.selvovik.member.utils.PreferenceUtil;

import cz.msebera.android.httpclient.util.TextUtils;

public class GlobalModel {

    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    private static GlobalModel instance;
    private static Context mContext;
    private  User mCurUser;

    /**
     * Takes the context from MemberApplication only when init has not yet supplied one.
     */
    private GlobalModel() {
        if (mContext == null) {
            mContext = MemberApplication.getAppContext();
        }
    }

    public static synchronized GlobalModel getInstance() {
        if (instance == null) {
            instance = new GlobalModel();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context;
        initCurUser();
    }

    /**
     * Relies on PreferenceUtil.getInstance already being set up, or the load cannot work.
     */
    private void initCurUser() {
        mCurUser = PreferenceUtil.getInstance().loadCurUser();
    }


    /**
     * While preferences hold no user, every call repeats the load and returns null.
     */
    public User getCurUser() {
        if (mCurUser == null) {
            initCurUser();
        }
        return mCurUser;
    }

    /**
     * Replaces the cached user in memory only; nothing here writes it to preferences.
     */
    public void saveCurUser(User mUser) {
        mCurUser = mUser;
    }

    /**
     * 検出状態
     *
     * @return isLogined = ture, 未ログイン = false
     */
    public boolean isLogined() {
        // A missing user or an empty token key both count as logged out.
        if (getCurUser() == null)
            return false;
        else
            return !TextUtils.isEmpty(getCurUser().getTokenKey());

    }

}
