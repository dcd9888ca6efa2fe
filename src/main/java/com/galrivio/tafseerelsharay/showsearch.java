/*
 * Runs a full-screen Android search screen over a local verse database: a text box and button at
 * the top, a scrolling list of matches below, a banner ad at the bottom, and an options menu of
 * navigation, history and favourite actions. Lifecycle callbacks go to a process-wide BA object,
 * which raises named events such as activity_create, activity_resume, key presses and menu clicks;
 * these land on the static underscore methods further down. Creation waits until the root layout
 * has a nonzero width, then builds the per-activity BA, runs globals and activity_create, and
 * resumes. A search builds a LIKE query from the typed text, the chosen match mode and an optional
 * sura filter, records the text in a history table and rebuilds the result cards. Tapping a card
 * or picking a favourite, juz or aya stores sura, aya and aya count in the setmoduel fields and
 * queues LoadAyaData on showayainfo.
 */
package com.galrivio.tafseerelsharay;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one live instance is meant to exist: onCreate finishes a previously paused instance, and
 * every static event method reaches the screen through mostCurrent.
 */
public class showsearch extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause; WaitForLayout, ResumeMessage and the
	 * static event methods check it so work posted for an old instance does nothing once another
	 * one is current.
	 */
	public static showsearch mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has run; it is passed on as
	 * firsttime so the databases are opened only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate of the process and reused by later instances, so the paused flag
	 * and event lookup survive activity recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak, so a paused instance that the system later destroys is not kept in memory just because
     * this field points at it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the handler lookup has not been done yet; the first key event fills it and later
     * events reuse the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Returns the class itself rather than an instance.
	 */
	public static Class<?> getObject() {
		return showsearch.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Assigned before anything is posted, so the layout poll started below finds this
		// instance.
		mostCurrent = this; 
        // The first creation in the process builds processBA, loads its sub table from this class
        // and records the display density that BALayout uses for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.showsearch");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showsearch).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises activity_resume; resume is not raised before
        // the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is passed to the starter helper; only when that call returns true is the layout poll
        // posted from here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its size in the
	 * layout params and calls afterFirstLayout; the flag and null checks stop a duplicate or late
	 * post, for example one arriving after onPause cleared mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is written into the layout params so the root keeps these
			// dimensions while children are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and the activity wrapper, runs the globals, then raises
	 * activity_create and activity_resume in that order; it stops at once if another instance
	 * became current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.showsearch");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter starts again from zero for this instance before any view wrapper is
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, and CREATE hands the new
        // objects to the shell before the wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.galrivio.tafseerelsharay.showsearch", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's globals, because _activity_create
        // initializes the wrapper fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showsearch) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared even when the check below returns early, so a later creation is never treated as
		// the first again.
		isFirst = false;
		// activity_create can lead to another instance becoming current; in that case this
		// instance skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showsearch) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated by reflection so items added during
        // activity_create get shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // addToBar items are shown in the action bar when there is room; otherwise
                    // they stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased, so the item registered as "mnuShOp" raises
			// mnushop_click and reaches _mnushop_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button gets its own event; any other item falls back to Android's default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so screens without one pay no event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event name>_click" with the item title as sender and returns true so Android treats
	 * the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

/**
 * Hooks get first chance. With an activity_keypress handler, Back on API 18 and later is posted to
 * run after this callback returns and is reported as handled at once; other keys run inline and
 * fall through to the default when the handler does not consume them.
 */
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hke = new HandleKeyDelayed();
            hke.kc = keyCode;
            BA.handler.post(hke);
            return true;
        }
        else {
            boolean res = new HandleKeyDelayed().runDirectly(keyCode);
            if (res)
                return true;
        }
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * kc is only used on the posted path; the inline path passes the key code directly to runDirectly.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    /**
     * A null or true handler result counts as consumed. A false result for Back finishes the
     * activity itself and still returns true; a false result for any other key returns false so
     * the default handling runs.
     */
    public boolean runDirectly(int keyCode) {
        // The result is cast straight to Boolean, so a handler for this event is expected to
        // return a boolean.
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    	
    }
    
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
            return true;
	}
    return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Stored so a later getIntent call returns the newest intent and not the one that first
	// started the activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
