// Stand-in for the B4A runtime's BA, written from this app's calls: the link between a module and
// Android. A module's subs are its static methods "_name", raised as events under "name" in lower
// case; a view's event also tells the sub which view raised it (Sender).
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	/** Calls of CallSubDelayed waiting for a module's activity to resume, by module class name. */
	static final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String className;
	public final SharedProcessBA sharedProcessBA;

	/** The state that a module's process BA shares with the BA of each of its activity instances. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		public Exception lastException;
		boolean paused = true;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (context != null)
			applicationContext = context.getApplicationContext();
	}
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
	}
	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub);
	}
	/** Unpausing also runs the calls that CallSubDelayed left for this module, after the current message. */
	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		ArrayList<Object[]> calls = value ? null : waiting.remove(className);
		if (calls != null)
			for (Object[] c : calls)
				postSub((String) c[0], (Object[]) c[1]);
	}
	/** Calls the sub after the current message, even while paused (the activity is about to resume). */
	private void postSub(String event, Object[] params) {
		post(null, true, event, false, params);
	}
	/** Raises the event after the current message. */
	private void post(final Object sender, final boolean allowDuringPause, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
			}
		});
	}
	public boolean isActivityPaused() {
		return sharedProcessBA.paused;
	}
	/** A hook is a sub named after the Android callback; it returns true when it handled the call. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return subExists(hook) && Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	/** Calls the sub; an event that comes while the activity is paused is dropped, as in B4A. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		Method m = sharedProcessBA.subs.get(event);
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.paused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object oldSender = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = oldSender;
		}
	}
	public void raiseEventFromUI(Object sender, String event, Object... params) {
		post(sender, false, event, false, params);
	}
	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
		post(sender, false, event, throwErrorIfMissing, params);
	}
	/** Calls the sub of a module's activity once it runs: at once if it is resumed, else when it is started and resumed. */
	public static void callSubDelayed(BA ba, Class<?> module, String sub, Object[] args) {
		BA target;
		try {
			target = (BA) module.getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		String event = sub.toLowerCase(cul);
		if (target != null && !target.isActivityPaused()) {
			target.postSub(event, args);
			return;
		}
		ArrayList<Object[]> calls = waiting.get(module.getName());
		if (calls == null)
			waiting.put(module.getName(), calls = new ArrayList<Object[]>());
		calls.add(new Object[] {event, args});
		Common.StartActivity(ba, module);
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No module of this app starts an activity for a result, so there is nobody to hand it to.
		LogInfo("activity result " + requestCode + ": " + resultCode);
	}
	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}
	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}
	public static boolean isShellModeRuntimeCheck(BA ba) {
		// The app never runs inside the B4A IDE's debugger shell.
		return false;
	}
	public static String NumberToString(int value) {
		return Integer.toString(value);
	}
	public static String NumberToString(double value) {
		return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}
	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
	/** The index of the first value equal to test (numbers compare by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue() : String.valueOf(test).equals(String.valueOf(values[i])))
				return i;
		}
		return -1;
	}
}
