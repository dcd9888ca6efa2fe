// Stand-in for the HttpUtils2 library's service httputils2service, written from this app's calls:
// runs each job's request on a background thread and completes it on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
	public static String  _submitjob(final httpjob _job,final String _link) {
	new Thread(new Runnable() {
		public void run() {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(_link).openConnection();
				if (c.getResponseCode() / 100 != 2)
					throw new IOException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				InputStream in = c.getInputStream();
				File.Copy2(in, out);
				in.close();
				_job.response = out.toByteArray();
				_job._success = true;
			} catch (Exception e) {
				_job._errormessage = e.toString();
			}
			BA.handler.post(new Runnable() {
				public void run() {
					_completejob(_job);
				}
			});
		}
	}).start();
	return "";
	}
	static void _completejob(httpjob _job) {
	Common.CallSubDelayed2(_job.ba, _job._target, "JobDone", _job);
	}
}
