// Stand-in for the B4A runtime's ViewWrapper, written from this app's calls: wraps a view. Its
// position and size read back what AddView or a setter gave, as in B4A, not the last layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Views without an id get ids from 1 on, counted again for each activity instance. */
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** A view whose module has the sub <event>_click raises it, with the view as Sender. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (getObject().getId() == View.NO_ID)
			getObject().setId(++lastId);
		final String click = this.eventName + "_click";
		// Only the click event is wired here; B4A views also raise <event>_LongClick when that sub
		// exists.
		if (ba.subExists(click))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, click);
				}
			});
	}
	private BALayout.LayoutParams position() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}
	public int getLeft() {
		return position().left;
	}
	public int getTop() {
		return position().top;
	}
	public int getWidth() {
		return getObject().getLayoutParams().width;
	}
	public int getHeight() {
		return getObject().getLayoutParams().height;
	}
	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}
	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
	public Object getTag() {
		return getObject().getTag();
	}
	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}
	public void BringToFront() {
		getObject().bringToFront();
	}
	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}
	public void Invalidate() {
		getObject().invalidate();
	}
}
