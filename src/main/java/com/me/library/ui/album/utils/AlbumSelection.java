package com.me.library.ui.album.utils;

import java.util.ArrayList;
import java.util.List;

/** State of the multi-picture picker, read by the screens that submit the pictures. */
public final class AlbumSelection {
    /** The picked pictures (camera shots and album picks), in order. */
    public static List<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();
    public static String cameraPath = "";
    /** Text typed beside the pictures, kept while the picker is open. */
    public static String draftText = "";
    public static int lastPosition;
    public static int loadIndex;
    public static int selectedCount;
}
