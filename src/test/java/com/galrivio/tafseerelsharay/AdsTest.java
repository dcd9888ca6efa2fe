/*
 * Checks how often the aya screen shows an interstitial ad while next and previous load ayas. The
 * test expects the start load to count as the first, the wait panel to appear on the fifth load,
 * to leave once the ad closes with a new ad requested, and to appear again seven loads later.
 */
package com.galrivio.tafseerelsharay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Before
	public void reset() throws Exception {
		App.reset();
	}

	@Test
	public void interstitialComesOnTheFifthLoadThenEverySeventh() throws Exception {
		showayainfo a = App.start();
		for (int load = 2; load <= 4; load++) {
			App.run(App.button(a, 4));
			assertNull("no wait panel on load " + load, a._waitpnl.getObject());
		}
		App.run(App.button(a, 4));
		assertNotNull("the wait panel on the 5th load", a._waitpnl.getObject().getParent());
		assertTrue(a._iad.getReady());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull("removed once the ad closed", a._waitpnl.getObject().getParent());
		assertTrue("asked for again", a._iad.getReady());
		for (int load = 1; load <= 6; load++) {
			// Alternates previous (3) and next (4), so loads in both directions count toward the
			// seven.
			App.run(App.button(a, load % 2 == 0 ? 3 : 4));
			assertNull(a._waitpnl.getObject().getParent());
		}
		App.run(App.button(a, 4));
		assertNotNull("again 7 loads later", a._waitpnl.getObject().getParent());
	}
}
