/*
 * Maps the CommonSettingItemView attribute array to indices 0 to 2, for reading the TypedArray
 * that obtainStyledAttributes returns.
 */
package com.privira.tianmingbazi;

public final class R$styleable {
    public static final int[] CommonSettingItemView = {2130969267, 2130969268, 2130969269};
    /**
     * Index 0 reads array entry 2130969267, which equals R$attr.item_icon, and index 2 reads
     * 2130969269, which equals R$attr.item_title.
     */
    public static final int CommonSettingItemView_item_icon = 0;
    public static final int CommonSettingItemView_item_show_line = 1;
    public static final int CommonSettingItemView_item_title = 2;

    private R$styleable() {
    }
}
