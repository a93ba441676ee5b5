/*
 * Runs a drug search screen with the search box in the title bar and a list of past searches below
 * it. Helper classes in this package use the activity's package-private fields: SearchTextWatcher
 * refilters the adapter and relabels rightButton on each edit, SearchItemClickListener copies a
 * tapped entry into the box, and SearchSubmitListener stores the keyword, saves history and sends
 * the search request. History is kept as one comma-joined string in the private preferences file
 * named by SEARCH_HISTORY, under a key of the same name.
 */
package com.taltatra.rhhealth.activity.searchabout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.adapter.searchautoadapter.RHSearchAutoAdapter;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.RHTopbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 搜索药品
 */
public class RHSearchDrugsActivity extends BaseActivity implements View.OnClickListener {
	private MyApplication app;
    /**
     * Serves as both the preferences file name and the key inside that file.
     */
    public final static String SEARCH_HISTORY = "search_history";
    
    EditText searchEdit;
    
    String keyword;
    RHSearchAutoAdapter adapter;
    
    Button rightButton;//标题栏右边
    private ListView listView;
    private Button cleanButton;
    
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.rhsearchdrugsactivity);
	        app = MyApplication.getInstance();
	        app.addActivity(this);
	        //填充适配器
	        adapter = new RHSearchAutoAdapter(this, -1, this);
	        cleanButton =(Button) findViewById(R.id.clean_btn);
	        listView = (ListView) findViewById(R.id.activity_search_lv);
        	listView.setAdapter(adapter);
        	listView.setOnItemClickListener(new SearchItemClickListener(this));
	        // 标题栏
	        RHTopbar titleBar = (RHTopbar) findViewById(R.id.search_topbar);
	        titleBar.setBgColor(this.getResources().getColor(R.color.white));
	        titleBar.replaceTitle(true); // 替换左边标题
	        searchEdit = titleBar.getEditText();
	        //弹出软键盘
	        searchEdit.requestFocus();
	        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);  
	        // The watcher reads rightButton, so no text change may reach it before rightButton is
	        // created below.
	        searchEdit.addTextChangedListener(new SearchTextWatcher(this, searchEdit));
	        rightButton = new Button(this);
	        rightButton.setText("取消");
	        rightButton.setTextSize(10);
	        titleBar.setRightListener(rightButton, new SearchSubmitListener(this));
	    }

		// 保存搜索历史，当前关键字排在最前
		void saveSearchHistory() {
			String content = searchEdit.getText().toString().trim();
			if (content.length() > 0) {
				SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
				String history = sp.getString(SEARCH_HISTORY, "");
				// Split drops trailing empty strings, so stored "a,b," becomes [a, b]; saving "b"
				// removes it, puts it first and writes "b,a,".
				String[] histories = history.split(",");
				List<String> lists = new ArrayList<String>(Arrays.asList(histories));
				if (lists.size() > 0) {
					for (int i = 0; i < lists.size(); i++) {
						// Removes at most one earlier copy, so a repeated keyword is not listed
						// twice.
						if (content.equals(lists.get(i))) {
							lists.remove(i);
							break;
						}
					}
					lists.add(0, content);
				}
				if (lists.size() > 0){
					StringBuilder sb = new StringBuilder();
					for (int i = 0; i < lists.size(); i++){
						sb.append(lists.get(i) + ",");
					}
					sp.edit()
						.putString(SEARCH_HISTORY, sb.toString())
						.commit();
				}
				else
				{
					sp.edit()
						.putString(SEARCH_HISTORY, content + ",")
						.commit();
				}
			}
		}

		/**
		 * Clears every key in the history preferences file, then puts a new adapter in place of
		 * the one that held the old entries.
		 */
		public void cleanBut(View view) {
	    	SharedPreferences sp = getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();
	    	adapter = new RHSearchAutoAdapter(this, -1, this);
	    	listView.setAdapter(adapter);
	    }
		// 请求数据
		protected void requestData() {
			// Asks for page 1 with 5 results per page, using the content literal given here;
			// SearchDrugsCallback handles the reply.
			RHSearchDrugsApi.SearchDrugs(RHSearchDrugsActivity.this, 1, 5, "不晓得", new SearchDrugsCallback(this));
		}
		@Override
		public void onClick(View v) {
		}
	

}
