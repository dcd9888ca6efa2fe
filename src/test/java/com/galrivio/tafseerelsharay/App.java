/*
 * Test harness that drives the app's activities under Robolectric. reset clears the static process
 * state, start launches main and follows the intent it starts, and next and back move a task stack
 * the way Android would. run performs an action, queues dialog answers one after another on the
 * main looper and idles; button, menu, item, press, ok, number and cancel build those actions and
 * answers.
 */
package com.galrivio.tafseerelsharay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Map;

/** Runs the app under Robolectric as Android does: the launcher first, then each activity it starts. */
final class App {
	/** The activities of the task, the one in front first. */
	private static final ArrayDeque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

	/** Each test is a new process, so the modules' process state starts over. */
	static void reset() throws Exception {
		// Turned off so resources left open by activities that are never destroyed are not
		// reported between tests.
		dalvik.system.CloseGuard.setEnabled(false);
		task.clear();
		for (Class<?> c : new Class<?>[] {main.class, showayainfo.class, showsearch.class, showrec.class}) {
			// processBA and isFirst are the statics each activity checks to learn whether it is
			// the first in the process.
			c.getField("processBA").set(null, null);
			set(c, "isFirst", true);
		}
		set(main.class, "processGlobalsRun", false);
		set(Common.class, "progressDialog", null);
		// Clears BA's static waiting map so entries from the previous test do not carry over.
		Field waiting = BA.class.getDeclaredField("waiting");
		waiting.setAccessible(true);
		((Map<?, ?>) waiting.get(null)).clear();
	}
	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}
	/** Starts the app from its launcher and returns the aya screen it opens. */
	static showayainfo start() throws Exception {
		task.push(Robolectric.buildActivity(main.class).setup());
		// main posts to the aya screen through a delayed call and finishes, so the next started
		// intent is the aya screen.
		return (showayainfo) next();
	}
	/**
	 * Brings up the activity that was started last, with its intent, as Android does: the one in
	 * front is stopped (destroyed if it finished) and the new one created and run until it is idle.
	 */
	@SuppressWarnings("unchecked")
	static Activity next() throws Exception {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ActivityController<? extends Activity> front = task.peek();
		// A finishing front activity is destroyed, as main is after starting the aya screen;
		// otherwise it is only stopped, ready to be resumed by back.
		if (front != null && front.get().isFinishing())
			task.pop().pause().stop().destroy();
		else if (front != null)
			front.pause().stop();
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		// setup runs the new activity through create, start, post-create, resume and visible.
		task.push(Robolectric.buildActivity(c, i).setup());
		idle();
		return task.peek().get();
	}
	/** The activity in front has finished: Android destroys it and resumes the one behind it. */
	static Activity back() {
		task.pop().pause().stop().destroy();
		// restart then resume, as Android does for the activity uncovered by back.
		task.peek().restart().resume();
		idle();
		return task.peek().get();
	}
	static void idle() {
		// Runs the main looper's tasks due within 100 ms of simulated time, enough for posted and
		// short delayed messages.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
	/**
	 * Does the action, then answers the modal dialogs it opens, in order, and lets the app run. Each
	 * answer is posted after the one before has run, behind the messages its click sent.
	 */
	static void run(Runnable action, Runnable... answers) {
		action.run();
		answer(answers, 0);
		idle();
	}
	private static void answer(Runnable[] answers, int i) {
		if (i < answers.length)
			new Handler(Looper.getMainLooper()).post(() -> {
				answers[i].run();
				answer(answers, i + 1);
			});
	}
	static Runnable menu(Activity a, int index) {
		return () -> {
			RoboMenu m = new RoboMenu(a);
			// A fresh RoboMenu each time, so index counts items in the order onCreateOptionsMenu
			// adds them.
			a.onCreateOptionsMenu(m);
			((RoboMenuItem) m.getItem(index)).click();
		};
	}
	/** Taps button n (1 to 6) of the aya screen's bar. */
	static Runnable button(showayainfo a, int n) {
		// Child n-1 of the bar panel, so buttons are numbered in the order they were added.
		return () -> a._bpnl.getObject().getChildAt(n - 1).performClick();
	}
	static Runnable item(int index) {
		return () -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
	}
	static Runnable press(int which) {
		return () -> ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
	}
	/** Notes the message box's text in message[0], then presses its OK. */
	static Runnable ok(String[] message) {
		return () -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			message[0] = shadowOf(d).getMessage().toString();
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		};
	}
	/** Lets the app run until its progress dialog closes (a download or a stream is ready), 3 s at most. */
	static void waitForProgress() throws InterruptedException {
		// Each round sleeps 10 ms of real time for background downloads and then idles the looper;
		// it stops early once no dialog is showing.
		for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
	}
	/** Backs out of the dialog. */
	static Runnable cancel() {
		return () -> ShadowAlertDialog.getLatestAlertDialog().cancel();
	}
	static Runnable number(String typed) {
		return () -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(d).getView()).setText(typed);
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		};
	}
	/** The line that names the aya on the aya screen. */
	static String at(String sura, int aya) {
		// Builds the same heading the screen writes, the sura name and aya number between fixed
		// words.
		return "سورة " + sura + " الاية رقم " + aya;
	}
	/** The page the aya screen's web view shows. */
	static String html(showayainfo a) {
		// Returns the HTML of the last loadDataWithBaseURL call on the web view.
		return shadowOf((WebView) a._web1.getObject()).getLastLoadDataWithBaseURL().data;
	}
}
