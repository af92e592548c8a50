/*
 * Builds the app's three-tab home screen: a poem list, a favourites list, and a tab of links to
 * other store listings, social pages, a rating page and a contact email. onCreate wires up the
 * tabs, the banner ad and the listeners, counts locally stored poems through
 * fun_SendTheCursorSize, then uses isOnline to choose between fetching more poems in the
 * background and showing only the stored ones. onTabChanged records which list is active in
 * tagClickStatus and fills the favourites list when that tab opens. Item clicks in either list
 * pass that value and the row position to the reading screen, while link rows go through onClick
 * to fun_IntentMarkect.
 */
package com.bririnia.kidspoemsfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.bririnia.DataBaseModel.DataBaseSampleActivity;
import com.bririnia.SetAdapter.Adapter_FavrtList;
import com.bririnia.SetAdapter.Adapter_PoemSetList;
import com.bririnia.getDataFromServices.Get_All_Poems;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SelectPoemMode extends Activity implements TabHost.OnTabChangeListener,
		OnClickListener {
	/**
	 * Holds the three tabs; each tab's tag is the name of a Day constant so onTabChanged can map
	 * it back with Day.valueOf.
	 */
	private TabHost th;

	/**
	 * Constant names double as tab tag strings, so renaming one changes the tag and must stay in
	 * step with onTabChanged.
	 */
	public enum Day {
		tag1, tag2, chat
	}

	
	/**
	 * StartinLimt holds the number of poems already stored locally and is the offset the online
	 * fetch starts from.
	 */
	public int StartinLimt = 0,StartinLimtPrefs=0;
	/**
	 * 0 while the poem tab is showing, 1 on the favourites tab; the reader gets it to know which
	 * list the tapped position indexes. Selecting the third tab leaves the previous value in
	 * place.
	 */
	public int tagClickStatus = 0;
	private ListView mList_Poem,mList_fvrtLists;
	
	private TextView mText_TotalView;

	/* Implemented Add Code */
	LinearLayout linr_1,linr_2,linr_3,linr_4,linr_5,linr_6,linr_7,linr_8,linr_9,linr_10,
	linr_11,linr_12,linr_13,linr_14,linr_thoughtoftheday,linr_RateMe,linr_FaceBook,linr_Google,
	linr_Contact;
	public   Button btn_ShareApp;
	/**
	 * Store package names for the link rows; onClick maps rows one to fourteen onto indexes 0 to
	 * 13 and the thought-of-the-day row onto index 14, so the order of entries matters.
	 */
	public String[] arrLink = { "com.mysticfundrives.AndroidZooFree",
								"com.mysticfundrives.voteforpm", 
								"com.mysticfundrives.Horror",
								"com.mysticfundrives.MyFirstWord",
								"com.cracker.click",
								"com.maysticfundrives.HorrorMagic",
								"com.mysticfundrives.mother_tell_me_your_story",
								"com.mysticfundrives.HowToDrawFree",
								"com.mysticfundrives.KidApplication",
								"com.mysticfundrives.OneTwoApplication",
								"com.mysticfundrives.TruthOrDare",
								"com.mysticfundrives.TechnicalAToZeee",
								"com.yogap","com.mysticfundrive","com.thought"};
	ArrayList<LinearLayout> list = new ArrayList<LinearLayout>();
    /**
     * Opened and closed around each query rather than held open; see fun_SendTheCursorSize and
     * onTabChanged.
     */
    public DataBaseSampleActivity db;
   public String[] email = {"support@developer.example"};
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		
		// Every findViewById below depends on this layout being inflated first; before it they
		// would return null.
		setContentView(R.layout.selectpoemmode);
//-------------------------------- Showing The Ads----------------------------------------------//
		 AdView adView = (AdView)this.findViewById(R.id.adViewsnew);
		    // A default request with no targeting, loaded asynchronously into the banner declared
		    // in the layout.
		    AdRequest adRequest = new AdRequest();
		    adView.loadAd(adRequest);
		    
//------------------------------ For Set the Font--------------------------------------------//
		final Typeface type = Typeface.createFromAsset(getAssets(),
				"Bubblegum.otf");

//-------------------------------- Tab Host Instanzation-----------------------------//
		th = (TabHost) findViewById(R.id.tabhost);
		// setup() must run before addTab on a TabHost found by id; it is called again before each
		// further tab.
		th.setup();

		// Each tab gets an empty text indicator; its look comes from the background drawables set
		// below.
		TabHost.TabSpec specs = th.newTabSpec(Day.tag1.toString());
		specs.setContent(R.id.patient_ambulance);
		specs.setIndicator("");
		
		th.addTab(specs);

		th.setup();
		specs = th.newTabSpec(Day.tag2.toString());
		specs.setContent(R.id.map_ambulance);
		specs.setIndicator("");
		th.addTab(specs);

		th.setup();
		specs = th.newTabSpec(Day.chat.toString());
		specs.setContent(R.id.chat_ambulance);
		specs.setIndicator("");
		th.addTab(specs);

		th.setOnTabChangedListener(this);

		th.setCurrentTab(0);
		// Indicator views exist only after all three addTab calls, so child indexes 0 to 2 match
		// the tag1, tag2, chat order.
		th.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.peom);
		th.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.my_peom);
		th.getTabWidget().getChildAt(2)
				.setBackgroundResource(R.drawable.more);
	
		
		 /////--------------------Defining the List Views ----------------------//////
		  
		 mList_Poem = (ListView)findViewById(R.id.listview_showlist);
		 mList_fvrtLists=(ListView)findViewById(R.id.listview_fvrtlist);
		 db=new DataBaseSampleActivity(getApplicationContext());
		
		 mText_TotalView=(TextView)findViewById(R.id.txt_TotalPoems);
		      btn_ShareApp=(Button)findViewById(R.id.bt_Share);
		      btn_ShareApp.setTypeface(type);
		      /* Initilizing The Linear layout Onkick */
		      linr_thoughtoftheday=(LinearLayout)findViewById(R.id.linr_thoughtoftheday);
		      linr_1=(LinearLayout)findViewById(R.id.linr_addOne);
		      linr_2=(LinearLayout)findViewById(R.id.linr_addTwo);
		      linr_3=(LinearLayout)findViewById(R.id.linr_addThree);
		      linr_4=(LinearLayout)findViewById(R.id.linr_addFour);
		      linr_5=(LinearLayout)findViewById(R.id.linr_addFive);
		      linr_6=(LinearLayout)findViewById(R.id.linr_addSix);
		      linr_7=(LinearLayout)findViewById(R.id.linr_addSeven);
		      linr_8=(LinearLayout)findViewById(R.id.linr_addEight);
		      linr_9=(LinearLayout)findViewById(R.id.linr_addNine);
		      linr_10=(LinearLayout)findViewById(R.id.linr_addTen);
		      linr_11=(LinearLayout)findViewById(R.id.linr_addElevn);
		      linr_12=(LinearLayout)findViewById(R.id.linr_addTleve);
		      linr_13=(LinearLayout)findViewById(R.id.linr_addThirteen);
		      linr_14=(LinearLayout)findViewById(R.id.linr_addForteen);
		      
		      linr_RateMe=(LinearLayout)findViewById(R.id.linr_RateMe);
		      
		      linr_FaceBook=(LinearLayout)findViewById(R.id.linr_addFaceBook);
		      linr_Google=(LinearLayout)findViewById(R.id.linr_addGoogle);
		      linr_Contact=(LinearLayout)findViewById(R.id.linr_addContact);
		      
		      /*  Implmemented the OnClickListener For Linear Layout */
		      
		     linr_RateMe.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {					
				        Intent intent = new Intent(Intent.ACTION_VIEW);
				        // Opens this app's own store listing so the user can rate it.
				        intent.setData(Uri.parse("market://details?id=com.bririnia.kidspoemsfree"));
				        startActivity(intent);
				}
			 });
		     linr_FaceBook.setOnClickListener(new OnClickListener() {
			     public void onClick(View v) {					
					    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleDroid"));
				        startActivity(browserIntent);
					}
				 });
		     linr_Google.setOnClickListener(new OnClickListener() {
			     public void onClick(View v) {					
					    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/communities/000000000000000000000"));
				        startActivity(browserIntent);
					}
				 });
		     linr_Contact.setOnClickListener(new OnClickListener() {
			     public void onClick(View v) {					
					 // Subject and body are empty; only the recipient list is prefilled.
					 shareToGMail(email, "", "");
					 
					}
				 });
		    
			linr_thoughtoftheday.setOnClickListener(this);
		      linr_1.setOnClickListener(this);
		      linr_2.setOnClickListener(this);
		      linr_3.setOnClickListener(this);
		      linr_4.setOnClickListener(this);
		      linr_5.setOnClickListener(this);
		      linr_6.setOnClickListener(this);
		      linr_7.setOnClickListener(this);
		      linr_8.setOnClickListener(this);
		      linr_9.setOnClickListener(this);
		      linr_10.setOnClickListener(this);
		      linr_11.setOnClickListener(this);
		      linr_12.setOnClickListener(this);
		      linr_13.setOnClickListener(this);
		      linr_14.setOnClickListener(this);
		      btn_ShareApp.setOnClickListener(this);
		/*  Count the poems stored in the SQLite Database */
		    
		   StartinLimt=fun_SendTheCursorSize(); 
			  
		     /////---------------------(End) -------------------------------------------//////

