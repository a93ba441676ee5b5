/*
 * Alert dialog with optional yes and no buttons whose clicks are routed through this class to
 * overridable hooks. The five-argument constructor applies the light Holo theme and calls
 * init_native to add the buttons, title and message; the other constructors set none of these.
 * Subclasses override onClickPositive or onClickNegative, which both do nothing by default.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class YesNoDialog extends GAlertDialog implements
DialogInterface.OnClickListener {

    public YesNoDialog(Context context, int type) {
            super(context, type);
    }
    
    public YesNoDialog(Context context) {
        super(context);
    }


    public YesNoDialog(Context context, CharSequence yes, CharSequence no, 
            CharSequence msg, CharSequence title) {
        super(context, AlertDialog.THEME_HOLO_LIGHT);
        init_native(context, yes, no, msg, title);
    }

    public YesNoDialog(Context context, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    
    
    protected void init_native(Context context, CharSequence yes, CharSequence no, 
            CharSequence msg, CharSequence title) {
        
        // A null label leaves that button out, so a dialog may end up with one button or none.
        if (yes !=null)
            setButton(DialogInterface.BUTTON_POSITIVE, yes, this);
        
        if (no != null) 
            setButton(DialogInterface.BUTTON_NEGATIVE,no, this);
        
        setTitle(title);
        if (msg != null)
            setMessage(msg);
    }
    

    @Override
    public void onClick(DialogInterface di, int act) {
        // Any other button code falls through to default and is ignored.
        switch (act) {
            case DialogInterface.BUTTON_POSITIVE:
                onClickPositive(di);
                return;
            case DialogInterface.BUTTON_NEGATIVE:
                onClickNegative(di);
                return;
            default:
                return;
        }
    }
    
    public void onClickPositive(DialogInterface di) {
    }
    
    public void onClickNegative(DialogInterface di) {
    }
    
}
