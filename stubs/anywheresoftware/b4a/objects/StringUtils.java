// Stand-in for the B4A runtime's StringUtils, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height the text takes when it wraps within the view's width (as AddView set it). */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = Math.max(0, view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getHeight();
	}
}
