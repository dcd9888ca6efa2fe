// Stand-in for the ads library (AdViewWrapper), written from this app's calls. No ad is requested
// or shown: the banner is an empty view of the size the screen gives it, and an interstitial is
// ready once loaded and, when shown, closes at once (AdClosed), so the app's own schedule runs.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		setObject(new View(ba.context));
		innerInitialize(ba, eventName);
	}
	public void LoadAd() {
		// The banner stays empty: no ad is fetched.
	}
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}
		/**
		 * This stub makes the ad ready at once and raises no event, whereas the ads library loads
		 * in the background and then raises ReceiveAd or FailedToReceiveAd.
		 */
		public void LoadAd() {
			ready = true;
		}
		public boolean getReady() {
			return ready;
		}
		public void Show() {
			ready = false;
			ba.raiseEvent(this, eventName + "_adclosed");
		}
	}
}
