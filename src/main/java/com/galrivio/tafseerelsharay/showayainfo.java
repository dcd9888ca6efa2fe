/*
 * Shows one aya at a time in a web view, combining its text and location from qmain.db, its word
 * meanings from meanings.db and its commentary from elshar.db. It also lets the user step between
 * ayas, mark and list favourites, jump to a sura, aya or part, play streamed audio, view a
 * downloaded page image, share or copy the text, and see banner and interstitial ads. Startup runs
 * in a fixed order: onCreate builds the process-wide BA once and installs a BALayout.
 * WaitForLayout then polls until that layout has a size, and afterFirstLayout creates the activity
 * BA, runs the globals and raises activity_create and activity_resume. The static mostCurrent
 * field points at the live instance, so the static event handlers reach views through it. The
 * current sura, aya and aya count live in _setmoduel and are saved through _statemanager on every
 * load.
 */
package com.galrivio.tafseerelsharay;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to addMenuItem. Events are raised
 * on processBA by lowercase name, such as "activity_create", and those names match the static
 * underscore methods further down.
 */
public class showayainfo extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Runnables and lifecycle methods compare
	 * against it so a stale instance stops firing events.
	 */
	public static showayainfo mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
	 * width, which ends the polling and stops afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It reaches
	 * _activity_create as _firsttime, which opens the databases only on that first call.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate in the process and then kept across later activity instances,
	 * so process globals and loaded subs survive recreation.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale. A
		// later creation instead finishes any older paused instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.showayainfo");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showayainfo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// Drops the previous instance's activity BA so no event reaches it while the new layout is
		// pending; afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true; on
        // false, this method schedules nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once measured, it pins the
	 * layout params to the measured width and height, sets the flag and runs afterFirstLayout
	 * exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // After onPause clears mostCurrent the poll stops, because there is no live instance
            // to lay out.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Runs once per instance after the first layout. It creates the activity BA, resets view ids,
	 * wraps the activity and runs process globals, then globals, then activity_create, and finally
	 * resume unless another instance took over in between.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galrivio.tafseerelsharay", "com.galrivio.tafseerelsharay.showayainfo");
        
        // Stored weakly so the process BA does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for every new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only for the first creation, while CREATE is
        // raised every time and the wrapper is then rebound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galrivio.tafseerelsharay.showayainfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals, and _globals must create the fresh wrappers
        // before activity_create, because _activity_create calls Initialize on those wrappers, for
        // example _web1 and _iad.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showayainfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become mostCurrent while activity_create ran; in that case
		// resume is left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showayainfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt from the items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use and appends in call order. Duplicates are kept, and
	 * onCreateOptionsMenu shows them in this order.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook returning true takes over the whole menu, and a null item list yields false, meaning
	 * no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
		// Each stored item becomes a menu entry with its title, its icon when present and, on API
		// 11 and later, action-bar placement if addToBar is set.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased before "_click" is appended, so "mnuShare" raises
			// "mnushare_click", which is handled by _mnushare_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button.
    if (item.getItemId() == android.R.id.home) {
        // The home button is consumed here and never reaches the superclass.
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook does.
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
       // Raised only when a handler with this name is loaded; otherwise focus changes go no
       // further than the superclass.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item carries the lowercased event name. The item title is passed as
	 * the event sender.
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
     * Returns this class, which _creatmenu and the HTTP job in _mnushowothmani_click receive as
     * the target for their events.
     */
    public static Class<?> getObject() {
		return showayainfo.class;
	}
    /**
     * Cached result of the subExists lookup; null until the first key press triggers it.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key. With an activity_keypress handler, Back on API 18
	 * and later is posted to the handler and consumed at once, and the outcome is decided later in
	 * HandleKeyDelayed. Other keys are decided inline, and anything not consumed goes to the
	 * superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
            
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result for Back
         * finishes the activity, so _activity_keypress returning false on Back closes this screen,
         * and any other false result returns false.
         */
        public boolean runDirectly(int keyCode) {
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
        // The same hook-then-handler order as onKeyDown, but for activity_keyup, and without
        // special handling for Back.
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
		// Replaces the stored intent so a later getIntent sees the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything until afterFirstLayout has built _activity, and skips instances that
        // are no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showayainfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        // Raises activity_pause with isFinishing as the UserClosed flag, then marks the activity
        // paused and clears mostCurrent.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted through ResumeMessage rather than raised inline. On the first resume,
        // activityBA is still null and afterFirstLayout raises the event instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, raises activity_resume only if that activity is
     * still mostCurrent. The check is repeated after logging because the current instance can
     * change between the two.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            showayainfo mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showayainfo) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first; the hook then receives only the request and result
         // codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which runs _globals and gives this instance new view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission.
        for (int i = 0;i < permissions.length;i++) {
            // One event per permission, carrying its name and whether it was granted. grantResults
            // must be at least as long as permissions, or indexing throws.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the "<package>.main" class by reflection. Any
            // failure, such as a missing class, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened on meanings.db in _activity_create and read for word meanings.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Opened on qmain.db and used for aya text, sura info, parts, page numbers and the fav flag.
 */
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
/**
 * Opened on elshar.db and read from the elshrawy table for commentary.
 */
public static anywheresoftware.b4a.sql.SQL _sql3 = null;
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
public static anywheresoftware.b4a.objects.Timer _waittimer = null;
/**
 * _dlbl1 holds section headings and _dlbl2 the matching bodies. Index 0 is the aya text and its
 * location, 1 the word meanings and 2 the commentary; only these three slots are written.
 */
public static String[] _dlbl1 = null;
public static String[] _dlbl2 = null;
public static int _dlblcount = 0;
/**
 * File name of the downloaded page image in the internal cache, in the form "<sura>_<aya>.png".
 */
public static String _ayafile = "";
public static String _ayaurl = "";
public anywheresoftware.b4a.objects.PanelWrapper _ayapnl = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scvaya = null;
public anywheresoftware.b4a.objects.PanelWrapper _bpnl = null;
/**
 * Height of the button bar in pixels, 10% of the screen height.
 */
public static int _btnh = 0;
public anywheresoftware.b4a.objects.WebViewWrapper _web1 = null;
/**
 * True while the page image overlay from _showaya is on screen; Back and a tap on the image clear
 * it.
 */
public static boolean _otmnshownow = false;
public static String _sharetext = "";
/**
 * Chooses what _sharedata does with the text: 1 copies it to the clipboard, 2 opens a share
 * intent.
 */
public static int _sharetarget = 0;
public com.galrivio.tafseerelsharay.animatedslidingmenu _mymenu = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ayaimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _waitpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _ayaimgpnl = null;
/**
 * False until the first interstitial has been shown, which switches _checkmyads from its first
 * threshold to its repeat threshold.
 */
public static boolean _firsttimeads = false;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public static int _adscount = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.galrivio.tafseerelsharay.main _main = null;
public com.galrivio.tafseerelsharay.showsearch _showsearch = null;
public com.galrivio.tafseerelsharay.showrec _showrec = null;
public com.galrivio.tafseerelsharay.suralist _suralist = null;
public com.galrivio.tafseerelsharay.firebasemessaging _firebasemessaging = null;
public com.galrivio.tafseerelsharay.starter _starter = null;
public com.galrivio.tafseerelsharay.setmoduel _setmoduel = null;
public com.galrivio.tafseerelsharay.langmod _langmod = null;
public com.galrivio.tafseerelsharay.statemanager _statemanager = null;
public com.galrivio.tafseerelsharay.dbutils _dbutils = null;
/**
 * Builds the screen in a fixed order: background, ad counters and interstitial load, one-time
 * database opening, web view, button bar, options menu items, banner and side menu. The web view
 * starts 5dip plus _btnh from the top and leaves room for the bar, the ad and 10dip. For example,
 * with a 1920px screen at density 3 and a 50dip ad, _btnh is 192 and the top is 207; the height is
 * 1920 minus the sum of 192, 150 and 30, giving 1548.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject()));
_firsttimeads = anywheresoftware.b4a.keywords.Common.False;
_adscount = (int) (0);
mostCurrent._iad.Initialize(mostCurrent.activityBA,"IAd","ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
mostCurrent._iad.LoadAd();
// The SQL objects are process globals, so they are opened only when the process first creates this
// activity and stay open across recreations.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db",anywheresoftware.b4a.keywords.Common.False);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
_sql3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"elshar.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._web1.Initialize(mostCurrent.activityBA,"Web1");
mostCurrent._mp.Initialize(processBA,"mp");
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._scvaya.Initialize(mostCurrent.activityBA,(int) (500),"scvAya");
// PerYToCurrent(100) is the full screen height, so _btnh is 10% of it; a 1920px screen gives 192.
_btnh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.1);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._web1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_btnh),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_btnh+_getadheight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
_addbutton();
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0628\u0627\u0644\u0646\u0635 \u0627\u0644\u0639\u062b\u0645\u0627\u0646\u0649")),"mnuShowOthmani",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0642\u0627\u0631\u0626")),"mnuChangRec",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m1.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u0627\u064a\u0629 \u0645\u062d\u062f\u062f\u0629")),"mnuSelectFromaya",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u062c\u0632\u0621")),"mnuSelectJuz",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m3.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0639\u0631\u0636 \u0627\u0644\u0645\u0641\u0636\u0644\u0629")),"MenuShowFav",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mm2.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0634\u0627\u0631\u0643 \u0627\u0644\u0627\u064a\u0629")),"mnuShare",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mshare.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0646\u0633\u062e \u0644\u0644\u062d\u0627\u0641\u0638\u0629")),"mnuClipboard",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mclipboard.png").getObject()));
// Any failure while setting up the banner is only recorded as the last exception, and the screen
// carries on without it.
try {
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ",mostCurrent._adview1.SIZE_SMART_BANNER);
// The banner sits flush at the bottom: its top is the screen height minus _getadheight, and it
// spans the full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getadheight());
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); };
_creatmenu();
return "";
}
/**
 * Back while the page image overlay is open closes the overlay and returns true, which consumes
 * the key. Back otherwise returns false, which HandleKeyDelayed turns into finish(). Other keys
 * return false and go to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_otmnshownow) { 
_otmnshownow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ayaimgpnl.RemoveAllViews();
mostCurrent._ayaimgpnl.RemoveView();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Logs the error code and asks for a new banner straight away, so every failure triggers another
 * load.
 */
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("51572866","FailedToReceiveAd :"+_errorcode,0);
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("51572869",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds the semi-transparent bar 2dip from the top and fills it with six tagged button panels. Each
 * button's side is the bar height less 2dip. For example, in landscape at 1920×1080 and density 3,
 * _btnh is 108, so the side is 102 and the gap is (1920 − 612) / 7 = 186; the buttons start at
 * 186, 474, 762 and so on.
 */
public static String  _addbutton() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
int _w = 0;
int _bt = 0;
int _top = 0;
int _ll = 0;
int _sp = 0;
int _ii = 0;
mostCurrent._bpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bpnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_btnh);
_w = mostCurrent._bpnl.getWidth();
_bt = (int) ((mostCurrent._bpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))*1.0);
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// six square buttons spread evenly across the bar
_sp = (int) ((double) (_w-_bt*6)/7);
_ll = _sp;
{
final int step23 = 1;
final int limit23 = (int) (6);
_ii = (int) (1) ;
for (;_ii <= limit23 ;_ii = _ii + step23 ) {
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b.Initialize(mostCurrent.activityBA,"ButtonPnl");
// The tags 1 to 6 tell _buttonpnl_click which button was pressed.
_b.setTag((Object)(_ii));
mostCurrent._bpnl.AddView((android.view.View)(_b.getObject()),_ll,_top,_bt,_bt);
// Normal and pressed images come from assets as button1/btN.png and button1/btN-p.png.
_setpanelback(_b,"button1/bt"+BA.NumberToString(_ii)+".png","button1/bt"+BA.NumberToString(_ii)+"-p.png");
_ll = (int) (_ll+_bt+_sp);
 }
};
return "";
}
/**
 * The overlay panel carries the event name "AyaImg", so a tap closes it just as Back does.
 */
