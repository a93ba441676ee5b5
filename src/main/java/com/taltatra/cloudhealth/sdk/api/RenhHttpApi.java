/*
 * Builds and sends the server requests used by the SDK's tasks, which call these helpers from
 * doInBackground. Each helper resolves its endpoint through RenhURLs.server, serializes a request
 * bean with a new Gson instance, stores the JSON under the single Bundle key "key" and passes a
 * RenhHttpParameter to request, which returns the parsed RenhDataHull. All helpers POST with a
 * final argument of 0 except the home page, which uses GET.
 */
package com.taltatra.cloudhealth.sdk.api;

import android.os.Bundle;

import com.google.gson.Gson;
import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;
import com.taltatra.cloudhealth.httpapi.bean.RenhDataHull;
import com.taltatra.cloudhealth.httpapi.impl.RenhHttpBaseParameter;
import com.taltatra.cloudhealth.httpapi.impl.RenhHttpParameter;
import com.taltatra.cloudhealth.httpapi.impl.RenhHttpTool;
import com.taltatra.cloudhealth.httpapi.parse.RenhMainParser;
import com.taltatra.cloudhealth.sdk.RenhActivityManager;
import com.taltatra.cloudhealth.sdk.bean.AskInfo;
import com.taltatra.cloudhealth.sdk.bean.HealthPageReq;
import com.taltatra.cloudhealth.sdk.bean.RenhBeanHealth;
import com.taltatra.cloudhealth.sdk.bean.RenhHttpReqBase;
import com.taltatra.cloudhealth.sdk.bean.RenhRespBaseRepose;
import com.taltatra.cloudhealth.sdk.bean.RenhRespDevBindRepose;
import com.taltatra.cloudhealth.sdk.bean.ReqInfo;
import com.taltatra.cloudhealth.sdk.bean.UserSetup;
import com.taltatra.cloudhealth.sdk.bean.ZbcxRepose;
import com.taltatra.cloudhealth.sdk.utils.HealthUtil;
import com.taltatra.cloudhealth.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 相关接口处理集中地
 *
 */

