/*
 * Specialises RHDefaultHXSDKModel by switching on roster use and debug mode. It stores and reads
 * contacts through RHUserDao and RHDbOpenHelper, both built from the inherited context.
 */
package com.taltatra.rhhealth.model.consultdetail;

import android.content.Context;

import com.taltatra.rhhealth.db.consultdetail.RHDbOpenHelper;
import com.taltatra.rhhealth.db.consultdetail.RHUserDao;

import java.util.List;
import java.util.Map;

public class RHDemoHXSDKModel extends RHDefaultHXSDKModel {

    public RHDemoHXSDKModel(Context ctx) {
        super(ctx);

    }

    @Override
    public boolean getUseHXRoster() {
        return true;
    }

    @Override
    public boolean isDebugMode() {
        return true;
    }

    @Override
    public String getAppProcessName() {
        // The package name serves as the process name, which is the name Android gives an app's
        // default process.
        return context.getPackageName();
    }

    /**
     * save contact list
     */
    public boolean saveContactList(List<RHUser> contactList) {
        // A fresh DAO is built on each call, and the method returns true once the save call
        // returns.
        new RHUserDao(context).saveContactList(contactList);
        return true;
    }

    /**
     * get contact list
     */
    public Map<String, RHUser> getContactList() {
        return new RHUserDao(context).getContactList();
    }


    public void closeDB() {
        RHDbOpenHelper db = RHDbOpenHelper.getInstance(context);
        db.closeDB();
    }
}
