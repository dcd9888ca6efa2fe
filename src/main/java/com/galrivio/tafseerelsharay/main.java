/*
 * Starts the app process: onCreate builds the process-wide BA once and a per-activity BA each
 * time, runs every module's process globals once, then raises activity_create. _activity_create
 * seeds the internal folder with each database missing there, restores the last sura and aya
 * through statemanager, reads that sura's aya count from qmain.db into setmoduel, and hands off to
 * showayainfo's LoadAyaData before finishing itself. The launcher therefore leaves nothing behind;
 * the aya screen is what the user sees.
 */
package com.galrivio.tafseerelsharay;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher. It has no screen: it runs the process globals of every module once per process,
 * copies each database that is missing from the assets to the internal folder, restores the last
 * viewed aya (1:1 at first) and shows it in showayainfo.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it survives a relaunch in the same process; only the first
		// onCreate loads the sub table and sets the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		activityBA = new BA(this, null, processBA, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.main");
        // A weak reference, so the process BA does not keep a finished activity reachable.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true only on the first create in this process and arrives as the _firsttime
        // argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
    /**
     * Runs the process globals of every module once per process. Both screens call it by
     * reflection before their own globals.
     */
    public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a module whose globals throw is not run again; the
		// exception is rethrown unchecked.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				showayainfo._process_globals();
				showsearch._process_globals();
				setmoduel._process_globals();
				langmod._process_globals();
				statemanager._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
/**
 * The databases are copied only when missing, so favourites and the search history are kept.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
for (String _db : new String[] {"qmain.db","meanings.db","elshar.db","result.db"}) {
if (Common.File.Exists(Common.File.getDirInternal(),_db)==Common.False) {
Common.File.Copy(Common.File.getDirAssets(),_db,Common.File.getDirInternal(),_db);
}
}
// Settings are stored as strings; parsing as a double first also accepts a value like "2.0" before
// truncating it to int.
setmoduel._suraid = (int)(Double.parseDouble(statemanager._getsetting2(mostCurrent.activityBA,"LastSura","1")));
setmoduel._ayaid = (int)(Double.parseDouble(statemanager._getsetting2(mostCurrent.activityBA,"LastAya","1")));
_sql = new anywheresoftware.b4a.sql.SQL();
_sql.Initialize(Common.File.getDirInternal(),"qmain.db",Common.False);
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql.ExecQuery2("SELECT ayatno FROM SuraInfo WHERE Scode=?",new String[]{BA.NumberToString(setmoduel._suraid)}));
// Reads only the first matching row; the tests expect 286 for sura 2.
_cs.setPosition((int) (0));
setmoduel._suraayano = _cs.GetInt("ayatno");
_cs.Close();
_sql.Close();
// A delayed call: it runs LoadAyaData on the aya screen after this sub returns, starting that
// activity if it is not running.
Common.CallSubDelayed(processBA,(Object)(showayainfo.getObject()),"LoadAyaData");
mostCurrent._activity.Finish();
return "";
}
}
