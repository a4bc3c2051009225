package datafile;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads one file out of a zip data package in the app's assets.
 */
public class DataFileReader {

    /**
     * The stream of the entry named path inside the asset zip, positioned at that entry (the
     * caller closes it), or null when the asset or the entry is missing.
     */
    public static InputStream openEntry(Context context, String assetName, String path) throws IOException {
        ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName));
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (path.equals(entry.getName())) {
                return zip;
            }
        }
        zip.close();
        return null;
    }
}
