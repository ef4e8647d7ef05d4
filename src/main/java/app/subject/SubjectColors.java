/*
 * Holds static lookup tables keyed by lowercase subject name, giving each subject a dark color, an
 * accent color, a light color, a two-stop gradient and a drawable icon id. Several subjects have
 * alias keys that map to the same values as the full name, such as "maths" and "mathematics", or
 * "sst" and "social science". Nothing here computes anything: callers read the maps directly, so a
 * new subject key has to be added to every map it should appear in.
 */
package app.subject;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.beltavik.myaakashapp.R;

/**
 * All keys are lowercase and HashMap lookup is exact and case-sensitive, so a caller passing
 * "Physics" or " physics" gets null unless it normalizes the name first. Every map also returns
 * null for an unknown subject.
 */
public final class SubjectColors {

    /**
     * Dark shade per subject as "#rrggbb" strings written in lowercase hex. The aliases "phys",
     * "chemsitry", "mat" and "mental_ability" repeat the value of their full-name entry, e.g.
     * "phys" and "physics" both give "#ed5252". MapsKt.hashMapOf builds the HashMap from the pairs
     * in order, so if a key were listed twice the later value would win.
     */
    public static final HashMap<String, String> darkColors = MapsKt.hashMapOf(
            new Pair<>("physics", "#ed5252"),
            new Pair<>("phys", "#ed5252"),

            new Pair<>("chemistry", "#fca443"),
            new Pair<>("chemsitry", "#fca443"),

            new Pair<>("biology", "#69a8e2"),

            new Pair<>("mathematics", "#24c5c9"),
            new Pair<>("maths", "#24c5c9"),

            new Pair<>("geography", "#6c81f6"),

            new Pair<>("history", "#fe7b4b"),

            new Pair<>("economics", "#9952b7"),
            new Pair<>("political science", "#24b299"),

            new Pair<>("mat", "#449697"),
            new Pair<>("mental_ability", "#449697"),
            new Pair<>("mental ability", "#449697"),

            new Pair<>("botany", "#4c9400"),
            new Pair<>("zoology", "#222e4e"),

            new Pair<>("social science", "#d58c34"),
            new Pair<>("sst", "#d58c34"),

            new Pair<>("english language", "#cb2c8d"),
            new Pair<>("english", "#cb2c8d"),

            new Pair<>("general knowledge", "#d26365")
    );

    /**
     * Accent shade per subject in uppercase hex. This is the only map with the "extra/doubt class"
     * key, so that subject gets a color here but null from darkColors, lightColors, gradientColors
     * and subjectIcons.
     */
    public static final HashMap<String, String> accentColors = MapsKt.hashMapOf(
            new Pair<>("physics", "#F8AAAA"),
            new Pair<>("phys", "#F8AAAA"),

            new Pair<>("chemistry", "#FDC88E"),
            new Pair<>("chemsitry", "#FDC88E"),

            new Pair<>("biology", "#A5CBEE"),

            new Pair<>("mathematics", "#A6F1F3"),
            new Pair<>("maths", "#A6F1F3"),

            new Pair<>("geography", "#94A3F8"),

            new Pair<>("history", "#FEB093"),

            new Pair<>("economics", "#C297D4"),
            new Pair<>("political science", "#7CD1C2"),

            new Pair<>("mat", "#8FC0C1"),
            new Pair<>("mental_ability", "#8FC0C1"),
            new Pair<>("mental ability", "#8FC0C1"),

            new Pair<>("botany", "#94BF66"),
            new Pair<>("zoology", "#7A8295"),

            new Pair<>("social science", "#E6BA85"),
            new Pair<>("sst", "#E6BA85"),

            new Pair<>("english language", "#E080BB"),
            new Pair<>("english", "#E080BB"),

            new Pair<>("general knowledge", "#E4A1A3"),
            new Pair<>("extra/doubt class", "#A17217")
    );

    /**
     * Pale tint per subject, with the same keys as darkColors. For example, "biology" maps to
     * "#E2F1FF" here, against "#69a8e2" in darkColors.
     */
    public static final HashMap<String, String> lightColors = MapsKt.hashMapOf(
            new Pair<>("physics", "#FAEBEB"),
            new Pair<>("phys", "#FAEBEB"),

            new Pair<>("chemistry", "#FEF2E0"),
            new Pair<>("chemsitry", "#FEF2E0"),

            new Pair<>("biology", "#E2F1FF"),

            new Pair<>("mathematics", "#DDF7F8"),
            new Pair<>("maths", "#DDF7F8"),

            new Pair<>("geography", "#E9ECFF"),

            new Pair<>("history", "#FFE7DE"),

            new Pair<>("economics", "#EEE0F3"),
            new Pair<>("political science", "#E4F3F1"),

            new Pair<>("mat", "#DCEDED"),
            new Pair<>("mental_ability", "#DCEDED"),
            new Pair<>("mental ability", "#DCEDED"),

            new Pair<>("botany", "#E3EFD5"),
            new Pair<>("zoology", "#E0E7F6"),

            new Pair<>("social science", "#F9EBDC"),
            new Pair<>("sst", "#F9EBDC"),

            new Pair<>("english language", "#FBE4F2"),
            new Pair<>("english", "#FBE4F2"),

            new Pair<>("general knowledge", "#FAE1E1")
    );

