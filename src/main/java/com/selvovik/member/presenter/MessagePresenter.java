/*
 * Wraps the message requests of UserAPI for message screens: the unread count, the summary, a
 * paged list, reading one message and deleting several. Every method shows loading on its callback
 * and starts one UserAPI request with an anonymous listener. In both branches the listener hides
 * loading before passing on the result, or the failure code and message. The only state is the
 * UserAPI field, so the methods are independent of each other.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.Message;
import com.selvovik.member.http.api.UserAPI;
import com.selvovik.member.http.listener.OnDeleteMessageListener;
import com.selvovik.member.http.listener.OnGetMessageListListener;
import com.selvovik.member.http.listener.OnGetUnreadMessagesCountListener;
import com.selvovik.member.http.listener.OnReadMessageListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IDeleteMessageCallback;
import com.selvovik.member.presenter.imp.IGetMessageListCallback;
import com.selvovik.member.presenter.imp.IGetUnreadMessagesCountCallback;
import com.selvovik.member.presenter.imp.IReadMessageCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class MessagePresenter {
    /**
     * One UserAPI per presenter, created at construction and used by all five methods.
     */
    private UserAPI mUserAPI = new UserAPI();

    /**
     * The unread count arrives as a plain int and is forwarded unchanged; the presenter keeps no
     * earlier count.
     */
    public void getUnreadMessagesCount(final IGetUnreadMessagesCountCallback callback) {
        callback.onShowLoading();
        mUserAPI.GetUnreadMessagesCount(new OnGetUnreadMessagesCountListener() {
            @Override
            public void onSuccess(int count) {
                callback.onHideLoading();
                callback.onSuccess(count);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * Uses the generic list listener and callback types, so the summary arrives as a List of
     * Message with no paging values.
     */
    public void getMessageSummary(final IHttpListCallback<Message> callback) {
        callback.onShowLoading();
        mUserAPI.getMessageSummary(new OnHttpListListener<Message>() {
            @Override
            public void onSuccess(List<Message> data) {
                callback.onHideLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * The listener's pageIndex shadows the request argument. The callback therefore receives the
     * page index reported back with the page count, not necessarily the one requested.
     */
    public void getMessageList(int pageIndex, int pageSize, String messageCategory, final IGetMessageListCallback callback) {
        callback.onShowLoading();
        mUserAPI.GetMessageList(pageIndex, pageSize, messageCategory, new OnGetMessageListListener() {
            @Override
            public void onSuccess(int pageIndex, int pageCount, List<Message> data) {
                callback.onHideLoading();
                callback.onSuccess(pageIndex, pageCount, data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * Reading a message by ID returns that Message object, which is forwarded after loading is
     * hidden.
     */
    public void readMessage(String messageId, final IReadMessageCallback callback) {
        callback.onShowLoading();
        mUserAPI.ReadMessage(messageId, new OnReadMessageListener() {
            @Override
            public void onSuccess(Message data) {
                callback.onHideLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * Takes a list of message IDs so that several messages are deleted in one request. Success
     * carries no data, so callers must remove the deleted entries from their own list.
     */
    public void deleteMessage(List<String> messageId, final IDeleteMessageCallback callback) {
        callback.onShowLoading();
        mUserAPI.DeleteMessage(messageId, new OnDeleteMessageListener() {
            @Override
            public void onSuccess() {
                callback.onHideLoading();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }
}
