// Stand-in for the B4A runtime's B4AMenuItem, written from this app's calls: one options menu
// item, turned into a real one when the activity creates its menu.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public final CharSequence title;
	public final Drawable drawable;
	public final String eventName;
	public boolean addToBar;

	public B4AMenuItem(CharSequence title, Drawable drawable, String eventName) {
		this.title = title;
		this.drawable = drawable;
		this.eventName = eventName;
	}
}
