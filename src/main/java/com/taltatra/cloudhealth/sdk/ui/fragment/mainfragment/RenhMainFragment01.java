/*
 * Shows the first main tab and turns clicks into confirmation, notice or target dialogs.
 * onCreateView inflates the layout and registers this fragment as the click listener on the
 * tv_index_xueya view. onClick dispatches on the clicked view's id. Four ids open a dialog, and
 * any other id does nothing. The lifecycle overrides only call through to the superclass.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.ui.widget.GAlertDialog;
import com.taltatra.cloudhealth.sdk.ui.widget.YesNoDialog;
import com.taltatra.cloudhealth.sdk.utils.DialogUtil;

public class RenhMainFragment01 extends Fragment implements View.OnClickListener {
    public RenhMainFragment01() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.taltatra_center_main_tab_fragment01, container, false);
        // This is the only view the fragment registers itself on in this file.
        view.findViewById(R.id.tv_index_xueya).setOnClickListener(this);
        return view;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            // Passes literal button captions and message text with a null last argument, then
            // shows the dialog at once.
            YesNoDialog yesNoDialog = new YesNoDialog(getActivity(), "确定", "取消", "message", null);
            yesNoDialog.show();
        } else if (id == R.id.tv_order) {
            // Shows the two-button delete confirmation with a null first argument and a null last
            // argument.
            GAlertDialog.showCustomMessage(getActivity(), null, getString(R.string.mydevices_del_confirm), getActivity().getString(R.string.g_confirm), getActivity().getString(R.string.g_cancel), null);
        } else if (id == R.id.tv_mydevice) {
            GAlertDialog.showCustomMessageOK(getActivity(), null, getString(R.string.os_ver_low), getActivity().getString(R.string.g_confirm));
        } else if (id == R.id.tv_target) {
            // Passes a MainFragment01Callback wrapping this fragment, so the target dialog can
            // report back to it.
            DialogUtil.showTarget(getActivity(), new MainFragment01Callback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
