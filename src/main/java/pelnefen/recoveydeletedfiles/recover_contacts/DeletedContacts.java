/*
 * Shows raw contacts that the Contacts Provider still keeps with the DELETED flag set, and
 * restores chosen ones or all of them by writing DELETED back to 0. On create, a LoadContactsTask
 * reads the flagged raw contacts behind a progress dialog, looks up one phone row for each, and
 * hands the list to a ContactAdapter. Later reloads go through loadContacts and
 * queryDeletedContacts on the calling thread. Row taps toggle positions in selectedPositions,
 * which the adapter reads to draw check marks and the restore button reads to pick ids. The search
 * field rebuilds the adapter from the contacts field on every text change, and an interstitial ad
 * is configured, loaded, and shown on back press when ready.
 */
package pelnefen.recoveydeletedfiles.recover_contacts;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.adclient.android.sdk.listeners.ClientAdListener;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.ParamsType;
import com.adclient.android.sdk.view.AbstractAdClientView;
import com.adclient.android.sdk.view.AdClientInterstitial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pelnefen.recoveydeletedfiles.Activity.SelectContactOrFilesToRecoverActivity;
import pelnefen.recoveydeletedfiles.R;

import unnamed.Contact;

public class DeletedContacts extends AppCompatActivity implements View.OnClickListener {
	/**
	 * declaring variables
	 */
	EditText searchField;
	ListView contactList;
	TextView tapHint;
	ContactAdapter contactAdapter;
	private ImageView backButton;
	private ImageView moreButton;
	private FloatingActionButton restoreButton;
	private AdClientInterstitial interstitialAd;
	/**
	 * Incremented in restoreAllContacts for each update that changed at least one row.
	 */
	int restoredCount = 0;
	/**
	 * Full list the search filters from; loaders replace it with each fresh result.
	 */
	ArrayList<Contact> contacts = new ArrayList<>();
	/**
	 * Holds adapter positions, not contact ids, so each entry only means something against the
	 * adapter that was on screen when the row was tapped.
	 */
	private ArrayList<Integer> selectedPositions = new ArrayList<>();
	/**
	 * Kept so onDestroy can cancel the load and dismiss its dialog.
	 */
	private LoadContactsTask loadTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_deleted_contacts);
		// setupAd creates interstitialAd, so it must run before load is called on it.
		setupAd();
		interstitialAd.load();

		// hiding notification bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Starts every new screen with no rows checked.
		selectedPositions.clear();

		restoreButton = findViewById(R.id.fbRestore);
		restoreButton.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void onClick(android.view.View v) {
				// The ids are read from the current adapter at the selected positions, the rows that
				// show a check mark. They are all read first, because each restore reloads the list.
				if (selectedPositions.size() > 0) {
					ArrayList<String> ids = new ArrayList<>();
					for (int i = 0; i < selectedPositions.size(); i++) {
						ids.add(((Contact) contactAdapter.getItem(selectedPositions.get(i))).getId());
					}
					selectedPositions.clear();
					for (String id : ids) {
						restoreContact(id);
					}
				}
				else Toast.makeText(DeletedContacts.this, "Please Select Contacts First", Toast.LENGTH_SHORT).show();
			}
		});
		// Assigns contactList and searchField, so it has to run before the listeners below are
		// attached to them.
		initViews();
		loadTask = new LoadContactsTask();
		loadTask.execute();

		contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
				ImageView cb = view.findViewById(R.id.cbChecked);

				// Tapping a checked row unchecks it. Integer.valueOf makes remove drop the value,
				// not an index: with [5, 3] and position 3, remove(3) by index would fail, while
				// this leaves [5].
				if (selectedPositions.contains(position)) {

					cb.setImageResource(android.R.color.transparent);
					selectedPositions.remove(Integer.valueOf(position));

				} else {
					cb.setImageResource(R.drawable.checked);
					selectedPositions.add(position);
				}
			}
		});

		searchField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

				// Keeps contacts whose name contains the typed text, ignoring case, and skips null
				// names; the length test drops names shorter than the query. For example "an"
				// keeps "Dana", and an empty query keeps every named contact.
				int textlength = cs.length();
				ArrayList<Contact> tempContacts = new ArrayList<>();

				for (Contact c : contacts) {
					if (c.getName() == null) {
					} else if (textlength <= c.getName().length()) {
						if (c.getName().toLowerCase().contains(cs.toString().toLowerCase())) {
							tempContacts.add(c);
						}
					}
				}

				// A new adapter is installed on each keystroke. selectedPositions is left as it
				// is, so check marks are drawn by position in the filtered list.
				contactAdapter = new ContactAdapter(tempContacts);
				contactList.setAdapter(contactAdapter);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.deleted_contacts, menu);
		return true;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		int id = item.getItemId();
		// Restore all is consumed here. Refresh reloads the list, home opens the selection screen,
		// and both are then passed on to the superclass.
		if (id == R.id.restore_all) {
			if (contacts != null && contacts.size() > 0) {
				restoreAllContacts();
			}
			result = true;
		} else {
			if (id == R.id.refresh) {
				loadContacts();
			}
			if (id == android.R.id.home) {
				startActivity(new Intent(DeletedContacts.this, SelectContactOrFilesToRecoverActivity.class));
			}
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public void onBackPressed() {
		// The ad is shown after the default back handling, and finish ends this screen either way.
		super.onBackPressed();
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		}
		finish();
	}

	public void initViews() {
		searchField = findViewById(R.id.etSearch);
		contactList = findViewById(R.id.lvDeletedContacts);
		contactList.setItemsCanFocus(true);
		tapHint = findViewById(R.id.tvTap);
		backButton = findViewById(R.id.ivBack);
		backButton.setOnClickListener(this);
		moreButton = findViewById(R.id.ivMore);
		moreButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		// Back runs the same path as the system back key. More opens a popup built from the same
		// menu resource, where only restore_all has an action and every pick is reported as
		// handled.
		switch (view.getId()) {
			case R.id.ivBack:
				onBackPressed();
				break;

			case R.id.ivMore:
				PopupMenu popupMenu = new PopupMenu(DeletedContacts.this, moreButton);
				MenuInflater menuInflater = popupMenu.getMenuInflater();
				menuInflater.inflate(R.menu.deleted_contacts, popupMenu.getMenu());
				popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@RequiresApi(api = Build.VERSION_CODES.M)
					@Override
					public boolean onMenuItemClick(MenuItem menuItem) {

						switch (menuItem.getItemId()) {
							case R.id.restore_all:
								restoreAllContacts();
								break;
						}
						return true;
					}
				});
				popupMenu.show();
				break;
		}
	}

	/**
	 * Clears the DELETED flag of one raw contact, matched by _ID, and reloads the list if the
	 * provider reports a changed row. The search text is cleared in every case, which fires the
	 * TextWatcher and redraws the list unfiltered.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void restoreContact(String id) {

		Log.i("ID", "::" + id);
		String where = ContactsContract.RawContacts._ID + "=" + id;
		ContentValues cv = new ContentValues();
		cv.put(ContactsContract.RawContacts.DELETED, "0");
		int count = this.getContentResolver().update(ContactsContract.RawContacts.CONTENT_URI, cv, where, null);
		if (count > 0) {
			Toast.makeText(this, "Restored Successfully...", Toast.LENGTH_LONG).show();
			// Emptied first, because queryDeletedContacts appends each contact it finds to this
			// list before loadContacts replaces the field with the returned list.
			contacts.clear();
			loadContacts();
		}
		searchField.setText("");
	}

	/**
	 * On Android M and later without READ_CONTACTS, this only requests the permission with code
	 * 100 and leaves the list unchanged. Otherwise it queries on the calling thread and installs a
	 * new adapter.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void loadContacts() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
		} else {
			contacts = queryDeletedContacts();
			contactAdapter = new ContactAdapter(contacts);
			contactList.setAdapter(contactAdapter);
			contactAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns the flagged raw contacts, each with its id, primary display name and a phone number,
	 * or an empty string when it has no phone row. It also sets the search field and tap hint to
	 * match whether anything was found.
	 */
	public ArrayList<Contact> queryDeletedContacts() {

		ArrayList<Contact> foundContacts = new ArrayList<>();
		ContentResolver cr = getContentResolver();

		// The selection is the bare DELETED column, so only rows whose flag is nonzero come back.
		Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI,
				null, ContactsContract.RawContacts.DELETED, null, null);

		if (cursor.getCount() > 0) {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
				Contact contact = new Contact();
				String rawContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID));//contact id

				contact.setId(rawContactId);

				// One extra query per raw contact, so N flagged rows cost N + 1 queries.
				Cursor phoneCursor = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI,
						null,
						ContactsContract.RawContacts._ID + " = " + rawContactId + " AND " + ContactsContract.RawContactsEntity.MIMETYPE + " = ?",
						new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
						null);

				// Takes DATA1 from the first phone row of this raw contact, and uses an empty
				// string when there is none.
				if (phoneCursor != null && phoneCursor.moveToFirst()) {

					contact.setNumber(phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.RawContactsEntity.DATA1))); // number
				}else {
					contact.setNumber(""); // number
				}
				phoneCursor.close();


				// The name can be null; the search filter skips such contacts.
				String name = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY));//contact name

				contact.setName(name);

				foundContacts.add(contact);
				contacts.add(contact);
			}
		}
		cursor.close();

		// With results, the search is enabled and the tap hint slides in; with none, the search is
		// disabled and shows the no-contact hint.
		if (foundContacts != null && foundContacts.size() > 0) {
			final Animation animUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					searchField.setEnabled(true);
					searchField.setHint(getResources().getString(R.string.search_contact));
					searchField.setHintTextColor(getResources().getColor(R.color.gray3));
					tapHint.setVisibility(View.VISIBLE);
					tapHint.startAnimation(animUp);

				}
			});
		} else {
			searchField.setEnabled(false);
			searchField.setHint(getResources().getString(R.string.no_contact));

		}

		return foundContacts;
	}

	/**
	 * Walks the flagged raw contacts and, for each one whose DELETED reads "1", runs an update.
	 * Its where clause matches every flagged raw contact, not only the row under the cursor.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void restoreAllContacts() {

		String where = ContactsContract.RawContacts.DELETED + "=1";
		ContentValues cv = new ContentValues();
		cv.put(ContactsContract.RawContacts.DELETED, "0");
		ContentResolver cr = getContentResolver();

		Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, null, ContactsContract.RawContacts.DELETED, null, null);

		Log.i("count", "" + cursor.getCount());

		if (cursor.getCount() > 0) {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

				String deleted = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.DELETED));

				if (deleted.equals("1")) {
					int count = cr.update(ContactsContract.RawContacts.CONTENT_URI, cv, where, null);

					if (count > 0) {
						restoredCount++;
					}
				}
			}
			// The toast and reload only happen when the cursor had rows.
			Toast.makeText(this, "All Contacts Restored...", Toast.LENGTH_LONG).show();
			contacts.clear();
			loadContacts();
		}
		cursor.close();
		// These run whether or not anything was restored, and after loadContacts. They therefore
		// set the final state of the tap hint and search field.
		final Animation animDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
		tapHint.startAnimation(animDown);
		animDown.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Hidden only when the slide ends, so the animation stays visible.
				tapHint.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

		});
		searchField.setHint(getResources().getString(R.string.no_contact));
		searchField.setEnabled(false);
	}

	/**
	 * Binds contacts to rows and tags each row with its raw contact id.
	 */
	public class ContactAdapter extends BaseAdapter {

		/**
		 * Holds the list passed to the constructor, so the adapter and its caller share one list.
		 */
		ArrayList<Contact> contacts = new ArrayList<>();
		TextView nameView, numberView;
		ImageView checkBox;

		public ContactAdapter(ArrayList<Contact> contacts) {
			this.contacts = contacts;
		}

		@Override
		public int getCount() {
			return contacts.size();
		}

		@Override
		public Object getItem(int item) {
			return contacts.get(item);
		}

		@Override
		public long getItemId(int id) {
			// Uses the position as the id; the raw contact id is kept in the row tag instead.
			return id;
		}

		@Override
		public View getView(int index, View view, ViewGroup viewGroup) {
			Contact contact = contacts.get(index);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled row view is reused, so every field below is set on each call. Otherwise a
			// row could show the text or check mark of the contact it last displayed.
			if (view == null) {
				view = inflater.inflate(R.layout.contact_row, null);
			}
			nameView = view.findViewById(R.id.tvName);
			numberView = view.findViewById(R.id.tvNumber);
			checkBox = view.findViewById(R.id.cbChecked);
			nameView.setText(contact.getName());
			// Rows without a number hide the number line instead of showing an empty one.
			if (contact.getNumber() != null && !contact.getNumber().equals("")) {
				numberView.setVisibility(View.VISIBLE);
				numberView.setText(contact.getNumber());
			} else
				numberView.setVisibility(View.GONE);

			// Tags the row with the raw contact id it now shows.
			view.setTag(contact.getId());

			// Draws the check mark from selectedPositions, so marks persist when rows scroll out
			// and back.
			if (selectedPositions.contains(index)) {
				checkBox.setImageResource(R.drawable.checked);
			} else {
				checkBox.setImageResource(android.R.color.transparent);
			}
			return view;
		}

	}

	/**
	 * Builds the placement, type and display settings for the interstitial and attaches a listener
	 * whose callbacks only log.
	 */
	public void setupAd() {
		interstitialAd = new AdClientInterstitial(this);

		// setup configurations for ad view

		HashMap<ParamsType, Object> configuration = new HashMap<>();

		configuration.put(ParamsType.AD_PLACEMENT_KEY, getResources().getString(R.string.adclint_interstitial));
		configuration.put(ParamsType.ADTYPE, AdType.INTERSTITIAL.toString());

		configuration.put(ParamsType.AD_SERVER_URL, "http://appservestar.com/");
		configuration.put(ParamsType.VIEW_BACKGROUND, Color.parseColor("blue"));
		configuration.put(ParamsType.TEXT_ALIGN, "center");
		configuration.put(ParamsType.REFRESH_INTERVAL, 30);


		Map<String, Object> customParams = new HashMap<>();
		customParams.put("param", "1234");
		configuration.put(ParamsType.CUSTOM, customParams);

		interstitialAd.setConfiguration(configuration);

		interstitialAd.addClientAdListener(new ClientAdListener() {

			@Override
			public void onReceivedAd(AbstractAdClientView adView) {
				Log.d("TestApp", "--> Ad received callback (interstitial).");
			}

			@Override
			public void onFailedToReceiveAd(AbstractAdClientView adView) {
				Log.d("TestApp", "--> Ad failed to be received callback (interstitial).");
			}

			@Override
			public void onClickedAd(AbstractAdClientView adView) {
				Log.d("TestApp", "--> Ad show ad screen callback (interstitial).");
			}

			@Override
			public void onLoadingAd(AbstractAdClientView adView, String message) {



				// Logs whether the ad reports itself loaded at the time of this callback.
				if (interstitialAd.isAdLoaded()){
					Log.d("TestApp", "--> Ad loaded (interstitial).");


				}else {
					Log.d("TestApp", "--> Ad not loaded (interstitial).");

				}

			}

			@Override
			public void onClosedAd(AbstractAdClientView adView) {
				Log.d("TestApp", "--> Ad closed callback (interstitial).");
			}
		});


	}

	@Override
	protected void onResume() {
		// Forwards the activity's resume to the ad view.
		super.onResume();
		if (interstitialAd != null) {
			interstitialAd.resume();
		}
	}

	@Override
	protected void onPause() {
		// Forwards the activity's pause to the ad view.
		super.onPause();
		if (interstitialAd != null) {
			interstitialAd.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		// A load still running must not touch this screen's views once it is gone, so its result
		// is dropped; the next screen loads again.
		if (loadTask != null) {
			loadTask.cancel(false);
			loadTask.progressDialog.dismiss();
		}
	}

	/**
	 * Loads the flagged raw contacts off the main thread. onPreExecute runs the main query and
	 * shows the dialog, doInBackground reads each row and its phone number, and onPostExecute
	 * updates the search field and hint and installs the adapter.
	 */
	public class LoadContactsTask extends AsyncTask {
		private ProgressDialog progressDialog;
		private ContentResolver resolver;
		private Cursor cursor;
		int progress = 0;

		/**
		 * Final because the Runnable in onPostExecute reads it. Results travel through this field,
		 * not through the task's return value.
		 */
		final ArrayList<Contact> foundContacts = new ArrayList<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(DeletedContacts.this);
			progressDialog.setTitle("Please Wait");
			progressDialog.setMessage("Loading Deleted Contacts");
			progressDialog.setCancelable(false);
			progressDialog.setIndeterminate(false);
			resolver = getContentResolver();
			// The main query runs here, before the background step starts, and doInBackground
			// iterates the cursor it returns.
			cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
					null, ContactsContract.RawContacts.DELETED, null, null);

			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.show();
		}

		@RequiresApi(api = Build.VERSION_CODES.M)
		@Override
		protected Object doInBackground(Object[] objects) {

			// The dialog's maximum is set to the row count, so the bar advances one step per
			// contact.
			if (cursor.getCount() > 0) {
				progressDialog.setMax(cursor.getCount());
				progress = 0;
			}

			if (cursor.getCount() > 0) {
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
					Contact contact = new Contact();
					String rawContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID));//contact id

					contact.setId(rawContactId);

					// Only phone rows are read, so a name or email row is never shown as the number.
					Cursor phoneCursor = resolver.query(ContactsContract.RawContactsEntity.CONTENT_URI,
							null,
							ContactsContract.RawContacts._ID + " = " + rawContactId + " AND " + ContactsContract.RawContactsEntity.MIMETYPE + " = ?",
							new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
							null);

					if (phoneCursor != null && phoneCursor.moveToFirst()) {
						contact.setNumber(phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.RawContactsEntity.DATA1))); // number

					}else {
						contact.setNumber(""); // number
					}
					phoneCursor.close();

					String name = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY));//contact name

					contact.setName(name);

					foundContacts.add(contact);
					// Also appended to the activity's list, which onPostExecute then replaces with
					// foundContacts.
					contacts.add(contact);

					// Each row starts a thread that sets the dialog to the current progress value
					// and then increments it.
					new Thread(new Runnable() {
						@Override
						public void run() {
							progressDialog.setProgress(progress);
							progress++;
						}
					}).start();

				}
			}
			cursor.close();

			return null;
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			final Animation animUp = AnimationUtils.loadAnimation(DeletedContacts.this, R.anim.slide_up);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (foundContacts != null && foundContacts.size() > 0) {

						searchField.setEnabled(true);
						searchField.setHint(getResources().getString(R.string.search_contact));
						searchField.setHintTextColor(getResources().getColor(R.color.gray3));
						tapHint.setVisibility(View.VISIBLE);
						tapHint.startAnimation(animUp);

					} else {
						searchField.setEnabled(false);
						searchField.setHint(getResources().getString(R.string.no_contact));

					}


				}
			});

			// The search filters this list from now on.
			contacts = foundContacts;
			contactAdapter = new ContactAdapter(contacts);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					contactList.setAdapter(contactAdapter);
					contactAdapter.notifyDataSetChanged();
				}
			});
			// Closed last, after the list and views have been set.
			progressDialog.dismiss();

		}
	}
}
