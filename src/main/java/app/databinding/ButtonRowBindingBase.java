/*
 * Abstract holder for a row with a button and a label text; it keeps no data variables, only the
 * two views passed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBindingBase extends ViewDataBinding {
  public final AppCompatButton button;
  public final AppCompatTextView tvLabel;

  public ButtonRowBindingBase(Object bindingComponent, View root,
        AppCompatButton button, AppCompatTextView tvLabel) {
    // 0 observable local fields; getSwitchDone returns this same button object.
    super(bindingComponent, root, 0);
    this.button = button;
    this.tvLabel = tvLabel;
  }

    // The switch-profile tooltip's name for its button (switch_done).
    public AppCompatButton getSwitchDone() { return button; }
}
