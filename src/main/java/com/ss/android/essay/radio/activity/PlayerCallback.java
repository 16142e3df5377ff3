/*
 * Lets AudioPlayerService push title, position, status text, playing state and control states to a
 * UI it holds only weakly.
 */
package com.ss.android.essay.radio.activity;

public interface PlayerCallback
{
  void setHasNext(boolean hasNext);

  void setControlsEnabled(boolean prevEnabled, boolean playing, boolean nextEnabled);

  void setPrevEnabled(boolean enabled);

  void setTitle(String title, boolean hasData);

  void setPosition(int position, int lastIndex);

  void setPlaying(boolean playing);

  void setStatusText(String status);
}
