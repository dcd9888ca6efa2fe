// Stand-in for the B4A runtime's ContentResolverWrapper, written from this app's calls: only its
// Uri wrapper is used.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ContentResolverWrapper {
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
	}
}