public void onPause() {
	super.onPause();
    if (_activity == null)
        return;
	if (this != mostCurrent)
		return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (showsearch) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // An instance paused without finishing is remembered so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// Clears the remembered paused instance whenever any instance is destroyed.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // The resume event is posted, not raised inline, and carries a weak reference to the
        // instance it belongs to.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Skips the resume when mostCurrent is null or is a different instance than the one captured at
 * post time, for example when a pause came first; otherwise it unpauses the process and raises
 * activity_resume.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        showsearch mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showsearch) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    }
}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the two codes and not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising the "globals" event is how the per-instance fields in _globals get their new
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One permission event is raised per entry. grantResults is indexed in step with permissions,
    // and a granted result becomes true.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Finds the package's main class by name and calls its static initializeProcessGlobals. Any
 * failure, whether the class or method is missing or the call throws, is rethrown unchecked and
 * stops the creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened on qmain.db during the first creation; it holds the Quran, SuraInfo and Parts tables
 * queried below.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Opened on result.db during the first creation; it holds the mysearch history table.
 */
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tsearch = null;
/**
 * The match mode chosen in _mysearchop, from 0 to 3; _sbt_click picks the LIKE pattern from it.
 */
public static int _searchmethod = 0;
/**
 * Zero means no sura filter; any other value is the index chosen in _myselectsura and is used
 * directly as the Sura value in the query.
 */
public static int _searchsuraid = 0;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.galrivio.tafseerelsharay.main _main = null;
public com.galrivio.tafseerelsharay.showayainfo _showayainfo = null;
public com.galrivio.tafseerelsharay.showrec _showrec = null;
public com.galrivio.tafseerelsharay.suralist _suralist = null;
public com.galrivio.tafseerelsharay.firebasemessaging _firebasemessaging = null;
public com.galrivio.tafseerelsharay.starter _starter = null;
public com.galrivio.tafseerelsharay.setmoduel _setmoduel = null;
public com.galrivio.tafseerelsharay.langmod _langmod = null;
public com.galrivio.tafseerelsharay.statemanager _statemanager = null;
public com.galrivio.tafseerelsharay.dbutils _dbutils = null;
/**
 * Only creates the two SQL wrappers; they are opened in _activity_create on the first creation.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Sets the background, title and keyboard helper, builds the search row and result area, adds
 * eight menu items and places the ad banner. It opens the two databases only when firsttime is
 * true, since the SQL fields are static and stay open across instances.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
mostCurrent._activity.setTitle((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0628\u0627\u062d\u062b"))));
mostCurrent._ime1.Initialize("IME");
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The 500 is only the starting inner height; _fillmylist sets the inner panel to the height of the
// cards.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
// Both search settings are reset on every creation, so a recreated screen forgets the last mode
// and sura filter.
_searchmethod = (int) (0);
_searchsuraid = (int) (0);
_adjustlayout();
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0628\u062d\u062b"))),"mnuShOp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u062c\u0627\u0644 \u0627\u0644\u0628\u062d\u062b"))),"mnuSelectSura",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m4.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u0627\u064a\u0629 \u0645\u062d\u062f\u062f\u0629"))),"mnuSelectFromaya",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u062c\u0632\u0621"))),"mnuSelectJuz",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m3.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0628\u062d\u062b"))),"ShowSearhList",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mhistory.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d \u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0628\u062d\u062b"))),"MenuDeleteAll",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mdelete.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0627\u0644\u0645\u0641\u0636\u0644\u0629"))),"MenuShowFav",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mm2.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d \u0627\u0644\u0645\u0641\u0636\u0644\u0629"))),"MenuDeleteFav",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mm1-.png").getObject()));
if (_firsttime) { 
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"result.db",anywheresoftware.b4a.keywords.Common.False);
 };
 // Any ad setup failure is stored as the last exception and not thrown, so the screen still opens
 // without the banner.
 try {
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview1.SIZE_SMART_BANNER);
// The banner sits at the bottom edge and spans the full width; its top is the full height minus
// _getadheight, so on a 1920 px tall screen with a 150 px ad it starts at 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getadheight());
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Logs the error code and requests a new ad straight away; a failure of that request is stored and
 * logged instead of thrown.
 */
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
 try {
anywheresoftware.b4a.keywords.Common.LogImpl("54390914","FailedToReceiveAd :"+_errorcode,0);
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);Common.LogImpl("54390917",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Records a search text in the history only if that exact text is not already there, so the
 * history holds one row per distinct text. The lookup uses a bound parameter, and the cursor is
 * closed on both paths.
 */
public static String  _addmysearch(String _search) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.collections.List _recds;
anywheresoftware.b4a.objects.collections.Map _rd;
_recds = new anywheresoftware.b4a.objects.collections.List();
_rd = new anywheresoftware.b4a.objects.collections.Map();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql2.ExecQuery2("SELECT * FROM mysearch WHERE search=?",new String[]{_search}));
if (_c1.getRowCount()<=0) { 
_recds.Initialize();
_recds.Clear();
_rd.Initialize();
_rd.Put((Object)("search"),(Object)(_search));
_recds.Add((Object)(_rd.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,_sql2,"mysearch",_recds);
 };
_c1.Close();
return "";
}
/**
 * Places the search box, the search button panel and the scroll view. For a 1080x1920 px screen at
 * density 3 in portrait, w is 864 and h is 192; the button starts at 3+864+6=873 and is 207 wide,
 * and the scroll view starts at 15+192+15=222 with height 1920-192-150-45=1533.
 */
