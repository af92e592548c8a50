/*
 * Home screen whose five image buttons open the poem-mode screen, run a share helper, open two web
 * pages, or close the screen. Each creation also increments a launch counter in private
 * SharedPreferences. When the counter reaches 5, it opens a dialog activity and resets the counter
 * to 1. Back is disabled, so the exit image is the way to leave.
 */
package com.bririnia.kidspoemsfree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class MainActivity extends Activity implements View.OnClickListener {

	
	SharedPreferences prefs;
	private ImageView imge_Play;
	private ImageView imge_FaceBook;
	private ImageView imge_Share;
	private ImageView img_MoreApps;
	private ImageView imge_Exit;

	/** Called when the activity is first created. */

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		
		// The preferences file is named after the package and holds the "starts" counter that
		// getOpenTimeing reads.
		prefs = getSharedPreferences("com.bririnia.kidspoemsfree", MODE_PRIVATE);

		imge_Exit = (ImageView) findViewById(R.id.img_Exit);
		img_MoreApps = (ImageView) findViewById(R.id.img_More);
		imge_Share = (ImageView) findViewById(R.id.img_Share);
		imge_FaceBook = (ImageView) findViewById(R.id.img_Facebook);
		imge_Play = (ImageView) findViewById(R.id.img_Play);

		imge_Exit.setOnClickListener(this);
		img_MoreApps.setOnClickListener(this);
		imge_Share.setOnClickListener(this);
		imge_FaceBook.setOnClickListener(this);
		imge_Play.setOnClickListener(this);
		
		// Runs at the end of every onCreate, so a recreated activity also counts as a launch.
		getOpenTimeing();
	}

	/**
	 * The empty override swallows Back; only img_Exit finishes this screen.
	 */
	public void onBackPressed() {
		// no on backpress

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_More:

			Intent browses = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/search?q=exampledev&c=apps"));
			startActivity(browses);

			break;
		case R.id.img_Share:

			new ShareApplication(MainActivity.this);

			break;
		case R.id.img_Play:

			Intent int_PlayActivity = new Intent(getApplicationContext(),
					SelectPoemMode.class);
			startActivity(int_PlayActivity);

			break;
		case R.id.img_Facebook:

			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/ExamplePublisher"));
			startActivity(browserIntent);

			break;
		case R.id.img_Exit:
			MainActivity.this.finish();

			break;

		default:
			break;
		}
	}

	/**
	 * The counter defaults to 1 when absent, so the first launch stores 2, then 3 and 4. The
	 * fourth launch stores 5, shows the dialog and resets to 1, and from then on the dialog
	 * appears every fourth launch.
	 */
	public void getOpenTimeing() {
		int times=prefs.getInt("starts", 1);
		times += 1;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("starts", times);
		editor.commit();
		// Re-reads the value just committed, which equals times.
		int getOPTimeing = prefs.getInt("starts", 1);

		if (getOPTimeing == 5) {
			Intent int_ForDialog = new Intent(getApplicationContext(),
					Activity_Dialog.class);
			startActivity(int_ForDialog);
			// Reuses the same editor; commit writes synchronously before the method returns.
			editor.putInt("starts", 1);
			editor.commit();
		}
	}
}
