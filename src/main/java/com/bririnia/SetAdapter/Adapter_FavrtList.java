/*
 * Backs a list view with the poems flagged as favourites. The constructor opens the database,
 * reads every row whose EmpAge flag is 1 into arr_getAlloem, sorts them by name and closes the
 * database, so the list is a snapshot taken once at construction. getView then fills one row
 * layout per position, decoding the stored name and text as UTF-8 URL-encoded strings and starting
 * an entry animation on the row.
 */
package com.bririnia.SetAdapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;
import com.bririnia.ModelClass.get_AllPoemInModel;
import com.bririnia.kidspoemsfree.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adapter_FavrtList extends BaseAdapter {
	public List<get_AllPoemInModel> arr_getAlloem = new ArrayList<get_AllPoemInModel>();
	public LayoutInflater inflater;
	public Activity mActivity;
	public get_AllPoemInModel obj_get_AllPoemInModel;
	private int lastPosition = -1;
	public DataBaseSampleActivity db;

	public Adapter_FavrtList(Activity c) {
		this.mActivity = c;
		this.inflater = LayoutInflater.from(mActivity);

		db = new DataBaseSampleActivity(mActivity);
		fun_forGetDataBaseValues();

	}

	private void fun_forGetDataBaseValues() {
		db.open();
		// 1 is the favourite flag; poems saved by the download task carry 0 and are left out here.
		Cursor cur = db.getEmpValues(1);

		for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
			obj_get_AllPoemInModel = new get_AllPoemInModel();
			obj_get_AllPoemInModel.setGet_PoemName(cur.getString(cur
					.getColumnIndex(DataBaseSampleActivity.ColPoemName)));
			obj_get_AllPoemInModel.setGet_FullPoem(cur.getString(cur
					.getColumnIndex(DataBaseSampleActivity.ColFullPoem)));
			arr_getAlloem.add(obj_get_AllPoemInModel);
		}
		if (cur.isAfterLast()) {
			cur.close();
		}
		// Sorting goes through compareTo on the poem name, so every loaded name must be non-null.
		Collections.sort(arr_getAlloem);
		db.close();
	}

	@Override
	public int getCount() {
		return arr_getAlloem.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// The animation is loaded on every call and started on every bound row, recycled rows
		// included.
		final Animation animation = AnimationUtils.loadAnimation(
				mActivity, R.anim.animation_enterfortree);

		// Only a missing row is inflated; a recycled convertView already has this layout and is
		// just refilled.
		if (v == null) {
			inflater = (LayoutInflater) mActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.cuslayout_poemmode, null);

		}

		TextView txtView_PoemName = (TextView) v
				.findViewById(R.id.txt_ShownImagText);
		TextView txtView_PoemFull = (TextView) v
				.findViewById(R.id.txt_ShownPoemText);

		try {

			// Decoding turns '+' into a space and %XX sequences into characters, so a stored
			// "Baa+Baa" shows as "Baa Baa".
			txtView_PoemName.setText(URLDecoder.decode(
					arr_getAlloem.get(position).getGet_PoemName(), "UTF-8"));
			txtView_PoemFull.setText(URLDecoder.decode(
					arr_getAlloem.get(position).getGet_FullPoem(), "UTF-8"));

		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this branch is not expected to run.
			e.printStackTrace();
		}

		v.startAnimation(animation);
		lastPosition = position;
		return v;
	}

}
