package com.taltatra.rhhealth.adapter.plusService;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one order row (adapter_order_list), looked up once per inflated row.
 */
final class OrderHolder {

	final RHAppOrderAdapter adapter;
	LinearLayout statusLayout;
	LinearLayout actionLayout;
	LinearLayout contactLayout;
	LinearLayout bottomLayout;
	Button actionButton;
	TextView orderNoView;
	TextView statusView;
	TextView amountView;
	TextView withPersonView;
	TextView withMobileView;
	TextView orgView;
	TextView departmentView;
	TextView expertView;
	TextView appointDateView;
	TextView plusDescView;
	TextView patientNameView;
	TextView patientGenderView;
	TextView patientMobileView;
	TextView patientIdnoView;
	TextView diseaseView;
	TextView plusTipView;

	/**
	 * The byte argument is ignored; it only selects this constructor.
	 */
	OrderHolder(RHAppOrderAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
