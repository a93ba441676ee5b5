/*
 * Sets up a test tab where the user enters a phone number and a Bluetooth device name, and opens
 * the health screens. The phone is stored in default SharedPreferences under "phone" and handed to
 * the user controller, and saving it re-initializes the database. The Bluetooth name goes into the
 * static RenhFindBluezActivity.REGEX_SHOUHUAN. Each field's editor action goes through its own
 * listener class. onClick lets a click through only when the controller already has a phone
 * number, or when the login button is the view clicked.
 */
package com.taltatra.cloudhealth.sdk.ui.fragment.mainfragment;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.RenhApplication$MyRHUserInterface;
import com.taltatra.cloudhealth.sdk.activity.RenhFindBluezActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyHealthMainActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhTemperatureActivity;
import com.taltatra.cloudhealth.sdk.db.RenhDBManager;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHUserInterface;
import com.taltatra.cloudhealth.sdk.utils.GUtils;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

public class RenhMainFragment04 extends Fragment implements View.OnClickListener {
    private EditText phoneEditText;
    private EditText btPhoneEditText;

    public RenhMainFragment04() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taltatra_center_main_tab_fragment04,
                container, false);
        TextView tv_phone = (TextView) view.findViewById(R.id.samples);
        // Builds the sample line from a resource label followed by literal example values, each
        // preceded by a tab.
        tv_phone.setText(new StringBuilder(getString(R.string.phone_nums)).append("\t 13800000001").append("\t 13800000002").append("\t 13800000003").toString());

        phoneEditText = (EditText) view.findViewById(R.id.et_phone);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String pho = pref.getString("phone", null);
        // A stored number becomes the hint and is pushed into the user controller, but only when
        // the controller is a RenhApplication$MyRHUserInterface. Other controller types don't
        // receive it.
        if (GUtils.isNone(pho)) {
            phoneEditText.setHint(getString(R.string.input_phone));
        } else {
            RHUserInterface ui = RenhActivityManager.getRHUserController();
            if (ui instanceof RenhApplication$MyRHUserInterface) {
                ((RenhApplication$MyRHUserInterface) ui).setUserPhone(pho);
            }
            phoneEditText.setHint(pho);
        }
        phoneEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        TextView tv_btsample = (TextView) view.findViewById(R.id.bt_samples);
        tv_btsample.setText(new StringBuilder(getString(R.string.bt_names)).append("\t jstyle").append("\t joint").append("\t ifit").toString());


        btPhoneEditText = (EditText) view.findViewById(R.id.bt_et_phone);
        // BLE needs API level 18 or higher and the hardware feature. When either is missing, the
        // field only shows the os_ver_low hint.
        if (Build.VERSION.SDK_INT < 18 || !getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            btPhoneEditText.setHint(getString(R.string.os_ver_low));
        } else {
            // Shows the name already saved in the static field, if any, so it survives this view
            // being recreated.
            if (GUtils.isNone(RenhFindBluezActivity.REGEX_SHOUHUAN)) {
                btPhoneEditText.setHint(getString(R.string.bt_input_phone));
            } else {
                btPhoneEditText.setHint(RenhFindBluezActivity.REGEX_SHOUHUAN);
            }

        }
        btPhoneEditText.setOnEditorActionListener(new UpdateEditorActionListener(this));

        view.findViewById(R.id.login).setOnClickListener(this);
        view.findViewById(R.id.update_bt_name).setOnClickListener(this);
        view.findViewById(R.id.myhealth).setOnClickListener(this);
        view.findViewById(R.id.sport).setOnClickListener(this);
        view.findViewById(R.id.tizhong).setOnClickListener(this);
        view.findViewById(R.id.xueya).setOnClickListener(this);
        view.findViewById(R.id.xuetang).setOnClickListener(this);
        view.findViewById(R.id.sleep).setOnClickListener(this);
        view.findViewById(R.id.ykd).setOnClickListener(this);

        return view;
    }

    /**
     * Saves only when GUtils.isMobileNumber accepts the text; otherwise it shows a toast and
     * changes nothing. apply() writes the preference in the background. The controller, hint and
     * cleared field are updated first, and initMDB(0) runs last, after the number is in place.
     */
    final void savePhone() {
        String tel = phoneEditText.getText().toString();
        if (GUtils.isMobileNumber(tel)) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            editor.putString("phone", tel);
            editor.apply();
            RHUserInterface ui = RenhActivityManager.getRHUserController();
            if (ui instanceof RenhApplication$MyRHUserInterface) {
                ((RenhApplication$MyRHUserInterface) ui).setUserPhone(tel);
            }
            phoneEditText.setHint(tel);
            phoneEditText.setText(null);
            LogUtil.dd("---initMDB");
            RenhDBManager.getInstance().initMDB(0);

        } else {
            GUtils.showToast(getActivity(), R.string.input_phone, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Checks the device again, so the button only resets the hint on devices without BLE. Any text
     * that GUtils.isNone rejects as empty is stored in the static field with no further checks.
     */
    protected void onBtUpdate() {
        if (Build.VERSION.SDK_INT < 18 || !getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            btPhoneEditText.setHint(getString(R.string.os_ver_low));
            return;
        }
        String tel = btPhoneEditText.getText().toString();
        if (!GUtils.isNone(tel)) {
            RenhFindBluezActivity.REGEX_SHOUHUAN = tel;
            btPhoneEditText.setHint(tel);
            btPhoneEditText.setText(null);
        } else {
            GUtils.showToast(getActivity(), R.string.bt_input_phone, Toast.LENGTH_SHORT);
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

    @Override
    public void onClick(View view) {
        // Login is exempt so the user can enter a number first. The Bluetooth update button is
        // also blocked until a phone number is set.
        if (RenhActivityManager.getRHUserController().getUserPhone() != null || view.getId() == R.id.login) {


            int id = view.getId();
            if (id == R.id.myhealth) {
                RenhMyHealthMainActivity.launch(view.getContext());
            } else if (id == R.id.sport) {
                // The five health buttons open the same activity with indices 0 to 4 in this
                // order: sport, tizhong, xueya, xuetang, sleep.
                RenhHealthActivity.launch(view.getContext(),0);
            } else if (id == R.id.tizhong) {
                RenhHealthActivity.launch(view.getContext(),1);
            } else if (id == R.id.xueya) {
                RenhHealthActivity.launch(view.getContext(),2);
            } else if (id == R.id.xuetang) {
                RenhHealthActivity.launch(view.getContext(),3);
            } else if (id == R.id.sleep) {
                RenhHealthActivity.launch(view.getContext(),4);
            } else if (id == R.id.ykd) {
                RenhTemperatureActivity.launch(getActivity());
            }else if (id == R.id.update_bt_name) {
                onBtUpdate();
            }else if (id == R.id.login) {
                savePhone();
            }
        } else {
            GUtils.showToast(getActivity(), R.string.input_phone, Toast.LENGTH_SHORT);
        }

    }
}
