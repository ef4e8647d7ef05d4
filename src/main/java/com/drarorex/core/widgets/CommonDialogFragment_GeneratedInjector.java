/*
 * Declares the member-injection call that the fragment's component object provides for
 * CommonDialogFragment.
 */
package com.drarorex.core.widgets;

public interface CommonDialogFragment_GeneratedInjector {
  void injectCommonDialogFragment(CommonDialogFragment commonDialogFragment);
}
