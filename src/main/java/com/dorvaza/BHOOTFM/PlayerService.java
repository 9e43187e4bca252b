/*
 * Android service that owns one static MediaPlayer, created in onCreate and released in onDestroy,
 * so other code can reach it through b(); each start with the toggle action flips between playing
 * and paused.
 */
package com.dorvaza.BHOOTFM;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class PlayerService extends Service {

    private static MediaPlayer player;

    // The running service's player, or null when the service is not running.
    public static MediaPlayer b() {
        return player;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Intents with any other action leave the player unchanged.
        if ("action.ACTION_TOGGLE".equals(intent.getAction())) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        }
        // If the process is killed, the system does not recreate this service.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        player.release();
        // Clearing the field makes b() return null after release.
        player = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
