package com.ss.android.essay.radio.activity;

/**
 * UI hooks driven by AudioPlayerService. setPosition receives the current and last index, and
 * setTitle takes false for an error tip.
 */
public abstract interface PlayerCallback
{
  public abstract void setHasNext(boolean paramBoolean);

  public abstract void setControlsEnabled(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3);

  public abstract void setPrevEnabled(boolean paramBoolean);

  public abstract void setTitle(String paramString, boolean paramBoolean);

  public abstract void setPosition(int paramInt1, int paramInt2);

  public abstract void setPlaying(boolean paramBoolean);

  public abstract void setStatusText(String paramString);
}
