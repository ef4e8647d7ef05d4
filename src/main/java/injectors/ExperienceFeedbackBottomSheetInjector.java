package injectors;

/**
 * The fragment component as Hilt_ExperienceFeedbackBottomSheet sees it: the base casts its
 * component to this type and calls it once per sheet.
 */
public interface ExperienceFeedbackBottomSheetInjector {
  void injectExperienceFeedbackBottomSheet();
}
