package adservice;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which no registry serves: it fetches and shows no ads, and only
 * keeps whether one full-page ad is ready or showing, which the game asks of it.
 */
public class MyAd {

	private static MyAd instance;
	private boolean interstitialReady, interstitialShowing;

	public static MyAd getInstance() {
		if (instance == null) {
			instance = new MyAd();
		}
		return instance;
	}

	public void addView(Activity activity, RelativeLayout layout, boolean top, boolean bottom,
			boolean fullPage, int storeId, int gameId, boolean testMode) {
		// No ad view is placed: nothing is kept of the activity, so the one instance holds none.
	}

	public void loadInterstitial() {
		interstitialReady = true;
	}

	/** Shows the ready full-page ad, if there is one. */
	public void isInterstitial() {
		if (interstitialReady) {
			interstitialReady = false;
			interstitialShowing = true;
		}
	}

	/** Hides a full-page ad that shows and answers true; answers false when none shows. */
	public boolean hideFullPageAd() {
		boolean hidden = interstitialShowing;
		interstitialShowing = false;
		return hidden;
	}

	/** Called by the render thread on every frame; no banner is shown, so it touches no view. */
	public void isBottomAdVisible(boolean visible) {
	}

	/** Nothing runs, so there is nothing to start or stop. */
	public void StartAdService() {
	}

	public void StopAdService() {
	}
}
