/*
 * Hosts the game and links it to the ad service, sign-in and the stored best score. Game screens
 * reach it through static fields: the instance, the ad service and, after a successful sign-in,
 * the API client. Pausing stops ads and saves the best score; resuming starts ads and loads it.
 * The back key first closes a full-page ad. Otherwise it leaves play for the main page, and on
 * other screens it asks whether to quit.
 */
package com.ralvirio.bowmasterarchery;

import adservice.MyAd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.GoogleApiClient;

import tg.basegame.BaseGameActivity;

public class MainActivity extends BaseGameActivity {

	private RelativeLayout rl;
	public static MyAd adService;
	public static MainActivity mainactive;
    public static GoogleApiClient googleApi;
	
	public MainActivity ()
	{
		// Set in the constructor, so mainactive is available before onCreate runs.
		mainactive = this;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.setContentView(R.layout.activity_main);		
		// Runs before anything reads RateUrl, which the exit dialog opens.
		Defaultdata.store(getApplicationContext());

		rl = this.findViewById(R.id.rl);
		
		adService = MyAd.getInstance();
		adService.addView(MainActivity.this, rl, false, true, true, Defaultdata.cid, Defaultdata.pid_game, true);

		if (adService != null) {
			adService.loadInterstitial();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		adService.StopAdService();
		saveState();

	}

	@Override
	protected void onResume() {
		super.onResume();
		adService.StartAdService();
		getState();
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_BACKSLASH)) {
			if (event.getRepeatCount() == 0) {
				// When a full-page ad was hidden, the next one is loaded and the key does nothing
				// else.
				if (adService.hideFullPageAd()) {
					adService.loadInterstitial();
				} else {
			 // On the splash screen none of these flags is set, so the key has no effect there.
			 if(GameCanvas.gamePlayBool)
				{
					GameCanvas.gamePlayBool = false;
					GameCanvas.mainPageBool = true;
				}
				else if((GameCanvas.mainPageBool)||(GameCanvas.gameScoreBool)||(GameCanvas.gameOverBool))
				{
				AlertDialog.Builder alertbox = new AlertDialog.Builder(MainActivity.this);

				alertbox.setTitle(" Bow Master ");

				alertbox.setTitle("WANT TO CLOSE ??? ").setIcon(R.drawable.icon2);
				alertbox.setIcon(R.drawable.icon2);
				alertbox.setCancelable(false);

				alertbox.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {				
								exit();
							}});

				alertbox.setNeutralButton("Rate It",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								// Rate It opens the stored rating link and then exits as Yes does.
								Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(Defaultdata.RateUrl));
								MainActivity.this.startActivity(intent);
								exit();
							}});

				alertbox.setNegativeButton("No",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
							}});
				alertbox.show();
			}
				}

			}
			return false;
		}

		return false;
	}

	public void exit() {
		saveState();
		finish();
		// System.exit ends the process after the state is saved.
		System.exit(0);
	}
	
	public void getState() {
		SharedPreferences sharedPrefs = getPreferences(MODE_PRIVATE);
		if (sharedPrefs.contains("highestscore")) {
			// The score is stored as a string. On first run the key is absent, and highestscore
			// keeps its value.
			Gameover.highestscore = Integer.parseInt(sharedPrefs.getString("highestscore", null));
		}
	}

	public void saveState() {
		SharedPreferences sharedPrefs = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = sharedPrefs.edit();		
		prefsEditor.putString("highestscore", String.valueOf(Gameover.highestscore));		
		prefsEditor.commit();
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
		googleApi = getApiClient();
	}

}
