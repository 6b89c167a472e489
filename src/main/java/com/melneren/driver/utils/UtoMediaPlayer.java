package com.melneren.driver.utils;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One process-wide player, held by the lazily created holder class, plays a single asset clip.
 */
public class UtoMediaPlayer {
    public Application application;
    private MediaPlayer player = new MediaPlayer();

    public static UtoMediaPlayer getInstance() {
        return UtoMediaPlayer.InnerInstance.instance;
    }

    public void play(Application application) {
        // A player released by release() is replaced here. A call while the clip is playing is
        // ignored and does not restart it.
        if (player == null) {
            player = new MediaPlayer();
        }
        if (!player.isPlaying()) {
            this.application = application;
            AssetManager assetManager = application.getResources().getAssets(); //获得assets资源管理器
            try {
                // reset() clears the state of any earlier play so setDataSource can be called
                // again.
                player.reset();
                AssetFileDescriptor fileDescriptor = assetManager.openFd("fraud_tips.m4a");
                player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // start() also runs when prepare failed; the IOException is only printed.
            player.start();
        }
    }

    /**
     * Frees the player; the next play() creates a new one.
     */
    public void release() {
        if (player!=null){
            player.release();
            player = null;
        }
    }

    private static class InnerInstance {
        private static final UtoMediaPlayer instance = new UtoMediaPlayer();
    }
}