public static String  _ayaimg_click() throws Exception{
mostCurrent._ayaimgpnl.RemoveAllViews();
mostCurrent._ayaimgpnl.RemoveView();
_otmnshownow = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * switchObjectToInt maps tags 1 to 6 to cases 0 to 5. Case 0 toggles the side menu, 1 marks the
 * current aya as favourite, 2 and 3 step back and forward, 4 streams audio and 5 opens the page
 * image.
 */
public static String  _buttonpnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.objects.collections.Map _mp1 = null;
String _f = "";
String _url = "";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_pan.getTag(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
if (mostCurrent._mymenu._isopen==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mymenu._openmenu("Default");
 }else {
mostCurrent._mymenu._closemenu();
 };
 break; }
case 1: {
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The current sura and aya must have a row in the Quran table, because setPosition(0) is used
// without checking the row count.
_cs.setObject(_sql2.ExecQuery("SELECT * FROM Quran WHERE Sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND Aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid)));
_cs.setPosition((int) (0));
_mp1 = new anywheresoftware.b4a.objects.collections.Map();
_mp1.Initialize();
_mp1.Clear();
_mp1.Put((Object)("ID"),(Object)(_cs.GetInt("ID")));
_cs.Close();
// Sets fav to 1 on the row whose ID matches. Marking the same aya twice leaves it at 1.
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql2,"Quran","fav",(Object)(1),_mp1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0636\u0627\u0641\u0629 \u0627\u0644\u0645\u0644\u0641 \u0644\u0644\u0645\u0641\u0636\u0644\u0629"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
// Moving back from aya 1 goes to aya 1 of the previous sura, not its last aya, and sura 1 is the
// floor. For example, sura 3 aya 1 becomes sura 2 aya 1, and sura 1 aya 1 stays where it is.
mostCurrent._setmoduel._ayaid /*int*/ -=1;
if (mostCurrent._setmoduel._ayaid /*int*/ <1) { 
mostCurrent._setmoduel._suraid /*int*/ -=1;
if (mostCurrent._setmoduel._suraid /*int*/ <1) { 
mostCurrent._setmoduel._suraid /*int*/ = (int) (1);};
mostCurrent._setmoduel._ayaid /*int*/ = (int) (1);
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid)));
_cs.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _cs.GetInt("ayatno");
_cs.Close();
 };
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
 break; }
