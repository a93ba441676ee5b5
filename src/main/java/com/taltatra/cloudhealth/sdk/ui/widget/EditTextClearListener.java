/*
 * Empties the edit field held by the shared watcher whenever the attached view is clicked, so the
 * watcher's editText must be set first.
 */
package com.taltatra.cloudhealth.sdk.ui.widget;

import android.view.View;

final class EditTextClearListener implements View.OnClickListener{

    final EditTextWatcher watcher; 
        
    EditTextClearListener(EditTextWatcher textWatcher){
    	watcher = textWatcher;
        
    }
    @Override
    public final void onClick(View view){
    	watcher.editText.setText("");
    }
}
