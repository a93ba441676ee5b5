package com.taltatra.rhhealth.SNS.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the community fragments: keeps the root view made in onCreateView.
 */
public class BaseFragment extends Fragment {

	/**
	 * Package-visible so the community fragments can set and read it directly.
	 */
	View rootView;
}
