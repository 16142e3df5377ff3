/*
 * Hands AppDataBase its fixed names, the last one empty, and overrides createAppData to build the
 * runtime from this Application, the same "joke_radio" name and the player service class.
 */
package com.ss.android.radio.joke;

import com.ss.android.essay.radio.AppDataBase;
import com.ss.android.essay.radio.ServiceAppData;
import com.ss.android.essay.radio.activity.AudioPlayerService;
import com.ss.android.newmedia.AppRuntime;

/**
 * The app's Application: its data is a ServiceAppData for AudioPlayerService.
 */
public class JokeApplication extends AppDataBase {
    public JokeApplication() {
        super("joke_radio", "radio_joke", "");
    }

    @Override
    protected AppRuntime createAppData() {
        return new ServiceAppData(this, "joke_radio", AudioPlayerService.class);
    }
}
