// Stand-in for the UnionPay plugin's payment screen: pays nothing; it answers "cancel" (or "fail" without a
// trade number) through the "pay_result" extra unless a test's own call to answerNext set the next answer.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class PayActivity extends Activity {
	private static String nextResult;

	/** Sets the answer ("success", "fail" or "cancel") of the next payment screen only. */
	public static void answerNext(String payResult) {
		nextResult = payResult;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String result = nextResult != null ? nextResult : "cancel";
		nextResult = null;
		if (TextUtils.isEmpty(getIntent().getStringExtra("tn"))) {
			result = "fail";
		}
		Intent data = new Intent();
		data.putExtra("pay_result", result);
		setResult(RESULT_OK, data);
		finish();
	}
}