case 3: {
// Moving past the sura's aya count goes to aya 1 of the next sura, and any sura above 33 wraps to
// 1. For example, the last aya of sura 33 becomes sura 1 aya 1; the aya count is then reloaded
// from SuraInfo.
mostCurrent._setmoduel._ayaid /*int*/ +=1;
if (mostCurrent._setmoduel._ayaid /*int*/ >mostCurrent._setmoduel._suraayano /*int*/ ) { 
mostCurrent._setmoduel._suraid /*int*/ +=1;
if (mostCurrent._setmoduel._suraid /*int*/ >33) { 
mostCurrent._setmoduel._suraid /*int*/ = (int) (1);};
mostCurrent._setmoduel._ayaid /*int*/ = (int) (1);
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid)));
_cs.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _cs.GetInt("ayatno");
_cs.Close();
 };
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
 break; }
case 4: {
// The audio URL is the SoundSource setting plus a three-digit sura and a three-digit aya, so sura
// 2 aya 255 gives "002255.mp3". The progress dialog stays up until _mp_streamready hides it.
mostCurrent._setmoduel._soundsource /*String*/ ="http://quran.ksu.edu.sa/ayat/mp3/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
mostCurrent._setmoduel._rectnamesource /*String*/ =mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RectName","\u0627\u0644\u062d\u0630\u064a\u0641\u064a");
_f = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid /*int*/ ,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid /*int*/ ,(int) (3),(int) (0))+".mp3";
_url = mostCurrent._setmoduel._soundsource /*String*/ +_f;
mostCurrent._mp.Load(processBA,_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062c\u0627\u0631\u0649 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639 \u0627\u0644\u0635\u0648\u062a\u064a \u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631")));
 break; }
case 5: {
_mnushowothmani_click();
 break; }
}
;
return "";
}
public static String  _checkmyads() throws Exception{
// interstitial is due on the 5th load the first time, then on every 7th, once it is ready
_adscount = (int) (_adscount+1);
// Worked example: on the first round an interstitial is shown on the 5th call if one is ready, and
// on each later call until one is. After that the count restarts, and the next show is due when
// the count passes 6.
if (_firsttimeads==anywheresoftware.b4a.keywords.Common.False && _adscount>4) { 
if (mostCurrent._iad.getReady()) { 
_showmyads();
_firsttimeads = anywheresoftware.b4a.keywords.Common.True;
_adscount = (int) (0);
 };
 }else {
if (_adscount>6) { 
if (mostCurrent._iad.getReady()) { 
_showmyads();
_adscount = (int) (0);
 };
 };
 };
return "";
}
/**
 * Raises the text size from 15 to 30 until the measured text height reaches the label height, then
 * sets it 3 below that size. If 22 is the first size to reach it, the result is 19; if none
 * reaches it, the size stays at 30.
 */
