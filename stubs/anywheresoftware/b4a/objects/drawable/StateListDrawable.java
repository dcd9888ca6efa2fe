// Stand-in for the B4A runtime's StateListDrawable, written from this app's calls: the first state
// added that matches the view's state is drawn.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public static final int State_Pressed = android.R.attr.state_pressed;

	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}
	public void AddState(int state, Drawable drawable) {
		getObject().addState(new int[] {state}, drawable);
	}
	public void AddCatchAllState(Drawable drawable) {
		getObject().addState(new int[0], drawable);
	}
}