public static String  _adjustlayout() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
String _w = "";
String _h = "";
int _l = 0;
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_w = "";
_h = "";
_l = 0;
// Width and height are kept as strings and parsed back with Double.parseDouble where used; the int
// casts then drop any fraction.
_w = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.80);
_h = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.10);
mostCurrent._tsearch.Initialize(mostCurrent.activityBA,"Tsearch");
// The "SBt" prefix makes taps on this panel reach _sbt_click.
_panel2.Initialize(mostCurrent.activityBA,"SBt");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tsearch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (Double.parseDouble(_w)),(int) (Double.parseDouble(_h)));
mostCurrent._tsearch.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/stext.png").getObject()));
mostCurrent._tsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tsearch.setTextSize((float) (20));
mostCurrent._tsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The text field is added first so its left and width are known when the button's left edge is
// computed from them.
_l = (int) (mostCurrent._tsearch.getLeft()+mostCurrent._tsearch.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._activity.AddView((android.view.View)(_panel2.getObject()),_l,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_l),(int) (Double.parseDouble(_h)));
// The button shows sbutton-p.png while pressed and sbutton.png otherwise.
_setpanelback(_panel2,"img1/sbutton.png","img1/sbutton-p.png");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (mostCurrent._tsearch.getTop()+mostCurrent._tsearch.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_h)-_getadheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._tsearch.setText(BA.ObjectToCharSequence(""));
// The keyboard always shows a done action for this field.
mostCurrent._tsearch.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tsearch.setHint(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0643\u062a\u0628 \u0645\u0627\u062a\u0631\u064a\u062f \u0627\u0644\u0628\u062d\u062b \u0639\u0646\u0647"));
return "";
}
/**
 * Runs q on the verse database and rebuilds the scroll content from nothing. With no rows it only
 * shows a message; otherwise it stacks one tappable card per row, r holding the top of the next
 * card, and finally sets the inner panel height from r.
 */
