package com.ss.android.radio.joke;

import com.ss.android.essay.radio.activity.RadioMainActivity;

/**
 * The launcher: the player with its settings menu, as RadioMainActivity has it.
 */
public class MainActivity extends RadioMainActivity {
}
