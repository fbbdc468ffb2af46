/*
 * Plays a looping voice prompt for a detection action through one shared instance. playNotice maps
 * the action to a raw sound resource and hands it to play, which frees any earlier player,
 * requests music-stream audio focus, then creates and starts a looping player. release abandons
 * focus and frees the current player, and both paths share the player and audio-manager fields.
 */
package zyh.facesdk.detect

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import zyh.facesdk.R
import zyh.facesdk.detect.bean.DetectAction

class MediaController {
    companion object {
        @JvmField
        val instance = InstanceHolder.INSTANCE
    }

    object InstanceHolder {
        val INSTANCE = MediaController()
    }

    private var mMediaPlayer: MediaPlayer? = null

    private var mAudioManager: AudioManager? = null

    /**
     * Focus changes are ignored, and the same listener object is passed to abandonAudioFocus in
     * release.
     */
    private val mFocusListener = AudioManager.OnAudioFocusChangeListener { }

    private fun play(context: Context, resID: Int) {
        // Freeing the old player first means only one prompt plays at a time.
        mMediaPlayer?.let {
            it.stop()
            it.release()
            mMediaPlayer = null
        }

        val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioManager = audioManager
        audioManager.requestAudioFocus(mFocusListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

        mMediaPlayer = MediaPlayer.create(context, resID)
        mMediaPlayer?.let {
            it.isLooping = true
            it.start()
        }
    }

    fun playNotice(context: Context, action: DetectAction) {
        val resID = when (action) {
            DetectAction.BLINK -> R.raw.common_notice_blink
            DetectAction.MOUTH -> R.raw.common_notice_mouth
            DetectAction.HEADNOD -> R.raw.common_notice_nod
            DetectAction.HEADYAW -> R.raw.common_notice_yaw
            else -> return
        }

        play(context, resID)
    }

    fun release() {
        mAudioManager?.abandonAudioFocus(mFocusListener)
        // Focus is given up even when no player exists.
        if(mMediaPlayer == null) return
        // 有可能还在prepare状态时就被关闭，此时需要去除prepare回调
        mMediaPlayer?.setOnPreparedListener(null)
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
}
