/*
 * Fills the search box when a history entry is tapped.
 */
package com.taltatra.rhhealth.activity.searchabout;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.taltatra.rhhealth.model.SearchAutoData;

final class SearchItemClickListener implements OnItemClickListener {
    SearchItemClickListener(RHSearchDrugsActivity searchActivity) {
        super();
        activity = searchActivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    
    {
        // Assumes every adapter item is a SearchAutoData; setting its content as the box text
        // fires SearchTextWatcher, which refilters the list and relabels the right button.
        SearchAutoData item = (SearchAutoData)activity.adapter.getItem(position);

		activity.searchEdit.setText(item.getContent());
		activity.searchEdit.performClick();
    }

    final RHSearchDrugsActivity activity;
}
