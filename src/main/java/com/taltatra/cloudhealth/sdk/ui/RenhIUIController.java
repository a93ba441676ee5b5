/*
 * Adds root-view creation and receipt of an arguments Bundle to the UI lifecycle contract.
 */
package com.taltatra.cloudhealth.sdk.ui;

import android.os.Bundle;
import android.view.View;

public interface RenhIUIController extends RenhUIController {

	public abstract View onCreateView(Object... objects);

	public void setArguments(Bundle arguments, Object... objects);

}
