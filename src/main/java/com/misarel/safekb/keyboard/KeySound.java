/*
 * Plays a key-press sound. playAsync builds a SoundPool and starts loading the sound on a new
 * thread, and onLoadComplete records the sample id. play does nothing until that id is set and a
 * pool exists. A volume of zero or less turns the whole path off.
 */
package com.misarel.safekb.keyboard;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.misarel.safekb.R;

/**
 * 按键音效
 */
public class KeySound implements SoundPool.OnLoadCompleteListener {
	public SoundPool pool;
	/**
	 * A value of -1 means no sample is loaded; it is reset to -1 whenever a new pool is made.
	 */
	public int loadedSoundId = -1;
	public float volume = 0;

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		if (pool == null) {
			return; // 音效池尚未创建
		}
		loadedSoundId = sampleId;
	}

	public void playAsync(final Context context, final float volume) {
		if (volume <= 0.0f) {
			return; // 设置为0时，表示不需要播放音效
		}
		new Thread() {
			@Override
			public void run() {
				super.run();
				KeySound.playInThread(KeySound.this, context, volume);
			}
		}.start();
	}

	public void release() {
		if (pool == null) {
			return;
		}
		pool.release();
	}

	public void play() {
		if (loadedSoundId != -1 && pool != null) {
			pool.play(loadedSoundId, volume, volume, 0, 0, 1.0f);
		}
	}

	// ////////////////////////////////////////////////////////////////////
	public static void playInThread(KeySound sound, Context context, float volume) {
		sound.prepare(context, volume);
	}

	private void prepare(Context context, float volume) {
		if (volume <= 0.0f) {
			return; // 设置为0时，表示不需要播放音效
		}
		this.volume = volume;
		// Frees any earlier pool before replacing it, so reopening the keyboard does not keep old
		// pools alive.
		release();
		loadedSoundId = -1;
		pool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		pool.setOnLoadCompleteListener(this);

		// 加载按键音效
		pool.load(context, R.raw.misarel_kb_voice_key_press, 1);
	}
}
