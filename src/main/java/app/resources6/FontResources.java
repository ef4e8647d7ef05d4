/*
 * Maps each of 23 font names to its own int through public static, non-final fields that callers
 * read by name. The values rise strictly from 2131296257 to 2131296290, so no two names share one.
 */
package app.resources6;

public final class FontResources {
  public static int gilroy_bold = 2131296257;

  /**
   * Three numbers, 2131296258 to 2131296260, are skipped before this field. This is harmless
   * because each field is read by its name.
   */
  public static int gilroy_medium = 2131296261;

  public static int gotham_book = 2131296264;

  public static int greycliffcf_bold = 2131296265;

  public static int greycliffcf_bold_ft = 2131296266;

  public static int greycliffcf_demibold = 2131296267;

  public static int greycliffcf_extrabold = 2131296268;

  public static int greycliffcf_extralight = 2131296269;

  public static int greycliffcf_heavy = 2131296270;

  public static int greycliffcf_light = 2131296271;

  public static int greycliffcf_medium = 2131296272;

  public static int greycliffcf_regular = 2131296273;

  public static int greycliffcf_thin = 2131296274;

  public static int proxima_nova = 2131296280;

  public static int proxima_nova_bold = 2131296281;

  public static int proxima_nova_demibold = 2131296282;

  public static int proxima_nova_medium = 2131296283;

  public static int proxima_nova_regular = 2131296284;

  public static int proxima_nova_semibold = 2131296285;

  /**
   * The last four values, 2131296287 to 2131296290, are consecutive.
   */
  public static int tt_rounds_neue_bold = 2131296287;

  public static int tt_rounds_neue_demibold = 2131296288;

  public static int tt_rounds_neue_italic = 2131296289;

  public static int tt_rounds_neue_regular = 2131296290;
}
