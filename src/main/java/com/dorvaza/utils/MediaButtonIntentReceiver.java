/*
 * Turns a media-button broadcast into a toggle request: it drops other actions and intents without
 * a key event, matches the pressed key against PlayerService's playing state, starts PlayerService
 * with the toggle action on a match, then aborts the broadcast.
 */
package com.dorvaza.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import com.dorvaza.BHOOTFM.PlayerService;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    public MediaButtonIntentReceiver() {
        super();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The toast shows for every broadcast, before any filtering.
        Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        final String intentAction = intent.getAction();
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }
        final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // With no key event the receiver returns without aborting the broadcast.
        if (event == null) {
            return;
        }
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();
        // Toggle playback on a play/pause key press while the player service is running; a play,
        // pause or stop key toggles only when it changes the state, other keys toggle nothing
        if (action == KeyEvent.ACTION_DOWN) {
            if (PlayerService.b() != null && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY && !PlayerService.b().isPlaying()
                    || (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_STOP)
                    && PlayerService.b().isPlaying())) {
                final Intent service = new Intent(context, PlayerService.class);
                service.setAction("action.ACTION_TOGGLE");
                context.startService(service);
            }
        }
        // Reached for every media-button intent carrying a key event, including key releases and
        // unmatched keys.
        this.abortBroadcast();
    }
}
