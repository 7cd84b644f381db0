/*
 * Shows a list of ActionWord entries, one row per word with its name and description, and narrows
 * that list by a name-prefix text filter. Two list references are kept: the shown list, which
 * count, items, ids and rows all read, and the full list the adapter was given. The filter always
 * builds its result from the full list and publishResults swaps it in as the shown list, while
 * resetData points the shown list back at the full one. After filtering, positions refer to the
 * filtered list, not the original.
 */
package com.torrirel.trymeoncev10.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.torrirel.trymeoncev10.R;
import com.torrirel.trymeoncev10.model.ActionWord;

import java.util.ArrayList;
import java.util.List;

public class ListActionWordsAdapter extends BaseAdapter implements Filterable {
	
	private Context mContext;
	/**
	 * Shown list; publishResults replaces it with each filter result, so it may be a new list or
	 * the full one.
	 */
	private List<ActionWord> mActionWordList;
    private List<ActionWord> origAdjectivesList;
    /**
     * Full list used as the filter's source; the constructor stores the caller's reference itself,
     * so the caller's later changes to that list show up here.
     */
    private List<ActionWord> mActionWordSearchList;
    private Filter AdjectivesFilter;
    private LayoutInflater layoutInflater;
    
    public ListActionWordsAdapter(Context mContext, List<ActionWord> mActionWordList) {
		super();
		this.mContext = mContext;
		this.mActionWordList = mActionWordList;
		this.mActionWordSearchList = mActionWordList;
	}

	@Override
	public int getCount() {
		return mActionWordList.size();
	}

	@Override
	public Object getItem(int position) {
		return mActionWordList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the word's own getId rather than the position, so a word keeps its id
		// when filtering moves it to another row.
		return this.mActionWordList.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a row with no parent and fills its two text views from the word at this
		// position in the shown list.
		View v = View.inflate(mContext, R.layout.act_main_list_items, null);
		TextView tvName = v.findViewById(R.id.tvAW_name);
		TextView tvDesc = v.findViewById(R.id.tvAW_desc);
		
		tvName.setText(this.mActionWordList.get(position).getName());
		tvDesc.setText(this.mActionWordList.get(position).getDesc());
		return v;
	}
	
	public void resetData() {
        // Points the shown list back at the full list; no observers are notified here.
        this.mActionWordList = this.mActionWordSearchList;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused by every later call.
        if (AdjectivesFilter == null) {
            AdjectivesFilter = new AdjectivesFilter();
        }
        return AdjectivesFilter;
    }

    // -----------------------------Filter class-------------------------------------
    private class AdjectivesFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // We implement here the filter logic
            FilterResults results = new FilterResults();

            // A null or empty constraint yields the list the adapter was given, not the shown list.
            if (constraint == null || constraint.length() == 0) {
                results.values = mActionWordSearchList;
                results.count = mActionWordSearchList.size();
            } else {

                // Case-insensitive prefix match on the word name
                List<ActionWord> nWordList = new ArrayList<ActionWord>();
                // Scans the list the adapter was given, so any text is matched against every word.
                for (ActionWord nWord : mActionWordSearchList) {
                    // Both sides are upper-cased before the prefix test, so "ha" matches "Happy"
                    // and "HARD" but not "Aha".
                    if (nWord.getName().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                        nWordList.add(nWord);
                    }
                }
                results.values = nWordList;
                results.count = nWordList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no matches the shown list becomes empty and observers are told the data is
            // invalid.
            mActionWordList = (List<ActionWord>) results.values;
            // A count of zero takes the invalidated path even though the shown list is then an
            // empty list.
            if (results.count == 0) {
                notifyDataSetInvalidated();
            } else {
                notifyDataSetChanged();
            }
        }

    }

}
