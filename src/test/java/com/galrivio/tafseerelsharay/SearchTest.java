/*
 * Robolectric tests of showsearch, opened fresh before each test. They cover text searches and the
 * row each hit adds, the method and scope lists with their cancel paths, and the empty and
 * no-result cases. They also cover jumps to an aya, a juz entry or a favourite on showayainfo, and
 * the history and clearing menus that ask before acting. Stored searches and favourites are
 * counted straight from result.db and qmain.db.
 */
package com.galrivio.tafseerelsharay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private showayainfo a;
	private showsearch s;

	/** The search screen, opened from the aya screen's side menu. */
	@Before
	public void open() throws Exception {
		App.reset();
		a = App.start();
		App.run(App.button(a, 2));
		App.run(App.button(a, 1));
		// Child 0 of the menu panel is the entry that leads to the showsearch screen that App.next
		// hands back.
		App.run(() -> ((ViewGroup) a._mymenu._menupnl.getObject()).getChildAt(0).performClick());
		s = (showsearch) App.next();
	}
	/**
	 * Puts the text in the box and clicks child 1 of the screen's layout, which these tests use as
	 * the search button; App.run runs the returned Runnable.
	 */
	private Runnable search(String text) {
		return () -> {
			s._tsearch.setText(text);
			s.layout.getChildAt(1).performClick();
		};
	}
	/**
	 * Each hit is one child of the scroll view's inner panel, so getChildCount is the number of
	 * results shown.
	 */
	private ViewGroup rows() {
		return s._scvmain.getPanel().getObject();
	}
	/**
	 * Opens the file in the app's files dir read-only and closes it again on every call.
	 * openDatabase throws if the file is not there yet.
	 */
	private static long count(String db, String table) {
		SQLiteDatabase d = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFilesDir() + "/" + db, null, SQLiteDatabase.OPEN_READONLY);
		// For Quran only rows with fav=1 are counted, which gives the number of favourites; for
		// any other table every row counts.
		long n = DatabaseUtils.queryNumEntries(d, table, table.equals("Quran") ? "fav=1" : null);
		d.close();
		return n;
	}

	@Test
	public void searchListsTheMatchingAyasAndKeepsTheTextOnce() {
		App.run(search("الحمد لله"));
		assertEquals(23, rows().getChildCount());
		ViewGroup first = (ViewGroup) rows().getChildAt(0);
		// In a result row, child 1 holds the reference built by App.at, child 0 the aya text and
		// child 2 an image.
		assertEquals(App.at("الفاتحة", 2), ((TextView) first.getChildAt(1)).getText().toString());
		assertTrue(((TextView) first.getChildAt(0)).getText().toString().startsWith("ٱلۡحَمۡدُ"));
		assertTrue(((ImageView) first.getChildAt(2)).getDrawable() != null);
		// The same query is run a second time, and mysearch still holds one row, so a repeated
		// search is stored only once.
		App.run(search("الحمد لله"));
		assertEquals(1, count("result.db", "mysearch"));
	}

	@Test
	public void methodsScopeEmptyAndNoResult() {
		// These are the row counts expected for the same word under methods 0 to 3; method 3
		// leaves a single match.
		int[] expected = {24, 22, 7, 1};
		for (int method = 0; method < 4; method++) {
			App.run(App.menu(s, 0), App.item(method));
			App.run(search("بلى"));
			assertEquals("method " + method, expected[method], rows().getChildCount());
		}
		// Cancelling the method list keeps method 3, the last one the loop chose, so the count is
		// 1 again.
		App.run(App.menu(s, 0), App.cancel());
		App.run(search("بلى"));
		assertEquals("cancel keeps the method", 1, rows().getChildCount());
		// Menu 0 picks the method and menu 1 the scope. The assertion message names method 1 with
		// scope item 2 as whole-word matching in sura 2.
		App.run(App.menu(s, 0), App.item(1));
		App.run(App.menu(s, 1), App.item(2));
		App.run(search("موسى"));
		assertEquals("whole word in sura 2 only", 13, rows().getChildCount());
		App.run(App.menu(s, 0), App.item(0));
		App.run(App.menu(s, 1), App.item(1));
		App.run(search("الرحمن الرحيم"));
		assertEquals("sura 1 only", 2, rows().getChildCount());
		// Cancelling the scope list keeps the scope picked before, so the count stays 2.
		App.run(App.menu(s, 1), App.cancel());
		App.run(search("الرحمن الرحيم"));
		assertEquals(2, rows().getChildCount());
		// An empty box runs no search, so the rows of the last search stay.
		App.run(search(""));
		assertEquals("an empty box does nothing", 2, rows().getChildCount());
		// This one-slot array is passed to App.ok and then compared with the no-result text.
		String[] message = new String[1];
		App.run(search("لاكلمةكهذه"), App.ok(message));
		assertEquals("لاتوجد نتائج للبحث", message[0]);
		assertEquals(0, rows().getChildCount());
		// There were four distinct non-empty queries: بلى, موسى, الرحمن الرحيم and the word with
		// no match. Repeats are stored once and the empty box not at all, so the count is 4.
		assertEquals(4, count("result.db", "mysearch"));
	}

	@Test
	public void tappingAResultShowsThatAya() throws Exception {
		App.run(search("الحمد لله"));
		// Row 1 is the second hit, which is expected to open الأنعام aya 1.
		App.run(() -> rows().getChildAt(1).performClick());
		a = (showayainfo) App.next();
		assertTrue(App.html(a).contains(App.at("الأنعام", 1)));
	}

	@Test
	public void goToAyaShowsItOnTheAyaScreen() throws Exception {
		// Menu 2, item 1 and the typed number 255 are expected to land on البقرة 255.
		App.run(App.menu(s, 2), App.item(1), App.number("255"));
		a = (showayainfo) App.next();
		assertTrue(App.html(a).contains(App.at("البقرة", 255)));
	}

	@Test
	public void goToJuzShowsItsFirstAya() throws Exception {
		// Item 2 of menu 3 is expected to open at البقرة 44.
		App.run(App.menu(s, 3), App.item(2));
		a = (showayainfo) App.next();
		assertTrue(App.html(a).contains(App.at("البقرة", 44)));
	}

	@Test
	public void favouritesShowTheChosenAya() throws Exception {
		// الفاتحة 1 is the single favourite. historyAndClearingAskFirst counts that same fav=1 row
		// before clearing it.
		App.run(App.menu(s, 6), App.item(0));
		a = (showayainfo) App.next();
		assertTrue(App.html(a).contains(App.at("الفاتحة", 1)));
	}

	@Test
	public void historyAndClearingAskFirst() {
		// With no search stored yet, menu 4 only shows a toast.
		App.run(App.menu(s, 4));
		assertEquals("لايوجد بحث مسجل", ShadowToast.getTextOfLatestToast());
		App.run(search("الحمد لله"));
		App.run(search("بلى"));
		// The box is emptied so that the next assertion proves the text came from history item 1,
		// the second stored search.
		App.run(() -> s._tsearch.setText(""));
		App.run(App.menu(s, 4), App.item(1));
		assertEquals("بلى", s._tsearch.getText());
		// The neutral button leaves both searches in place, and only the positive one empties
		// mysearch. Menu 7 works the same way for the favourites in qmain.db.
		App.run(App.menu(s, 5), App.press(AlertDialog.BUTTON_NEUTRAL));
		assertEquals(2, count("result.db", "mysearch"));
		App.run(App.menu(s, 5), App.press(AlertDialog.BUTTON_POSITIVE));
		assertEquals(0, count("result.db", "mysearch"));
		App.run(App.menu(s, 7), App.press(AlertDialog.BUTTON_NEUTRAL));
		assertEquals(1, count("qmain.db", "Quran"));
		App.run(App.menu(s, 7), App.press(AlertDialog.BUTTON_POSITIVE));
		assertEquals(0, count("qmain.db", "Quran"));
	}
}
