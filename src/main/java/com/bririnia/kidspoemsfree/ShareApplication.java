/*
 * Launches a share chooser the moment it is constructed, prefilling the subject and body with text
 * promoting the app and its store page.
 */
package com.bririnia.kidspoemsfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public class ShareApplication {
	
	 /**
	  * Kept so the constructor can start the chooser and show the toast from the caller's context.
	  */
	 private Activity mActivity;
	 public ShareApplication(Activity Ac) 
	    {
	    	mActivity=Ac;
	    	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    	emailIntent.setType("text/plain");
	    	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"write email address"});
	    	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"ExampleStudio");
	    	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Keep Loving ExampleStudio!!!\n"+"I am using Kid Poems ExampleDroid Android App:   \n\n"+"https://play.google.com/store/apps/details?id=com.bririnia.kidspoemsfree\n\n"+"For More ExampleStudio Apps Click here:  " +
	    			"https://play.google.com/store/apps/developer?id=ExampleStudio");
	    	try {
				// createChooser makes the system show a picker every time; if nothing can handle
				// the send intent, the resulting ActivityNotFoundException is caught and a short
				// toast is shown instead.
				mActivity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(mActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			}
	    	
	    }

	  //================= Share Application ================//
	public void fun_ShareYourApplication()
	{
		
		
	}
	  //================= (End)Share Application ================//

}
