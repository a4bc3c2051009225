/*
 * Holds the identifier of one XML resource, alc_default_preference.
 */
package com.valretec.tools;

public final class R$xml {
    public static final int alc_default_preference = 2132082688;

    private R$xml() {
    }
}
