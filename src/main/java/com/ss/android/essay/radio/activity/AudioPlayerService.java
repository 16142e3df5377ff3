/*
 * Plays downloaded audio items one after another as a foreground service, with a notification
 * whose buttons send start commands back to it. Items live in two lists read as one sequence,
 * played followed by queued, and currentIndex points into it; selectJoke shifts queued items over
 * as the index advances. Items arrive through fetchJokes, whose results come back as handler
 * messages 100 or 101, and through onDownloaded from AudioFileManager; both can start playback
 * while autoPlay is set. A bound UI gets updates through a weakly held PlayerCallback, while
 * MediaPlayer callbacks and audio-focus changes drive pausing, resuming and advancing.
 */
package com.ss.android.essay.radio.activity;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat.Builder;
import android.widget.RemoteViews;

import com.ss.android.common.tracking.Analytics;
import com.ss.android.common.network.IntentUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.essay.radio.AudioItemComparator;
import com.ss.android.essay.radio.FlowAppData;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.download.OnAudioDownloadListener;
import com.ss.android.essay.radio.model.EssayListState;
import com.ss.android.essay.radio.model.EssayItem;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.query.EssayQueryThread;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.sdk.action.ItemActionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AudioPlayerService extends Service
  implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, WeakHandlerCallback, OnAudioDownloadListener
{
  private AudioManager audioManager;
  /**
   * Position in the combined sequence of playedJokes followed by queuedJokes; isAtStart, isAtEnd
   * and the position shown by the callback are all derived from it.
   */
  private int currentIndex = 0;
  private String currentTitle = "";
  private WeakReference callbackRef;
  private AudioFileManager jokeManager;
  /**
   * Items already reached by the index, in play order; queuedJokes holds the rest and is re-sorted
   * with AudioItemComparator after every insert.
   */
  private LinkedList<EssayItem> playedJokes = new LinkedList();
  private LinkedList<EssayItem> queuedJokes = new LinkedList();
  private SimpleDateFormat timeFormat;

  private ItemActionHelper actionHelper;
  private Builder notificationBuilder;
  private MediaPlayer mediaPlayer;
  private WeakHandler handler = new WeakHandler(this);
  private boolean serviceRunning;
  private ServiceBinder binder = new ServiceBinder(this);
  /**
   * Start playback as soon as an item can be prepared after a fetch or download; cleared once
   * playCurrent succeeds from those paths.
   */
  private boolean autoPlay = true;
  /**
   * True while a list query is running, so fetchJokes never starts a second one.
   */
  private boolean fetching = false;
  /**
   * True from the start of playCurrent's setup until onPrepared, onError or a failed setup;
   * playCurrent, advanceIndex and togglePlayback do nothing meanwhile.
   */
  private boolean preparing = false;
  /**
   * Whether sound is wanted: onPrepared starts the player only when set, and the status text shows
   * loading only when set.
   */
  private boolean playRequested = true;
  /**
   * True once the current source has finished preparing; lets togglePlayback resume with start()
   * instead of preparing again, and lets formatTime read the position.
   */
  private boolean prepared = false;
  /**
   * Cleared only when the list load fails with nothing to play; set again when playCurrent selects
   * an item.
   */
  private boolean listReady = true;
  /**
   * Tracks startForeground so stopForegroundIfNeeded does its teardown once per notification.
   */
  private boolean foreground = false;
  /**
   * Cleared by requestAudioFocus and set by abandonAudioFocus; a focus gain resumes playback only
   * while it is clear.
   */
  private boolean focusLost = true;
  /**
   * Length in milliseconds of the prepared item, read by formatTime.
   */
  private long duration = 0L;
  private EssayDatabase jokeStore = null;

  /**
   * Returns the item at currentIndex, or null when the index is negative or past the end. Past the
   * end it can set autoPlay and start a fetch; on the last item it fetches ahead when fetchAtEnd
   * is set.
   */
  private EssayItem selectJoke(boolean autoPlayAtEnd, boolean fetchAtEnd)
  {
    EssayItem joke = null;
    if (this.currentIndex < 0)
      return null;
    if (this.currentIndex >= this.playedJokes.size() + this.queuedJokes.size())
    {
      if (autoPlayAtEnd)
        this.autoPlay = true;
      if (fetchAtEnd)
        fetchJokes();
    }
    else
    {
      if ((fetchAtEnd) && (this.currentIndex >= -1 + (this.playedJokes.size() + this.queuedJokes.size())))
        fetchJokes();
      // move queued jokes up to the current index into the played list
      int i = -1 + (1 + (this.currentIndex - this.playedJokes.size()));
      // i reduces to currentIndex minus the played size, and the loop moves i + 1 items. Example:
      // 2 played and index 3 give i = 1, moving two items so played has 4 and get(3) works; an
      // index below the played size gives a negative i and moves nothing.
      for (int j = 0; j <= i; j++)
        this.playedJokes.add(this.queuedJokes.removeFirst());
      joke = this.playedJokes.get(this.currentIndex);
    }
    return joke;
  }

