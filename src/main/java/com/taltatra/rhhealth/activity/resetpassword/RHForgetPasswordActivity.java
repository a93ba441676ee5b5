/*
 * Runs the password-reset form: phone, SMS code, new password and confirmation. onCreate binds the
 * views, listens for clicks on the code and save buttons, creates a ForgetCodeTimer and puts a
 * ForgetPasswordTextWatcher on the confirmation field. Those helpers reach back into the
 * package-visible inputs, the send button and the canSendCode and codeCounting flags, which pass
 * between the timer and its callback. Saving validates the fields locally and sends them through
 * LoginApi.findPassword, and ResetPasswordCallback closes the screen on success.
 */
package com.taltatra.rhhealth.activity.resetpassword;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.login.LoginApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.Tools;

public class RHForgetPasswordActivity extends Activity implements View.OnClickListener {

    EditText phoneInput;
    EditText passwordInput;
    EditText confirmPasswordInput;
    Button sendCodeButton;
    private EditText verifyCodeInput;
    private Button submitButton;
    private MyApplication app;
    private ForgetCodeTimer codeTimer;

    /**
     * canSendCode allows one code request per countdown; codeCounting lets ticks relabel the
     * button.
     */
    boolean canSendCode = true;
    boolean codeCounting = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                if (!Tools.getText(phoneInput).equals("")) {
                    // The code request is made on the timer's tick; here the phone is only checked
                    // for being empty.
                    codeTimer.start();
                } else {
                    Toast.makeText(getApplicationContext(), "请输入电话号码！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_save_new_password:
                String phone = Tools.getText(phoneInput);
                String pwd = Tools.getText(passwordInput);
                String code = Tools.getText(verifyCodeInput);
                String confirmedPwd = Tools.getText(confirmPasswordInput);
                // An empty phone or password is reported before an empty code, and a mismatch is
                // checked last, so each tap shows at most one toast and none of these cases sends
                // a request.
                if (pwd.equals("") || phone.equals("")) {
                    Toast.makeText(RHForgetPasswordActivity.this, "手机或密码为空！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (code.equals("")) {
                    Toast.makeText(RHForgetPasswordActivity.this, "验证码为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (pwd.equals(confirmedPwd)) {
                    // The screen stays open until ResetPasswordCallback sees code 0.
                    LoginApi.findPassword(this, phone, pwd, code, new ResetPasswordCallback(this));
                } else {
                    Toast.makeText(getApplicationContext(), "密码不一致，请确认！", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password);

        app = MyApplication.getInstance();
        app.addActivity(this);

        RHTopbar rhTopbar = (RHTopbar) findViewById(R.id.top_bar);
        rhTopbar.setTitle(getString(R.string.reset_password));

        phoneInput = (EditText) findViewById(R.id.et_phone_change);
        verifyCodeInput = (EditText) findViewById(R.id.et_code_change);
        passwordInput = (EditText) findViewById(R.id.et_pwd_change);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_pwd_change);
        sendCodeButton = (Button) findViewById(R.id.btn_get_code);
        submitButton = (Button) findViewById(R.id.btn_save_new_password);

        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        codeTimer = new ForgetCodeTimer(this);

        confirmPasswordInput.addTextChangedListener(new ForgetPasswordTextWatcher(this));

    }
}
