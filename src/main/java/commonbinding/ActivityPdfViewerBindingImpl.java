/*
 * Binds the PDF viewer screen's layout, which has no variables, so the constructor does the real
 * work: mapBindings walks the view tree into a six-slot array, each view is cast out by its slot
 * and handed to the base class, and the binding attaches itself to the root. After that, each
 * binding pass writes nothing and only clears the dirty flag.
 */
package commonbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beltavik.commonutils.R;
import com.beltavik.commonutils.databinding.ActivityPdfViewerBinding;
import com.beltavik.commonutils.widgets.ErrorView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * ActivityPdfViewerBinding has no variables: the binding only looks its views up once.
 */
public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array mapBindings fills. Slot 0 is the root, so five ids
    // need six slots; pdf_view, for example, lands in slot 3, which the private constructor casts
    // to PDFView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.pdf_view, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to its one bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityPdfViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ErrorView) bindings[1], (AppCompatImageView) bindings[2], (PDFView) bindings[3], (ProgressBar) bindings[4], (AppCompatTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // The root's tag was only needed for mapping and is cleared just above. setRootTag then stores
    // this binding on the root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
