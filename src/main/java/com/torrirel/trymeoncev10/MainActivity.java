/*
 * Shows the words of a bundled database in a list, switching between two queries with a toggle and
 * narrowing the rows as the search text changes. onCreate copies the database out of the assets
 * once, then takes the shared DatabaseHelper and shows the first list. showWords builds a new
 * adapter for every list, and the search watcher always filters whichever adapter the field holds
 * at that moment.
 */
package com.torrirel.trymeoncev10;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.torrirel.trymeoncev10.adapter.ListActionWordsAdapter;
import com.torrirel.trymeoncev10.database.DatabaseHelper;
import com.torrirel.trymeoncev10.model.ActionWord;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/**
 * Lists the adjectives, or the adverbs after the toggle, narrowed by the search box.
 */
public class MainActivity extends Activity {

	private DatabaseHelper mDBHelper;
	private ListActionWordsAdapter adapter;
	private ListView lvWords;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);
		lvWords = findViewById(R.id.lvWords);

		// DatabaseHelper opens the file without creating it, so the shipped copy is put there first.
		File database = getDatabasePath(DatabaseHelper.DBNAME);
		if (!database.exists()) {
			try (InputStream in = getAssets().open(DatabaseHelper.DBNAME)) {
				Files.copy(in, database.toPath());
			} catch (IOException e) {
				// An asset that can't be copied ends start-up here, before the helper would try to
				// open a missing file.
				throw new RuntimeException(e);
			}
		}
		mDBHelper = DatabaseHelper.getInstance(this);
		showWords(mDBHelper.getListActionWord());

		((ToggleButton) findViewById(R.id.tbAdverbs)).setOnCheckedChangeListener((button, adverbs) ->
				showWords(adverbs ? mDBHelper.getListAdverbs() : mDBHelper.getListActionWord()));

		((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Removed characters bring back the whole list first.
				if (before > count) {
					adapter.resetData();
				}
				// Filter.filter works on a background thread and publishes to the adapter
				// afterwards, so the rows change after this call returns.
				adapter.getFilter().filter(s);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void showWords(List<ActionWord> words) {
		adapter = new ListActionWordsAdapter(this, words);
		lvWords.setAdapter(adapter);
	}
}
