package com.me.library.ui.album.utils;

import java.util.ArrayList;
import java.util.List;

/** One picture folder of the device. */
public class ImageBucket {
    public String folderName;
    public List<PhotoItem> imageList = new ArrayList<PhotoItem>();
}