public static String  _fillmylist(String _q) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybm = null;
anywheresoftware.b4a.objects.PanelWrapper _mysv = null;
int _r = 0;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.StringUtils _sw = null;
int _ph = 0;
double _cwh = 0;
double _cwh2 = 0;
int _i1 = 0;
_mybm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery(_q));
_mybm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/quran.png");
_mysv = mostCurrent._scvmain.getPanel();
// All earlier cards are removed first, so every search replaces the old results instead of adding
// to them.
mostCurrent._scvmain.getPanel().RemoveAllViews();
_mysv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (_c1.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0644\u0627\u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c \u0644\u0644\u0628\u062d\u062b")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0628\u0627\u062d\u062b")),mostCurrent.activityBA);
 }else {
_r = (int) (0);
{
final int step56 = 1;
final int limit56 = (int) (_c1.getRowCount()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit56 ;_i1 = _i1 + step56 ) {
_c1.setPosition(_i1);
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sw = new anywheresoftware.b4a.objects.StringUtils();
_panel1.Initialize(mostCurrent.activityBA,"Panel1");
_ph = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
// The row ID is kept as the card tag; _panel1_click reads it back to find the tapped row.
_panel1.setTag((Object)(_c1.GetString("ID")));
// The card is added at 90dip high and resized below once both label heights are known.
_mysv.AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_r,(int) (mostCurrent._scvmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_ph);
_panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (58),(int) (225),(int) (201),(int) (142)));
// This replaces the translucent colour set just above with the pressed and normal backgrounds from
// _panelset.
_panelset(_panel1);
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(mostCurrent.activityBA,"");
_l1.setText(BA.ObjectToCharSequence(_c1.GetString("Quran")));
_panel1.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_l1.setTextSize((float) (16));
_l1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("me_quran.ttf"));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_l1.setTag((Object)("Label1"));
// Measured after the text, size and typeface are set, because the height depends on all three.
_cwh = _sw.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_l1.getText()));
// Each label is at least 40dip high; at density 2 a measured 60 px is raised to 80 px.
if (_cwh<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_cwh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
_l1.setHeight((int) (_cwh));
_l2.Initialize(mostCurrent.activityBA,"");
_panel1.AddView((android.view.View)(_l2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_l1.getTop()+_l1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_l2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_l2.setText(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0633\u0648\u0631\u0629")+" "+_c1.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0627\u064a\u0629 \u0631\u0642\u0645")+" "+BA.NumberToString(_c1.GetInt("Aya"))));
_l2.setTextSize((float) (14));
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_l2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cwh2 = _sw.MeasureMultilineTextHeight((android.widget.TextView)(_l2.getObject()),BA.ObjectToCharSequence(_l2.getText()));
if (_cwh2<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_cwh2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
_l2.setHeight((int) (_cwh2));
_i.Initialize(mostCurrent.activityBA,"");
_i.setBitmap((android.graphics.Bitmap)(_mybm.getObject()));
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The card is the labels' total plus 10dip, but never under 80dip. At density 2 with labels of 80
// and 80 px the total is 180 px, above 160 px, so the card is 180 px.
if (_l1.getHeight()+_l2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))) { 
_panel1.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 }else {
_panel1.setHeight((int) (_l1.getHeight()+_l2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
// A 65dip square image is placed 75dip from the right edge and centred vertically; for a 180 px
// card at density 2 its top is (180-130)/2=25.
_panel1.AddView((android.view.View)(_i.getObject()),(int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) ((_panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
// Each card moves r down by its own height plus 5dip, 190 px for the card above.
_r = (int) (_r+_panel1.getHeight());
_r = (int) (_r+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
};
try {
// The inner height becomes the last card's height plus r plus 5dip; any failure here is stored as
// the last exception.
_mysv.setHeight((int) (_panel1.getHeight()+_r+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 } 
       catch (Exception e159) {
			processBA.setLastException(e159);
 };
 };
_c1.Close();
return "";
}
/**
 * Screens whose approximate size is under 6 get 32dip when wider than tall and 50dip otherwise;
 * larger screens get 90dip. A portrait phone at density 3 therefore gets 150 px.
 */
public static int  _getadheight() throws Exception{
double _asize = 0;
_asize = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize();
if (true) return ((_asize<6)?((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))?((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))):((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))))):((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)))));
return 0;
}
/**
 * Gives a new instance fresh view wrappers, a keyboard helper and an ad view and resets both
 * search settings; the static SQL handles are left as they are.
 */
