/*
 * Builds and shows a long toast at vertical centre, made from the toast layout with a fixed image
 * and the given message. All of this happens in the constructor, so creating an instance is the
 * whole call.
 */
package com.bririnia.kidspoemsfree;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class CustomTost {
	
	public Context mContext;
	LayoutInflater inflater;
	public CustomTost(Context context,String msgString) {
		mContext=context;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, because the Toast attaches the view itself through setView.
		View layout = inflater.inflate(R.layout.toast, null);  
	    ImageView image = (ImageView)layout.findViewById(R.id.image);  
	    image.setImageResource(R.drawable.babynew);  
	    TextView text = (TextView)layout.findViewById(R.id.text);  
	    text.setText(msgString);  
	      
	    Toast toast = new Toast(mContext);
	    toast.setGravity(Gravity.CENTER_VERTICAL , 0, 0);  
	    toast.setDuration(Toast.LENGTH_LONG);  
	    toast.setView(layout);  
	    toast.show(); 
		
		
		
	}

}
