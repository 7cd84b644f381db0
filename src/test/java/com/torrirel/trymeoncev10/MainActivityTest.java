/*
 * Runs MainActivity under Robolectric against the shipped database and checks what the list shows:
 * the adjectives at start, the adverbs after a toggle click and back again, and a search that
 * matches prefixes in any case and widens when characters are deleted. JUnit makes a new instance
 * for every test method, so each test gets a fresh activity.
 */
package com.torrirel.trymeoncev10;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Expected rows in sorted order as "name: description", the same form shownRows builds.
	 */
	private static final List<String> ADJECTIVES = Arrays.asList(
			"able: having the power or skill to do something",
			"abrupt: sudden and unexpected",
			"brave: ready to face danger or pain",
			"calm: not showing nervousness or anger",
			"eager: wanting very much to do or have something");
	private static final List<String> ADVERBS = Arrays.asList(
			"quickly: at a fast speed",
			"quietly: making very little noise",
			"slowly: at a slow speed",
			"warmly: in a friendly way");

	/**
	 * setup() drives the activity through create, start and resume, so the database is copied and
	 * the list filled before any test runs.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** The rows' texts as the list's adapter draws them, sorted, since the order is random. */
	private List<String> shownRows() {
		ListView list = activity.findViewById(R.id.lvWords);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.tvAW_name)).getText() + ": "
					+ ((TextView) row.findViewById(R.id.tvAW_desc)).getText());
		}
		Collections.sort(rows);
		return rows;
	}

	@Test
	public void showsTheShippedAdjectives() {
		assertEquals(ADJECTIVES, shownRows());
	}

	@Test
	public void toggleSwitchesToTheAdverbsAndBack() {
		View toggle = activity.findViewById(R.id.tbAdverbs);
		toggle.performClick();
		assertEquals(ADVERBS, shownRows());
		toggle.performClick();
		assertEquals(ADJECTIVES, shownRows());
	}

	@Test
	public void searchNarrowsByPrefixInAnyCaseAndWidensWhenCharactersAreDeleted() {
		EditText search = activity.findViewById(R.id.etSearch);
		search.setText("AB");
		// "AB" matches able and abrupt in any case, which are the first two sorted rows.
		assertEquals(ADJECTIVES.subList(0, 2), shownRows());
		search.append("r");
		assertEquals(ADJECTIVES.subList(1, 2), shownRows());
		// Deleting the r leaves "AB"; the watcher sees one character removed, resets the data and
		// refilters, so able comes back.
		search.getText().delete(2, 3);
		assertEquals(ADJECTIVES.subList(0, 2), shownRows());
		search.setText("");
		assertEquals(ADJECTIVES, shownRows());
	}
}
