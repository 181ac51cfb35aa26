/*
 * Starts the MusicService's current player once preparation completes, ignoring the MediaPlayer
 * passed in and skipping a null player.
 */
package app.media.player

import android.media.MediaPlayer
import com.dalravik.MusicService

class PreparedPlayerListener(@JvmField val playerHolder: MusicService) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        playerHolder.player?.start()
    }
}
