/*
 * Hosts the reciter picker. onCreate only installs an empty BALayout and polls until it has a
 * size, because afterFirstLayout then builds the activity BA on that layout, runs the process
 * globals and raises activity_create. _activity_create loads frm1, sets the title and fills
 * _listview1 with one row per reciter, whose value is the folder at the same index.
 * _listview1_itemclick writes both settings, saves the file at once and finishes, returning to the
 * screen that started it.
 */
package com.galrivio.tafseerelsharay;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity to choose the reciter: layout frm1 with a list of reciters. A tap saves the reciter's
 * folder (SoundSource) and name (RectName), which the aya screen's play button reads, and closes.
 */
public class showrec extends Activity {
	public static showrec mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.showrec");
            processBA.loadHtSubs(this.getClass());
		}
        // The BA treats the activity as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width: frm1 is scaled to the screen's size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
            // Returns if the activity is gone or already built, so a stray posted check cannot
            // create the BA twice.
            if (mostCurrent == null || mostCurrent.activityBA != null)
                return;
			if (mostCurrent.layout.getWidth() == 0)
				BA.handler.postDelayed(this, 5);
			else
				mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.showrec");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals run first, in case this activity is the first one the process starts.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return showrec.class;
	}

public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * The reciters' names as shown, and their folders on the audio server; the first is the default.
 */
public static final String[] _recnames = {"\u0627\u0644\u062d\u0630\u064a\u0641\u064a","\u0627\u0644\u0639\u0641\u0627\u0633\u064a","\u0627\u0644\u062d\u0635\u0631\u064a","\u0627\u0644\u0645\u0646\u0634\u0627\u0648\u064a","\u0639\u0628\u062f \u0627\u0644\u0628\u0627\u0633\u0637 \u0639\u0628\u062f \u0627\u0644\u0635\u0645\u062f"};
/**
 * Paired by index with _recnames: the row at position i carries _recfolders[i] as its value.
 */
public static final String[] _recfolders = {"Hudhaify_64kbps","Alafasy_64kbps","Husary_64kbps","Minshawy_Murattal_128kbps","Abdul_Basit_Murattal_64kbps"};
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frm1",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(langmod._getlangtext(mostCurrent.activityBA,"\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0642\u0627\u0631\u0626")));
for (int _i = 0; _i < _recnames.length; _i++) {
// The folder rides as the row's value, so the click handler gets it back without indexing.
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_recnames[_i]),(Object)(_recfolders[_i]));
}
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
statemanager._setsetting(mostCurrent.activityBA,"SoundSource",BA.ObjectToString(_value));
// The name is taken from _recnames by position, which matches only because rows were added in
// array order.
statemanager._setsetting(mostCurrent.activityBA,"RectName",_recnames[_position]);
// Written to the file right away, so the choice survives if the process ends after this screen
// closes.
statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
}