public static String  _globals() throws Exception{
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._tsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
_searchmethod = 0;
_searchsuraid = 0;
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Deletes every history row, but only when the user confirms with the positive button.
 */
public static String  _menudeleteall_click() throws Exception{
int _d = 0;
_d = 0;
_d = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0647\u0644 \u062a\u0631\u064a\u062f \u0645\u0633\u062d \u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0628\u062d\u062b")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d")),"OK","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png").getObject()),mostCurrent.activityBA);
if (_d==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql2.ExecNonQuery("DELETE FROM mysearch");
 };
return "";
}
/**
 * After confirmation, finds every row marked fav=1 and sets fav back to 0 one row at a time
 * through dbutils, keyed by the row ID.
 */
public static String  _menudeletefav_click() throws Exception{
int _d = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.collections.Map _rd;
int _i = 0;
_d = 0;
_d = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0647\u0644 \u062a\u0631\u064a\u062f \u0645\u0633\u062d \u0627\u0644\u0645\u0641\u0636\u0644\u0629")),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0633\u062d")),"OK","CANCEL","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png").getObject()),mostCurrent.activityBA);
if (_d==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM Quran WHERE fav=1"));
if (_c1.getRowCount()>0) { 
{
final int step72 = 1;
final int limit72 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit72 ;_i = _i + step72 ) {
_c1.setPosition(_i);
_rd = new anywheresoftware.b4a.objects.collections.Map();
_rd.Initialize();
_rd.Clear();
_rd.Put((Object)("ID"),(Object)(_c1.GetInt("ID")));
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"Quran","fav",(int) (0),_rd);
 }
};
 };
_c1.Close();
 };
return "";
}
/**
 * Shows a toast when there are no favourites; otherwise it lists their verse texts. The chosen
 * text is looked up again, and the first matching row sets sura and aya; the aya count comes from
 * SuraInfo, and LoadAyaData is queued on showayainfo.
 */
public static String  _menushowfav_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _i = 0;
int _d = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_d = 0;
_ml.Initialize();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM Quran WHERE fav=1"));
if (_c1.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627\u062a\u0648\u062c\u062f \u0645\u0641\u0636\u0644\u0629"),anywheresoftware.b4a.keywords.Common.False);
_c1.Close();
 }else {
{
final int step85 = 1;
final int limit85 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit85 ;_i = _i + step85 ) {
_c1.setPosition(_i);
_ml.Add((Object)(_c1.GetString("CompleteAya")));
 }
};
_c1.Close();
_d = anywheresoftware.b4a.keywords.Common.InputList(_ml,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0627\u064a\u0629")),(int) (-1),mostCurrent.activityBA);
// Only a real list position, meaning 0 or more and not the cancel code, opens a verse.
if (_d!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _d>-1) { 
_c1.setObject(_sql1.ExecQuery("SELECT * FROM Quran WHERE fav=1 AND CompleteAya='"+BA.ObjectToString(_ml.Get(_d))+"'"));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraid /*int*/ = _c1.GetInt("Sura");
mostCurrent._setmoduel._ayaid /*int*/ = _c1.GetInt("Aya");
_c1.Close();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _c1.GetInt("ayatno");
_c1.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._showayainfo.getObject()),"LoadAyaData");
 };
 };
return "";
}
/**
 * Lists the subject of each SuraInfo row with Scode below 34, then asks for an aya number in that
 * sura. A number outside 1 to ayatno gets an error message; a valid one stores sura, aya and count
 * and queues LoadAyaData.
 */