public static String  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s = null;
int _hpnl = 0;
double _h = 0;
int _ii = 0;
_s = new anywheresoftware.b4a.objects.StringUtils();
_hpnl = _l.getHeight();
_h = 0;
{
final int step4 = 1;
final int limit4 = (int) (30);
_ii = (int) (15) ;
for (;_ii <= limit4 ;_ii = _ii + step4 ) {
_l.setTextSize((float) (_ii));
_h = _s.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()));
if (_h>=_hpnl) { 
_l.setTextSize((float) (_ii-3));
if (true) break;};
 }
};
return "";
}
/**
 * The side menu opens from the left and is 80% of the screen wide. Each item's number, 1 to 8,
 * comes back as the value in _sidemenu_click through the "SideMenu" event prefix.
 */
public static String  _creatmenu() throws Exception{
mostCurrent._mymenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"","SideMenu","L",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg"));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/search.png"),"\u0627\u0644\u0628\u0627\u062d\u062b",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (1));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png"),"\u0639\u0631\u0636 \u0628\u0627\u0644\u0646\u0635 \u0627\u0644\u0639\u062b\u0645\u0627\u0646\u0649",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (2));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m1.png"),"\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0642\u0627\u0631\u0626",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (3));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png"),"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u0627\u064a\u0629 \u0645\u062d\u062f\u062f\u0629",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (4));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m3.png"),"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u062c\u0632\u0621",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (5));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mm2.png"),"\u0639\u0631\u0636 \u0627\u0644\u0645\u0641\u0636\u0644\u0629",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (6));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mshare.png"),"\u0634\u0627\u0631\u0643 \u0627\u0644\u0627\u064a\u0629",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (7));
mostCurrent._mymenu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mclipboard.png"),"\u0646\u0633\u062e \u0644\u0644\u062d\u0627\u0641\u0638\u0629",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (8));
return "";
}
/**
 * Screens under 6 inches reserve 32dip in landscape (width greater than height) and 50dip in
 * portrait. Larger screens reserve 90dip. The same value sizes the banner and shrinks every
 * full-screen panel.
 */
public static int  _getadheight() throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return 0;
}
/**
 * Runs before every activity_create and gives each activity instance new, uninitialized wrappers.
 * That is why _showaya and _showmyads check IsInitialized before use.
 */
public static String  _globals() throws Exception{
mostCurrent._dlbl1 = new String[(int) (10)];
java.util.Arrays.fill(mostCurrent._dlbl1,"");
mostCurrent._dlbl2 = new String[(int) (10)];
java.util.Arrays.fill(mostCurrent._dlbl2,"");
_dlblcount = 0;
mostCurrent._mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._ayafile = "";
mostCurrent._ayaurl = "";
mostCurrent._ayapnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvaya = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._bpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_btnh = (int) (0);
mostCurrent._web1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_otmnshownow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sharetext = "";
_sharetarget = (int) (0);
mostCurrent._mymenu = new com.galrivio.tafseerelsharay.animatedslidingmenu();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._ayaimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._waitpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ayaimgpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_firsttimeads = anywheresoftware.b4a.keywords.Common.False;
_adscount = (int) (0);
return "";
}
/**
 * Takes away the black wait panel left by _showmyads and preloads the next interstitial.
 */
public static String  _iad_adclosed() throws Exception{
_removepnlads();
mostCurrent._iad.LoadAd();
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
/**
 * Each failure logs the error and immediately requests another interstitial.
 */
public static String  _iad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53932161","iad not Received - Error Code: "+_error,0);
mostCurrent._iad.LoadAd();
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
/**
 * Receives the HTTP job started in _mnushowothmani_click. On success it writes the bitmap as a
 * quality-100 PNG into the internal cache under _ayafile, and _showaya reads it back. The job is
 * released on both success and failure, and any exception is only recorded.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstr = null;
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success /*boolean*/ ) { 
anywheresoftware.b4a.keywords.Common.LogImpl("51966084","Job.Success",0);
_b = _job._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
_outstr = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),mostCurrent._ayafile,anywheresoftware.b4a.keywords.Common.False);
_b.WriteToStream((java.io.OutputStream)(_outstr.getObject()),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG")));
_outstr.Close();
_showaya();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("51966097","Error downloading image: "+_job._jobname /*String*/ +anywheresoftware.b4a.keywords.Common.CRLF+_job._errormessage /*String*/ ,0);
 };
_job._release /*String*/ ();
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
return "";
}
public static String  _loadayadata() throws Exception{
// Reloads whatever sura and aya _setmoduel currently holds.
_loaddata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
return "";
}
/**
 * Builds three sections and loads them as HTML after the text of css.txt. Meaning rows are joined
 * as "word : meaning" with CRLF between them, so two rows give "w1 : m1", CRLF, "w2 : m2".
 * Commentary rows are joined the same way and followed by a dashed line. The method then saves the
 * position and counts toward the next interstitial.
 */
