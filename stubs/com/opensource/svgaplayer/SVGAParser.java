// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served by the registry). This
// stand-in has no SVGA decoder (and fetches nothing), so every parse answers onError() on the main
// thread, as the real parser does for a file it cannot read.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        mainHandler.post(callback::onError);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        mainHandler.post(callback::onError);
    }
}
