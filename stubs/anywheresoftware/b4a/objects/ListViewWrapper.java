// Stand-in for the B4A runtime's ListViewWrapper, written from this app's calls: a list of
// one-line items, each with a value; a tap raises <event>_ItemClick (position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private ArrayAdapter<CharSequence> items;
	private final ArrayList<Object> values = new ArrayList<Object>();

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		items = new ArrayAdapter<CharSequence>(ba.context, android.R.layout.simple_list_item_1);
		getObject().setAdapter(items);
		// Only ItemClick is raised here; B4A's ListView also raises <event>_ItemLongClick
		// (position, value).
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEventFromUI(getObject(), ListViewWrapper.this.eventName + "_itemclick", position, values.get(position));
			}
		});
	}
	public void AddSingleLine2(CharSequence text, Object value) {
		items.add(text);
		values.add(value);
	}
}
