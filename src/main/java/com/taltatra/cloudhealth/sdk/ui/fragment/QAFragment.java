/*
 * One page of the questionnaire shown in QAUI's answerPager. It lists the answers for question
 * index through AnswerAdapter and puts previous and next buttons in the list footer. Previous and
 * next move the pager by one page without animation. On index 4, next calls qaUI.initData()
 * instead of moving, so index 4 is handled as the last page.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.activity.QAUI;

public class QAFragment extends Fragment implements View.OnClickListener {

	int index;
	View contentView;
	ListView answerList;
	View footerView;
	QAUI qaUI;
	Button nextButton, preButton;

	/** For the system, which makes the fragment again when its activity is recreated. */
	public QAFragment() {
	}

	/**
	 * The index goes into the arguments as well as the field, because onAttach overwrites index
	 * from those arguments and sets qaUI from the host activity.
	 */
	public QAFragment(int count, QAUI qaFrame) {
		index = count;
		qaUI = qaFrame;
		Bundle args = new Bundle();
		args.putInt("index", count);
		setArguments(args);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A fragment made again takes its index from its arguments and its page from the activity.
		index = getArguments().getInt("index");
		qaUI = (QAUI) activity;
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (R.id.pre == id) {
			qaUI.answerPager.setCurrentItem(qaUI.answerPager.getCurrentItem() - 1, false);
		} else if (R.id.next == id) {
			if (index < 4) {
				qaUI.answerPager.setCurrentItem(qaUI.answerPager.getCurrentItem() + 1, false);
			} else {
				qaUI.initData();
			}
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.q_a_list_fragment, null);
		footerView = inflater.inflate(R.layout.q_a_listfoot, null);
		answerList = (ListView) contentView.findViewById(R.id.answer_list);
		answerList.addFooterView(footerView);
		AnswerAdapter answerAdapter = new AnswerAdapter(QAFragment.this, inflater);
		answerList.setAdapter(answerAdapter);
		nextButton = (Button) footerView.findViewById(R.id.next);
		preButton = (Button) footerView.findViewById(R.id.pre);
		// The first page has no previous button and uses the q_a_submit_btn background; the page
		// at index 4 keeps the next background but is labelled 提交.
		if (0 == index) {
			preButton.setVisibility(View.GONE);
			nextButton.setBackgroundResource(R.drawable.q_a_submit_btn);
		} else {
			if (4 == index) {
				nextButton.setText("提交");
			}
			nextButton.setBackgroundResource(R.drawable.q_a_next_btn);
		}
		preButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		return contentView;
	}

}
