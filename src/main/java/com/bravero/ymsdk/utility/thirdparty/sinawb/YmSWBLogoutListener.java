/*
 * Callbacks for a Weibo logout: completion, or failure with the exception message.
 */
package com.bravero.ymsdk.utility.thirdparty.sinawb;

public interface YmSWBLogoutListener {
    void onComplete();

    /**
     * 注销失败
     */
    void onFaile(String msg);
}
