/*
 * Top-bar submit handler on the theme screen: it opens a confirm dialog asking whether to phone a
 * number to make a report, and ReportCallConfirmListener handles the answer.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.util.RHTopbar;

final class ReportSubmitListener implements RHTopbar.OnSubmitListener{
	final SNSThemeFragment themeFragment;
    
	ReportSubmitListener(SNSThemeFragment fragment)
    {
        super();
        themeFragment = fragment;
    }

public final void TbSubmit()
{
	themeFragment.customDialog.callDialog(themeFragment.activity, "是否拨打"+ "4000000000"
            + "进行举报？", new ReportCallConfirmListener(this));
}
}
