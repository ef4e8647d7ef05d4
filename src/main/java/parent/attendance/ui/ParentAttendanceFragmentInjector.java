package parent.attendance.ui;

/**
 * The fragment component as Hilt_ParentAttendanceFragment sees it: the base casts its component to
 * this type and calls it once per fragment.
 */
public interface ParentAttendanceFragmentInjector {
  void inject();
}
