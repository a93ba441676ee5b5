/*
 * Runs the registration form: phone, SMS code, password and confirmation, an agreement check box
 * and a close link. onCreate binds the views and wires helpers that reach back into its
 * package-visible fields: a 60-second RegisterCodeTimer that requests the code on a tick, a
 * watcher on the confirmation field, and the check box and agreement listeners. The flags
 * canSendCode and codeCounting pass between the timer and its SendCodeCallback, while
 * CheckedChangeListener keeps agreed. Submitting validates locally, shows a progress dialog and
 * hands the server result to RegisterCallback.
 */
package com.taltatra.rhhealth.activity.register;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.register.RegisterApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.Tools;
import com.bravero.ymsdk.widget.YmProgressLoading;

public class RHUserRegisterActivity extends Activity implements View.OnClickListener {

    /**
     * Package-private so the listener, timer and callback classes of this package can read and
     * change them.
     */
    EditText phoneInput;
    EditText passwordInput;
    EditText confirmPasswordInput;
    Button sendCodeButton;
    CheckBox agreeCheckBox;
    TextView agreementView;

    private EditText verifyCodeInput;
    private Button submitButton;
    private MyApplication app;
    private TextView closeView;
    private RegisterCodeTimer codeTimer;

    YmProgressLoading loading;

    /**
     * canSendCode true means the next timer tick sends a code request; codeCounting true means
     * ticks rewrite the button label with the seconds left.
     */
    boolean canSendCode = true;
    boolean codeCounting = false;
    /**
     * Starts true to match the check box, which onCreate checks before any listener is attached.
     */
    boolean agreed = true;

    private int mode = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_send_code:
                if (!Tools.getText(phoneInput).equals("")) {
                    // Only the phone field's emptiness is checked here; the request itself goes
                    // out from the timer's tick, not from this click.
                    codeTimer.start();
                } else {
                    Toast.makeText(getApplicationContext(), "请输入手机号码！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_submit_register:
                // 提交注册请求
                String phone = Tools.getText(phoneInput);
                String pwd = Tools.getText(passwordInput);
                String code = Tools.getText(verifyCodeInput);
                String confirmedPwd = Tools.getText(confirmPasswordInput);

                // Checks run in order: empty phone or password, empty code, password mismatch,
                // then agreement; each failure shows one toast and sends nothing.
                if (pwd.equals("") || phone.equals("")) {
                    Toast.makeText(RHUserRegisterActivity.this, "手机或密码为空！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (code.equals("")) {
                    Toast.makeText(RHUserRegisterActivity.this, "验证码为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (pwd.equals(confirmedPwd)) {
                    // 密码一致 检验协议是否勾选
                    if (agreed) {
                        YmProgressLoading.show(this, "注册中，请稍等...");
                        // The progress dialog shown just above is closed by RegisterCallback on
                        // both success and failure.
                        RegisterApi.register(this, phone, pwd, code, new RegisterCallback(this));
                    } else {
                        Toast.makeText(RHUserRegisterActivity.this, "请阅读协议！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RHUserRegisterActivity.this, "密码不一致，请确认！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_close_auth:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);

        app = MyApplication.getInstance();
        app.addActivity(this);
        loading = new YmProgressLoading(this);


        RHTopbar rhTopbar = (RHTopbar) findViewById(R.id.register_top_bar);
        rhTopbar.setTitle(getString(R.string.user_auth));

        phoneInput = (EditText) findViewById(R.id.et_phone_change);
        verifyCodeInput = (EditText) findViewById(R.id.et_code_change);
        passwordInput = (EditText) findViewById(R.id.et_pwd_change);
        confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_pwd_change);
        sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        submitButton = (Button) findViewById(R.id.btn_submit_register);
        closeView = (TextView) findViewById(R.id.tv_close_auth);
        agreementView = (TextView) findViewById(R.id.tv_text_agreement);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree_checkbox);

        // Called before the listener is set, so the initial state causes no drawable swap.
        agreeCheckBox.setChecked(agreed);

        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this));

        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        agreementView.setOnTouchListener(new AgreementTouchListener(this));


        codeTimer = new RegisterCodeTimer(this);

        confirmPasswordInput.addTextChangedListener(new PasswordTextWatcher(this));

    }


}
