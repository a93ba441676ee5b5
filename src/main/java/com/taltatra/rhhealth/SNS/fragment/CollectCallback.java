/*
 * Handles the server reply to a collect request from CollectClickListener. Only a zero response
 * code sets the fragment's collected flag, shows the collected icon and toasts success. Any other
 * code, or a failure, leaves the flag and icon unchanged.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class CollectCallback extends ResponseCallbackImpl<BaseResponse>
{
	final CollectClickListener clickListener;

	CollectCallback(CollectClickListener clickListener)
	{
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(BaseResponse response)
	{
		if (response.getCode() == 0)
		{
			clickListener.fragment.collected = true;
			clickListener.fragment.collectIcon.setImageResource(R.drawable.yes);
			Toast.makeText(clickListener.fragment.activity, "收藏成功！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailed(Throwable t, int errorNo)
	{
	}
}
