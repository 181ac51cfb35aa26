/*
 * Runs looping background music from a raw resource through a started, unbound service. The
 * companion helpers send intents to the service, and onStartCommand compares each intent's action
 * with decoded strings to start, pause or stop playback. One MediaPlayer is kept in player: it is
 * created lazily on start and reused after a pause. A stop or a low-memory callback stops it and
 * clears the field, so the next start builds a fresh player.
 */
package com.dalravik

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.base.common.util.debug.log.Logger2
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class MusicService : Service() {

    companion object {
        @JvmField
        val TAG: String? = StringDecoder.decodeString(byteArrayOf(), 202)
        @JvmField
        val PLAYER_KEY: String? = StringDecoder.decodeString(byteArrayOf(), 144)
        @JvmField
        val COMMAND_KEY: String? = StringDecoder.decodeString(byteArrayOf(), 99)

        /**
         * Logs, then sends a start-service intent carrying a decoded action; the service is
         * created first if it is not already running.
         */
        fun play(ctx: Context) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 192))
            val i = Intent(ctx, MusicService::class.java)
            i.action = StringDecoder.decodeString(byteArrayOf(), 250)
            ctx.startService(i)
        }

        fun pause(ctx: Context) {
            val i = Intent(ctx, MusicService::class.java)
            i.action = StringDecoder.decodeString(byteArrayOf(), 60)
            ctx.startService(i)
        }

        fun start(ctx: Context) {
            val i = Intent(ctx, MusicService::class.java)
            i.action = StringDecoder.decodeString(byteArrayOf(), 185)
            ctx.startService(i)
        }

        fun stop(ctx: Context) {
            // Ends the service itself; no action is sent, so stopPlayer is not called on this
            // path.
            ctx.stopService(Intent(ctx, MusicService::class.java))
        }
    }

    /**
     * Null until the first start, and null again after every stop.
     */
    var player: MediaPlayer? = null

    override fun onCreate() {
        super.onCreate()
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 149))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 147))
        when (intent?.action) {
            StringDecoder.decodeString(byteArrayOf(), 107) -> { startPlayer() }
            StringDecoder.decodeString(byteArrayOf(), 98) -> { pausePlayer() }
            StringDecoder.decodeString(byteArrayOf(), 138) -> { stopPlayer() }
        }
        // The return value comes from the base class, so the restart behaviour is the Service
        // default.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Frees the player under memory pressure; a later start intent recreates it.
        stopPlayer()
    }

    /**
     * Returns null because the service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startPlayer() {
        try {
            // A paused player is reused here, so playback resumes rather than restarting.
            if (player == null) {
                player = MediaPlayer.create(this, R.raw.t1k)
                player!!.isLooping = true
            }
            // Each call replaces the previous listener, and the player is also started directly on
            // the next line.
            player!!.setOnPreparedListener { player!!.start() }
            player!!.start()
        } catch (e: Exception) {
            // Any failure, including a player that could not be created, is only printed to
            // stdout.
            System.out.print(e.message)
        }

    }

    private fun pausePlayer() {
        player?.pause()
    }

    private fun stopPlayer() {
        player?.stop()
        // Clearing the field makes the next startPlayer create a new player, since a stopped
        // MediaPlayer cannot simply be started again.
        player = null
    }
}
