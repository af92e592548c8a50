/*
 * Downloads a range of poems from a web service in the background, stores them in the local
 * database, then refreshes the list and its count on the UI thread. onPreExecute shows a blocking
 * progress dialog, doInBackground posts the start and end indexes and inserts each returned poem,
 * and onPostExecute dismisses the dialog, sets a fresh adapter that rereads the table and shows
 * the stored total. The database handle db is opened and closed separately in the background step
 * and in the count method.
 */
package com.bririnia.getDataFromServices;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;
import com.bririnia.ModelClass.get_AllPoemInModel;
import com.bririnia.PostServices.Post;
import com.bririnia.SetAdapter.Adapter_PoemSetList;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Get_All_Poems extends AsyncTask<String, Void, Void> {
    String response = null;
    private ListView mListView;
    public TextView mTextTotalView;
    public get_AllPoemInModel obj_get_AllPoemInModel;
    /**
     * Every run posts one request through this wrapper; the response is read as a JSON string.
     */
    Post post = new Post("http://www.poemhost.example/kidPoems/KidsPoems.php?");
    public Activity mActivity;
    public ProgressDialog dialog;
    JSONArray jarr;
    public DataBaseSampleActivity db;

    public Get_All_Poems(Activity A, ListView mListPoem, TextView mTextView) {
        this.mActivity = A;
        this.mListView = mListPoem;
        this.mTextTotalView = mTextView;
        db = new DataBaseSampleActivity(mActivity);
    }

    private String Str_SendUserEndingIndex, Str_SendUserStatringIndex;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(mActivity);
        dialog.setMessage("Loading please wait");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... arg0) {
        // The task must be executed with at least two strings, start index first and end index
        // second, or these lines throw.
        Str_SendUserStatringIndex = arg0[0];
        Str_SendUserEndingIndex = arg0[1];
        // The database stays open across the request and every insert, and is closed after the
        // try.
        db.open();
        List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("act", "Get_AllPoems"));
        nameValuePairs.add(new BasicNameValuePair("RequestForStatring_Poem", Str_SendUserStatringIndex));
        nameValuePairs.add(new BasicNameValuePair("RequestForEnding_Poem", Str_SendUserEndingIndex));
        try {
            response = post.callService(nameValuePairs);
            if (response != null && response.length() != 0) {
                JSONObject jobj = new JSONObject(response);
                // TotalPoem may be an array of poems or a single object, so both shapes are
                // handled; each poem needs tb_poemName and tb_poemFullDec, or getString throws a
                // JSONException.
                Object totalPoem = jobj.get("TotalPoem");
                JSONObject newjobj;
                if (totalPoem instanceof JSONArray) {
                    jarr = (JSONArray) totalPoem;
                    for (int i = 0; i < jarr.length(); i++) {
                        obj_get_AllPoemInModel = new get_AllPoemInModel();
                        newjobj = jarr.getJSONObject(i);
                        obj_get_AllPoemInModel.setGet_PoemName(newjobj.getString("tb_poemName"));
                        obj_get_AllPoemInModel.setGet_FullPoem(newjobj.getString("tb_poemFullDec"));
                        // Each poem is stored with flag 0, meaning not a favourite; nothing checks
                        // for an existing row, so fetching the same range twice stores those poems
                        // twice.
                        db.insert(obj_get_AllPoemInModel.getGet_PoemName(), 0, obj_get_AllPoemInModel.getGet_FullPoem());
                    }
                } else {
                    newjobj = (JSONObject) totalPoem;
                    obj_get_AllPoemInModel = new get_AllPoemInModel();
                    obj_get_AllPoemInModel.setGet_PoemName(newjobj.getString("tb_poemName"));
                    obj_get_AllPoemInModel.setGet_FullPoem(newjobj.getString("tb_poemFullDec"));
                    db.insert(obj_get_AllPoemInModel.getGet_PoemName(), 0, obj_get_AllPoemInModel.getGet_FullPoem());
                }
            }
        } catch (JSONException e) {
            // A parse error is only logged; rows inserted before it stay in the table.
            e.printStackTrace();
        }
        db.close();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        dialog.dismiss();
        // The new adapter reads the whole table, so the list shows every stored poem, not only
        // this batch.
        mListView.setAdapter(new Adapter_PoemSetList(mActivity));
        mTextTotalView.setText("Total Poems [" + fun_DBTotalpoemSize() + "]");
    }

    /**
     * Counts every stored row by opening, querying and closing the database on its own,
     * independent of the list contents.
     */
    public int fun_DBTotalpoemSize() {
        db.open();
        Cursor cur_Size = db.getEmpValues();
        int size = cur_Size.getCount();
        cur_Size.close();
        db.close();
        return size;

    }

}
