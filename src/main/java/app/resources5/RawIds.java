/*
 * Holds eleven consecutive values, 2131951616 to 2131951626, starting 131072 above NavigationIds'
 * first value, so none of them coincides with any value in the other three classes.
 */
package app.resources5;

public final class RawIds {
    public static int audio_wave = 2131951616;

    public static int csat_thank_you = 2131951617;

    /**
     * The field named data is just one entry here, 2131951618, the third in the run.
     */
    public static int data = 2131951618;

    public static int keep = 2131951619;

    public static int nps_loader = 2131951620;

    public static int rating_1_2 = 2131951621;

    public static int rating_3 = 2131951622;

    public static int rating_4 = 2131951623;

    public static int rating_5 = 2131951624;

    public static int recorded_lectures_animation = 2131951625;

    public static int work_hard = 2131951626;
}
