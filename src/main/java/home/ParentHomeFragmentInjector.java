package home;

/**
 * The fragment component as Hilt_ParentHomeFragment sees it: the base casts its component to this
 * type and calls it once per fragment.
 */
public interface ParentHomeFragmentInjector {
  void inject();
}
