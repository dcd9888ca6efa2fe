/*
 * Tests audio streaming and the page image download on the aya screen. Playback uses Robolectric's
 * media player shadow: play registers a fake stream for the expected URL and reaches the player
 * through the wrapper's private field. Downloads are answered by a local HTTP server that serves
 * files from a stubs folder, reached by pointing the http proxy properties at it, so the app's own
 * image URL is served locally; stop shuts the server and clears both properties after each test.
 */
package com.galrivio.tafseerelsharay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;

import pageserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	private showayainfo a;
	private HttpServer server;

	@Before
	public void start() throws Exception {
		App.reset();
		a = App.start();
	}
	@After
	public void stop() {
		if (server != null)
			server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}
	/** Plays the aya on button 5 and returns the player, given the stream the reciter's folder gives. */
	static MediaPlayer play(showayainfo a, String url) throws Exception {
		// The shadow reports a 5000 ms duration and needs 1000 ms to prepare.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 1000));
		App.run(App.button(a, 5));
		Field mp = MediaPlayerStreamWrapper.class.getDeclaredField("mp");
		mp.setAccessible(true);
		return (MediaPlayer) mp.get(a._mp);
	}

	@Test
	public void playButtonStreamsTheAyaOnceReady() throws Exception {
		setmoduel._suraid = 2;
		setmoduel._ayaid = 15;
		MediaPlayer p = play(a, "http://quran.ksu.edu.sa/ayat/mp3/Hudhaify_64kbps/002015.mp3");
		assertTrue("progress shown until the stream is ready", ShadowDialog.getLatestDialog().isShowing());
		assertFalse(p.isPlaying());
		// One second of looper time covers the 1000 ms preparation, so the player starts and the
		// progress dialog closes.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertTrue(p.isPlaying());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private void download(String name) throws Exception {
		// Port 0 lets the system choose a free port, which is read back for the proxy setting.
		server = PageServer.start(0, Paths.get("stubs/pageserver/quranpngs"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
		// Options menu item 0 downloads the page image of the current aya.
		App.run(App.menu(a, 0));
		App.waitForProgress();
		// _ayafile names the image sura_aya.png, e.g. 1_2.png after one next from 1:1.
		assertEquals(name, showayainfo._ayafile);
	}

	@Test
	public void pageImageIsSavedAndShownRotatedUntilTappedOrBack() throws Exception {
		App.run(App.button(a, 4));
		download("1_2.png");
		assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "1_2.png").isFile());
		assertTrue(showayainfo._otmnshownow);
		assertSame(a._activity.getObject(), a._ayaimgpnl.getObject().getParent());
		Bitmap shown = ((BitmapDrawable) ((ImageView) a._ayaimg.getObject()).getDrawable()).getBitmap();
		assertEquals(200, shown.getWidth());
		assertEquals(1000, shown.getHeight());
		// Tapping the image panel must remove it and clear _otmnshownow.
		App.run(() -> a._ayaimgpnl.getObject().performClick());
		assertNull(a._ayaimgpnl.getObject().getParent());
		assertFalse(showayainfo._otmnshownow);
		// Shows the image again, this time to be closed by the back key.
		download("1_2.png");
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
		assertNull(a._ayaimgpnl.getObject().getParent());
		assertFalse("Back closes only the image", a.isFinishing());
	}

	@Test
	public void failedDownloadIsLoggedAndShowsNothing() throws Exception {
		setmoduel._suraid = 2;
		setmoduel._ayaid = 1;
		// The test expects the stub server to answer 404 for 2_1.png.
		download("2_1.png");
		assertFalse(showayainfo._otmnshownow);
		// The image panel is never initialised when the download fails.
		assertFalse(a._ayaimgpnl.IsInitialized());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Error downloading image: http://www.everyayah.com/data/quranpngs/2_1.png\njava.io.IOException: HTTP 404")));
	}
}
