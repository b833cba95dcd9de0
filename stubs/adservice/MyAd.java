package adservice;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which no registry serves: it fetches and shows no ads, and only
 * keeps the state that the game asks of it (a banner wanted, one full-page ad ready or showing,
 * the service running).
 */
public class MyAd {

	private static MyAd instance;
	private boolean interstitialReady, interstitialShowing, bottomAdVisible, running;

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

	/** Called by the render thread on every frame, so it touches no view. */
	public void isBottomAdVisible(boolean visible) {
		bottomAdVisible = visible;
	}

	public void StartAdService() {
		running = true;
	}

	public void StopAdService() {
		running = false;
	}
}
