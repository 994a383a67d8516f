// Plain stand-in for the carrier login page of China Mobile's one-key login SDK (the carrier's AAR,
// not served); written from the project's callers, not the vendor's code. The page is the
// carrier's; here it holds the state the SDK's listeners in the project read and write, shows the
// agreement box and submit button, and closes with the carrier's answer.
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;


import org.json.JSONObject;

import java.util.concurrent.Executors;

import app.util.AuthHelper;

public class LoginAuthActivity extends Activity {
    Context context;
    AuthHelper authHelper;
    String authKey;
    boolean protocolChecked;
    Button submitButton;
    CheckBox checkImage;
    Dialog loginDialog;
    Dialog secondDialog;
    Dialog thirdDialog;
    final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    Runnable timeoutRunnable;
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 13: the answer was handled, the page closes
            if (msg.what == 13) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        authHelper = AuthHelper.getInstance(this);
        authKey = getIntent().getStringExtra("authkey");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        checkImage = new CheckBox(this);
        checkImage.setOnCheckedChangeListener(new LoginCheckedChangeListener(this));
        submitButton = new Button(this);
        submitButton.setOnClickListener(new LoginSubmitClickListener(this));
        root.addView(checkImage);
        root.addView(submitButton);
        setContentView(root);
    }

    /** Asks the carrier for a token; exit is true when the page is being left. */
    void handleLoginAction(boolean exit) {
        if (exit) {
            finish();
            return;
        }
        Executors.newSingleThreadExecutor().execute(new LoginAuthTask(this));
    }

    /** The carrier's answer, handed to the SDK. */
    void handleAuthResult(String resultCode, String resultDesc, Bundle headerMap, JSONObject requestBody) {
        authHelper.handleResult(resultCode, resultDesc, headerMap, requestBody, null);
    }
}
