package com.ss.android.essay.radio;

public final class R {
}
