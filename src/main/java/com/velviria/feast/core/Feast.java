package com.velviria.feast.core;

/**
 * A festival on a day. festivalType: 0 国际, 1 国内 (solar), 2 传统 (lunar), 3 道教, 4 佛教, 5 节气.
 * dateType: 0 fixed by the solar date, 1 by the lunar date. level: 0 main, 1 minor.
 */
public class Feast {
    public int id;
    public int level;
    public int festivalType;
    public int dateType;
    public String name;

    public Feast(int id, int level, int festivalType, int dateType, String name) {
        this.id = id;
        this.level = level;
        this.festivalType = festivalType;
        this.dateType = dateType;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
