/*
 * Receives department choices as messages: what carries the department id and arg1 the selected
 * index. Both are copied onto the products activity on the handler's thread.
 */
package com.taltatra.rhhealth.activity.plusservice;

import android.os.Handler;
import android.os.Message;

final class PlusProductsHandler extends Handler
{
    final RHPlusProductsActivity activity;

    PlusProductsHandler(RHPlusProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        activity.departmentId = msg.what;
        activity.selectedIndex = msg.arg1;
    }
}
