/*
 * Gathers the test-performance screen's views: charts, three cards, two lists, a scroll view, an
 * error view and three included sub-bindings (page title, attendance item, empty state). A
 * subclass fills every final field from its located views at construction, so the fields do not
 * change afterwards. The getters return the same objects under the layout's id names, and inflate
 * builds the whole tree from fragment_tests.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.commonutils.widgets.ErrorView;
import com.beltavik.myaakashapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class TestPerformanceBinding extends ViewDataBinding {

    public final BarChart barChart;

    public final CardView cardComparative;

    public final CardView cardOverall;

    public final CardView cardSubject;

    public final BarChart comparativeBarChart;

    /**
     * This and the two sub-binding fields below are bindings of included layouts rather than plain
     * views. The subclass registers them as contained and forwards invalidate, pending checks and
     * bind passes to them.
     */
    public final EmptyPerformanceBinding emptyPerformance;

    public final ErrorView errorView;

    public final AttendanceItemBindingBase attendanceAdapter;

    public final NoViewBinding pageTitle;

    public final LineChart lineChart;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView rvComparativeTestWise;

    public final RecyclerView rvTab;

    public final ConstraintLayout testWiseLayout;

    public final AppCompatTextView tvViewMore;

    public static final int INCLUDE_INDEX = 0;

    public TestPerformanceBinding(Object _bindingComponent, View _root, BarChart barChart,
                                  CardView cardComparative, CardView cardOverall, CardView cardSubject,
                                  BarChart comparativeBarChart, EmptyPerformanceBinding emptyPerformance,
                                  ErrorView errorView, AttendanceItemBindingBase attendanceAdapter,
                                  NoViewBinding pageTitle, LineChart lineChart, NestedScrollView nestedScrollView,
                                  RecyclerView rvComparativeTestWise, RecyclerView rvTab,
                                  ConstraintLayout testWiseLayout, AppCompatTextView tvViewMore) {
        // Passes 3 as the base's local field count, reserving three observable-field slots. The
        // subclass's onFieldChange still returns false for every one of them.
        super(_bindingComponent, _root, 3);
        this.barChart = barChart;
        this.cardComparative = cardComparative;
        this.cardOverall = cardOverall;
        this.cardSubject = cardSubject;
        this.comparativeBarChart = comparativeBarChart;
        this.emptyPerformance = emptyPerformance;
        this.errorView = errorView;
        this.attendanceAdapter = attendanceAdapter;
        this.pageTitle = pageTitle;
        this.lineChart = lineChart;
        this.nestedScrollView = nestedScrollView;
        this.rvComparativeTestWise = rvComparativeTestWise;
        this.rvTab = rvTab;
        this.testWiseLayout = testWiseLayout;
        this.tvViewMore = tvViewMore;
    }

    /**
     * Inflates fragment_tests together with its included layouts. With attachToRoot false, the
     * parent only supplies layout params.
     */
    public static TestPerformanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TestPerformanceBinding>inflateInternal(inflater, R.layout.fragment_tests, root, attachToRoot, null);
    }

    // The layout's own names for these views (card_view_overall, ...), which the test-performance
    // screen and its observers use.
    public CardView getCardViewOverall() { return cardOverall; }

    public CardView getCardViewSubject() { return cardSubject; }

    public CardView getCardViewComparative() { return cardComparative; }

    public ConstraintLayout getTestWiseComparativeLayout() { return testWiseLayout; }

    /**
     * The lower-case v follows the nested_scrollview id.
     */
    public NestedScrollView getNestedScrollview() { return nestedScrollView; }

    /**
     * Returns the included empty-state binding, not a view.
     */
    public EmptyPerformanceBinding getEmptyData() { return emptyPerformance; }

}
