package tg.basegame;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the sign-in helper, which no registry serves: an Activity that keeps one
 * GoogleApiClient stand-in. Nothing signs in by itself; a sign-in that the user begins succeeds at
 * once on this machine.
 */
public abstract class BaseGameActivity extends Activity {

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private boolean signedIn;

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public void beginUserInitiatedSignIn() {
		signedIn = true;
		onSignInSucceeded();
	}
}
