/*
 * Groups the CompassView attribute IDs into one array, with an index constant for each, for
 * reading a TypedArray.
 */
package com.valretec.tools;

public final class R$styleable {
    /**
     * Each index must equal its attribute's position in CompassView, e.g. CompassView_pointer is 2
     * and position 2 holds R$attr.pointer.
     */
    public static final int CompassView_compass = 0;
    public static final int CompassView_correctedBubble = 1;
    public static final int CompassView_pointer = 2;
    public static final int CompassView_uncorrectedBubble = 3;
    public static final int[] CompassView = {R$attr.compass, R$attr.correctedBubble, R$attr.pointer, R$attr.uncorrectedBubble};

    private R$styleable() {
    }
}
