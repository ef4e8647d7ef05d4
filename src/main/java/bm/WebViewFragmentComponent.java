package bm;

/**
 * The component Hilt_BaseWebViewFragment casts its generated component to. BaseWebViewFragment has
 * no injected members, so the call only marks the fragment as injected.
 */
public interface WebViewFragmentComponent {
  void injectWebViewFragment();
}
