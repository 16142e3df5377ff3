package com.ss.android.sdk;

/**
 * The article the comments are about (only the type here; the comments helper fills it in).
 */
public class Article {
}
