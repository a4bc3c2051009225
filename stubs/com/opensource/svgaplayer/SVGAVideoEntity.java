// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served by the registry):
// a decoded animation. This stand-in cannot decode SVGA files, so none is ever made by SVGAParser.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private SVGAVideoEntity() {
    }
}
