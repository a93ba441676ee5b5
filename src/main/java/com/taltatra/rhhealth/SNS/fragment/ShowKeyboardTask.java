/*
 * Timer task that opens the soft keyboard for the given EditText. It fetches the input method
 * service from the field's own context and asks it to show input with no flags.
 */
package com.taltatra.rhhealth.SNS.fragment;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

final class ShowKeyboardTask extends TimerTask {
	final SNSThemeFragment themeFragment;
    final EditText editText;
    
ShowKeyboardTask(SNSThemeFragment fragment, EditText text)
{
    super();
    themeFragment = fragment;
    editText = text;
}

public final void run()
{
    ((InputMethodManager)editText.getContext().getSystemService("input_method")).showSoftInput(editText, 0);
}
}
