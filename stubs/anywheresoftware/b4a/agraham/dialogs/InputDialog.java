// Stand-in for the Dialogs library's InputDialog, written from this app's calls: only its number
// dialog is used, a modal dialog in which a whole number is typed.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	public static class NumberDialog {
		private int digits = 1, number, decimal;
		private boolean showSign;

		public void setDigits(int digits) {
			this.digits = digits;
		}
		public void setNumber(int number) {
			this.number = number;
		}
		public int getNumber() {
			return number;
		}
		public void setDecimal(int decimal) {
			this.decimal = decimal;
		}
		public void setShowSign(boolean showSign) {
			this.showSign = showSign;
		}
		/** Shows the dialog; on POSITIVE the typed number (at most Digits digits) becomes Number. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			EditText e = new EditText(ba.context);
			e.setInputType(InputType.TYPE_CLASS_NUMBER | (showSign ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0) | (decimal > 0 ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
			e.setFilters(new InputFilter[] {new InputFilter.LengthFilter(digits + (showSign ? 1 : 0) + (decimal > 0 ? decimal + 1 : 0))});
			e.setText(Integer.toString(number));
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(e);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			int result = Msgbox.show(b, positive, cancel, negative);
			if (result == Common.DialogResponse.POSITIVE)
				number = e.getText().length() == 0 ? 0 : (int) Double.parseDouble(e.getText().toString());
			return result;
		}
	}
}
