/*
 * When the username dialog appears, opens the soft keyboard on its input field, unless the
 * fragment is detached and has no context.
 */
package com.ss.android.sdk.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class UsernameDialogShowListener implements android.content.DialogInterface.OnShowListener {
  
  @Override
  public void onShow(DialogInterface dialoginterface) {
    Context context = this.fragment.getActivity();
    if(context != null) {
      InputMethodManager inputmethodmanager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputmethodmanager.showSoftInput(this.input, 0);
    }
  }
  
  UsernameDialogShowListener(AccountSettingsFragment fragment, EditText input) {
    this.fragment = fragment;
    this.input = input;
  }
  
  final AccountSettingsFragment fragment;
  final EditText input;
}
