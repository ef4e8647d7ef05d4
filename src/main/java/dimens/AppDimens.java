package dimens;

/**
 * Sizes, in dp, that the copied Compose progress indicator draws at: the library's default linear
 * indicator size.
 */
public final class AppDimens {
  public static final float linearProgressWidth = 240f;

  public static final float linearProgressHeight = 4f;

  private AppDimens() {
  }
}
