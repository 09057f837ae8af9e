/*
 * Keeps one MediaPlayer in a lazily created singleton and reuses it across plays: each playUrl or
 * playAsset resets it, reinstalls its listeners and prepares asynchronously, and onPrepared starts
 * playback. The prepared flag gates isPlaying, start and stop, and a main-looper Runnable reports
 * the position every progressInterval ms while playing. Status goes to a single listener; with
 * none set, events are dropped.
 */
package com.sollalor.baseframe.common.mediaplayer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * 全局单例音频播放器。状态经 OnStatusCallbackListener 回调到主线程：
 * PREPARE（参数为 playUrl 的附加参数）、INFO（开始播放）、PROGRESS（参数 0 为当前位置，毫秒）、
 * COMPLETE、ERROR、FORMATE_NOT_SURPORT、EXCEPTION。
 */
public class MediaPlayerHelper {

    public enum CallBackState {
        PREPARE, INFO, PROGRESS, COMPLETE, ERROR, FORMATE_NOT_SURPORT, EXCEPTION
    }

    public interface OnStatusCallbackListener {
        void onStatusonStatusCallbackNext(CallBackState status, Object... args);
    }

    private static MediaPlayerHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private boolean mute;
    /**
     * Read on each repost, so a change takes effect from the next tick.
     */
    private int progressInterval = 1000;
    private OnStatusCallbackListener listener;

    /**
     * Reposts itself only while playing, so completion or an error ends the loop without removal.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                callback(CallBackState.PROGRESS, player.getCurrentPosition());
                handler.postDelayed(this, progressInterval);
            }
        }
    };

    public static synchronized MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    public void setProgressInterval(int ms) {
        progressInterval = ms;
    }

    public void setOnStatusCallbackListener(OnStatusCallbackListener listener) {
        this.listener = listener;
    }

    /**
     * isVideo 为 true 时需要另设显示画面，这里只播声音
     */
    public void playUrl(Context context, String url, boolean isVideo, Object... args) {
        try {
            // Exceptions from setDataSource or prepareAsync go to EXCEPTION with the exception as
            // the only argument.
            resetPlayer(args).setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            callback(CallBackState.EXCEPTION, e);
        }
    }

    public void playAsset(Context context, String assetPath, boolean isVideo) {
        // The descriptor is closed on leaving the block, after setDataSource has returned.
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
            // No extra args here, so PREPARE arrives with an empty argument array.
            resetPlayer().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepareAsync();
        } catch (Exception e) {
            callback(CallBackState.EXCEPTION, e);
        }
    }

    public boolean isPlaying() {
        // prepared is checked first, so a player that is idle, preparing or stopped reports false
        // without being queried.
        return player != null && prepared && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTask);
        }
    }

    public void start() {
        // Resumes after pause; after stop, prepared is false, so nothing happens until a new play
        // call.
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            // Restarts the progress loop that pause removed.
            handler.post(progressTask);
        }
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        if (player != null && prepared) {
            player.stop();
        }
        prepared = false;
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            // The player is dropped, so the next play call creates a new MediaPlayer.
            player.release();
            player = null;
        }
        prepared = false;
    }

    public void muteVoice(boolean mute) {
        // Stored so onPrepared applies it again to each new source.
        this.mute = mute;
        if (player != null) {
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }

    private MediaPlayer resetPlayer(Object... args) {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (player == null) {
            player = new MediaPlayer();
        } else {
            // reset returns the reused player to its idle state so a new data source can be set.
            player.reset();
        }
        MediaPlayer mp = player;
        // Listeners are reinstalled per play so onPrepared captures this call's args.
        mp.setOnPreparedListener(p -> {
            prepared = true;
            // args is passed as the array itself, so the listener receives playUrl's extras
            // directly as its arguments.
            callback(CallBackState.PREPARE, args);
            muteVoice(mute);
            p.start();
            callback(CallBackState.INFO);
            handler.post(progressTask);
        });
        mp.setOnCompletionListener(p -> {
            handler.removeCallbacks(progressTask);
            callback(CallBackState.COMPLETE);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            handler.removeCallbacks(progressTask);
            prepared = false;
            // Reports (what, extra); unsupported media gets its own state.
            callback(extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED
                ? CallBackState.FORMATE_NOT_SURPORT : CallBackState.ERROR, what, extra);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        return mp;
    }

    private void callback(CallBackState state, Object... args) {
        if (listener != null) {
            listener.onStatusonStatusCallbackNext(state, args);
        }
    }
}
