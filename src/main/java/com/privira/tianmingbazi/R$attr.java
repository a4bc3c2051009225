/*
 * Holds three attribute identifiers; R$styleable.CommonSettingItemView lists the same values in
 * this same order.
 */
package com.privira.tianmingbazi;

public final class R$attr {

    public static final int item_icon = 2130969267;

    public static final int item_show_line = 2130969268;

    public static final int item_title = 2130969269;

    private R$attr() {
    }
}
