/*
 * Handles the server reply to an un-collect request sent by CollectClickListener. Only a zero
 * response code clears the fragment's collected flag, so the next tap collects again; it also
 * swaps the icon back and shows a short toast.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.widget.Toast;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhhealth.R;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class CancelCollectCallback extends ResponseCallbackImpl<BaseResponse>
{
	final CollectClickListener clickListener;

	CancelCollectCallback(CollectClickListener clickListener)
	{
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(BaseResponse response)
	{
		if (response.getCode() == 0)
		{
			clickListener.fragment.collected = false;
			clickListener.fragment.collectIcon.setImageResource(R.drawable.fav);
			Toast.makeText(clickListener.fragment.activity, "取消收藏！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A failure leaves the flag and icon as they were, so the theme still counts as collected
	 * locally.
	 */
	@Override
	public void onFailed(Throwable t, int errorNo)
	{
	}
}
