/*
 * Static helpers for text files, storage state and content Uris. getFile builds on getPath: it
 * uses the resolved path when it can be read. Otherwise it asks the provider for a display name
 * and streams the content into the cache directory.
 */
package oms.mmc.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File helpers: text reading, storage state, and files behind content Uris. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Null and zero-length text both count as empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isExternalStorageAvailable() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The whole file as UTF-8 text, lines joined with '\n'. */
    public static String readFile(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The reader and stream close even when reading throws, and the IOException goes to the
        // caller.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            boolean first = true;
            // readLine strips \n, \r and \r\n, so CRLF text comes back with \n and a trailing
            // newline is dropped: "a\nb\n" gives "a\nb". An empty file gives "".
            while ((line = reader.readLine()) != null) {
                // A separator goes before every line except the first.
                if (!first) sb.append('\n');
                sb.append(line);
                first = false;
            }
        }
        return sb.toString();
    }

    /** The file-system path behind a file or media Uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // For a file Uri, the path part is used as is, with no lookup.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Only the DATA column is asked for; a provider without it gives index -1 or a null
            // value, and then null.
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) return cursor.getString(index);
                }
            } catch (Exception e) {
                // Query failures give null instead of passing the exception on.
                return null;
            }
        }
        return null;
    }

    /**
     * A readable file for the Uri: the file itself when it has a readable path, otherwise a copy of
     * its content in the cache directory. Null when the content can't be read.
     */
    public static File getFile(Uri uri, Context context) {
        String path = getPath(context, uri);
        if (path != null) {
            File file = new File(path);
            if (file.canRead()) return file;
        }
        // This timestamp name is kept when the provider gives no usable display name.
        String name = "upload_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                String displayName = index >= 0 ? cursor.getString(index) : null;
                if (displayName != null) {
                    // getName keeps only the last segment of the display name, and "." and ".."
                    // are rejected, so the copy stays directly inside the cache directory.
                    String base = new File(displayName).getName();
                    if (!base.isEmpty() && !".".equals(base) && !"..".equals(base)) name = base;
                }
            }
        } catch (Exception e) {
            // keep the generated name
        }
        // A later copy with the same name overwrites the earlier one.
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
            return out;
        } catch (Exception e) {
            // Any failure to open or copy gives null.
            return null;
        }
    }
}
