package com.ss.android.sdk.activity;

import android.content.DialogInterface;

/**
 * Confirms logout: the dialog's positive button calls signOut, which checks the network before
 * logging out.
 */
final class LogoutConfirmListener implements android.content.DialogInterface.OnClickListener {
  
  @Override
  public void onClick(DialogInterface dialoginterface, int i) {
    this.fragment.signOut();
  }
  
  LogoutConfirmListener(AccountSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  final AccountSettingsFragment fragment;
}
