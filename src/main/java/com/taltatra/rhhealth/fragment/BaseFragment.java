package com.taltatra.rhhealth.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the main screen's tab fragments: each keeps the view it inflates in {@link #rootView}.
 */
public abstract class BaseFragment extends Fragment {

	protected View rootView;

	protected abstract void findViews();
}
