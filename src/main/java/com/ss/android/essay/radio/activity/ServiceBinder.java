/*
 * Binder returned from AudioPlayerService.onBind, giving bound clients direct access to the
 * service instance.
 */
package com.ss.android.essay.radio.activity;

import android.os.Binder;

public class ServiceBinder extends Binder
{
  final AudioPlayerService service;

  public ServiceBinder(AudioPlayerService service)
  {
    this.service = service;
  }

  public AudioPlayerService getService()
  {
    return this.service;
  }
}
