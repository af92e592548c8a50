/*
 * Backs the main list view with every stored poem. The constructor opens the database, copies all
 * rows into arr_getAlloem, sorts them by name and closes the database, so the adapter shows the
 * table as it was when built; a new adapter is needed to see later inserts. getView fills a row
 * layout per position with the URL-decoded name and text and starts an entry animation.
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

public class Adapter_PoemSetList extends BaseAdapter {
	public List<get_AllPoemInModel> arr_getAlloem = new ArrayList<get_AllPoemInModel>();
	public LayoutInflater inflater;
	public get_AllPoemInModel obj_get_AllPoemInModel;
	private int lastPosition = -1;
	private Activity mActivity;
	public DataBaseSampleActivity db;

	public Adapter_PoemSetList(Activity mAc) {
		this.mActivity = mAc;
		this.inflater = LayoutInflater.from(this.mActivity);

		db = new DataBaseSampleActivity(mActivity);
		fun_forGetDataBaseValues();
	}

	private void fun_forGetDataBaseValues() {
		db.open();
		// The unfiltered query returns favourites and non-favourites alike.
		Cursor cur = db.getEmpValues();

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
		// Sorting compares names with String.compareTo, so a null name in any row throws here.
		Collections.sort(arr_getAlloem);
		db.close();
	}

	@Override
	public int getCount() {
		return arr_getAlloem.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a poem, so callers must index arr_getAlloem with
		// it.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// Loaded afresh for each row and started on every bind, so scrolling replays it on
		// recycled rows too.
		final Animation animation = AnimationUtils.loadAnimation(
				mActivity, R.anim.animation_enterfortree);

		// Inflation only happens when no recycled row is offered; otherwise the existing views are
		// refilled.
		if (v == null) {
			inflater = (LayoutInflater) mActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			/* Kids Poems setList */
			v = inflater.inflate(R.layout.cuslayout_poemmode, null);
		}

		TextView txtView_PoemName = (TextView) v
				.findViewById(R.id.txt_ShownImagText);
		TextView txtView_PoemFull = (TextView) v
				.findViewById(R.id.txt_ShownPoemText);

		try {

			// Decoding maps '+' to a space and %XX to characters, e.g. "Row+Row" becomes "Row
			// Row".
			txtView_PoemName.setText(URLDecoder.decode(
					arr_getAlloem.get(position).getGet_PoemName(), "UTF-8"));
			txtView_PoemFull.setText(URLDecoder.decode(
					arr_getAlloem.get(position).getGet_FullPoem(), "UTF-8"));

		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a required charset in Java, so this exception is not expected.
			e.printStackTrace();
		}

		v.startAnimation(animation);
		lastPosition = position;
		return v;
	}
}
