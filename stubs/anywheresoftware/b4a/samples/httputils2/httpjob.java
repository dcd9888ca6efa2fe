// Stand-in for the HttpUtils2 library's class module httpjob, written from this app's calls: one
// download; JobDone (job) is raised on the target module when it ends.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	public String _errormessage = "";
	public Object _target = null;
	public BA ba;
	byte[] response;

	public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
	ba = _ba;
	_jobname = _name;
	_target = _targetmodule;
	return "";
	}
	public String  _download(String _link) throws Exception{
	httputils2service._submitjob(this, _link);
	return "";
	}
	public CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
	CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
	// Decoded from memory; HttpUtils2 keeps the body in a temp file that GetBitmap reads and
	// Release deletes.
	_b.setObject(BitmapFactory.decodeByteArray(response, 0, response.length));
	return _b;
	}
	public String  _release() throws Exception{
	response = null;
	return "";
	}
}
