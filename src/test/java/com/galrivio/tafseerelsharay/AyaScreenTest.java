/*
 * Tests the aya screen's bar, side menu and options menu end to end against the bundled databases,
 * checking the page HTML, toasts, dialogs, the clipboard and started intents. Each test starts a
 * fresh process at sura 1 aya 1, and go() moves the position by setting setmoduel directly, so the
 * next navigation starts from there. Bar buttons follow App's numbering: 1 toggles the side menu,
 * 2 marks a favourite, 3 and 4 go to the previous and next aya.
 */
package com.galrivio.tafseerelsharay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AyaScreenTest {
	private showayainfo a;

	@Before
	public void start() throws Exception {
		App.reset();
		a = App.start();
	}
	/**
	 * Sets the shared position without loading anything; e.g. go(1, 7, 7) followed by next reaches
	 * sura 2 aya 1.
	 */
	private void go(int sura, int aya, int ayas) {
		setmoduel._suraid = sura;
		setmoduel._ayaid = aya;
		setmoduel._suraayano = ayas;
	}
	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
	private Runnable sideItem(int value) {
		// Side menu rows are the panel's children in the order added, so value counts from 1.
		return () -> ((ViewGroup) a._mymenu._menupnl.getObject()).getChildAt(value - 1).performClick();
	}

	@Test
	public void sideMenuOpensClosesAndRunsItsItems() {
		App.run(App.button(a, 1));
		assertTrue(a._mymenu._isopen);
		App.run(App.button(a, 1));
		assertFalse(a._mymenu._isopen);
		App.run(App.button(a, 1));
		App.run(sideItem(1));
		assertFalse(a._mymenu._isopen);
		// The first side menu item starts the search screen.
		assertEquals(showsearch.class.getName(), started().getComponent().getClassName());
		// Item 8 copies the current aya; the rows are still there after item 1 closed the menu.
		App.run(sideItem(8));
		assertTrue(clipboard().contains(App.at("الفاتحة", 1)));
	}

	@Test
	public void favouriteButtonMarksTheAya() {
		App.run(App.button(a, 2));
		assertEquals("تم اضافة الملف للمفضلة", ShadowToast.getTextOfLatestToast());
		// Reads the internal copy of qmain.db that main made, so the flag must have reached the
		// file.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFilesDir() + "/qmain.db", null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT Sura, Aya FROM Quran WHERE fav=1", null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(1, c.getInt(0));
		assertEquals(1, c.getInt(1));
		db.close();
	}

	@Test
	public void previousAndNextCrossSuraEnds() {
		App.run(App.button(a, 4));
		assertTrue(App.html(a).contains(App.at("الفاتحة", 2)));
		go(1, 7, 7);
		App.run(App.button(a, 4));
		assertTrue(App.html(a).contains(App.at("البقرة", 1)));
		// The aya count follows the sura change: 286 for sura 2.
		assertEquals(286, setmoduel._suraayano);
		App.run(App.button(a, 3));
		assertTrue("below aya 1: aya 1 of the sura before", App.html(a).contains(App.at("الفاتحة", 1)));
		App.run(App.button(a, 3));
		assertTrue("sura 1 is the floor", App.html(a).contains(App.at("الفاتحة", 1)));
		go(33, 73, 73);
		App.run(App.button(a, 4));
		assertTrue("after sura 33 comes sura 1", App.html(a).contains(App.at("الفاتحة", 1)));
		assertEquals(7, setmoduel._suraayano);
	}

	@Test
	public void goToAyaChecksTheNumber() {
		// The list picks the sura, index 1 being sura 2, and 255 is typed as the aya.
		App.run(App.menu(a, 2), App.item(1), App.number("255"));
		assertTrue(App.html(a).contains(App.at("البقرة", 255)));
		String[] message = new String[1];
		// Aya 8 in sura 1, which has 7 ayas, brings up a message box and leaves the shown aya
		// unchanged.
		App.run(App.menu(a, 2), App.item(0), App.number("8"), App.ok(message));
		assertEquals("رقم الاية غير صالح عدد ايات السورة 7", message[0]);
		assertTrue(App.html(a).contains(App.at("البقرة", 255)));
		App.run(App.menu(a, 2), App.item(0), App.press(AlertDialog.BUTTON_NEUTRAL));
		assertTrue("cancel keeps the aya", App.html(a).contains(App.at("البقرة", 255)));
	}

	@Test
	public void goToJuzOpensItsFirstAya() {
		// The juz list's index 1 is expected to open sura 2 at aya 26 with that sura's count.
		App.run(App.menu(a, 3), App.item(1));
		assertTrue(App.html(a).contains(App.at("البقرة", 26)));
		assertEquals(286, setmoduel._suraayano);
	}

	@Test
	public void favouritesListOpensTheChosenAya() {
		App.run(App.menu(a, 4));
		// With no favourite marked, menu 4 only shows a toast.
		assertEquals("لاتوجد مفضلة", ShadowToast.getTextOfLatestToast());
		App.run(App.button(a, 2));
		// Moves on to aya 2 so that opening the favourite has to jump back to aya 1.
		App.run(App.button(a, 4));
		App.run(App.menu(a, 4), App.item(0));
		assertTrue(App.html(a).contains(App.at("الفاتحة", 1)));
	}

	@Test
	public void shareAndCopyCarryAyaMeaningsAndTafsirOnce() {
		App.run(App.button(a, 4));
		App.run(App.menu(a, 5));
		Intent send = started();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(a._dlbl1[0] + "\n" + App.at("الفاتحة", 2)));
		// Each block must appear exactly once in the shared text.
		assertEquals(1, count(text, "معانى الكلمات\nالحمد : الثناء على الله وشكره\nالعالمين : كل المخلوقات"));
		assertEquals(1, count(text, "تفسير الشعراوى\nنص تجريبي"));
		App.run(App.menu(a, 6));
		// Menu 6 must put exactly the shared text on the clipboard.
		assertEquals(text, clipboard());
		assertEquals("تم نسخ التفسير الى الحافظة", ShadowToast.getTextOfLatestToast());
	}
	private static int count(String text, String part) {
		// split with limit -1 keeps trailing empty parts, so n occurrences always give n+1 parts,
		// even at the end.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
	private static String clipboard() {
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		return cm.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void changeReciterOpensTheReciterScreen() {
		App.run(App.menu(a, 1));
		assertEquals(showrec.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void backLeavesTheScreen() {
		// With no overlay open, the back key finishes the activity.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle();
		assertTrue(a.isFinishing());
	}
}