  /**
   * Returns the remaining time as mm:ss: the given length minus the current position when
   * prepared, clamped at zero. Example: 95000 ms with the player at 30000 gives 65000, shown as
   * 01:05 because timeFormat uses UTC.
   */
  private String formatTime(long paramLong)
  {
    long l = 0L;
    if ((this.mediaPlayer != null) && (this.prepared))
      paramLong -= this.mediaPlayer.getCurrentPosition();
    if (paramLong > 0L)
      l = paramLong;
    return this.timeFormat.format(new Date(l));
  }

  /**
   * Builds the ongoing notification, enters the foreground with it, then requests audio focus; the
   * builder is created once and reused until onDestroy clears it.
   */
  private void showNotification(String paramString)
  {
    if (this.notificationBuilder == null)
    {
      this.notificationBuilder = new Builder(this);
      this.notificationBuilder.setTicker(getString(R.string.app_name)).setSmallIcon(R.drawable.status_icon).setAutoCancel(false);
    }
    Builder localBuilder = this.notificationBuilder;
    long l = System.currentTimeMillis();
    Notification localNotification;
    // On API 14 and up a custom layout adds close and next buttons whose PendingIntents start this
    // service with the CLOSE or NEXT action, handled in onStartCommand.
    if (Build.VERSION.SDK_INT >= 14)
    {
      RemoteViews localRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_media);
      localRemoteViews.setTextViewText(R.id.title, getString(R.string.app_name));
      localRemoteViews.setTextViewText(R.id.text, paramString);
      Intent localIntent = new Intent(this, AudioPlayerService.class);
      localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      localIntent.setAction("com.ss.android.radio.joke.CLOSE");
      localRemoteViews.setOnClickPendingIntent(R.id.close_btn, PendingIntent.getService(this, 0, localIntent, 0));
      // A copy of the Intent takes the new action, so the close button's PendingIntent keeps its
      // own. Both PendingIntents use request code 0, so only the differing action keeps them
      // distinct.
      localIntent = new Intent(localIntent);
      localIntent.setAction("com.ss.android.radio.joke.NEXT");
      localRemoteViews.setOnClickPendingIntent(R.id.next_btn, PendingIntent.getService(this, 0, localIntent, 0));
      localNotification = localBuilder.build();
      localNotification.contentView = localRemoteViews;
    }
    else
    {
      Drawable localDrawable = getResources().getDrawable(R.drawable.icon);
      Bitmap localBitmap = null;
      if ((localDrawable instanceof BitmapDrawable))
        localBitmap = ((BitmapDrawable)localDrawable).getBitmap();
      localBuilder.setContentTitle(getString(R.string.app_name)).setContentText(paramString).setLargeIcon(localBitmap).setWhen(l);
      localNotification = localBuilder.build();
    }
    // The ongoing flag keeps the notification from being swiped away; tapping its body opens the
    // app's launch activity marked as coming from a notification.
    localNotification.flags = (Notification.FLAG_ONGOING_EVENT | localNotification.flags);
    Intent launchIntent = IntentUtils.getLaunchIntent(this, getPackageName());
    launchIntent.putExtra("from_notification", true);
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    localNotification.contentIntent = PendingIntent.getActivity(this, 0, launchIntent, 0);
    this.foreground = true;
    // stopForegroundIfNeeded undoes both this and the focus request.
    startForeground(100, localNotification);
    requestAudioFocus();
  }

  /**
   * Passes the fetched items through jokeManager.filterNew against the queued list, then the
   * played list, drops results without a positive itemId, and appends the rest to the queue in
   * comparator order. checkLoadMore runs either way, so an index sitting at the end can still
   * trigger more downloads.
   */
  private void updateJokeList(List<EssayItem> fetched)
  {
    List notQueued = this.jokeManager.filterNew(this.queuedJokes, fetched);
    List newJokes = this.jokeManager.filterNew(this.playedJokes, notQueued);
    int i = newJokes.size();
    // walk backwards so removing an entry does not shift the ones still to be checked
    for (int j = i - 1; j >= 0; j--)
    {
      EssayItem joke = (EssayItem)newJokes.get(j);
      if (joke.itemId <= 0L)
        newJokes.remove(joke);
    }
    if (newJokes.size() <= 0)
    {
      checkLoadMore();
    }
    else
    {
      this.queuedJokes.addAll(newJokes);
      Collections.sort(this.queuedJokes, new AudioItemComparator());
      checkLoadMore();
    }
  }

  /**
   * Moves the index by step and plays that item. While a prepare is running, this does nothing
   * and still returns true. If no item exists there, the index is restored and false is returned.
   */
  private boolean advanceIndex(int step)
  {
    boolean bool = true;
    if (!this.preparing)
    {
      this.currentIndex = (step + this.currentIndex);
      EssayItem joke = selectJoke(false, true);
      // selectJoke(false, true) may start a fetch before returning null, so a step past the end
      // can still load more items.
      if (joke == null)
      {
        // Undo the step so currentIndex never rests past the last item; playRequested is cleared
        // because nothing will start.
        this.currentIndex -= step;
        this.playRequested = false;
        bool = false;
      }
      else
      {
        // Prev and next buttons follow the new index before preparation starts.
        PlayerCallback localPlayerCallback = getCallback();
        if (localPlayerCallback != null)
        {
          localPlayerCallback.setPrevEnabled(!isAtStart());
          localPlayerCallback.setHasNext(!isAtEnd());
        }
        playCurrent(true);
      }
    }
    return bool;
  }

  /**
   * Ignores null items and items without audio. Also skips an item whose itemId equals the cursor
   * of any queued or played entry.
   */
  private void addJoke(EssayItem joke)
  {
    if ((joke == null) || (joke.itemId <= 0L))
      return;
    int i = this.queuedJokes.size();
    for (int k = 0; k < i; k++)
    {
      EssayItem queued = this.queuedJokes.get(k);
      if ((queued != null) && (joke.itemId == queued.cursor))
      {
        checkLoadMore();
        return;
      }
    }
    int j = this.playedJokes.size();
    for (int m = 0; m < j; m++)
    {
      EssayItem played = this.playedJokes.get(m);
      if ((played != null) && (joke.itemId == played.cursor))
      {
        checkLoadMore();
        return;
      }
    }
    // Re-sorting after each add keeps the head that selectJoke takes always first in comparator
    // order.
    this.queuedJokes.add(joke);
    Collections.sort(this.queuedJokes, new AudioItemComparator());
    checkLoadMore();
  }

  private void logEvent(String paramString)
  {
    Analytics.trackEvent(this, "player", paramString);
  }

  /**
   * Prepares the item at currentIndex from its local file and returns true once prepareAsync has
   * been issued; false while already preparing, when no item exists, when setup throws, or when
   * the path is empty. Playback itself starts later in onPrepared.
   */
  private boolean playCurrent(boolean fetchAtEnd)
  {
    boolean bool = false;
    if (this.preparing)
      return bool;
    // Stop the progress tick; onPrepared restarts it for the new item.
    this.handler.removeMessages(102);
    EssayItem joke = selectJoke(false, fetchAtEnd);
    if (joke != null)
    {
      logPlayEvent(joke);
      this.currentTitle = joke.content;
      PlayerCallback localPlayerCallback = getCallback();
      this.listReady = true;
      if (localPlayerCallback != null)
      {
        localPlayerCallback.setTitle(joke.content, true);
        if (this.playRequested)
          localPlayerCallback.setStatusText(getString(R.string.info_loading));
        else
          localPlayerCallback.setStatusText("");
        localPlayerCallback.setPosition(getCurrentIndex(), getLastIndex());
      }
      // Set before reset so other play requests return early while this item loads; each failure
      // path below clears it again.
      this.preparing = true;
      String path = this.jokeManager.getLocalPath(joke.itemId);
      this.mediaPlayer.reset();
      this.prepared = false;
      if (!StringUtils.isEmpty(path))
      {
        FileInputStream localFileInputStream = null;
        File localFile = null;
        try
        {
          localFileInputStream = new FileInputStream(path);
          // With a FileDescriptor source the caller may close the stream once setDataSource
          // returns, which happens further down.
          this.mediaPlayer.setDataSource(localFileInputStream.getFD());
          this.mediaPlayer.prepareAsync();
          // A file marked isWifiDownload that is played without Wi-Fi has its length counted
          // through FlowAppData.addFlow once setup succeeds.
          if ((joke.isWifiDownload) && (!NetworkUtils.isWifi(this)))
            localFile = new File(path);
        }
        catch (Exception localException2)
        {
          this.preparing = false;
          Logger.warn("AudioPlayerSevice", "media set data error:" + localException2);
          try
          {
            if (localFileInputStream != null)
              localFileInputStream.close();
          }
          catch (Exception localException4)
          {
          }
          return bool;
        }
        if (localFile != null)
        {
          try
          {
            FlowAppData.getInstance().addFlow(localFile.length());
          }
          catch (Exception localException3)
          {
          }
        }
        try
        {
          localFileInputStream.close();
        }
        catch (Exception localException1)
        {
        }
        bool = true;
      }
      else
      {
        // No local file: the item leaves the played list and goes back to jokeManager for
        // download, and the user sees a toast.
        this.playedJokes.remove(joke);
        this.jokeManager.enqueue(joke, false);
        if (localPlayerCallback != null)
        {
          localPlayerCallback.setPlaying(false);
          localPlayerCallback.setStatusText("");
        }
        ToastUtils.showToast(this, R.string.toast_file_not_find);
        this.preparing = false;
      }
    }
    return bool;
  }

  /**
   * Runs once per item: it sends the item action, sets isRead and stores the read mark by cursor
   * in jokeStore; null or already-read items are skipped.
   */
  private void reportRead(EssayItem joke)
  {
    if ((joke == null) || (joke.isRead))
      return;
    this.actionHelper.sendItemAction(8, joke, null, false, 3);
    joke.isRead = true;
    this.jokeStore.markRead(joke.cursor);
  }

  /**
   * Picks one of four analytics events from the item's read state and whether Wi-Fi is connected.
   */
  private void logPlayEvent(EssayItem joke)
  {
    if (joke == null)
      return;
    if (joke.isRead)
    {
      if (NetworkUtils.isWifi(this))
        logEvent("play_old_joke_with_wifi");
      else
        logEvent("play_old_joke_without_wifi");
    }
    else if (NetworkUtils.isWifi(this))
      logEvent("play_new_downloaded_joke_with_wifi");
    else
      logEvent("play_new_downloaded_joke_without_wifi");
  }

  /**
   * Makes a fresh MediaPlayer wired to this service's prepared, completion and error callbacks;
   * callers release the previous one first, and prepared resets because the new player has no
   * source.
   */
  private void createPlayer()
  {
    this.mediaPlayer = new MediaPlayer();
    this.mediaPlayer.setOnPreparedListener(this);
    this.mediaPlayer.setOnCompletionListener(this);
    this.mediaPlayer.setOnErrorListener(this);
    this.prepared = false;
  }

  /**
   * Any result other than granted only shows a toast. focusLost is cleared either way.
   */
  private void requestAudioFocus()
  {
    if (this.audioManager != null)
    {
      if (this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        ToastUtils.showToast(this, R.string.toast_audio_error);
      this.focusLost = false;
    }
  }

  private void abandonAudioFocus()
  {
    if (this.audioManager != null)
      this.audioManager.abandonAudioFocus(this);
    this.focusLost = true;
  }

  /**
   * Removes the notification and gives up audio focus only while foreground is set, so repeated
   * calls from pause, errors and onDestroy do nothing after the first.
   */
  private void stopForegroundIfNeeded()
  {
    if (this.foreground)
    {
      this.foreground = false;
      stopForeground(true);
      abandonAudioFocus();
    }
  }

  /**
   * Asks jokeManager.tryResume when the index is on or past the last item. Example: 3 played and 2
   * queued, index 4 triggers it; an empty list gives -1, so index 0 triggers it too.
   */
  private void checkLoadMore()
  {
    if (this.currentIndex >= -1 + (this.playedJokes.size() + this.queuedJokes.size()))
      this.jokeManager.tryResume();
  }

  /**
   * Starts an EssayQueryThread with the handler and a list state; cases 100 and 101 of
   * handleMessage clear fetching, and until then further calls return at once.
   */
  private void fetchJokes()
  {
    boolean bool1 = false;
    if (this.fetching)
      return;
    this.fetching = true;
    // First state argument: true only when both lists are empty; the second is true when no
    // network is available.
    boolean bool2 = (this.playedJokes.size() <= 0) && (this.queuedJokes.size() <= 0);
    int i;
    if (!NetworkUtils.isNetworkAvailable(this))
    {
      bool1 = true;
      i = 20;
    }
    else
    {
      // Page size: 50 on Wi-Fi, 20 on mobile data or offline.
      i = NetworkUtils.isWifi(this) ? 50 : 20;
    }
    EssayListState localEssayListState = new EssayListState(bool2, bool1, i);
    new EssayQueryThread(this, this.handler, localEssayListState).start();
  }

  /**
   * Null when no callback was set or the weakly held one has been collected; every UI update
   * checks for that.
   */
  private PlayerCallback getCallback()
  {
    return this.callbackRef == null ? null : (PlayerCallback)this.callbackRef.get();
  }

  /**
   * Holds the callback weakly, so the service does not keep a UI object alive; a new call replaces
   * the previous one.
   */
  public void setCallback(PlayerCallback paramPlayerCallback)
  {
    if (this.callbackRef != null)
      this.callbackRef = null;
    this.callbackRef = new WeakReference(paramPlayerCallback);
  }

  @Override
  public void handleMessage(Message msg)
  {
    PlayerCallback localPlayerCallback = getCallback();
    switch (msg.what)
    {
    case 100:
    {
      // the joke list has been loaded
      this.fetching = false;
      Object result = msg.obj;
      if ((result instanceof EssayListState))
        updateJokeList(((EssayListState)result).items);
      // A pending autoPlay is consumed only when playCurrent really began preparing, so a failed
      // attempt keeps waiting for the next item.
      if ((this.autoPlay) && (playCurrent(false)))
        this.autoPlay = false;
      if (localPlayerCallback != null)
      {
        boolean bool4 = this.currentIndex >= -1 + (this.playedJokes.size() + this.queuedJokes.size());
        localPlayerCallback.setHasNext(!bool4);
        localPlayerCallback.setPosition(getCurrentIndex(), getLastIndex());
      }
      break;
    }
    case 101:
      // loading the joke list failed
      this.fetching = false;
      // Failure is reported only when nothing is available to play; with items already listed a
      // failed refresh stays silent, and an arg1 of zero shows no toast.
      if ((this.playedJokes.isEmpty()) && (this.queuedJokes.isEmpty()))
      {
        if ((this.serviceRunning) && (msg.arg1 != 0))
          ToastUtils.showToast(this, AppUtil.getErrorMessageRes(msg.arg1));
        this.listReady = false;
        this.currentTitle = getString(R.string.list_tip_refresh_failed);
        if (localPlayerCallback != null)
        {
          localPlayerCallback.setTitle(this.currentTitle, false);
          localPlayerCallback.setControlsEnabled(false, false, false);
          localPlayerCallback.setStatusText("");
        }
      }
      break;
    case 102:
    {
      // progress tick: show the remaining time
      if (localPlayerCallback != null)
      {
        String str1 = formatTime(this.duration);
        localPlayerCallback.setStatusText(str1);
      }
      this.handler.removeMessages(102);
      // Re-posts itself every 200 ms, so the countdown updates five times a second until
      // playCurrent or onError removes it.
      this.handler.sendEmptyMessageDelayed(102, 200L);
      break;
    }
    default:
      break;
    }
  }

  @Override
  public void onAudioFocusChange(int focusChange)
  {
    if ((!this.serviceRunning) || (this.mediaPlayer == null))
      return;
    switch (focusChange)
    {
    case AudioManager.AUDIOFOCUS_GAIN:
      // Resume only while focus is held from requestAudioFocus; after abandonAudioFocus a gain
      // changes nothing. The volume reset undoes any ducking.
      if (!this.focusLost)
      {
        if (!this.mediaPlayer.isPlaying())
          togglePlayback(false);
        try
        {
          this.mediaPlayer.setVolume(1.0F, 1.0F);
        }
        catch (Exception localException2)
        {
        }
      }
      break;
    // Duck to a tenth of full volume while another app briefly needs sound.
    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
      if (this.mediaPlayer.isPlaying())
      {
        try
        {
          this.mediaPlayer.setVolume(0.1F, 0.1F);
        }
        catch (Exception localException1)
        {
        }
      }
      break;
    // Permanent loss: the player is discarded and rebuilt, so the current item has to be prepared
    // again before it can play.
    case AudioManager.AUDIOFOCUS_LOSS:
      try
      {
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
      }
      catch (Exception localException3)
      {
      }
      this.mediaPlayer = null;
      createPlayer();
      break;
    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
      // transient loss: pause but keep the focus, so that its return (AUDIOFOCUS_GAIN) resumes playback
      if (this.mediaPlayer.isPlaying())
      {
        this.mediaPlayer.pause();
        PlayerCallback localPlayerCallback = getCallback();
        if (localPlayerCallback != null)
          localPlayerCallback.setPlaying(false);
      }
      break;
    default:
      break;
    }
  }

  @Override
  public IBinder onBind(Intent paramIntent)
  {
    // Each bind asks for a fresh list with autoplay on, so the first item that arrives starts
    // playing.
    this.autoPlay = true;
    this.playRequested = true;
    fetchJokes();
    return this.binder;
  }

  @Override
  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    // The index has not moved yet, so this returns the item that just finished, which is then
    // marked read; if no next item exists the service leaves the foreground.
    EssayItem joke = selectJoke(false, true);
    reportRead(joke);
    if (this.serviceRunning)
    {
      PlayerCallback localPlayerCallback = getCallback();
      if (localPlayerCallback != null)
        localPlayerCallback.setPlaying(false);
      if (!advanceIndex(1))
        stopForegroundIfNeeded();
    }
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    this.serviceRunning = true;
    this.jokeManager = AudioFileManager.getInstance(this);
    this.jokeManager.addListener(this);
    this.jokeStore = EssayDatabase.getInstance(this);
    // UTC keeps a millisecond length from being shifted by the local time zone when formatted as
    // minutes and seconds.
    this.timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    this.currentTitle = getString(R.string.list_tip_refresh);
    try
    {
      this.audioManager = ((AudioManager)getSystemService(AUDIO_SERVICE));
    }
    catch (Exception localException)
    {
    }
    this.actionHelper = new ItemActionHelper(this, FlowAppData.getInstance(), null, null);
    createPlayer();
  }

  @Override
  public void onDestroy()
  {
    // Cleared first, so player, focus and download callbacks that still arrive see the service as
    // stopped and return.
    this.serviceRunning = false;
    stopForegroundIfNeeded();
    this.notificationBuilder = null;
    if (this.mediaPlayer != null)
    {
      try
      {
        this.mediaPlayer.release();
      }
      catch (Exception localException)
      {
      }
      this.mediaPlayer = null;
    }
    super.onDestroy();
  }

  /**
   * Returning true marks the error as handled, so MediaPlayer does not go on to call onCompletion;
   * outside a running service it returns false.
   */
  @Override
  public boolean onError(MediaPlayer mp, int what, int extra)
  {
    boolean bool = false;
    if (this.serviceRunning)
    {
      PlayerCallback localPlayerCallback = getCallback();
      switch (what)
      {
      // Other errors keep the player and only pause it.
      default:
        try
        {
          if (this.mediaPlayer.isPlaying())
            this.mediaPlayer.pause();
        }
        catch (Exception localException)
        {
        }
        this.playRequested = false;
        break;
      case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
        // the media server died, so the player has to be recreated
        if (this.mediaPlayer != null)
        {
          try
          {
            this.mediaPlayer.release();
          }
          catch (Exception localException1)
          {
          }
          this.mediaPlayer = null;
        }
        this.playRequested = false;
        createPlayer();
        break;
      }
      if (localPlayerCallback != null)
        localPlayerCallback.setPlaying(false);
      // Both flags reset so the next play request prepares from scratch.
      this.preparing = false;
      this.prepared = false;
      ToastUtils.showToast(this, R.string.toast_media_error_unknown);
      stopForegroundIfNeeded();
      this.handler.removeMessages(102);
      bool = true;
    }
    return bool;
  }

  @Override
  public void onPrepared(MediaPlayer mp)
  {
    if (this.serviceRunning)
    {
      PlayerCallback localPlayerCallback = getCallback();
      // When play was not requested the item stays prepared but idle, so togglePlayback can later
      // start it without preparing again.
      if (this.playRequested)
      {
        try
        {
          mp.start();
        }
        catch (Exception localException2)
        {
        }
        if (localPlayerCallback != null)
          localPlayerCallback.setPlaying(true);
        showNotification(this.currentTitle);
      }
      else
      {
        if (localPlayerCallback != null)
          localPlayerCallback.setPlaying(false);
        stopForegroundIfNeeded();
      }
      this.prepared = true;
      this.preparing = false;
      this.duration = mp.getDuration();
      this.handler.removeMessages(102);
      // The tick starts either way, showing the full remaining length before playback begins.
      this.handler.sendEmptyMessage(102);
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    if (intent != null)
    {
      String action = intent.getAction();
      if (!StringUtils.isEmpty(action))
      {
        // CLOSE and PAUSE both pause through togglePlayback, and only when something is playing;
        // NEXT plays the next item.
        if ((!"com.ss.android.radio.joke.CLOSE".equals(action)) && (!"com.ss.android.radio.joke.PAUSE".equals(action)))
        {
          if ("com.ss.android.radio.joke.NEXT".equals(action))
          {
            playNext();
            Analytics.trackEvent(this, "message_bar", "next");
          }
        }
        else if ((this.mediaPlayer != null) && (this.mediaPlayer.isPlaying()))
        {
          togglePlayback(true);
          if ("com.ss.android.radio.joke.CLOSE".equals(action))
            Analytics.trackEvent(this, "message_bar", "exit");
        }
      }
    }
    // A sticky restart can deliver a null intent, hence the check above.
    return START_STICKY;
  }

  /**
   * Called by AudioFileManager, which onCreate registered this service with; the item joins the
   * queue and starts playing if autoPlay is waiting.
   */
  @Override
  public void onDownloaded(EssayItem joke)
  {
    if ((!this.serviceRunning) || (joke == null))
      return;
    addJoke(joke);
    if ((this.autoPlay) && (playCurrent(false)))
      this.autoPlay = false;
    PlayerCallback localPlayerCallback = getCallback();
    if (localPlayerCallback != null)
    {
      localPlayerCallback.setHasNext(!isAtEnd());
      localPlayerCallback.setPosition(getCurrentIndex(), getLastIndex());
    }
  }

  public void playNext()
  {
    // Set first so the newly prepared item starts on its own; checkLoadMore then resumes downloads
    // when the new index is at the end.
    this.playRequested = true;
    advanceIndex(1);
    checkLoadMore();
  }

  public void playPrevious()
  {
    this.playRequested = true;
    advanceIndex(-1);
  }

  public void refresh()
  {
    this.autoPlay = true;
    fetchJokes();
  }

  public boolean isAtStart()
  {
    return this.currentIndex <= 0;
  }

  public boolean isAtEnd()
  {
    // Also true for an empty list, where the last index is -1.
    return this.currentIndex >= -1 + (this.playedJokes.size() + this.queuedJokes.size());
  }

  public boolean canPlay()
  {
    return (this.playRequested) && ((!this.playedJokes.isEmpty()) || (!this.queuedJokes.isEmpty()));
  }

  public boolean isListReady()
  {
    return this.listReady;
  }

  public String getCurrentTitle()
  {
    return this.currentTitle;
  }

  public int getCurrentIndex()
  {
    return this.currentIndex;
  }

  public int getLastIndex()
  {
    // Returns -1 when both lists are empty.
    return -1 + (this.playedJokes.size() + this.queuedJokes.size());
  }

  /**
   * Pauses when playing and leaves the foreground; otherwise resumes a prepared player or prepares
   * the current item. Calls during preparation are ignored, and at the end of the list
   * selectJoke(true, true) sets autoPlay and fetches, so playback starts when items arrive.
   */
  public void togglePlayback(boolean paramBoolean)
  {
    if (this.preparing)
      return;
    PlayerCallback localPlayerCallback = getCallback();
    try
    {
      if (this.mediaPlayer.isPlaying())
      {
        this.mediaPlayer.pause();
        this.playRequested = false;
        if (localPlayerCallback != null)
          localPlayerCallback.setPlaying(false);
        stopForegroundIfNeeded();
      }
      else
      {
        this.playRequested = true;
        if (selectJoke(true, true) != null)
        {
          if (this.prepared)
          {
            this.mediaPlayer.start();
            if (localPlayerCallback != null)
              localPlayerCallback.setPlaying(true);
            showNotification(this.currentTitle);
          }
          else
          {
            playCurrent(true);
          }
        }
      }
    }
    catch (Exception localException)
    {
      Logger.warn("AudioPlayerSevice", "click play btn error:" + localException);
    }
  }
}
