/*
 * Runs the app once as a command rather than a check: it restores the internal folder, resets and
 * starts the app, optionally taps a bar button and waits for its progress dialog, prints the
 * title, the page HTML and any page image shown, then saves the folder again. This way the saved
 * position and downloaded files carry over from one run to the next.
 */
package com.galrivio.tafseerelsharay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command (see README): launches the app as the launcher would and prints what the aya
 * screen shows. The app's internal folder is kept in target/launch-data between runs; -Dpress=N
 * taps button N of the bar before printing (4: next aya, 6: page image) and waits for its download.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		File kept = new File("target/launch-data");
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		// Copied before reset and start, so main finds its databases and settings already in place
		// and skips the asset copy for them.
		copy(kept, files);
		App.reset();
		showayainfo a = App.start();
		if (System.getProperty("press") != null) {
			App.run(App.button(a, Integer.parseInt(System.getProperty("press"))));
			App.waitForProgress();
		}
		System.out.println("Title: " + a.getTitle());
		System.out.println(App.html(a));
		if (showayainfo._otmnshownow)
			System.out.println("Page image shown: " + showayainfo._ayafile);
		copy(files, kept);
	}
	private static void copy(File from, File to) throws Exception {
		to.mkdirs();
		File[] list = from.listFiles();
		// A missing source folder lists as null and copies nothing; subfolders are skipped.
		for (File f : list == null ? new File[0] : list)
			if (f.isFile())
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
