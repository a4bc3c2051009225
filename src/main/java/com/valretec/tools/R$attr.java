/*
 * Holds the IDs of the four attributes that R$styleable.CompassView groups, listed in the same
 * ascending order.
 */
package com.valretec.tools;

public final class R$attr {
    public static final int compass = 2130968928;
    public static final int correctedBubble = 2130968968;
    public static final int pointer = 2130969585;
    public static final int uncorrectedBubble = 2130970036;

    private R$attr() {
    }
}
