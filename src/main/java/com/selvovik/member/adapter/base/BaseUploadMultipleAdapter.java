/*
 * Runs queued image uploads one after another for a RecyclerView adapter. A worker thread takes
 * tasks from the head of tasks and posts each to handler. The handler runs on the thread that
 * built the adapter; it finds the row's ProgressImageView, starts the upload and installs a
 * listener that wakes the worker when the upload finishes. The worker blocks after each post until
 * that wake-up, so one task is dispatched per wake-up. Code that adds to tasks must call
 * notifyWorkThread, because an idle worker waits on workThread. stopWorkThread ends the loop.
 */
package com.selvovik.member.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;

import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.widget.ProgressImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseUploadMultipleAdapter extends BaseUploadRvAdapter {
    /**
     * Message code the worker uses to hand a task to handler.
     */
    public static final int HANDLER_LOAD_IMAGE_SUCCESS = 0;

    private String TAG = "BaseRvUploadMultipleAdapter";

    public Context mContext;
    /**
     * Synchronized, because the worker removes items while other threads may add them.
     */
    public List<UpYunUploadBean> tasks = Collections.synchronizedList(new ArrayList<UpYunUploadBean>());
    private RecyclerView recyclerView;
    private boolean isLoop = true;
    private Thread workThread;

    public BaseUploadMultipleAdapter(Context context, RecyclerView recyclerView) {
        this.mContext = context;
        this.recyclerView = recyclerView;

        workThread = new Thread() {
            @Override
            public void run() {
                while (isLoop) {
                    Logger.e(TAG, "-------" + tasks.size());
                    if (!tasks.isEmpty()) {
                        // Taking from index 0 keeps tasks in first-in, first-out order.
                        UpYunUploadBean bean = tasks.remove(0);
                        Message message = handler.obtainMessage();
                        message.what = HANDLER_LOAD_IMAGE_SUCCESS;
                        message.obj = bean;
                        handler.sendMessage(message);
                        // Blocks until the upload listener, or stopWorkThread, calls
                        // notifyWorkThread.
                        waitWorkThread();
                    } else {
                        synchronized (workThread) {
                            // Rechecking under the lock means a task added, or a stop made, with
                            // notify under the same lock before this point is seen, and the thread
                            // does not sleep past it.
                            if (isLoop && tasks.isEmpty()) {
                                try {
                                    workThread.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        };
        workThread.start();
    }

    /**
     * Field initializers run before the constructor body, so handler already exists when
     * workThread starts and posts to it.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case HANDLER_LOAD_IMAGE_SUCCESS:
                    final UpYunUploadBean bean = (UpYunUploadBean) msg.obj;

                    // Rows must be tagged with their Integer position. For a row that is off
                    // screen this returns null, and the upload then runs without progress.
                    ProgressImageView progressImageView = (ProgressImageView) recyclerView
                            .findViewWithTag(bean.getPosition());

                    upYunLoadPicture(bean.getPosition(), bean, progressImageView);

                    // Replaces any listener already set on this adapter. The worker is released
                    // on upload success or failure.
                    setOnUpYunUploadListener(new OnUpYunUploadListener() {
                        @Override
                        public void onUpYunUploadSuccess(int position, String savedPath) {
                            notifyWorkThread();
                        }

                        @Override
                        public void onUpYunUploadFailure(int position, int code, String message) {
                            notifyWorkThread();
                        }
                    });
            }
        }
    };

    public void waitWorkThread() {
        synchronized (workThread) {
            try {
                workThread.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyWorkThread() {
        synchronized (workThread) {
            workThread.notify();
        }
    }

    /**
     * Clearing isLoop before notifying lets the woken worker leave its loop instead of taking
     * another task.
     */
    public void stopWorkThread() {
        isLoop = false;
        notifyWorkThread();
    }
}
