/*
 * Shows the account and password login form. Two text watchers set the package-visible loginReady
 * flag and the button background from the field contents. A tap on the login button sends
 * LoginApi.login only while that flag is 1, and LoginResponseCallback carries the result on to the
 * next screen. The forgot-password and register links are driven by raw touch events, and Back
 * must be pressed twice within five seconds to leave the app.
 */
package com.taltatra.rhhealth.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.register.RHUserRegisterActivity;
import com.taltatra.rhhealth.activity.resetpassword.RHForgetPasswordActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.request.login.LoginApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.Tools;
import com.bravero.ymsdk.widget.YmProgressLoading;

/**
 * 登录界面
 */
public class RHUserLoginActivity extends Activity implements View.OnClickListener,View.OnTouchListener{
    /**
     * login ready flag
     */
    int loginReady = 0 ;
    
    /**
     * the application instance
     */
    private MyApplication app;
    
    /**
     * an edittext for user input account
     */
    EditText accountInput;
    
    /**
     * edittext for user input password
     */
    EditText passwordInput;
    
    private TextView forgetPasswordView;
    private TextView registerView;
    
    /**
     * user confirm and login button
     */
    Button loginButton;
    
    /**
     * a loading dialog
     */
    YmProgressLoading loadingDialog;
    
    /**
     * Time in milliseconds of the Back press that last showed the exit hint; 0 means no press is
     * pending.
     */
    private long lastBackTime;
    private int retryCount = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rh_user_login_layout);
        app = MyApplication.getInstance();
		app.addActivity(this);

        loadingDialog = new YmProgressLoading(this);
     // if account was removed irregularly
        if (getIntent().getBooleanExtra("account_removed", false)
                || getIntent().getBooleanExtra("conflict", false)) {
            Toast toast = Toast.makeText(this, "Token 无效", Toast.LENGTH_SHORT);
            toast.show();
        }

        RHTopbar topbar = (RHTopbar) findViewById(R.id.rh_login_top_bar);
        topbar.setLeftView(false);
        topbar.setTitle("登录");
        
        accountInput = (EditText) findViewById(R.id.rh_login_account);
        passwordInput = (EditText) findViewById(R.id.rh_login_password);
        
        forgetPasswordView = (TextView) findViewById(R.id.rh_login_forget_password);
        registerView = (TextView) findViewById(R.id.rh_login_register);
        
        loginButton =(Button) findViewById(R.id.rh_login_btn);
        
        forgetPasswordView.setTextColor(Color.LTGRAY);
        registerView.setTextColor(Color.LTGRAY);
        // The two links use touch listeners rather than click listeners, so onTouch handles both
        // the pressed colour and the navigation.
        forgetPasswordView.setOnTouchListener(this);
        registerView.setOnTouchListener(this);
        loginButton.setOnClickListener(this);
        
        // Each watcher holds this activity and writes loginReady and the button background. They
        // are added after all views are found because they read the other field and the button.
        accountInput.addTextChangedListener(new AccountTextWatcher(this));
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press, or one more than 5000 ms after the last, only shows the hint. For
            // example, presses 3000 ms apart exit the app, while presses 6000 ms apart show the
            // hint twice.
            if (System.currentTimeMillis() - lastBackTime > 5000) {
                Toast.makeText(this, R.string.press_back_to_exit,
                        Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
            } else {
                // Resetting to 0 makes any later press start the two-press cycle again.
                lastBackTime = 0;
                app.exit();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
		// With loginReady 0 a tap does nothing, so the watchers decide whether the button acts.
		if (loginReady == 1){
			//! get account and password
			String account = Tools.getText(accountInput);
			String password= Tools.getText(passwordInput);
			// Rechecks the values Tools.getText returns; an empty account or password shows a
			// notice and sends no request.
			if (account.equals("") || password.equals("")){
				Toast toast = Toast.makeText(getApplicationContext(), "账号或密码为空！",
						Toast.LENGTH_SHORT);
				toast.show();
				return;
			}
			
			// LoginResponseCallback closes this indicator on success, on a non-zero code and on
			// failure.
			YmProgressLoading.show(RHUserLoginActivity.this, "登录中，请稍等...");
			LoginApi.login(RHUserLoginActivity.this, account, password, 1,1, new LoginResponseCallback(this));
		}
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(v.getId()){
        case R.id.rh_login_forget_password:
            // ACTION_DOWN darkens the link as press feedback, and ACTION_UP restores the grey and
            // opens the target screen.
            switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                forgetPasswordView.setTextColor(Color.BLACK);
                break;
            case MotionEvent.ACTION_UP:
                forgetPasswordView.setTextColor(Color.LTGRAY);
                startActivity(new Intent(RHUserLoginActivity.this, RHForgetPasswordActivity.class));
                break;
            }
            break;
        case R.id.rh_login_register:
            switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                registerView.setTextColor(Color.BLACK);
                break;
            case MotionEvent.ACTION_UP:
                registerView.setTextColor(Color.LTGRAY);
                startActivity(new Intent(RHUserLoginActivity.this, RHUserRegisterActivity.class));
                break;
            }
            break;
        }
        // Returning true for every event, including ACTION_DOWN, lets the view keep receiving the
        // later ACTION_UP that triggers navigation.
        return true;
    }
}