public static String  _mnuselectfromaya_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _i = 0;
int _d = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.NumberDialog _nd = null;
int _r = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_d = 0;
_ml.Initialize();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode < 34"));
{
final int step55 = 1;
final int limit55 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit55 ;_i = _i + step55 ) {
_c1.setPosition(_i);
_ml.Add((Object)(_c1.GetString("subject")));
 }
};
_c1.Close();
_d = anywheresoftware.b4a.keywords.Common.InputList(_ml,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u0648\u0631\u0629")),(int) (-1),mostCurrent.activityBA);
if (_d!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _d>-1) { 
_c1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE subject='"+BA.ObjectToString(_ml.Get(_d))+"'"));
_c1.setPosition((int) (0));
_nd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.NumberDialog();
// The dialog allows as many digits as the aya count has, so a count of 286 gives a 3-digit field.
_nd.setDigits(BA.NumberToString(_c1.GetInt("ayatno")).length());
_nd.setNumber((int) (1));
_nd.setDecimal((int) (0));
_nd.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_r = (int) (_nd.Show(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u062f\u062e\u0644 \u0631\u0642\u0645 \u0627\u0644\u0627\u064a\u0629")+" -> 1 :"+BA.NumberToString(_c1.GetInt("ayatno")),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u0627\u0644\u0627\u064a\u0629"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject())));
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_nd.getNumber()<1 || _nd.getNumber()>_c1.GetInt("ayatno")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0631\u0642\u0645 \u0627\u0644\u0627\u064a\u0629 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d \u0639\u062f\u062f \u0627\u064a\u0627\u062a \u0627\u0644\u0633\u0648\u0631\u0629")+" "+BA.NumberToString(_c1.GetInt("ayatno"))),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u0637\u0623 \u0641\u0649 \u0631\u0642\u0645 \u0627\u0644\u0627\u064a\u0629")),mostCurrent.activityBA);
 }else {
mostCurrent._setmoduel._suraid /*int*/ = _c1.GetInt("Scode");
mostCurrent._setmoduel._ayaid /*int*/ = _nd.getNumber();
mostCurrent._setmoduel._suraayano /*int*/ = _c1.GetInt("ayatno");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._showayainfo.getObject()),"LoadAyaData");
 };
 };
_c1.Close();
 };
return "";
}
/**
 * Lists every Parts row ordered by Part, with a label built from Part, Hpart, Qpart and StartAya.
 * The chosen row gives the sura and aya to open, and SuraInfo gives the aya count.
 */
public static String  _mnuselectjuz_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml;
anywheresoftware.b4a.objects.collections.List _ml2;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _i = 0;
String _infos = "";
int _d = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_d = 0;
_infos = "";
_ml2 = new anywheresoftware.b4a.objects.collections.List();
_ml.Initialize();
_ml2.Initialize();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM Parts ORDER BY Part"));
{
final int step62 = 1;
final int limit62 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
_c1.setPosition(_i);
_infos = "\u0627\u0644\u062c\u0632\u0621:"+BA.NumberToString(_c1.GetInt("Part"))+" \u0627\u0644\u062d\u0632\u0628:"+BA.NumberToString(_c1.GetInt("Hpart"))+" \u0627\u0644\u0631\u0628\u0639:"+BA.NumberToString(_c1.GetInt("Qpart"))+" ";
_infos = _infos+_c1.GetString("StartAya");
_ml.Add((Object)(_infos));
// ml2 is filled in step with ml, so a chosen list index also indexes the matching Pcode.
_ml2.Add((Object)(_c1.GetInt("Pcode")));
 }
};
_c1.Close();
_d = anywheresoftware.b4a.keywords.Common.InputList(_ml,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u062c\u0632\u0621")),(int) (-1),mostCurrent.activityBA);
if (_d!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _d>-1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("54456467",BA.ObjectToString(_ml2.Get(_d)),0);
_c1.setObject(_sql1.ExecQuery("SELECT * FROM Parts WHERE Pcode="+BA.ObjectToString(_ml2.Get(_d))));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraid /*int*/ = _c1.GetInt("Sura");
mostCurrent._setmoduel._ayaid /*int*/ = _c1.GetInt("Aya");
anywheresoftware.b4a.keywords.Common.LogImpl("54456473",BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )+":"+BA.NumberToString(mostCurrent._setmoduel._ayaid /*int*/ ),0);
_c1.Close();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _c1.GetInt("ayatno");
_c1.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._showayainfo.getObject()),"LoadAyaData");
 };
