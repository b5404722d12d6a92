package com.me.library.ui.album.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class AlbumConfig {
    /** Screens of the picker flow, finished together. */
    public static List<Activity> activities = new ArrayList<Activity>();
    /** Most pictures that may be picked. */
    public static int maxCount = 9;
}
