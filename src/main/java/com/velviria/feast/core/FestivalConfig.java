package com.velviria.feast.core;

/** Festival kinds chosen by the user's settings; the calculator reads them as its options. */
public class FestivalConfig {

    public static class Options extends FestivalCalculator.Options {
    }

    public static Options newOptions() {
        return new Options();
    }
}
