/*
 * Adapts MediaPlayer's prepared callback into a call on a static JsInterface handler, passing the
 * stored interface along with the player.
 */
package bridge.os.dev.plugin;

import android.media.MediaPlayer;

import trace.vip.YRqWn.premium.JsInterface;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final JsInterface jsInterface;

    /**
     * Stores the interface as given, without a null check.
     */
    public PlayerPreparedListener(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Passes the prepared player on to the JS bridge.
        JsInterface.handlePlayerPrepared(jsInterface, mediaPlayer);
    }

}
