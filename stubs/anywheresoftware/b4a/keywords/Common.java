// Stand-in for the B4A runtime's Common, written from this app's calls: the keywords of the
// language (dialogs, toasts, sizes, starting activities and calling subs of other modules).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.IOException;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * In this stub Density starts at 1 and changes only through BALayout.setDeviceScale, whereas
	 * in B4A it is the device's display scale.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final KeyCodes KeyCodes = null;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, Transparent = 0;
		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}
	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, FILL = android.view.Gravity.FILL;
	}
	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}
	public static class DialogResponse {
		public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
	}
	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String file) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
		}
	}
	public static class LayoutValues {
		public int Width, Height;
		public float Scale;
		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}
	public static BitmapWrapper LoadBitmap(String dir, String file) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		b.Initialize(dir, file);
		return b;
	}
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}
	public static void LogImpl(String line, String message, int color) {
		BA.LogInfo(message);
	}
	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}
	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		return Msgbox.show(b, positive, cancel, negative);
	}
	/** Returns the index of the chosen item, or DialogResponse.CANCEL. */
	public static int InputList(anywheresoftware.b4a.objects.collections.List items, CharSequence title, int checkedItem, BA ba) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title);
		if (checkedItem >= 0)
			b.setSingleChoiceItems(texts, checkedItem, Msgbox.ANSWER);
		else
			b.setItems(texts, Msgbox.ANSWER);
		return Msgbox.show(b, "", "", "");
	}
	/** Starts an activity: a module's class, or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		// B4A's StartActivity also takes a module name given as a string, which fails the class
		// cast in this stub.
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, (Class<?>) activity);
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context c = current != null && current.activity != null ? current.activity : BA.applicationContext;
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		BA.callSubDelayed(ba, (Class<?>) component, sub, new Object[0]);
	}
	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		BA.callSubDelayed(ba, (Class<?>) component, sub, new Object[] {argument});
	}
}
