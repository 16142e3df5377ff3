/*
 * Turns the audio-becoming-noisy broadcast into a PAUSE start command for AudioPlayerService,
 * which pauses only if its player is playing; other broadcasts and null arguments are ignored.
 */
package com.ss.android.essay.radio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class MusicIntentReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    if ((intent == null) || (context == null))
      return;
    // pause playback when the headphones are unplugged
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()))
    {
      Intent pause = new Intent(context, AudioPlayerService.class);
      pause.setAction("com.ss.android.radio.joke.PAUSE");
      context.startService(pause);
    }
  }
}
