// Stand-in for the B4A runtime's WebViewWrapper, written from this app's calls: raises
// <event>_PageFinished (url) when a page has loaded.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(final BA ba, String eventName) {
		setObject(new WebView(ba.context));
		innerInitialize(ba, eventName);
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				ba.raiseEvent(view, WebViewWrapper.this.eventName + "_pagefinished", url);
			}
		});
	}
	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
