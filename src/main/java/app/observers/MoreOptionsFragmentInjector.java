package app.observers;

/**
 * Hilt_MoreOptionsFragment casts its fragment component to this type and calls this once per
 * fragment instance (MoreOptionsFragment takes no injected fields).
 */
public interface MoreOptionsFragmentInjector {
    void injectMoreOptionsFragment();
}
