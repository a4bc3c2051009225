/*
 * A Java bean for one year with private fields, getters only, no setters and no constructor
 * arguments, so outside code can fill it only by reflection.
 */
package com.velviria.bazi.bazipan.bean;

import java.io.Serializable;

/**
 * 流年盘的一年：岁数、年份、两字干支、星运（多项以换行分隔）
 */
public class VellaVexLiuNianPanSingleYearBean implements Serializable {

    /**
     * age, gz and changSheng read null when unset; year reads 0.
     */
    private String age;
    private int year;
    private String gz;
    private String changSheng;

    public String getAge() {
        return age;
    }

    public int getYear() {
        return year;
    }

    public String getGz() {
        return gz;
    }

    public String getChangSheng() {
        return changSheng;
    }
}