return "";
}
public static String  _mnuselectsura_click() throws Exception{
_myselectsura();
return "";
}
public static String  _mnushop_click() throws Exception{
_mysearchop();
return "";
}
/**
 * Offers four match modes; their order, 0 to 3, matches the cases in _sbt_click, and the first
 * entry is preselected. Any result other than cancel becomes the new mode.
 */
public static String  _mysearchop() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml;
int _d = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_d = 0;
_ml.Initialize();
_ml.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0643\u0644\u0645\u0629 \u0645\u0639 \u0627\u0644\u0644\u0648\u0627\u0635\u0642")));
_ml.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0628\u062f\u0648\u0646 \u0644\u0648\u0627\u0635\u0642")));
_ml.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u062d\u062a\u0648\u0649 \u0639\u0644\u0649 \u0643\u0644\u0645\u0629 \u062a\u0628\u062f\u0623 \u0628")));
_ml.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u062d\u062a\u0648\u0649 \u0639\u0644\u0649 \u0643\u0644\u0645\u0629 \u062a\u0646\u062a\u0647\u0649 \u0628")));
_d = anywheresoftware.b4a.keywords.Common.InputList(_ml,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0628\u062d\u062b")),(int) (0),mostCurrent.activityBA);
if (_d!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_searchmethod = _d;
 };
return "";
}
/**
 * Entry 0 is the all-suras choice, followed by one name per SuraInfo row with Scode below 34.
 * Arabic mode uses the subject column and any other language uses Engt. The chosen index is stored
 * unchanged, so index 0 turns the filter off.
 */
public static String  _myselectsura() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _i = 0;
int _d = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_d = 0;
_ml.Initialize();
_ml.Add((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0643\u0644 \u0627\u0644\u0633\u0648\u0631")));
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode < 34"));
{
final int step64 = 1;
final int limit64 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit64 ;_i = _i + step64 ) {
_c1.setPosition(_i);
if ((mostCurrent._langmod._langcolname.equals("arabic"))) { 
_ml.Add((Object)(_c1.GetString("subject")));
 }else {
_ml.Add((Object)(_c1.GetString("Engt")));
 };
 }
};
_c1.Close();
_d = anywheresoftware.b4a.keywords.Common.InputList(_ml,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0631\u0627\u062f \u0627\u0644\u0628\u062d\u062b \u0641\u064a\u0647\u0627")),(int) (0),mostCurrent.activityBA);
if (_d!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_searchsuraid = _d;};
return "";
}
/**
 * The sender is the tapped card; its tag gives the Quran row ID, which gives the sura and aya, and
 * SuraInfo adds the aya count before LoadAyaData is queued.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM Quran WHERE ID="+BA.ObjectToString(_p.getTag())));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraid /*int*/ = _c1.GetInt("Sura");
mostCurrent._setmoduel._ayaid /*int*/ = _c1.GetInt("Aya");
_c1.Close();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )));
_c1.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _c1.GetInt("ayatno");
_c1.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._showayainfo.getObject()),"LoadAyaData");
return "";
}
/**
 * Pressed cards turn an almost opaque dark grey; in every other state they are mostly opaque
 * white, both with 10dip rounded corners.
 */