public class RenhHttpApi {
    /**
     * Creates a new RenhHttpTool for each call and returns its requsetData result unchanged; the
     * parser inside httpPar fixes the result type T.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> request(
            RenhHttpBaseParameter<T, D, ?> httpPar) {
        RenhHttpTool<T, D, ? extends RenhMainParser<T, D>> tool = new RenhHttpTool<>();
        return tool.requsetData(httpPar);
    }

    /**
     * The only GET helper: the bundle is empty and position is passed where the others pass 0.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestHomePageData(int position, RenhMainParser<T, D> parser) {
        String url = RenhURLs.server(RenhURLs.HOME_ADD);
        Bundle bundle = new Bundle();
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_GET, parser, position));
    }

    /**
     * The body is a default RenhRespBaseRepose; requestCustomization sends the same body to a
     * different endpoint.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestDevicelist(RenhMainParser<T, D> parser) {
        String url = RenhURLs.server(RenhURLs.DEVICE_LIST_ADD);
        RenhRespBaseRepose repose = new RenhRespBaseRepose();
        String par = new Gson().toJson(repose);
        Bundle bundle = new Bundle();
        // The whole JSON string is stored under the one key "key", the layout every POST helper
        // here uses.
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestCustomization(RenhMainParser<T, D> parser) {
        String url = RenhURLs.server(RenhURLs.CUSTOMIZATION_ADD);
        RenhRespBaseRepose repose = new RenhRespBaseRepose();
        String par = new Gson().toJson(repose);
        Bundle bundle = new Bundle();
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    /**
     * The caller's UserSetup is serialized as given.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestCustomizationSubmit(RenhMainParser<T, D> parser, UserSetup userSetup) {
        String url = RenhURLs.server(RenhURLs.CUSTOMIZATION_SUBMIT_ADD);
        String par = new Gson().toJson(userSetup);
        Bundle bundle = new Bundle();
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    /**
     * The body is a default-constructed RenhHttpReqBase.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestSchemePageData(RenhMainParser<T, D> parser) {
        String url = RenhURLs.server(RenhURLs.HEALTH_SCHEME_ADD);
        RenhHttpReqBase reqBase = new RenhHttpReqBase();
        String par = new Gson().toJson(reqBase);
        Bundle bundle = new Bundle();
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    /**
     * The body is a default-constructed HealthPageReq.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestMyHealthPageData(RenhMainParser<T, D> parser) {
        String url = RenhURLs.server(RenhURLs.MYHEALTH_ADD);
        HealthPageReq healthPageReq = new HealthPageReq();
        String par = new Gson().toJson(healthPageReq);
        Bundle bundle = new Bundle();
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    /**
     * type is sent as a decimal string, e.g. 3 becomes "3"; requestDeviceBind builds the identical
     * body for the bind endpoint.
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestDeviceUnbind(RenhMainParser<T, D> parser, String sn, int type) {
        String url = RenhURLs.server(RenhURLs.DEVICE_UNBIND_ADD);
        RenhRespDevBindRepose repose = new RenhRespDevBindRepose();
        repose.sn = sn;
        repose.type = String.valueOf(type);
        String par = new Gson().toJson(repose);
        Bundle bundle = new Bundle();
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestDeviceBind(RenhMainParser<T, D> parser, String sn, int type) {
        String url = RenhURLs.server(RenhURLs.DEVICE_BIND_ADD);
        RenhRespDevBindRepose repose = new RenhRespDevBindRepose();
        repose.sn = sn;
        repose.type = String.valueOf(type);
        String par = new Gson().toJson(repose);
        Bundle bundle = new Bundle();
        bundle.putString("key", par);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    /**
     * 拉取QA
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestQAData(
            RenhMainParser<T, D> parser, HashMap<String, ArrayList<Integer>> askMap) {
        String url = RenhURLs.server(RenhURLs.HOME12_QA);
        AskInfo askInfo = new AskInfo();
        // User id and phone are read from the current user controller at call time; the other
        // AskInfo fields are fixed values.
        askInfo.setUserId(RenhActivityManager.getRHUserController()
                .getUserId());
        askInfo.setPhone(RenhActivityManager.getRHUserController()
                .getUserPhone());
        askInfo.setMfpId("");
        askInfo.setToken("");
        // askMap is serialized as given, each key mapping to its list of integers.
        askInfo.setAskMap(askMap);
        askInfo.setProId(1);
        String askJson = new Gson().toJson(askInfo);

        Bundle bundle = new Bundle();
        bundle.putString("key", askJson);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

    /**
     * 拉取线上健康状态信息
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestHealthData(
            RenhMainParser<T, D> healthParser, int type,
            String beginT, String endT) {

        String url = RenhURLs.server(RenhURLs.HEANLTH_ADD);
        ZbcxRepose req = new ZbcxRepose();
        // The log reads phone from the just-created ZbcxRepose, not the user controller value
        // printed beside it.
        LogUtil.dd("url:"
                + req.phone
                + ":"
                + RenhActivityManager.getRHUserController().getUserPhone());
        // Times are copied verbatim; a null endT, as RenhHealthUpdate passes, is left out of the
        // JSON because Gson skips null fields by default, while RenhHealthCommit passes the same
        // date for both.
        req.startTime = (beginT);
        req.endTime = (endT);
        req.type = (type);
        String reqJson = new Gson().toJson(req);
        Bundle bundle = new Bundle();
        bundle.putString("key", reqJson);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, healthParser, 0));
    }

    /**
     * 上传健康数据
     */
    public static <T extends RenhBaseBean, D> RenhDataHull<T> requestHealthSubmit(
            RenhMainParser<T, D> parser, ArrayList<RenhBeanHealth> healths) {
        String url = RenhURLs.server(RenhURLs.HEATH_SUBMIT);
        ReqInfo reqInfo = new ReqInfo();
        // Records go through HealthUtil.transDb2NetBean before serialization, so the server
        // receives the converted beans in ReqInfo.datalist rather than the database form.
        reqInfo.datalist = HealthUtil.transDb2NetBean(healths);
        String recordsParamStr = new Gson().toJson(reqInfo);
        Bundle bundle = new Bundle();
        bundle.putString("key", recordsParamStr);
        return RenhHttpApi.request(new RenhHttpParameter<>(url, bundle, RenhHttpBaseParameter.TYPE_POST, parser, 0));
    }

}
