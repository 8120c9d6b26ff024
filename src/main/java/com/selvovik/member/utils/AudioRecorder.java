/*
 * Records microphone audio to AAC in MPEG-4 files through one shared instance. startRecord
 * releases any earlier recorder, creates a new file under the app's files folder and schedules an
 * automatic stop after 60 seconds on mHandler. stopRecord, or that timer, releases the recorder
 * and reports the file and its length in seconds to the Callback. It then drops the callback, so a
 * later stop reports nothing. mHandler is created with the instance, so the first getInstance call
 * must be made on a thread with a Looper.
 */
package com.selvovik.member.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import com.selvovik.member.common.MemberApplication;

import java.io.File;

public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static int MIN_RECORD_DURATION = 1000;
    private static int MAGIC_NUMBER = 500;
    private static AudioRecorder mInstance;
    private MediaRecorder mRecorder;

    private Callback mRecordCallback;
    private File audioFile;
    private long startTime;
    /**
     * Created with the instance, so the auto-stop runnable runs on the thread that first called
     * getInstance.
     */
    private Handler mHandler = new Handler();

    public static AudioRecorder getInstance() {
        if (mInstance == null) {
            synchronized (AudioRecorder.class) {
                if (mInstance == null) {
                    AudioRecorder inst = new AudioRecorder();
                    mInstance = inst;
                }
            }
        }
        return mInstance;
    }

    private AudioRecorder() {
    }

    public void startRecord(Context context, final Callback recordListener) {
        mRecordCallback = recordListener;
        try {
            File dir = new File(context.getFilesDir().getAbsolutePath() + "/audio/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The millisecond timestamp gives each recording its own file name.
            audioFile = new File(dir, "auto_" + System.currentTimeMillis() + ".m4a");
            // Releases a recorder still running and cancels its timer without reporting it; its
            // callback was already overwritten by the assignment to mRecordCallback above.
            stopInternalRecord();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(audioFile.getAbsolutePath());
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // prepare must come after the source, format, file and encoder setters and before
            // start, or MediaRecorder throws IllegalStateException.
            mRecorder.prepare();
            mRecorder.start();
            startTime = System.currentTimeMillis();
            mHandler.removeCallbacksAndMessages(null);
            // 录音达到最大时长后自动停止
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 60000 ms this does what stopRecord does, then shows a toast.
                    stopInternalRecord();
                    onRecordCompleted(audioFile);
                    mRecordCallback = null;
                    ToastUtil.messageToast(MemberApplication.getAppContext().getApplicationContext(),"The maximum voice length has been reached.");
                }
            }, 60000L);
        } catch (Exception e) {
            // Any failure during setup releases the recorder and reports onError with code -1 and
            // the exception's message.
            stopInternalRecord();
            onRecordError(e);
            mRecordCallback = null;
        }
    }

    /**
     * Calling this again after completion, or before any start, reports nothing because the
     * callback is null.
     */
    public void stopRecord() {
        stopInternalRecord();
        onRecordCompleted(audioFile);
        mRecordCallback = null;
    }

    private void stopInternalRecord() {
        mHandler.removeCallbacksAndMessages(null);
        if (mRecorder == null) {
            return;
        }
        mRecorder.release();
        mRecorder = null;
    }

    private void onRecordCompleted(File file) {
        if (mRecordCallback != null) {
            // The duration is in whole seconds, truncated: 59800 ms gives 59.
            mRecordCallback.onCompletion(file, (int) ((System.currentTimeMillis() - startTime) / 1000));
        }
    }

    private void onRecordError(Exception e) {
        if (mRecordCallback != null) {
            mRecordCallback.onError(-1, e.getMessage());
        }
    }

    public interface Callback {

        void onCompletion(File file, int duration);

        void onError(int what, String message);
    }
}