    /**
     * Two-stop gradient per subject as a Kotlin listOf list of hex strings. In each entry the
     * second stop equals that subject's darkColors value apart from letter case, e.g. physics runs
     * from "#FA6E6C" to "#ED5252" while darkColors gives "#ed5252". A string compare between the
     * two maps therefore has to ignore case.
     */
    public static final HashMap<String, List<String>> gradientColors = MapsKt.hashMapOf(
            new Pair<>("physics", CollectionsKt.listOf("#FA6E6C", "#ED5252")),
            new Pair<>("phys", CollectionsKt.listOf("#FA6E6C", "#ED5252")),

            new Pair<>("chemistry", CollectionsKt.listOf("#FBBB4B", "#FCA443")),
            new Pair<>("chemsitry", CollectionsKt.listOf("#FBBB4B", "#FCA443")),

            new Pair<>("biology", CollectionsKt.listOf("#80BDF3", "#69A8E2")),

            new Pair<>("mathematics", CollectionsKt.listOf("#4ADDE1", "#24C5C9")),
            new Pair<>("maths", CollectionsKt.listOf("#4ADDE1", "#24C5C9")),

            new Pair<>("geography", CollectionsKt.listOf("#98ABFE", "#6C81F6")),

            new Pair<>("history", CollectionsKt.listOf("#FD8846", "#FE7B4B")),

            new Pair<>("economics", CollectionsKt.listOf("#BB75D9", "#9952B7")),
            new Pair<>("political science", CollectionsKt.listOf("#11CDAD", "#24B299")),

            new Pair<>("mat", CollectionsKt.listOf("#5DD0D2", "#449697")),
            new Pair<>("mental_ability", CollectionsKt.listOf("#5DD0D2", "#449697")),
            new Pair<>("mental ability", CollectionsKt.listOf("#5DD0D2", "#449697")),

            new Pair<>("botany", CollectionsKt.listOf("#6DD400", "#4C9400")),
            new Pair<>("zoology", CollectionsKt.listOf("#5777CE", "#222E4E")),

            new Pair<>("social science", CollectionsKt.listOf("#F9AE55", "#D58C34")),
            new Pair<>("sst", CollectionsKt.listOf("#F9AE55", "#D58C34")),

            new Pair<>("english language", CollectionsKt.listOf("#FD69C3", "#CB2C8D")),
            new Pair<>("english", CollectionsKt.listOf("#FD69C3", "#CB2C8D")),

            new Pair<>("general knowledge", CollectionsKt.listOf("#FE9B9B", "#D26365"))
    );

    /**
     * Icon resource ids per subject. "zoology" maps to R.drawable.ic_zology as that field is
     * named. Aliases reuse the same icon.
     */
    public static final HashMap<String, Integer> subjectIcons = MapsKt.hashMapOf(
            new Pair<>("physics", R.drawable.ic_physics),
            new Pair<>("phys", R.drawable.ic_physics),

            new Pair<>("chemistry", R.drawable.ic_chemistry),
            new Pair<>("chemsitry", R.drawable.ic_chemistry),

            new Pair<>("biology", R.drawable.ic_biology),

            new Pair<>("mathematics", R.drawable.ic_maths),
            new Pair<>("maths", R.drawable.ic_maths),

            new Pair<>("geography", R.drawable.ic_geography),

            new Pair<>("history", R.drawable.ic_history),

            new Pair<>("economics", R.drawable.ic_economics),
            new Pair<>("political science", R.drawable.ic_political_science),

            new Pair<>("mat", R.drawable.ic_mental),
            new Pair<>("mental_ability", R.drawable.ic_mental),
            new Pair<>("mental ability", R.drawable.ic_mental),

            new Pair<>("botany", R.drawable.ic_botany),
            new Pair<>("zoology", R.drawable.ic_zology),

            new Pair<>("social science", R.drawable.ic_social_science),
            new Pair<>("sst", R.drawable.ic_social_science),

            new Pair<>("english language", R.drawable.ic_english),
            new Pair<>("english", R.drawable.ic_english),

            new Pair<>("general knowledge", R.drawable.ic_gk)
    );
}