public static String  _loaddata(int _suraid,int _ayaid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs1 = null;
String _s = "";
int _ii = 0;
String _css = "";
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs1.setObject(_sql2.ExecQuery("SELECT * FROM Quran WHERE Sura="+BA.NumberToString(_suraid)+" AND Aya="+BA.NumberToString(_ayaid)));
// A matching Quran row must exist, since setPosition(0) is called without checking the row count.
_cs1.setPosition((int) (0));
mostCurrent._dlbl1[(int) (0)] = _cs1.GetString("Quran");
mostCurrent._dlbl2[(int) (0)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0633\u0648\u0631\u0629")+" "+_cs1.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0627\u064a\u0629 \u0631\u0642\u0645")+" "+BA.NumberToString(_cs1.GetInt("Aya"));
_cs1.Close();
_cs.setObject(_sql1.ExecQuery("SELECT * FROM meanings WHERE suraId="+BA.NumberToString(_suraid)+" AND ayaNum="+BA.NumberToString(_ayaid)));
_s = "";
{
final int step13 = 1;
final int limit13 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit13 ;_ii = _ii + step13 ) {
_cs.setPosition(_ii);
if (_s.equals("")) { 
_s = _cs.GetString("word")+" : "+_cs.GetString("meaning");
 }else {
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+_cs.GetString("word")+" : "+_cs.GetString("meaning");
 };
 }
};
mostCurrent._dlbl1[(int) (1)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0639\u0627\u0646\u0649 \u0627\u0644\u0643\u0644\u0645\u0627\u062a");
mostCurrent._dlbl2[(int) (1)] = _s;
_cs.Close();
_cs.setObject(_sql3.ExecQuery("SELECT * FROM elshrawy WHERE sora="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid)));
_s = "";
{
final int step21 = 1;
final int limit21 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit21 ;_ii = _ii + step21 ) {
_cs.setPosition(_ii);
if (_s.equals("")) { 
_s = _cs.GetString("nass");
 }else {
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+_cs.GetString("nass");
 };
 }
};
_cs.Close();
mostCurrent._dlbl1[(int) (2)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0641\u0633\u064a\u0631 \u0627\u0644\u0634\u0639\u0631\u0627\u0648\u0649");
mostCurrent._dlbl2[(int) (2)] = _s+"--------------------------------------------------------------------------------";
_css = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"css.txt");
// When there are no word meanings, section 1 is left out of the HTML, while the commentary section
// is always included.
if (mostCurrent._dlbl2[(int) (1)].equals("")) { 
mostCurrent._web1.LoadHtml(_css+mostCurrent._dlbl1[(int) (0)]+"<hr>"+mostCurrent._dlbl2[(int) (0)]+"<hr>"+mostCurrent._dlbl1[(int) (2)]+"<br/>"+mostCurrent._dlbl2[(int) (2)]);
 }else {
mostCurrent._web1.LoadHtml(_css+mostCurrent._dlbl1[(int) (0)]+"<hr>"+mostCurrent._dlbl2[(int) (0)]+"<hr>"+mostCurrent._dlbl1[(int) (1)]+"<br/>"+mostCurrent._dlbl2[(int) (1)]+"<hr>"+mostCurrent._dlbl1[(int) (2)]+"<br/>"+mostCurrent._dlbl2[(int) (2)]);
 };
mostCurrent._web1.Invalidate();
// Saving LastSura and LastAya on every load persists the position read by other code through
// _statemanager.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastSura",BA.NumberToString(_suraid));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastAya",BA.NumberToString(_ayaid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_checkmyads();
return "";
}
/**
 * Lists the CompleteAya text of every row with fav set to 1. The chosen text is looked up again
 * with a bound parameter to get its sura and aya, the aya count is read from SuraInfo and the aya
 * is loaded. With no favourites, a toast is shown and nothing else happens.
 */
public static String  _menushowfav_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _fv = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
int _ii = 0;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs1 = null;
_fv = new anywheresoftware.b4a.objects.collections.List();
_fv.Initialize();
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM Quran WHERE fav=1"));
if (_cs.getRowCount()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0627\u062a\u0648\u062c\u062f \u0645\u0641\u0636\u0644\u0629"),anywheresoftware.b4a.keywords.Common.False);
_cs.Close();
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit5 ;_ii = _ii + step5 ) {
_cs.setPosition(_ii);
_fv.Add((Object)(_cs.GetString("CompleteAya")));
 }
};
_cs.Close();
_i = anywheresoftware.b4a.keywords.Common.InputList(_fv,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0627\u064a\u0629")),(int) (-1),mostCurrent.activityBA);
// InputList returns CANCEL or a negative index when nothing is picked, and both leave the current
// aya unchanged.
if (_i!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _i>=0) { 
_cs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// If two favourite rows share the same CompleteAya text, the first row returned is the one opened.
_cs1.setObject(_sql2.ExecQuery2("SELECT * FROM Quran WHERE fav=1 AND CompleteAya=?",new String[]{BA.ObjectToString(_fv.Get(_i))}));
_cs1.setPosition((int) (0));
mostCurrent._setmoduel._suraid /*int*/ = _cs1.GetInt("Sura");
mostCurrent._setmoduel._ayaid /*int*/ = _cs1.GetInt("Aya");
_cs1.Close();
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid)));
_cs.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _cs.GetInt("ayatno");
_cs.Close();
_loadayadata();
 };
 };
return "";
}
public static String  _mnuchangrec_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showrec.getObject()));
return "";
}
public static String  _mnuclipboard_click() throws Exception{
// Target 1 sends the combined text to the clipboard in _sharedata.
_sharetarget = (int) (1);
_sharedata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
return "";
}
/**
 * Lists the subject of each SuraInfo row with Scode below 34. For the chosen sura it asks for an
 * aya number whose digit count matches the sura's aya count, so 286 allows 3 digits. A number from
 * 1 to that count loads the aya; anything else shows a message with the count.
 */
