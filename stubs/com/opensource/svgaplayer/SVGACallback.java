// Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer, not served by the registry): told
// when an SVGAImageView's animation finishes, steps and repeats.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    void onStep(int frame, double percentage);

    void onRepeat();
}
