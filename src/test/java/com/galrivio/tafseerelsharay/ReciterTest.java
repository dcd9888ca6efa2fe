/*
 * Robolectric tests of the showrec screen that option-menu entry 1 of showayainfo opens. They
 * check its list, what picking an entry does once back on showayainfo, and how the list's bounds
 * follow the screen size.
 */
package com.galrivio.tafseerelsharay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReciterTest {
	private showayainfo a;
	private showrec r;

	@Before
	public void open() throws Exception {
		App.reset();
		a = App.start();
		App.run(App.menu(a, 1));
		r = (showrec) App.next();
	}

	@Test
	public void chosenReciterIsPlayedNext() throws Exception {
		ListView list = r._listview1.getObject();
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("العفاسي", list.getAdapter().getItem(1).toString());
		// Position 1 is the row whose text is checked just above.
		App.run(() -> list.performItemClick(list, 1, 1));
		assertTrue(r.isFinishing());
		a = (showayainfo) App.back();
		MediaTest.play(a, "http://quran.ksu.edu.sa/ayat/mp3/Alafasy_64kbps/001001.mp3");
		assertEquals("العفاسي", setmoduel._rectnamesource);
	}

	@Test
	public void frm1IsScaledToTheScreen() {
		// The expected scale for a 480 by 800 layout at Density 1 is 1 + 0.3 × (1280/750 − 1) ≈
		// 1.212. That gives left and top 12, width 363 and height 484.
		double scale = 1 + 0.3 * ((r.layout.getWidth() + r.layout.getHeight()) / (Common.Density * 750.0) - 1);
		BALayout.LayoutParams lp = (BALayout.LayoutParams) r._listview1.getObject().getLayoutParams();
		float dip = Common.Density;
		assertEquals((int) (10 * dip * scale), lp.left);
		assertEquals((int) (10 * dip * scale), lp.top);
		assertEquals((int) (300 * dip * scale), lp.width);
		assertEquals((int) (400 * dip * scale), lp.height);
		// On a screen whose width plus height is exactly 750 dip, every check above would pass
		// with no scaling at all.
		assertTrue(scale != 1);
	}
}
