/*
 * Holds four consecutive int values, 2131689472 to 2131689475, starting 131072 above LayoutIds'
 * first value.
 */
package app.resources5;

public final class MenuIds {
    public static int bottom_nav_menu = 2131689472;

    public static int bottom_nav_menu_40_80 = 2131689473;

    public static int bottom_parent_nav_menu = 2131689474;

    public static int crop_image_menu = 2131689475;
}
