/*
 * Asks the server to prepare a UnionPay payment for a plus order, sending the order id and handing
 * the swift-number result to the caller's callback.
 */
package com.taltatra.rhhealth.request.payment;

import android.content.Context;

import com.taltatra.rhhealth.model.payment.SwiftNumberBeanResult;
import com.taltatra.rhhealth.request.BaseRequestParams;
import com.taltatra.rhhealth.request.HttpApiBase;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

/**
 * 支付模块接口
 */
public class PaymentApi extends HttpApiBase {

    /**
     * PlusId获取swiftNumber
     *
     * @param context
     * @param plusOrderId
     * @param callback
     */
    public static void unionpayPlusPreparePayment(Context context, Long plusOrderId, ResponseCallbackImpl<SwiftNumberBeanResult> callback) {
        BaseRequestParams params = new BaseRequestParams("patient/payment/unionpayPlusPreparePayment");
        // plusOrderId is a boxed Long and is put without a null check, so the caller is
        // responsible for supplying a real order id.
        params.put("plusOrderId", plusOrderId);
        post(context, getBaseUrl(), params, callback);
    }
}
