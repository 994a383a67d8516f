/*
 * Sets up a numeric EditText whose maximum length and completion test both come from one resource
 * integer. A TextWatcher reports to a single registered listener, and only at the two boundary
 * lengths.
 */
package com.drarono.autoeasy.module.login.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.drarono.autoeasy.module.login.R;

/**
 * The SMS code field. Its listener hears when the code is complete (as long as an SMS code) and
 * when it is cleared.
 */
public class VerifyEditText extends AppCompatEditText {

    public interface InputCompleteListener {
        void onInputComplete(VerifyEditText text, boolean isComplete);
    }

    private final int codeLength;
    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // codeLength is read once here and shared by the length filter and the completion test
        // below, so the two always agree.
        codeLength = context.getResources().getInteger(R.integer.login_dynamic_pwd_length);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML attributes, leaving this LengthFilter as
        // the only one, so text never grows past codeLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the full and the empty lengths notify. With a length of 6, typing the sixth
                // digit calls onInputComplete(true) and clearing the field calls it with false.
                // Deleting one digit from a full code (6 to 5) calls nothing. A null listener is
                // skipped.
                if (inputCompleteListener != null && (s.length() == codeLength || s.length() == 0)) {
                    inputCompleteListener.onInputComplete(VerifyEditText.this, s.length() == codeLength);
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public String getContent() {
        // Returns an empty string instead of null, so callers can compare or measure the code
        // without a null check.
        return getText() == null ? "" : getText().toString();
    }
}
