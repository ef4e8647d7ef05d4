package feedbackinjection;

public interface ReportIssueFragment_GeneratedInjector {
  /**
   * Hilt_ReportIssueFragment casts its fragment component to this type and calls this once per
   * fragment instance (ReportIssueFragment takes no injected fields).
   */
  void injectReportIssueFragment();
}
