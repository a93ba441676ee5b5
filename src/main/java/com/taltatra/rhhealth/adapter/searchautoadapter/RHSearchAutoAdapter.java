/*
 * Suggests past search terms for a search box. Terms come from a comma-separated string in the
 * "search_history" shared preferences, which is split into a history list when the adapter is
 * built. performFiltering replaces the shown list with the full history for an empty prefix, or
 * with case-insensitive prefix matches capped at maxResults, and then calls notifyDataSetChanged
 * so getView rebinds rows from the new list.
 */
package com.taltatra.rhhealth.adapter.searchautoadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.SearchAutoData;

import java.util.ArrayList;
import java.util.List;

public class RHSearchAutoAdapter extends BaseAdapter {
	private Context context;
	private final Object lock = new Object();
	private View.OnClickListener listener;
	private List<SearchAutoData> filtered;
	/**
	 * A value of 0 or less disables the cap in performFiltering.
	 */
	private int maxResults = 10;
    private ArrayList<SearchAutoData> history;

	public RHSearchAutoAdapter(Context context, int maxMatch,View.OnClickListener listener) {
		this.context = context;
		this.maxResults = maxMatch;
		this.listener = listener;
        initSearchHistory();
		// initSearchHistory must run first, because filtered starts as the same list object as
		// history.
		this.filtered = history;
	}
    /**
     * Rebuilds history from the stored preference exactly as initSearchHistory does, but leaves
     * filtered pointing at the old list until performFiltering runs again.
     */
    public void cleanSearchHistory() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("search_history", 0);
        String search_history = sharedPreferences.getString("search_history", "");
        // Each comma-separated piece becomes one entry; for example, a stored "a,b" yields two
        // entries.
        String[] histories = search_history.split(",");
        history = new ArrayList<SearchAutoData>();
        for (int i = 0; i < histories.length; i++) {
            if(histories.length >= 0){
                history.add(new SearchAutoData().setContent((histories[i])));
            }

        }
    }

	@Override
	public int getCount() {
		return filtered == null ? 0 : filtered.size();
	}

	@Override
	public Object getItem(int position) {
        // Returns Integer 0 rather than null when there is no list.
        return filtered == null ? 0 : filtered.get(position);
    }

	@Override
	public long getItemId(int id) {
		// All rows report id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		SearchAutoHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_search_item, parent, false);
			// The byte argument only selects the package-visible SearchAutoHolder constructor.
			holder = new SearchAutoHolder(this,(byte)0);
			holder.contentView = (TextView) convertView.findViewById(R.id.search_auto_item);
			convertView.setTag(holder);
		} else
			holder = (SearchAutoHolder) convertView.getTag();

		// Reads from whichever list the last performFiltering call installed.
		final SearchAutoData info = this.filtered.get(position);
		holder.contentView.setText(info.getContent());
		return convertView;
	}
    public void initSearchHistory() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("search_history", 0);
        String search_history = sharedPreferences.getString("search_history", "");
        String[] histories = search_history.split(",");
        history = new ArrayList<SearchAutoData>();
        for (int i = 0; i < histories.length; i++) {
            history.add(new SearchAutoData().setContent((histories[i])));
        }
    }
	/**
	 * A term matches when its lowercased text starts with the lowercased prefix, or when any
	 * space-separated word in it does. A start match stores the lowercased term, while a word
	 * match stores the original text.
	 */
	public void performFiltering(CharSequence prefix) {
		String prefixString;
		if (prefix == null || prefix.length() == 0) {
			synchronized (lock) {
				filtered = history;
			}
		} else {
            //存放自动匹配数据的列表
            ArrayList<SearchAutoData> result = new ArrayList();
			prefixString = prefix.toString().toLowerCase();
            //查询匹配记录
			for (int i = 0, j = history.size(); i < j; i++) {

				final String value = history.get(i).getContent();
                final String valueText = value.toLowerCase();
                valueText.contains(prefixString);
				// match from start
				if (valueText.startsWith(prefixString)) {
                    result.add(new SearchAutoData().setContent(valueText));

				} else {
					// match from word boundary
					final String[] words = valueText.split(" ");
					for (String word : words) {
						if (word.startsWith(prefixString)) {
							result.add(new SearchAutoData().setContent(value));

							break;
						}
					}
				}

                //设置了最大记录数
            if(maxResults > 0){
                // Stops once the result holds maxResults entries; with the default 10, the loop
                // breaks as soon as size reaches 10.
                if(result.size() > maxResults - 1){
                    break;
                }
            }
			}
			filtered = result;
		}
		// Called on both paths, so the list redraws after the history is restored as well as after
		// a filtered search.
		notifyDataSetChanged();
	}

}
