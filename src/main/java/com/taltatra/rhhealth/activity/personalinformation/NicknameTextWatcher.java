/*
 * Limits the nickname field while typing. onTextChanged passes the text through
 * Tools.stringFilter, rewrites the field if anything was removed, and stores the result in the
 * activity's lastInputText. afterTextChanged then compares that stored text with
 * maxNicknameLength; when it is over, it deletes the character before the cursor and moves the
 * cursor to the limit.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taltatra.rhhealth.util.Tools;

/** 昵称输入框监听 */
final class NicknameTextWatcher implements TextWatcher
{
    final RHMyInformationActivity activity;
    final EditText editText;
    NicknameTextWatcher(RHMyInformationActivity activity, EditText editText)
    {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        // The check uses lastInputText, the field's text as onTextChanged left it after filtering.
        if (activity.lastInputText.length() > activity.maxNicknameLength) {
            selectionStart--;
            // With a limit of 12 and a 13th character typed at the end, the cursor is at 13, so
            // selectionStart becomes 12 and delete(12, 13) removes that character.
            s.delete(selectionStart, selectionEnd);
            editText.setText(s);
            editText.setSelection(activity.maxNicknameLength);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        String longStr = editText.getText().toString();

        String repStr = Tools.stringFilter(longStr.toString());
        if (!longStr.equals(repStr)) {
            editText.setText(repStr);
            editText.setSelection(repStr.length());// 设置光标在最后
        }

        // Android calls onTextChanged before afterTextChanged for the same edit, so the length
        // check there sees the filtered text.
        activity.lastInputText = editText.getText();
    }
}
