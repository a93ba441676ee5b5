/*
 * Applies the result of a praise request from PraiseClickListener. On a zero code it shows the
 * count the server returns, then flips the local praised flag and icon.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.model.praise.PraiseModel;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class PraiseCallback extends ResponseCallbackImpl<PraiseModel>
{
	final PraiseClickListener clickListener;

	PraiseCallback(PraiseClickListener clickListener)
	{
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(PraiseModel model)
	{
		if (model.getCode() == 0)
		{
			long count = model.getData();
			clickListener.fragment.praiseCount.setText(String.valueOf(count));
			// The flag is inverted here rather than read from the server, so each successful reply
			// turns praised into unpraised or the reverse.
			if (clickListener.fragment.praised)
			{
				clickListener.fragment.praiseIcon.setImageResource(R.drawable.parise);
				clickListener.fragment.praised = false;
			}
			else
			{
				clickListener.fragment.praiseIcon.setImageResource(R.drawable.parised);
				clickListener.fragment.praised = true;
			}
		}
	}

	@Override
	public void onFailed(Throwable t, int errorNo)
	{
	}
}
