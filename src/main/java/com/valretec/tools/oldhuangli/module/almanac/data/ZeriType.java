/*
 * Describes one selectable 择日 item: a display name, an internal name, a numeric id and flags. The
 * two factories build items from a name array with isYi set to true.
 */
package com.valretec.tools.oldhuangli.module.almanac.data;

import java.io.Serializable;

/**
 * <p>描述：择日类型</p>
 */
public class ZeriType implements Serializable{

    private static final long serialVersionUID = -3974539958709824909L;
    public String shownName;//显示名称
    public String name;
    public int id;
    public boolean isYi;//是否宜
    public boolean isDouble;//是否双色颜色
    /**
     * No constructor sets isZeri or useBazi; they keep these defaults until assigned.
     */
    public boolean isZeri=true;//是否才择日普通事件
    public boolean useBazi = false;//是否使用八字

    public ZeriType(String name, int id,boolean isYi) {
        // isDouble becomes false; shownName stays null unless set afterwards.
        this(name , id , isYi , false);
    }

    public ZeriType(String name, int id,boolean isYi, boolean isDouble) {
        this.name = name;
        this.id = id;
        this.isYi=isYi;
        this.isDouble = isDouble;
    }

    public static ZeriType newZeYiType(String[] names, int i) {
        ZeriType type = new ZeriType(names[i], i , true);
        type.shownName = names[i];
        return type;
    }

    public static ZeriType newZeYiType(String[] names , int i , int n) {
        // name comes from index n, but shownName and id come from i. For names {"A","B","C"}, i 0
        // and n 2 give name "C", shownName "A" and id 0; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        ZeriType type = new ZeriType(names[n], i , true);
        type.shownName = names[i];
        return type;
    }

    @Override
    public String toString() {
        return "ZeriType{" +
                "shownName='" + shownName + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isYi=" + isYi +
                ", isDouble=" + isDouble +
                ", isZeri=" + isZeri +
                ", useBazi=" + useBazi +
                '}';
    }
}
