// Stand-in for the B4A runtime's TextViewWrapper, written from this app's calls: the text members
// that labels and edit texts share.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}
	public String getText() {
		return getObject().getText().toString();
	}
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
	public void setTypeface(android.graphics.Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
