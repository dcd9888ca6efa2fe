// Stand-in for the B4A runtime's ActivityWrapper, written from this app's calls: the activity's
// root panel, its title, menu items and layouts.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}
	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = name;
	}
	public void AddMenuItem2(CharSequence title, String eventName, Bitmap bitmap) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap), eventName));
	}
	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}
	/**
	 * LoadLayout returns nothing in this stub, unlike B4A, where it returns the LayoutValues of
	 * the chosen layout variant.
	 */
	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, getObject());
	}
	public void Finish() {
		ba.activity.finish();
	}
}
