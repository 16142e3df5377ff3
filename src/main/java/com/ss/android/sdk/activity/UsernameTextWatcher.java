package com.ss.android.sdk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * The name dialog's confirm button is enabled only while a name is typed.
 */
final class UsernameTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        confirm.setEnabled(s.toString().trim().length() > 0);
    }

    UsernameTextWatcher(Button confirm) {
        this.confirm = confirm;
    }

    final Button confirm;
}
