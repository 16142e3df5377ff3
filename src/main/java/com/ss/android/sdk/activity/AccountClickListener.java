/*
 * Forwards each click on an account row to the owning fragment's onAccountItemClick, passing the
 * clicked row view.
 */
package com.ss.android.sdk.activity;

import android.view.View;

final class AccountClickListener implements View.OnClickListener {
  
  @Override
  public void onClick(View v) {
    this.fragment.onAccountItemClick(v);
  }
  
  AccountClickListener(AccountSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  final AccountSettingsFragment fragment;
}
