// Stand-in for the B4A runtime's EditTextWrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		setObject(new EditText(ba.context));
		innerInitialize(ba, eventName);
	}
	public void setForceDoneButton(boolean done) {
		getObject().setImeOptions(done ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
	}
	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
