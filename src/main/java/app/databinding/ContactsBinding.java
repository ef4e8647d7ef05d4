/*
 * Binding for the activity_branch_contacts layout. It holds an error view, a nested toolbar
 * binding from an included layout, a RecyclerView and a no-data text, and ContactsBindingImpl
 * fills these from the mapped view array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.commonutils.widgets.ErrorView;

public abstract class ContactsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ErrorView errorView;

  /**
   * This is a child binding rather than a view, because the toolbar comes from an included layout;
   * its views are reached through it.
   */
  public final ToolbarBinding toolbarLayout;

  public final RecyclerView contactsList;

  public final AppCompatTextView noDataText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContactsBinding(Object _bindingComponent, View _root,
      ErrorView errorView, ToolbarBinding toolbarLayout, RecyclerView contactsList,
      AppCompatTextView noDataText) {
    // Asks the base class for one local field slot, where the other bindings here ask for none.
    super(_bindingComponent, _root, 1);
    this.errorView = errorView;
    this.toolbarLayout = toolbarLayout;
    this.contactsList = contactsList;
    this.noDataText = noDataText;
  }

  public static ContactsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ContactsBinding>inflateInternal(inflater, app.resources5.LayoutIds.activity_branch_contacts, null, false, null);
  }
}
