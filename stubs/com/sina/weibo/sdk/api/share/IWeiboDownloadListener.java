// Stand-in for the Sina Weibo SDK's IWeiboDownloadListener: the user declined to install the Weibo client.
package com.sina.weibo.sdk.api.share;

public interface IWeiboDownloadListener {
	void onCancel();
}