//-------------------------------(Start) List View For Show All Poems -----------------------------------//
			  if(isOnline())
		       {
					 // The background task gets the stored count as a string start offset and 20
					 // as the batch size, plus the list and total label to update; for example, 35
					 // stored poems gives the arguments "35" and "20".
					 new Get_All_Poems(SelectPoemMode.this,mList_Poem,mText_TotalView).execute(""+StartinLimt,"20"); // load the next poems starting after the stored ones
			      // When poems are already stored they are shown at once, so the list is not empty
			      // while the fetch runs.
			      if(StartinLimt > 0)
			      {        	  
			                 mList_Poem.setAdapter(new Adapter_PoemSetList(SelectPoemMode.this));
			      }
			     
			  }
			  else
			  {
				  // Offline with nothing stored there is nothing to list, so only an error toast
				  // shows; with stored poems the cached list is shown alongside a milder notice.
				  if(StartinLimt <= 0)
				  {
					  new CustomTost(getApplicationContext(), "Connection Error\n\nPlease Connect With Internet");
				  }
				  else
				   {
					   new CustomTost(getApplicationContext(), "Please Connect With Internet\nFor More Update");
					   mList_Poem.setAdapter(new Adapter_PoemSetList(SelectPoemMode.this));
				   }
			  }
		        //---- Started the List View (Item Click listener)---//
		        mList_Poem.setOnItemClickListener(new OnItemClickListener() {
				// The position is relative to the adapter the list currently holds; the reader
				// relies on tagClickStatus to know which data set that is.
				@Override
				public void onItemClick(AdapterView<?> parent, View view,final int position,long id) {

					Intent int_ForReadPoem = new Intent(getApplicationContext(),
							Activity_ReadStory.class);
					int_ForReadPoem.putExtra("key_Posistion", position);
					int_ForReadPoem.putExtra("key_TagClickStatus", tagClickStatus);
					startActivity(int_ForReadPoem);
					
				}
			   });
		        //---- End of Started the List View (Item Click listener)---//
			  //-----------------Start --------FavrouiteLists----------------//
				
		     
		     mList_fvrtLists.setOnItemClickListener(new OnItemClickListener() {
					// Same hand-off as the poem list; tagClickStatus is 1 here whenever the user
					// reached this list through the favourites tab.
					@Override
					public void onItemClick(AdapterView<?> parent, View view,final int position,long id) {

						Intent int_ForReadPoem = new Intent(getApplicationContext(),
								Activity_ReadStory.class);
						int_ForReadPoem.putExtra("key_Posistion", position);
						int_ForReadPoem.putExtra("key_TagClickStatus", tagClickStatus);
						startActivity(int_ForReadPoem);
						
					}
				   });
			  //-----------------Start ---(End)Favrouite Lists-----------------//
		  //---------------------(End) List View For SHOW ALL POEMS -----------------------------------//

	}
	  /**
	   * Opens the database, counts the rows from the no-argument getEmpValues, then closes both
	   * the cursor and the database before returning, so callers get a plain count and hold
	   * nothing open. It returns 0 when nothing is stored.
	   */
	  public  int fun_SendTheCursorSize()
		{
			
			db.open();
			
			Cursor cur = db.getEmpValues();
			int size = cur.getCount();
			
			cur.close();
			db.close();
			
			return size;
			
		}
	  /*
	   *  Send The email Messeges To the Expected EmailAddress
	   */
	  public void shareToGMail(String[] email,String subject,String content) 
	  {
	      // Builds a send intent addressed to the given recipients, then looks for a Gmail client
	      // to target directly instead of letting the system choose.
	      final Intent emailIntent = new  Intent(android.content.Intent.ACTION_SEND); 
	      emailIntent.setType("plain/text");

	      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, email); 
	      emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject); 
	      emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content); 

	      //---prefer the Gmail client when one is installed---
	      final PackageManager pm = getPackageManager();
	      // Every activity able to take this intent is scanned; a package ending in .gm or an
	      // activity name containing gmail marks a match, and the last match in the list wins.
	      final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0); 
	      ResolveInfo best = null;
	      for(final ResolveInfo info : matches) 
	          if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) 
	              best = info;
	      // With no match the intent stays implicit and the system resolves it as usual.
	      if (best != null)
	          emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

	      //-----------------------------------------------------

	      startActivity(emailIntent);        
	  }

	

	/**
	 * Checks Wi-Fi, then mobile, then the active network, and returns true as soon as one reports
	 * connected; it returns false only when all three are missing or disconnected.
	 */
	public boolean isOnline() {
		boolean result = true;
		 ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo nf=cn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		 if(nf != null && nf.isConnected()==true )
		   {
		     result = true;
		   }
		   else
		   {
		       nf=cn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		       if(nf!=null && nf.isConnected()==true )
		       {
		        result = true;
		       }
		       else
		       {
		            nf=cn.getActiveNetworkInfo();
		        if(nf!=null && nf.isConnected()==true )
		        {
		            result = true;
		        }
		        else
		        {
		            result = false;
		        }
		       }   
		   }
		return result;
	}

	@Override
	public void onTabChanged(String tabId) {
		// Day.valueOf throws IllegalArgumentException for any tag not named in Day, so tab tags
		// must keep matching the enum.
		Day dayselected = Day.valueOf(tabId);
		switch (dayselected) {
		case tag1:
			tagClickStatus=0;
			
			break;
		case tag2:
			tagClickStatus=1;
			db.open();
			// Only the row count of this cursor is used here, to decide whether there is anything
			// to show.
			Cursor cur=db.getEmpValues(1); 
			int Chk_CurStatus=cur.getCount();
			// With no rows the list keeps whatever adapter it had and only a toast appears.
			if(Chk_CurStatus >0)
			{
			mList_fvrtLists.setAdapter(new Adapter_FavrtList(SelectPoemMode.this));
			
			}
			else
			{
				new CustomTost(getApplicationContext(), "Empty your Favriout List"); 
			}
			// The cursor and the database are closed on both branches before leaving.
			cur.close();
			db.close();
			
			break;
			
		}
	} 
	
	/* Code Implemented For My Another Apps */
	@Override
	public void onClick(View view) {
		// Dispatches by view id; the ids must match the rows registered in onCreate, and unknown
		// ids reach default and do nothing.
		switch (view.getId()) {
		case R.id.bt_Share:
			// The ShareApplication constructor itself launches the share chooser, so the object is
			// not kept.
			new ShareApplication(this);
					break;
		case R.id.linr_thoughtoftheday:
			fun_IntentMarkect(arrLink[14]);
			break;
			
		case R.id.linr_addOne:
			fun_IntentMarkect(arrLink[0]);
			break;
			
		case R.id.linr_addTwo:
			fun_IntentMarkect(arrLink[1]);
			break;
		case R.id.linr_addThree:
			fun_IntentMarkect(arrLink[2]);
			break;
			
		case R.id.linr_addFour:
			fun_IntentMarkect(arrLink[3]);
			break;
		case R.id.linr_addFive:
			fun_IntentMarkect(arrLink[4]);
			break;
		case R.id.linr_addSix:
			fun_IntentMarkect(arrLink[5]);
			break;
		case R.id.linr_addSeven:
			fun_IntentMarkect(arrLink[6]);
			break;
		case R.id.linr_addEight:
			fun_IntentMarkect(arrLink[7]);
			break;
		case R.id.linr_addNine:
			fun_IntentMarkect(arrLink[8]);
			break;
		case R.id.linr_addTen:
			fun_IntentMarkect(arrLink[9]);
			break;
		case R.id.linr_addElevn:
			fun_IntentMarkect(arrLink[10]);
			break;
		case R.id.linr_addTleve:
			fun_IntentMarkect(arrLink[11]);
			break;
		case R.id.linr_addThirteen:
			fun_IntentMarkect(arrLink[12]);
			break;
		case R.id.linr_addForteen:
			fun_IntentMarkect(arrLink[13]);
			break;

		default:
			break;
		}
		

	}
	//====================  Intent  The Applications ===============//
	
	public void fun_IntentMarkect(String applink)
	{
		
		 // Appends the package name to the store's details URI scheme, so the row opens that app's
		 // listing in whatever store app claims the scheme.
		 Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setData(Uri
	                .parse("market://details?id="+applink));
	        startActivity(intent);
	}
	// ============ (End) Intent  The Applications===============//

	
	/* (End) Code Implemented For My Another Apps */
}
