/*
 * Reads text values from a directory of files, each named by the MD5 hex of its key. A null key, a
 * missing file or any read failure all give null.
 */
package com.me.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class DiskCache {
    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
    }

    public static DiskCache open(File dir) {
        // The mkdirs result is ignored, so a directory that already exists is accepted.
        dir.mkdirs();
        return new DiskCache(dir);
    }

    public String getAsString(String key) {
        if (key == null) {
            return null;
        }
        File file = new File(dir, Md5Util.md5Hex(key));
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The whole file is read into one array sized to its length. The loop is needed
            // because a single read may return fewer bytes.
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                n += in.read(data, n, data.length - n);
            }
            in.close();
            return new String(data, "UTF-8");
        } catch (Exception e) {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e1) {
                }
            }
            return null;
        }
    }
}
