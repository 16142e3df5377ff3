/*
 * Uploads the chosen avatar file on its own thread. It parses the JSON reply and posts message
 * 1023 with the new avatar URL, or 1024 with an empty string, to the fragment's uiHandler.
 */
package com.ss.android.sdk.activity;

import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;

import org.json.JSONObject;

final class AvatarUploadThread extends Thread {  
  @Override
  public void run() {
    String avatarUrl = "";
    int what = 1024;
    // Only a reply whose "message" is "success" counts as success; a missing data object throws,
    // and the Throwable catch turns that into 1024.
    try {
      String response = NetworkUtils.uploadFile(0x400000, "https://api.example/2/user/upload_photo/", "photo", url);
      if(!StringUtils.isEmpty(response)) {
        JSONObject json = new JSONObject(response);
        String status = json.optString("message");
        if("success".equals(status)) {
          JSONObject data = json.optJSONObject("data");
          avatarUrl = data.optString("avatar_url");
          what = 1023;
        }
      }
    }
    catch(Throwable throwable) {
      Logger.debug("upload error", throwable.toString());
    }
    
    // The message is posted on every path, so the fragment always hides its progress bar.
    Message message = this.fragment.uiHandler.obtainMessage();
    message.what = what;
    message.obj = avatarUrl;
    this.fragment.uiHandler.sendMessage(message);
  }

  AvatarUploadThread(AccountSettingsFragment fragment, String url) {
    super();
    this.fragment = fragment;
    this.url = url;
  }
  
  
  final AccountSettingsFragment fragment;
  final String url;
}
