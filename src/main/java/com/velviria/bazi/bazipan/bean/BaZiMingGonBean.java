/*
 * Holds the life palace details as three strings nested under one field, with names that match the
 * underscore-named API fields.
 */
package com.velviria.bazi.bazipan.bean;

import java.io.Serializable;

/**
 * 命宫详解（接口字段为下划线命名）
 */
public class BaZiMingGonBean implements Serializable {

    /**
     * No setters exist, and each getter returns the stored value as it is, so it reads null until
     * the field is written.
     */
    private MingGongXiangJieBean ming_gong_xiang_jie;

    public MingGongXiangJieBean getMing_gong_xiang_jie() {
        return ming_gong_xiang_jie;
    }

    /**
     * 命宫解析、宫垣星曜、宫位秘密
     */
    public static class MingGongXiangJieBean implements Serializable {

        private String ming_gong_jie_xi;
        private String gong_heng_xing_yao;
        private String gong_wei_mi_mi;

        public String getMing_gong_jie_xi() {
            return ming_gong_jie_xi;
        }

        public String getGong_heng_xing_yao() {
            return gong_heng_xing_yao;
        }

        public String getGong_wei_mi_mi() {
            return gong_wei_mi_mi;
        }
    }
}
