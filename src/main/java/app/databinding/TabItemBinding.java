/*
 * Describes the test-performance tab item: a card and a text view fixed at construction, plus two
 * variables, tabModel and examType, that subclasses set through the abstract setters. The static
 * factories inflate the tab item layout, either into a given parent or detached.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType;
import com.beltavik.datalib.models.testPerformance.TestPerformanceTabModel;

public abstract class TabItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView textView;

    /**
     * Both variables start null until a subclass setter or a direct assignment writes them.
     */
    public TestPerformanceTabModel tabModel;

    public TestPerformanceExamType examType;

    public static final int INCLUDE_INDEX = 0;

    public TabItemBinding(Object _bindingComponent, View _root, CardView cardView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.textView = textView;
    }

    public abstract void setTabModel(TestPerformanceTabModel data);


    public abstract void setExamType(TestPerformanceExamType examType);


  /**
   * attachToRoot true adds the new root to root. With false, root, when non-null, only supplies
   * layout params.
   */
  public static TabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.test_performance_tab_item, root, attachToRoot, null);
  }

  public static TabItemBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, com.beltavik.myaakashapp.R.layout.test_performance_tab_item, null, false, null);
  }
}
