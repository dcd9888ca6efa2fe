/*
 * Robolectric tests of app start-up. The first start shows الفاتحة 1, and after a reset a new
 * start reopens the last aya viewed. The aya page's HTML lists word meanings only for an aya that
 * has them.
 */
package com.galrivio.tafseerelsharay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void reset() throws Exception {
		App.reset();
	}

	@Test
	public void startShowsTheLastViewedAya() throws Exception {
		showayainfo a = App.start();
		assertTrue(App.html(a).contains(App.at("الفاتحة", 1)));
		App.run(App.button(a, 4));
		App.run(App.button(a, 2));
		// The app is reset and started again after the aya was changed, so the check below shows
		// that the aya viewed last outlives the restart.
		App.reset();
		a = App.start();
		assertTrue("the aya saved before", App.html(a).contains(App.at("الفاتحة", 2)));
		// 7 is the number of ayas in الفاتحة.
		assertEquals(7, setmoduel._suraayano);
		// Menu 4, item 0 must leave the shown aya as it was; the assertion message ties this to
		// the databases not being copied again.
		App.run(App.menu(a, 4), App.item(0));
		assertTrue("the databases are not copied again", App.html(a).contains(App.at("الفاتحة", 2)));
	}

	@Test
	public void ayaShowsMeaningsOnlyWhenItHasThem() throws Exception {
		showayainfo a = App.start();
		String dashes = "--------------------------------------------------------------------------------";
		String html = App.html(a);
		assertTrue(html.startsWith("<html dir=\"rtl\">"));
		// The expected order is a._dlbl1[0], then the aya reference, the word meanings and the
		// tafseer, each part split by <hr>.
		assertTrue(html.contains(a._dlbl1[0] + "<hr>" + App.at("الفاتحة", 1) + "<hr>معانى الكلمات<br/>بسم : أبدأ مستعينا باسم\nالرحمن : واسع الرحمة<hr>تفسير الشعراوى<br/>نص تجريبي"));
		assertTrue(html.endsWith(dashes));
		App.run(App.button(a, 4));
		// Two presses of button 4 move from aya 1 to aya 3. That aya has no word meanings, so that
		// section is left out.
		App.run(App.button(a, 4));
		html = App.html(a);
		assertTrue(html.contains(a._dlbl1[0] + "<hr>" + App.at("الفاتحة", 3) + "<hr>تفسير الشعراوى<br/>نص تجريبي"));
		assertFalse(html.contains("معانى الكلمات"));
		assertTrue(html.endsWith(dashes));
	}
}
