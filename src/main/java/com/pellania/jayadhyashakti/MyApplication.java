/*
 * Application subclass that owns one AppOpenManager for the whole process; screens reach it by
 * casting getApplication().
 */
package com.pellania.jayadhyashakti;

import android.app.Application;

import app.adstore.AppOpenManager;

/**
 * The application; it holds the app-open ad flags that the screens set.
 */
public class MyApplication extends Application {

    public final AppOpenManager appOpenManager = new AppOpenManager();
}
