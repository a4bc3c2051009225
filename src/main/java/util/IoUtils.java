package util;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

/** Quiet closing of streams and writers (null allowed, failures ignored). */
public class IoUtils {

    public static void closeWriter(Writer writer) {
        closeStream(writer);
    }

    public static void closeStream(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
