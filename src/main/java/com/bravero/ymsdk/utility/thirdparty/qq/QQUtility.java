/*
 * Lazily created singleton holding one Tencent SDK instance for QQ login, logout and app sharing.
 * registerToQQ creates that instance from an app id, and login calls it when needed; logout and
 * shareToQQ do nothing until the instance exists. Once created, the instance is kept, so later
 * calls with a different app id still use the first one.
 */
package com.bravero.ymsdk.utility.thirdparty.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQUtility {

    private static QQUtility instance;
    /**
     * Null until registerToQQ or login creates it; it is built on the application context rather
     * than on the passed Activity.
     */
    private Tencent mTencent;

    private QQUtility() {
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner one stops two threads that both saw null from each creating one.
     */
    public static QQUtility getInstance() {
        if (instance == null) {
            synchronized (QQUtility.class) {
                if (instance == null) {
                    instance = new QQUtility();
                }
            }
        }
        return instance;
    }

    /**
     * 获取qq 对象
     *
     * @return
     */
    public Tencent getTencent() {
        // Returns null before registration.
        return mTencent;
    }

    /**
     * QQ 登陆
     *
     * @param activity
     * @param permisions
     * @param loginListener
     * @param QQAppId       QQ appid
     */
    public void login(Activity activity, String permisions, IUiListener loginListener, String QQAppId) {

        try {
            if (mTencent == null) {
                registerToQQ(activity, QQAppId);
            }
            // An invalid session is logged out before a fresh login starts; a still-valid session
            // is reported through onError(null) and no login is started.
            if (!mTencent.isSessionValid()) {
                mTencent.logout(activity);
                mTencent.login(activity, permisions, loginListener);
            } else {
                if (loginListener != null)
                    loginListener.onError(null);
            }
        } catch (Exception ex) {
            // Any exception from creation or login is also reported as onError(null) and otherwise
            // only printed.
            if (loginListener != null)
                loginListener.onError(null);
            ex.printStackTrace();
        }

    }

    /**
     * QQ 登出
     *
     * @param context
     */
    public void logout(Context context) {
        try {
            if (mTencent != null) {
                mTencent.logout(context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 注册QQ sdk
     *
     * @param context
     * @param QQAppId QQ AppId
     */
    public void registerToQQ(Context context, String QQAppId) {
        // Creating only when null makes repeated calls harmless, but the QQAppId of any later call
        // is ignored.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(QQAppId,
                    context.getApplicationContext());
        }
    }

    /**
     * 分享应用到qq
     *
     * @param activity
     * @param title
     * @param summary       the 应用的描述
     * @param targetUrl     targetUrl the app路径
     * @param imageUrl
     * @param appName
     * @param qzoneListener
     */
    public void shareToQQ(Activity activity, String title, String summary,
                          String targetUrl, String imageUrl, String appName,
                          IUiListener qzoneListener) {
        // Without a prior registerToQQ or login, the share is skipped and the listener is never
        // called.
        if (mTencent != null) {
            // APP的信息
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            // 标题
            params.putString("title", title);
            // 摘要
            params.putString("summary", summary);
            // 内容地址
            params.putString("targetUrl", targetUrl);
            // 分享的图片
            if (!TextUtils.isEmpty(imageUrl))
                params.putString("imageUrl", imageUrl);
            // APP名字
            params.putString("appName", appName);
            mTencent.shareToQQ(activity, params, qzoneListener);
        }
    }
}
