/*
 * Holds the title text and web view, found once in the inflated tree and handed to the base
 * binding. The layout has no bound variables, so the dirty flag only marks whether a pass is
 * pending.
 */
package fm;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.beltavik.myaakashapp.R;

/**
 * Binding of fragment_base_web_view, created by com.drarorex.core.DataBinderMapperImpl for the tagged root.
 */
public class FragmentBaseWebViewBinding2 extends com.drarorex.core.databinding.FragmentBaseWebViewBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the tagged root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  /**
   * Starts with every bit set, so a pass counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentBaseWebViewBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentBaseWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (WebView) bindings[2]);
    ((ViewGroup) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
