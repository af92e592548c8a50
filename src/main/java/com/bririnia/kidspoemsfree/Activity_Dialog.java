/*
 * Shows the dialog_signin layout and sends its four buttons to one onClick. Share creates a
 * ShareApplication on this activity, and the other three start ACTION_VIEW intents for a social
 * page, a store search and this app's store listing.
 */
package com.bririnia.kidspoemsfree;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * The dialog MainActivity opens on every fifth launch: share the app, visit the Facebook page,
 * see more apps or rate this one.
 */
public class Activity_Dialog extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_signin);

		findViewById(R.id.btn_Share).setOnClickListener(this);
		findViewById(R.id.btn_FaceBook).setOnClickListener(this);
		findViewById(R.id.btn_MoreApp).setOnClickListener(this);
		findViewById(R.id.btn_RateMe).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Buttons are told apart by view id; an id not listed here falls to default and does
		// nothing.
		switch (v.getId()) {
		case R.id.btn_Share:
			// The new object is not kept; its constructor is all this click runs.
			new ShareApplication(Activity_Dialog.this);
			break;
		case R.id.btn_FaceBook:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/ExamplePublisher")));
			break;
		case R.id.btn_MoreApp:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/search?q=exampledev&c=apps")));
			break;
		case R.id.btn_RateMe:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.bririnia.kidspoemsfree")));
			break;
		default:
			break;
		}
	}
}
