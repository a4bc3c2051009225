package oms.mmc.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import appcontext.AppContextHolder;

/** Root directory of the app's own files on external storage (error logs live under it). */
public final class PathConfig {
    public static final String rootDir = resolveRootDir();

    private PathConfig() {
    }

    private static String resolveRootDir() {
        Context context = AppContextHolder.get();
        File dir = context == null ? null : context.getExternalFilesDir(null);
        if (dir == null) dir = new File(Environment.getExternalStorageDirectory(), "mmc");
        return dir.getAbsolutePath();
    }
}
