// Stand-in for the B4A runtime's Msgbox, written from this app's calls: modal dialogs. A modal
// dialog is shown and the main thread's messages keep running until it is answered, so the sub
// that showed it goes on with the answer, as in B4A.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;
	private static int answer;
	/** A button's DialogResponse, or a list item's index, becomes the answer. */
	public static final DialogInterface.OnClickListener ANSWER = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			answer = which;
			dialog.dismiss();
		}
	};

	/** Shows the dialog with the given buttons (no text: no button) and returns its answer; CANCEL when it is dismissed otherwise. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		if (positive.length() > 0)
			builder.setPositiveButton(positive, ANSWER);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, ANSWER);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, ANSWER);
		final AlertDialog d = builder.create();
		answer = Common.DialogResponse.CANCEL;
		visible = d;
		d.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (d.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
		return answer;
	}
	/** Closes the modal dialog that waits for an answer, if any: its sub goes on with CANCEL. */
	public static void dismiss(boolean onlyMsgbox) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
