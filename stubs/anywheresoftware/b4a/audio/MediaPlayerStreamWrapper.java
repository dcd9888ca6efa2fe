// Stand-in for the B4A audio library's MediaPlayerStreamWrapper, written from this app's calls:
// plays a stream from a URL; raises <event>_StreamReady once it can play and <event>_Complete at
// its end.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerStreamWrapper {
	private MediaPlayer mp;

	/**
	 * This stub raises only StreamReady and Complete, whereas the audio library also raises
	 * StreamError and StreamBuffer.
	 */
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		mp = new MediaPlayer();
		mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer p) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, event + "_streamready");
			}
		});
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer p) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, event + "_complete");
			}
		});
	}
	/** Prepares the stream in the background; StreamReady follows. */
	public void Load(BA ba, String url) throws IOException {
		mp.reset();
		mp.setDataSource(url);
		mp.prepareAsync();
	}
	public void Play() {
		mp.start();
	}
}
