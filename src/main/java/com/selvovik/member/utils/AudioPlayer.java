package com.selvovik.member.utils;

import android.media.MediaPlayer;

/**
 * Process-wide player for the recordings of AudioRecorder. One file plays at a time; starting a
 * new one stops the last. The callback tells whether the file played to its end (true) or could
 * not be played (false).
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static AudioPlayer mInstance;
    private MediaPlayer mPlayer;

    public static AudioPlayer getInstance() {
        if (mInstance == null) {
            synchronized (AudioPlayer.class) {
                if (mInstance == null) {
                    mInstance = new AudioPlayer();
                }
            }
        }
        return mInstance;
    }

    private AudioPlayer() {
    }

    public synchronized void startPlay(String path, final Callback callback) {
        stopPlay();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                    if (callback != null) {
                        callback.onCompletion(true);
                    }
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlay();
                    if (callback != null) {
                        callback.onCompletion(false);
                    }
                    return true;
                }
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // A missing path or unreadable file ends here.
            Logger.e(TAG, "startPlay: " + e.getMessage());
            stopPlay();
            if (callback != null) {
                callback.onCompletion(false);
            }
        }
    }

    public synchronized boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Stops and releases the current player; does nothing when none is playing.
     */
    public synchronized void stopPlay() {
        if (mPlayer == null) {
            return;
        }
        try {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        } catch (IllegalStateException e) {
            Logger.e(TAG, "stopPlay: " + e.getMessage());
        }
        mPlayer.release();
        mPlayer = null;
    }

    public interface Callback {

        void onCompletion(Boolean success);
    }
}
