/*
 * Forwards verification-state queries, credit checks, relative-list loading and file or asset
 * uploads to a single UpLoadFilesAPI instance, then relays each reply to the callback passed in.
 * Most methods bracket the request with onShowLoading and onHideLoading, but the order differs.
 * The verification-state query hides before either outcome, and the credit list hides first on
 * success but last on failure. The uploads hide last, and getRelativeList makes no loading calls
 * at all. Input lists are handed to the API as given.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.AllAssetsBeam;
import com.selvovik.member.bean.AssetsAddOther;
import com.selvovik.member.bean.MemberCreditVerInfo;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.RelativeBean;
import com.selvovik.member.bean.VerInfo;
import com.selvovik.member.http.api.UpLoadFilesAPI;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class UpLoadFilesPersenter {
    /**
     * Created in the constructor and used by every method; the presenter holds no other state.
     */
    private UpLoadFilesAPI mUpLoadFileAPI;

    public UpLoadFilesPersenter() {
        mUpLoadFileAPI = new UpLoadFilesAPI();
    }

    /**
     * 获取个人事件的项目认证状况
     *
     * @param type      类型
     * @param mCallback
     */
    public void getEvenItemVerficationState(String id, int type, IHttpBeanCallback<VerInfo> mCallback) {
        // id and the int type are passed unchanged, and the reply is one VerInfo.
        mCallback.onShowLoading();
        mUpLoadFileAPI.getEvenItemVerficationState(id, type, new OnHttpBeanListener<VerInfo>() {

            @Override
            public void onSuccess(VerInfo mVerInfo) {
                mCallback.onHideLoading();
                mCallback.onSuccess(mVerInfo);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onHideLoading();
                mCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * 获取个人信息信用验证
     *
     * @param mCallback
     */
    public void getMemberCreditVerList(IHttpBeanCallback<MemberCreditVerInfo> mCallback) {
        mCallback.onShowLoading();
        mUpLoadFileAPI.getMemberCreditVerList(new OnHttpBeanListener<MemberCreditVerInfo>() {

            @Override
            public void onSuccess(MemberCreditVerInfo mMemberCreditVerInfo) {
                // On success, loading is hidden before the data arrives. The failure path below
                // reports the error first and hides afterwards.
                mCallback.onHideLoading();
                mCallback.onSuccess(mMemberCreditVerInfo);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
                mCallback.onHideLoading();
            }
        });
    }

    /**
     * 获取亲属关系列表
     *
     * @param mCallback
     */
    public void getRelativeList(IHttpListCallback<RelativeBean> mCallback) {
        // No show or hide loading here; only the list or the error reaches the callback.
        mUpLoadFileAPI.getRelativeList(new OnHttpListListener<RelativeBean>() {

            @Override
            public void onSuccess(List<RelativeBean> mRelativeBeansList) {
                mCallback.onSuccess(mRelativeBeansList);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * 上传个人项目文件的认证接口
     *
     * @param id
     * @param mInputFieldList
     * @param mUploadImageList
     * @param mCallback
     */
    public void upLoadPersonalFile(String id, List<PersonalFile.InputFieldListBean> mInputFieldList, List<PersonalFile.UploadImageListBean> mUploadImageList,
                                   IHttpEmptyCallback mCallback) {
        // id and the field and image lists go to the API as given. Success carries no data and is
        // reported before onHideLoading.
        mCallback.onShowLoading();
        mUpLoadFileAPI.upLoadPersonalFile(id, mInputFieldList, mUploadImageList, new OnHttpEmptyListener() {

            @Override
            public void onSuccess() {
                mCallback.onSuccess();
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
                mCallback.onHideLoading();
            }
        });
    }

    public void upLoadAssets(String userId, String assetsType, String remark, List<AllAssetsBeam.InputFieldBean> inputFieldList,
                             List<AllAssetsBeam.UploadImageBean> imageBeansList, List<AssetsAddOther> otherList,
                             IHttpEmptyCallback mCallback) {
        // userId, assetsType and remark go to the API first, followed by the three lists in the
        // order received. As in upLoadPersonalFile, the empty callback gets onSuccess or onFailed
        // before onHideLoading.
        mCallback.onShowLoading();
        mUpLoadFileAPI.upLoadAssets(userId, assetsType, remark, inputFieldList, imageBeansList, otherList, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                mCallback.onSuccess();
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
                mCallback.onHideLoading();
            }
        });
    }
}
