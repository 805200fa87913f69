/*
 * Plays background music from an asset through one MediaPlayer at a time and short effects through
 * a four-stream SoundPool, both at the volume set by setSoundVolume. Effects are preloaded by id
 * in the constructor; music must be loaded with loadBGM before playBGM does anything.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;
import android.util.SparseIntArray;

/**
 * Background music from the assets through MediaPlayer, effects snd/N.ogg through SoundPool,
 * both at the volume of the options (0..5).
 */
public class SoundManager {
	/**
	 * Only these effect ids are loaded; playEffect with any other id plays nothing.
	 */
	static final int[] EFFECTS = { 0, 1, 4, 5, 6, 7, 9, 10, 14, 15, 16, 22, 24 };

	Context context;
	MediaPlayer bgm;
	SoundPool pool;
	SparseIntArray effectIds = new SparseIntArray();
	float volume = 1f;

	public SoundManager(Context context) {
		this.context = context;
		pool = new SoundPool.Builder().setMaxStreams(4)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
		for (int id : EFFECTS) {
			try {
				AssetFileDescriptor afd = context.getAssets().openFd("snd/" + id + ".ogg");
				// An effect file that fails to open is logged and skipped, leaving its id
				// unmapped.
				effectIds.put(id, pool.load(afd, 1));
				afd.close();
			} catch (Exception e) {
				Log.d("SoundManager", "effect " + id + ": " + e);
			}
		}
	}

	public synchronized void loadBGM(String path) {
		stopBGM();
		try {
			AssetFileDescriptor afd = context.getAssets().openFd(path);
			bgm = new MediaPlayer();
			bgm.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			bgm.prepare();
			bgm.setVolume(volume, volume);
		} catch (Exception e) {
			Log.d("SoundManager", "bgm " + path + ": " + e);
			bgm = null;
		}
	}

	public synchronized void playBGM(boolean loop) {
		if (bgm == null) return;
		bgm.setLooping(loop);
		bgm.start();
	}

	public synchronized void stopBGM() {
		if (bgm == null) return;
		bgm.stop();
		bgm.release();
		bgm = null;
	}

	public void playEffect(int id, boolean loop) {
		// SparseIntArray gives 0 for an id with no entry, so 0 marks an effect that was not
		// loaded; loop passes -1 to repeat until stopped.
		int soundId = effectIds.get(id);
		if (soundId != 0) pool.play(soundId, volume, volume, 1, loop ? -1 : 0, 1f);
	}

	public synchronized void setSoundVolume(int level) {
		// Level 0..5 maps linearly, e.g. 3 gives 0.6; the current music changes at once, effects
		// take the new volume when next played.
		volume = level / 5f;
		if (bgm != null) bgm.setVolume(volume, volume);
	}
}
