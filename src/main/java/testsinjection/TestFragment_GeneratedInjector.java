package testsinjection;

public interface TestFragment_GeneratedInjector {
  /**
   * Hilt_TestFragment casts its fragment component to this type and calls this once per fragment
   * instance (TestFragment takes no injected fields).
   */
  void injectTestFragment();
}
