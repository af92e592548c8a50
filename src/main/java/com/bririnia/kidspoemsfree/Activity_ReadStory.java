/*
 * Shows one poem full-screen, picked by an index passed in the launching Intent. onCreate loads
 * every row of one of two database queries into arr_getAlloem, sorts that list, and decodes the
 * name and text at the index into the two TextViews. onClick later uses the same list and index to
 * update the row for the poem on screen, so the list must keep the order it had after loading and
 * sorting.
 */
package com.bririnia.kidspoemsfree;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;
import com.bririnia.ModelClass.get_AllPoemInModel;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Activity_ReadStory extends Activity implements
		View.OnClickListener {

	/**
	 * Holds the model object built by the most recent loop step; each row gets a fresh instance,
	 * so the list entries are separate objects.
	 */
	public get_AllPoemInModel obj_get_AllPoemInModel;
	public DataBaseSampleActivity db;
	/**
	 * Filled once in onCreate by one of the two loaders; Postion is read against this list only
	 * after it is sorted.
	 */
	public List<get_AllPoemInModel> arr_getAlloem = new ArrayList<get_AllPoemInModel>();
	private TextView mText_ForPoemName;
	private TextView mText_ForPoemFullDec;
	/**
	 * Index into the sorted list, taken from the "key_Posistion" extra; 0 when the extra is
	 * absent.
	 */
	public int Postion =0;
	/**
	 * 0 selects the full query and shows the button; any other value selects db.getEmpValues(1)
	 * and hides the button.
	 */
	public int tag_ChkStatus =0;
	private LinearLayout liner_Main;
	private Button btn_fvrt;
	private LinearLayout liner_NonClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The screen slides in from the left, and both exit paths use slide_out_right to match.
		overridePendingTransition(R.anim.slide_in_left, 0);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_readstory);
		
		 db = new DataBaseSampleActivity(getApplicationContext());
		 AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(new AdRequest());
		
		Intent all = getIntent();
		 Postion = all.getIntExtra("key_Posistion", 0);
		 tag_ChkStatus = all.getIntExtra("key_TagClickStatus", 0);
		
		 mText_ForPoemName = (TextView) findViewById(R.id.txt_ShownPoemName);
		 mText_ForPoemFullDec = (TextView) findViewById(R.id.txt_ShownPoem);
		 btn_fvrt=(Button)findViewById(R.id.btn_fvrt);
		 liner_Main=(LinearLayout)findViewById(R.id.linerMain);
		 liner_NonClick=(LinearLayout)findViewById(R.id.liner_NonCilck);
		 
		 if(tag_ChkStatus == 0){
				 btn_fvrt.setVisibility(View.VISIBLE);
				 fun_forGetDataBaseValues();
				 
				 try {
					 // Stored strings are URL-encoded, so "Twinkle+Little%20Star" decodes to
					 // "Twinkle Little Star". An index outside the list, including any index on an
					 // empty list, throws IndexOutOfBoundsException here.
					 mText_ForPoemName.setText(URLDecoder.decode(arr_getAlloem.get(Postion).getGet_PoemName(), "UTF-8"));
					 mText_ForPoemFullDec.setText(URLDecoder.decode(arr_getAlloem.get(Postion).getGet_FullPoem(), "UTF-8"));
					 
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				 
				
				
				 
			}
			else {
				 // With the button gone, the update in onClick cannot be reached in this mode.
				 btn_fvrt.setVisibility(View.GONE);
				 
				 fun_forGetDataBaseValuesFvrt();
				 
				 try {
					 mText_ForPoemName.setText(URLDecoder.decode(arr_getAlloem.get(Postion).getGet_PoemName(), "UTF-8"));
					 mText_ForPoemFullDec.setText(URLDecoder.decode(arr_getAlloem.get(Postion).getGet_FullPoem(), "UTF-8"));
					 
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		 
		btn_fvrt.setOnClickListener(this);
		liner_Main.setOnClickListener(this);
		// onClick has no case for this id, so a tap here falls through to default and does
		// nothing.
		liner_NonClick.setOnClickListener(this);
	}

	/**
	 * overridePendingTransition is called after finish so that the right-slide animation applies
	 * to this exit.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		Activity_ReadStory.this.finish();
		overridePendingTransition(0, R.anim.slide_out_right);
	};

	/**
	 * Copies each row of db.getEmpValues() into a new model. EmpName becomes the name, Dept the
	 * poem text, and EmpId the id that onClick uses. Integer.parseInt throws NumberFormatException
	 * if EmpId is not a decimal integer.
	 */
	private void fun_forGetDataBaseValues() {

		db.open();
		Cursor cur = db.getEmpValues();
		cur.moveToFirst();
		while (cur.isAfterLast() == false) {

			obj_get_AllPoemInModel = new get_AllPoemInModel();
			obj_get_AllPoemInModel.setGet_PoemName(cur.getString(cur
					.getColumnIndex("EmpName")));
			obj_get_AllPoemInModel.setGet_FullPoem(cur.getString(cur
					.getColumnIndex("Dept")));
			obj_get_AllPoemInModel.setId(Integer.parseInt(cur.getString(cur
					.getColumnIndex("EmpId"))));
			arr_getAlloem.add(obj_get_AllPoemInModel);
			cur.moveToNext();
		}
		if (cur.isAfterLast() == true) {
			cur.close();
		}
		// Collections.sort orders the list by the model's own compareTo, not by cursor order. The
		// index passed in must refer to this sorted order.
		Collections.sort(arr_getAlloem);
		db.close();
	}
	
	/**
	 * Runs the same loop over db.getEmpValues(1), but copies only the name and text columns.
	 */
	private void fun_forGetDataBaseValuesFvrt() {
		db.open();
		Cursor cur = db.getEmpValues(1);
		cur.moveToFirst();
		while (cur.isAfterLast() == false) {

			obj_get_AllPoemInModel = new get_AllPoemInModel();
			obj_get_AllPoemInModel.setGet_PoemName(cur.getString(cur
					.getColumnIndex("EmpName")));
			obj_get_AllPoemInModel.setGet_FullPoem(cur.getString(cur
					.getColumnIndex("Dept")));
			arr_getAlloem.add(obj_get_AllPoemInModel);
			cur.moveToNext();
		}
		if (cur.isAfterLast() == true) {
			cur.close();
		}
		Collections.sort(arr_getAlloem);
		db.close();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_fvrt:
			// Opens the database for this one update and closes it right after, as the loaders do.
			db.open();
			// Looks up the id of the poem on screen with the same index into the sorted list.
			db.updateEmplist(1,arr_getAlloem.get(Postion).getId());
			db.close();
			new CustomTost(getApplicationContext(),"Added Poem To Favriout");
			break;
		// Tapping the main area closes the reader with the same exit animation as Back.
		case R.id.linerMain:
			Activity_ReadStory.this.finish();
			overridePendingTransition(0, R.anim.slide_out_right);
			break;
		default:
			break;
		}
	}
}
