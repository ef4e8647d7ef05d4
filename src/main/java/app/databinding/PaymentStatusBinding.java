/*
 * Binding for the dialog_payment_status layout that holds two image views and four text views for
 * a payment result. The subclass fills them from the mapped array, and getIvClose returns the
 * close icon.
 */
package app.databinding;

import com.beltavik.myaakashapp.R;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView amountText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView orderIdText;

  public final AppCompatTextView paymentStatusText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The argument order is close, status icon, amount, message, order id, status text.
   * PaymentStatusBindingImpl must pass views in exactly this order; four arguments share one type,
   * so a swap would still compile.
   */
  public PaymentStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, AppCompatImageView statusIcon, AppCompatTextView amountText,
      AppCompatTextView messageText, AppCompatTextView orderIdText,
      AppCompatTextView paymentStatusText) {
    // No observed local fields, so the base class tracks none.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.statusIcon = statusIcon;
    this.amountText = amountText;
    this.messageText = messageText;
    this.orderIdText = orderIdText;
    this.paymentStatusText = paymentStatusText;
  }

    // The payment result (dialog_payment_status, bound by PaymentStatusBindingImpl).
    public static PaymentStatusBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<PaymentStatusBinding>inflateInternal(inflater, R.layout.dialog_payment_status, null, false, null);
    }

    // The layout's name for the close icon (iv_close).
    public AppCompatImageView getIvClose() { return closeButton; }
}
