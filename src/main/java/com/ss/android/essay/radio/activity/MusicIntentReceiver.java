package com.ss.android.essay.radio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Turns the audio-becoming-noisy broadcast into a PAUSE command, which the service ignores unless
 * it is playing.
 */
public class MusicIntentReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if ((paramIntent == null) || (paramContext == null))
      return;
    // pause playback when the headphones are unplugged
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(paramIntent.getAction()))
    {
      Intent localIntent = new Intent(paramContext, AudioPlayerService.class);
      localIntent.setAction("com.ss.android.radio.joke.PAUSE");
      paramContext.startService(localIntent);
    }
  }
}