public static String  _mnuselectfromaya_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _ays = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs1 = null;
int _ii = 0;
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog.NumberDialog _ip = null;
int _i1 = 0;
_ays = new anywheresoftware.b4a.objects.collections.List();
_ays.Initialize();
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode < 34"));
{
final int step5 = 1;
final int limit5 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit5 ;_ii = _ii + step5 ) {
_cs.setPosition(_ii);
_ays.Add((Object)(_cs.GetString("subject")));
 }
};
_cs.Close();
_i = anywheresoftware.b4a.keywords.Common.InputList(_ays,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0633\u0648\u0631\u0629")),(int) (-1),mostCurrent.activityBA);
if (_i!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _i>=0) { 
_cs1.setObject(_sql2.ExecQuery2("SELECT * FROM SuraInfo WHERE subject=?",new String[]{BA.ObjectToString(_ays.Get(_i))}));
_cs1.setPosition((int) (0));
_ip = new anywheresoftware.b4a.agraham.dialogs.InputDialog.NumberDialog();
_ip.setDigits(BA.NumberToString(_cs1.GetInt("ayatno")).length());
_ip.setNumber((int) (1));
_ip.setDecimal((int) (0));
_ip.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_i1 = _ip.Show(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u062f\u062e\u0644 \u0631\u0642\u0645 \u0627\u0644\u0627\u064a\u0629")+" -> 1 :"+BA.NumberToString(_cs1.GetInt("ayatno")),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0630\u0647\u0627\u0628 \u0627\u0644\u0649 \u0627\u0644\u0627\u064a\u0629"),mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/m2.png").getObject()));
if (_i1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_ip.getNumber()>=1 && _ip.getNumber()<=_cs1.GetInt("ayatno")) { 
mostCurrent._setmoduel._suraid /*int*/ = _cs1.GetInt("Scode");
mostCurrent._setmoduel._ayaid /*int*/ = _ip.getNumber();
mostCurrent._setmoduel._suraayano /*int*/ = _cs1.GetInt("ayatno");
_loadayadata();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0631\u0642\u0645 \u0627\u0644\u0627\u064a\u0629 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d \u0639\u062f\u062f \u0627\u064a\u0627\u062a \u0627\u0644\u0633\u0648\u0631\u0629")+" "+BA.NumberToString(_cs1.GetInt("ayatno"))),BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062e\u0637\u0623 \u0641\u0649 \u0631\u0642\u0645 \u0627\u0644\u0627\u064a\u0629")),mostCurrent.activityBA);
 };
 };
_cs1.Close();
 };
return "";
}
/**
 * Lists each row of Parts, ordered by Part, using its Part, Hpart and Qpart numbers and its
 * StartAya text. _jznum keeps the matching Pcode at the same index, so the picked index finds the
 * row. That row's Sura and Aya, plus the aya count from SuraInfo, set the new position.
 */
public static String  _mnuselectjuz_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _jz = null;
anywheresoftware.b4a.objects.collections.List _jznum = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs1 = null;
int _ii = 0;
String _s = "";
int _i = 0;
_jz = new anywheresoftware.b4a.objects.collections.List();
_jznum = new anywheresoftware.b4a.objects.collections.List();
_jz.Initialize();
_jznum.Initialize();
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM Parts ORDER BY Part"));
_s = "";
{
final int step8 = 1;
final int limit8 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit8 ;_ii = _ii + step8 ) {
_cs.setPosition(_ii);
_s = "\u0627\u0644\u062c\u0632\u0621:"+BA.NumberToString(_cs.GetInt("Part"))+" \u0627\u0644\u062d\u0632\u0628:"+BA.NumberToString(_cs.GetInt("Hpart"))+" \u0627\u0644\u0631\u0628\u0639:"+BA.NumberToString(_cs.GetInt("Qpart"));
_jz.Add((Object)(_s+" "+_cs.GetString("StartAya")));
_jznum.Add((Object)(_cs.GetInt("Pcode")));
 }
};
_cs.Close();
_i = anywheresoftware.b4a.keywords.Common.InputList(_jz,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u062c\u0632\u0621")),(int) (-1),mostCurrent.activityBA);
if (_i!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL && _i>=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("53342355",BA.ObjectToString(_jznum.Get(_i)),0);
_cs.setObject(_sql2.ExecQuery("SELECT * FROM Parts WHERE Pcode="+BA.ObjectToString(_jznum.Get(_i))));
_cs.setPosition((int) (0));
mostCurrent._setmoduel._suraid /*int*/ = _cs.GetInt("Sura");
mostCurrent._setmoduel._ayaid /*int*/ = _cs.GetInt("Aya");
anywheresoftware.b4a.keywords.Common.LogImpl("53342361",BA.NumberToString(mostCurrent._setmoduel._suraid /*int*/ )+":"+BA.NumberToString(mostCurrent._setmoduel._ayaid /*int*/ ),0);
_cs.Close();
_cs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs1.setObject(_sql2.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(mostCurrent._setmoduel._suraid)));
_cs1.setPosition((int) (0));
mostCurrent._setmoduel._suraayano /*int*/ = _cs1.GetInt("ayatno");
_cs1.Close();
_loadayadata();
 };
return "";
}
public static String  _mnushare_click() throws Exception{
_shareaya();
return "";
}
/**
 * Reads safha for the current aya from amaken_hafs, names the image file after sura and aya (sura
 * 2 aya 255 gives "2_255.png") and starts an HTTP download. The result arrives in _jobdone because
 * this class is passed as the job's target.
 */