public static String  _panelset(anywheresoftware.b4a.objects.PanelWrapper _p1) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2;
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_sd.Initialize();
_sd.AddState(_sd.State_Pressed,_cd.getObject());
_sd.AddCatchAllState(_cd2.getObject());
_p1.setBackground(_sd.getObject());
return "";
}
/**
 * An empty search box does nothing. Mode 0 matches the text anywhere; mode 1 matches it as a whole
 * space-separated word at the start, middle or end; mode 2 matches the start of the verse; mode 3
 * matches the end. The raw text goes to the history before the query runs.
 */
public static String  _sbt_click() throws Exception{
String _q = "";
String _st = "";
if ((mostCurrent._tsearch.getText()).equals("")) { 
if (true) return "";};
_q = "";
// single quotes are doubled so the typed text stays inside the SQL literal
_st = mostCurrent._tsearch.getText().replace("'","''");
switch (_searchmethod) {
case 0: {
_q = "SELECT * FROM Quran WHERE CompleteAya Like '%"+_st+"%'";
 break; }
case 1: {
// The three word alternatives are wrapped in parentheses so the sura filter appended later applies
// to all of them.
_q = "SELECT * FROM Quran WHERE (CompleteAya Like '% "+_st+" %'";
_q = _q+" OR CompleteAya Like '"+_st+" %'";
_q = _q+" OR CompleteAya Like '% "+_st+"')";
 break; }
case 2: {
_q = "SELECT * FROM Quran WHERE CompleteAya Like '"+_st+"%'";
 break; }
case 3: {
_q = "SELECT * FROM Quran WHERE CompleteAya Like '%"+_st+"'";
 break; }
}
;
_addmysearch(mostCurrent._tsearch.getText());
// With mode 0, text x and sura filter 2, the final query reads SELECT * FROM Quran WHERE
// CompleteAya Like '%x%' AND Sura=2 ORDER BY ID.
if (_searchsuraid>0) { 
_q = _q+" AND Sura="+BA.NumberToString(_searchsuraid);
 };
_q = _q+" ORDER BY ID";
anywheresoftware.b4a.keywords.Common.LogImpl("54915224",_q,0);
_fillmylist(_q);
// A failure while hiding the keyboard is stored as the last exception and does not interrupt the
// search.
try {
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);};
return "";
}
/**
 * Builds a state-list background from two asset images: the second path is used while pressed and
 * the first in every other state.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _p1,String _btext,String _bpressedtext) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _i1;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _i2;
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_i1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_i2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_i1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_btext);
_i2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bpressedtext);
_bd.Initialize((android.graphics.Bitmap)(_i1.getObject()));
_bd1.Initialize((android.graphics.Bitmap)(_i2.getObject()));
_sd.Initialize();
_sd.AddState(_sd.State_Pressed,_bd1.getObject());
_sd.AddCatchAllState(_bd.getObject());
_p1.setBackground(_sd.getObject());
return "";
}
/**
 * Lists the saved search texts, or shows a toast when there are none. A chosen text is copied into
 * the search box, and the search runs only when the button is tapped.
 */
public static String  _showsearhlist_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ml;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _i = 0;
int _d = 0;
_ml = new anywheresoftware.b4a.objects.collections.List();
_d = 0;
_i = 0;
_ml.Initialize();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql2.ExecQuery("SELECT * FROM mysearch"));
if (_c1.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627\u064a\u0648\u062c\u062f \u0628\u062d\u062b \u0645\u0633\u062c\u0644"),anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step85 = 1;
final int limit85 = (int) (_c1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit85 ;_i = _i + step85 ) {
_c1.setPosition(_i);
_ml.Add((Object)(_c1.GetString("search")));
 }
};
_d = anywheresoftware.b4a.keywords.Common.InputList(_ml,BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0628\u062d\u062b"),(int) (-1),mostCurrent.activityBA);
if (_d!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _d>-1) { 
mostCurrent._tsearch.setText(BA.ObjectToCharSequence(_ml.Get(_d)));
 };
 };
_c1.Close();
return "";
}
}
