// Stand-in for the B4A runtime's LayoutBuilder, written from this app's calls: loads a layout
// (res/layout/<name>.xml), hands its named views to the module's fields with their events, and
// runs the layout's designer script (designerscripts.LS_<name>), which may scale the views.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static int width, height;
	private static double scale = 1;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;
		ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	@SuppressWarnings("unchecked")
	public static void loadLayout(String layout, BA ba, ViewGroup parent) throws Exception {
		Context c = ba.context;
		FrameLayout inflated = new FrameLayout(c);
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(layout, "layout", c.getPackageName()), inflated, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Only top-level views get fields and script entries here; B4A also handles views nested
		// in designer panels.
		while (inflated.getChildCount() > 0) {
			View v = inflated.getChildAt(0);
			ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			inflated.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(m.leftMargin, m.topMargin, m.width, m.height));
			String name = c.getResources().getResourceEntryName(v.getId());
			// Every view needs a public field _<name> in the module or getField throws; B4A also
			// loads designer views that no variable names.
			Field f = Class.forName(ba.className).getField("_" + name.toLowerCase(BA.cul));
			ViewWrapper<View> vw = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
			vw.setObject(v);
			vw.innerInitialize(ba, name);
			f.set(ba.activity, vw);
			views.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
		}
		width = parent.getWidth();
		height = parent.getHeight();
		Class.forName(c.getPackageName() + ".designerscripts.LS_" + layout).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}
	/** The layout grows with the screen by the rate: 1 + rate * ((width + height) / (320dip + 430dip) - 1). */
	public static void setScaleRate(double rate) {
		scale = 1 + rate * ((width + height) / (Common.Density * (320 + 430)) - 1);
	}
	/** Scales each view's position, size and text size. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
			lp.left = (int) (lp.left * scale);
			lp.top = (int) (lp.top * scale);
			lp.width = (int) (lp.width * scale);
			lp.height = (int) (lp.height * scale);
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * scale));
			view.requestLayout();
		}
	}
}
