package com.ss.android.sdk.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * Handles the username dialog's positive button. It shows the fragment's name progress bar and
 * submits the typed name; onUpdateNameResult hides the bar again when the result arrives.
 */
final class UsernameConfirmListener implements android.content.DialogInterface.OnClickListener {
  
  @Override
  public void onClick(DialogInterface dialoginterface, int i) {
    this.fragment.nameProgress.setVisibility(View.VISIBLE);
    String username = this.input.getText().toString();
    this.fragment.updateUsername(username);
  }
  
  UsernameConfirmListener(AccountSettingsFragment fragment, EditText input) {
    this.fragment = fragment;
    this.input = input;
  }
  
  final AccountSettingsFragment fragment;
  final EditText input;
}
