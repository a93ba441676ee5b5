package com.taltatra.cloudhealth.sdk;

import android.content.Context;

import com.taltatra.cloudhealth.sdk.activity.RenhHealthActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhHealthPlanActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhMyDevicesActivity;
import com.taltatra.cloudhealth.sdk.activity.RenhRemindMainActivity;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHCallBackInterface;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHLoginInterface;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHPageInterface;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHSNSInterface;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHUserInterface;
import com.taltatra.cloudhealth.sdk.rhbase.datamodel.RHWebViewInterface;

/**
 * Where the host app and the SDK meet: the controllers through which the SDK reads the user and
 * hands work (login, pages, community, web pages) back to the host. RenhApplication sets the
 * defaults; the host replaces them with its own.
 */
public class RenhActivityManager {

	/** The SDK screens the host opens. */
	public enum ActivityType {
		/**
		 * launch handles each constant by name. A new constant not added to its switch opens
		 * nothing.
		 */
		goto_Sport, goto_weight, goto_pressure, goto_sugar, goto_Sleep, goto_Remind, goto_Devices, goto_Plan
	}

	/**
	 * These are static and null until set. RenhApplication.onCreate sets all six, so reads before
	 * it return null.
	 */
	private static RHUserInterface userController;
	private static RHCallBackInterface callBackController;
	private static RHLoginInterface loginController;
	private static RHPageInterface pageController;
	private static RHSNSInterface snsController;
	private static RHWebViewInterface webViewController;

	public static RHUserInterface getRHUserController() {
		return userController;
	}

	/**
	 * Each setter replaces the controller, and passing null clears it.
	 */
	public static void setRHUserController(RHUserInterface controller) {
		userController = controller;
	}

	public static RHCallBackInterface getRHCallBackController() {
		return callBackController;
	}

	public static void setRHCallBackController(RHCallBackInterface controller) {
		callBackController = controller;
	}

	public static RHLoginInterface getRHLoginController() {
		return loginController;
	}

	public static void setRHLoginController(RHLoginInterface controller) {
		loginController = controller;
	}

	public static RHPageInterface getRHPageController() {
		return pageController;
	}

	public static void setRHPageController(RHPageInterface controller) {
		pageController = controller;
	}

	public static RHSNSInterface getRHSNSController() {
		return snsController;
	}

	public static void setRHSNSController(RHSNSInterface controller) {
		snsController = controller;
	}

	public static RHWebViewInterface getWebViewController() {
		return webViewController;
	}

	public static void setWebViewController(RHWebViewInterface controller) {
		webViewController = controller;
	}

	/**
	 * Opens the SDK screen of the given type. The health types open the health screen on their
	 * tab (sport, weight, blood pressure, sugar, sleep). extra is not used. The screens' own launch
	 * methods start a new task when the context is not an Activity (a push receiver).
	 */
	public static void launch(Context context, ActivityType type, Object... extra) {
		// A null type throws NullPointerException here, since switch on an enum needs a value.
		switch (type) {
		case goto_Sport:
			// The tab indexes 0 to 4 follow the enum's order: sport, weight, pressure, sugar,
			// sleep.
			RenhHealthActivity.launch(context, 0);
			break;
		case goto_weight:
			RenhHealthActivity.launch(context, 1);
			break;
		case goto_pressure:
			RenhHealthActivity.launch(context, 2);
			break;
		case goto_sugar:
			RenhHealthActivity.launch(context, 3);
			break;
		case goto_Sleep:
			RenhHealthActivity.launch(context, 4);
			break;
		// These screens take no tab index.
		case goto_Remind:
			RenhRemindMainActivity.launch(context);
			break;
		case goto_Devices:
			RenhMyDevicesActivity.launch(context);
			break;
		case goto_Plan:
			RenhHealthPlanActivity.launch(context);
			break;
		}
	}
}