public static String  _mnushowothmani_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
int _s = 0;
anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs.setObject(_sql2.ExecQuery("SELECT * FROM amaken_hafs WHERE sura="+BA.NumberToString(mostCurrent._setmoduel._suraid)+" AND aya="+BA.NumberToString(mostCurrent._setmoduel._ayaid)));
_cs.setPosition((int) (0));
// safha is read as text and parsed as a double before truncation, so a stored "12.0" still parses.
_s = (int)(Double.parseDouble(_cs.GetString("safha")));
_cs.Close();
_ayafile = BA.NumberToString(mostCurrent._setmoduel._suraid)+"_"+BA.NumberToString(mostCurrent._setmoduel._ayaid)+".png";
// The True argument makes this progress dialog cancelable; _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062c\u0627\u0631\u0649 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0627\u064a\u0629 \u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ayaurl = "http://www.everyayah.com/data/quranpngs/"+mostCurrent._ayafile;
anywheresoftware.b4a.keywords.Common.LogImpl("51900562",mostCurrent._ayaurl,0);
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job1._initialize /*String*/ (processBA,mostCurrent._ayaurl,getObject());
_job1._download /*String*/ (mostCurrent._ayaurl);
return "";
}
public static String  _mp_complete() throws Exception{
return "";
}
public static String  _mp_streamready() throws Exception{
// Called once the stream loaded by the audio button or _panel1_click is ready. It hides their
// progress dialog and starts playback.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mp.Play();
return "";
}
/**
 * Acts only for a panel tagged with the Integer 0, and then streams the current aya the same way
 * as button 5 of the bar.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
String _f = "";
String _url = "";
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_pan.getTag()).equals((Object)(0))) { 
mostCurrent._setmoduel._soundsource /*String*/ ="http://quran.ksu.edu.sa/ayat/mp3/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundSource","Hudhaify_64kbps")+"/";
mostCurrent._setmoduel._rectnamesource /*String*/ =mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RectName","\u0627\u0644\u062d\u0630\u064a\u0641\u064a");
_f = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid /*int*/ ,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid /*int*/ ,(int) (3),(int) (0))+".mp3";
_url = mostCurrent._setmoduel._soundsource /*String*/ +_f;
mostCurrent._mp.Load(processBA,_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062c\u0627\u0631\u0649 \u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u0645\u0642\u0637\u0639 \u0627\u0644\u0635\u0648\u062a\u064a \u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631")));
 };
return "";
}
/**
 * Gives a panel rounded 10dip corners, near-opaque grey while pressed and mostly opaque white
 * otherwise.
 */
public static String  _panelset(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_sd.Initialize();
_sd.AddState(_sd.State_Pressed,(android.graphics.drawable.Drawable)(_cd1.getObject()));
_sd.AddCatchAllState((android.graphics.drawable.Drawable)(_cd2.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
/**
 * Runs once per process, so the three SQL objects and the timer outlive any single activity
 * instance.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_sql3 = new anywheresoftware.b4a.sql.SQL();
_waittimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Clears the wait panel's children and detaches it from the activity.
 */
public static String  _removepnlads() throws Exception{
mostCurrent._waitpnl.RemoveAllViews();
mostCurrent._waitpnl.RemoveView();
return "";
}
/**
 * Rotates through an android.graphics.Matrix and Bitmap.createBitmap with filtering on, returning
 * a new bitmap. A 270-degree turn swaps width and height, so a 1000×200 source comes back as
 * 200×1000.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _rotateimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _r = null;
anywheresoftware.b4j.object.JavaObject _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nb = null;
_r = new anywheresoftware.b4j.object.JavaObject();
_r.InitializeNewInstance("android.graphics.Matrix",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_r.RunMethod("postRotate",new Object[]{(Object)(_degrees)});
_r2 = new anywheresoftware.b4j.object.JavaObject();
_r2.InitializeStatic("android.graphics.Bitmap");
_nb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nb.setObject((android.graphics.Bitmap)(_r2.RunMethod("createBitmap",new Object[]{(Object)(_b.getObject()),(Object)(0),(Object)(0),(Object)(_b.getWidth()),(Object)(_b.getHeight()),_r.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.True)})));
if (true) return _nb;
return null;
}
/**
 * The pressed state is added before the catch-all state because a StateListDrawable uses the first
 * state that matches; in the reverse order the pressed image would never show.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _p,String _btext,String _bpressedtext) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_btext);
_b2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bpressedtext);
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
_bd1.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_sd.Initialize();
_sd.AddState(_sd.State_Pressed,(android.graphics.drawable.Drawable)(_bd1.getObject()));
_sd.AddCatchAllState((android.graphics.drawable.Drawable)(_bd.getObject()));
_p.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
public static String  _shareaya() throws Exception{
_sharetarget = (int) (2);
_sharedata(mostCurrent._setmoduel._suraid /*int*/ ,mostCurrent._setmoduel._ayaid /*int*/ );
return "";
}
/**
 * Runs the same three queries as _loaddata but joins the sections with CRLF into plain text, after
 * the text of css.txt. Empty commentary is replaced by a fixed notice. It overwrites the same
 * _dlbl arrays that _loaddata fills. Target 1 copies the text, 2 opens a share intent, and any
 * other value does nothing.
 */
public static String  _sharedata(int _suraid,int _ayaid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs1 = null;
String _s = "";
int _ii = 0;
String _css = "";
String _text = "";
b4a.util.BClipboard _bc = null;
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs1.setObject(_sql2.ExecQuery("SELECT * FROM Quran WHERE Sura="+BA.NumberToString(_suraid)+" AND Aya="+BA.NumberToString(_ayaid)));
_cs1.setPosition((int) (0));
mostCurrent._dlbl1[(int) (0)] = _cs1.GetString("Quran");
mostCurrent._dlbl2[(int) (0)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0633\u0648\u0631\u0629")+" "+_cs1.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0627\u0644\u0627\u064a\u0629 \u0631\u0642\u0645")+" "+BA.NumberToString(_cs1.GetInt("Aya"));
_cs1.Close();
_cs.setObject(_sql1.ExecQuery("SELECT * FROM meanings WHERE suraId="+BA.NumberToString(_suraid)+" AND ayaNum="+BA.NumberToString(_ayaid)));
_s = "";
{
final int step13 = 1;
final int limit13 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit13 ;_ii = _ii + step13 ) {
_cs.setPosition(_ii);
if (_s.equals("")) { 
_s = _cs.GetString("word")+" : "+_cs.GetString("meaning");
 }else {
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+_cs.GetString("word")+" : "+_cs.GetString("meaning");
 };
 }
};
mostCurrent._dlbl1[(int) (1)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u0645\u0639\u0627\u0646\u0649 \u0627\u0644\u0643\u0644\u0645\u0627\u062a");
mostCurrent._dlbl2[(int) (1)] = _s;
_cs.Close();
_cs.setObject(_sql3.ExecQuery("SELECT * FROM elshrawy WHERE sora="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid)));
_s = "";
{
final int step21 = 1;
final int limit21 = (int) (_cs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit21 ;_ii = _ii + step21 ) {
_cs.setPosition(_ii);
if (_s.equals("")) { 
_s = _cs.GetString("nass");
 }else {
_s = _s+anywheresoftware.b4a.keywords.Common.CRLF+_cs.GetString("nass");
 };
 }
};
_cs.Close();
mostCurrent._dlbl1[(int) (2)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"\u062a\u0641\u0633\u064a\u0631 \u0627\u0644\u0634\u0639\u0631\u0627\u0648\u0649");
if (_s.equals("")) { 
mostCurrent._dlbl2[(int) (2)] = "\u0627\u0644\u062a\u0641\u0633\u064a\u0631 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0644\u0647\u0630\u0629 \u0627\u0644\u0627\u064a\u0629";
 }else {
mostCurrent._dlbl2[(int) (2)] = _s;
 };
_css = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"css.txt");
_text = _css+mostCurrent._dlbl1[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._dlbl2[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._dlbl1[(int) (1)]+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._dlbl2[(int) (1)]+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._dlbl1[(int) (2)]+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._dlbl2[(int) (2)];
// The clipboard is cleared before the new text is set, and a toast confirms the copy.
if (_sharetarget==1) { 
_bc = new b4a.util.BClipboard();
_bc.clrText(mostCurrent.activityBA);
_bc.setText(mostCurrent.activityBA,_text);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0646\u0633\u062e \u0627\u0644\u062a\u0641\u0633\u064a\u0631 \u0627\u0644\u0649 \u0627\u0644\u062d\u0627\u0641\u0638\u0629"),anywheresoftware.b4a.keywords.Common.True);
 }else if(_sharetarget==2) { 
_sharemytext(_text);
 };
return "";
}
public static String  _sharemytext(String _sharetext) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_SEND,"");
_it.SetType("*/*");
_it.PutExtra("android.intent.extra.TEXT",(Object)(_sharetext));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
/**
 * Loads the cached PNG, turns it 270 degrees and shows it on a near-opaque overlay above
 * everything except the ad. The image height is the overlay height, and its width scales by the
 * source height over width to match the turn. For example, a 1000×200 source on a 1770px overlay
 * is 354 wide and starts at (1080 − 354) / 2 = 363 on a 1080px screen.
 */
