// Plain stand-in for the SMS code page of China Mobile's one-key login SDK (the carrier's AAR, not
// served); written from the project's callers, not the vendor's code. It holds the state the SDK's
// listeners in the project read and write: a phone field, a code field, the get-code and submit
// buttons; requests go to the SDK's SMS client.
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OAuthActivity extends Activity {
    static Context appContext;
    static Handler handler;
    private final Executor worker = Executors.newSingleThreadExecutor();
    Context spContext;
    Bundle bundle;
    String errorMessage;
    String phoneNumber;
    String codeText;
    String token;
    JSONObject verifyResult;
    boolean verifySuccess;
    boolean verifying;
    int smsCountdown;
    EditText phoneEdit;
    EditText codeEdit;
    Button getSmsButton;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        spContext = appContext;
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 1 and 12: a failure to show; 7: verified, the page closes
                if (msg.what == 1 || msg.what == 12) {
                    showError();
                } else if (msg.what == 7) {
                    finish();
                }
            }
        };
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        phoneEdit = new EditText(this);
        codeEdit = new EditText(this);
        getSmsButton = new Button(this);
        submitButton = new Button(this);
        phoneEdit.addTextChangedListener(new OAuthPhoneWatcher(this));
        codeEdit.addTextChangedListener(new OAuthCodeWatcher(this));
        getSmsButton.setOnClickListener(new OAuthSmsClickListener(this));
        submitButton.setOnClickListener(new OAuthLoginClickListener(this));
        root.addView(phoneEdit);
        root.addView(codeEdit);
        root.addView(getSmsButton);
        root.addView(submitButton);
        setContentView(root);
    }

    String getPhoneNumber() {
        return phoneNumber;
    }

    void requestSms() {
        bundle.putString("phonenumber", phoneEdit.getText().toString().trim());
        worker.execute(new OAuthSmsTask(this, this, bundle));
    }

    void login() {
        verifying = true;
        bundle.putString("smscode", codeEdit.getText().toString().trim());
        worker.execute(new OAuthVerifyTask(this));
    }

    void showError() {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    void exitPage() {
        finish();
    }
}
