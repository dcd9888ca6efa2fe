// Stand-in for the B4A runtime's HorizontalScrollViewWrapper, written from this app's calls: a
// horizontal scroll view around one panel of the given width.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int width, String eventName) {
		// No <event>_ScrollChanged is raised here, unlike B4A's HorizontalScrollView.
		setObject(new HorizontalScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT));
		innerInitialize(ba, eventName);
	}
}