public static String  _showaya() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rb = null;
int _h = 0;
int _w2 = 0;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_ayafile);
_rb = _rotateimage(_b,270f);
// The wrappers are created anew by _globals, so they are initialized on their first use in each
// activity instance.
if (mostCurrent._ayaimgpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ayaimgpnl.Initialize(mostCurrent.activityBA,"AyaImg");};
if (mostCurrent._ayaimg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ayaimg.Initialize(mostCurrent.activityBA,"");};
mostCurrent._ayaimgpnl.RemoveAllViews();
// The overlay is detached before being added again, so repeated calls never leave it attached
// twice.
mostCurrent._ayaimgpnl.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ayaimgpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadheight()));
mostCurrent._ayaimgpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (240),(int) (255),(int) (255),(int) (255)));
_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadheight());
_w2 = (int) (_h*((double)_b.getHeight()/(double)_b.getWidth()));
mostCurrent._ayaimgpnl.AddView((android.view.View)(mostCurrent._ayaimg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w2)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadheight()-_h)/(double)2),_w2,_h);
mostCurrent._ayaimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._ayaimg.setBitmap((android.graphics.Bitmap)(_rb.getObject()));
// The flag tells _activity_keypress that Back should close this overlay instead of the screen.
_otmnshownow = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Covers the content with a black wait panel raised 5dip, holding a centered yellow label fitted
 * by _checkmyfontsize, then starts the timer. After 3000 ms, _waittimer_tick either shows the
 * interstitial or takes the panel away.
 */
public static String  _showmyads() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
if (mostCurrent._waitpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._waitpnl.Initialize(mostCurrent.activityBA,"");};
if (_waittimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The timer is a process global, so it is initialized once per process and only re-enabled
// afterwards.
_waittimer.Initialize(processBA,"WaitTimer",(long) (3000));};
mostCurrent._waitpnl.RemoveAllViews();
mostCurrent._waitpnl.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._waitpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._waitpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._waitpnl.BringToFront();
mostCurrent._waitpnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence("\u064a\u0631\u062c\u064a \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631"));
// The 40dip label is vertically centered at (panel height − 40dip) / 2 and inset 5dip on each
// side.
mostCurrent._waitpnl.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) ((mostCurrent._waitpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))/(double)2),(int) (mostCurrent._waitpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l.setTextSize((float) (18));
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_l);
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * _value is the number given to _additem in _creatmenu. Values 1 to 8 map to cases 0 to 7; 1 opens
 * search, and any other value does nothing.
 */
public static String  _sidemenu_click(Object _value) throws Exception{
switch (BA.switchObjectToInt(_value,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showsearch.getObject()));
 break; }
case 1: {
_mnushowothmani_click();
 break; }
case 2: {
_mnuchangrec_click();
 break; }
case 3: {
_mnuselectfromaya_click();
 break; }
case 4: {
_mnuselectjuz_click();
 break; }
case 5: {
_menushowfav_click();
 break; }
case 6: {
_mnushare_click();
 break; }
case 7: {
_mnuclipboard_click();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Fires once because it disables itself first. If the interstitial is ready it is shown, and the
 * panel stays until _iad_adclosed removes it; otherwise the panel is removed now.
 */
public static String  _waittimer_tick() throws Exception{
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();}
else {
_removepnlads();};
return "";
}
public static String  _web1_pagefinished(String _url) throws Exception{
// Hides any progress dialog still showing and redraws the web view once the page has loaded.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._web1.Invalidate();
return "";
}
}
