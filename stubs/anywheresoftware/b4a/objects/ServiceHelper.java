// Stand-in for the B4A runtime's ServiceHelper, written from this app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the activity goes on at once. This app has no starter service to wait for. */
		public static boolean startFromActivity(BA ba, Runnable onStarted, boolean unused) {
			return true;
		}
	}
}
