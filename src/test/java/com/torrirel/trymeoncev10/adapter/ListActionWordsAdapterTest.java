/*
 * Checks the adapter's filter on its own with two words: "AB" keeps only able, "B" keeps only
 * brave, "x" empties the list and empty text restores both. Each filter starts from the whole list
 * rather than from the previous result, since "B" after "AB" still finds brave.
 */
package com.torrirel.trymeoncev10.adapter;

import static org.junit.Assert.assertEquals;

import com.torrirel.trymeoncev10.model.ActionWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListActionWordsAdapterTest {

	@Test
	public void filterMatchesAnyCaseAgainstEveryWordEmptiesOnNoMatchAndRestoresOnEmptyText() {
		List<ActionWord> words = Arrays.asList(new ActionWord(1, "able", "a"), new ActionWord(2, "brave", "b"));
		ListActionWordsAdapter adapter = new ListActionWordsAdapter(RuntimeEnvironment.getApplication(), words);

		adapter.getFilter().filter("AB");
		assertEquals(words.get(0), adapter.getItem(0));
		assertEquals(1, adapter.getCount());
		adapter.getFilter().filter("B");
		assertEquals(words.get(1), adapter.getItem(0));
		adapter.getFilter().filter("x");
		assertEquals(0, adapter.getCount());
		adapter.getFilter().filter("");
		assertEquals(2, adapter.getCount());
	}
}
