/*
 * Holds four consecutive int values, 2131820544 to 2131820547, starting 131072 above MenuIds'
 * first value.
 */
package app.resources5;

public final class NavigationIds {
    public static int dashboard_nav_graph = 2131820544;

    public static int nav_create_doubt = 2131820545;

    public static int parent_dashboard_nav_graph = 2131820546;

    public static int test_nav_graph = 2131820547;
}
