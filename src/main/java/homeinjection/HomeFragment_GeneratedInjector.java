package homeinjection;

/**
 * The fragment component as Hilt_HomeFragment sees it: the base casts its component to this type
 * and calls it once per fragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment();
}
