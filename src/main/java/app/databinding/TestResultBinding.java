/*
 * Holds the views of a test result card's layout as final fields, filled once by the constructor
 * that the concrete binding calls after inflation. The getters below return those same fields, so
 * a caller using either naming reaches one view instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.beltavik.myaakashapp.utils.customProgressBar.CustomProgressBar;

/**
 * Base binding of one test result card: the test names and date, the comparative progress and the
 * three rank blocks.
 */
public abstract class TestResultBinding extends ViewDataBinding {
  public final ConstraintLayout airContainer;

  public final CardView cardView;

  public final ConstraintLayout centerRankContainer;

  public final CustomProgressBar comparativeProgressView;

  public final View separator1;

  public final View separator2;

  public final ConstraintLayout stateRankContainer;

  public final AppCompatTextView tvAllIndiaRank;

  public final AppCompatTextView tvCenterRank;

  public final AppCompatTextView tvLatestTestName;

  public final AppCompatTextView tvStateRank;

  public final AppCompatTextView tvTestDate;

  public final AppCompatTextView tvTestName;

  public TestResultBinding(Object _bindingComponent, View _root, ConstraintLayout airContainer,
      CardView cardView, ConstraintLayout centerRankContainer,
      CustomProgressBar comparativeProgressView, View separator1, View separator2,
      ConstraintLayout stateRankContainer, AppCompatTextView tvAllIndiaRank,
      AppCompatTextView tvCenterRank, AppCompatTextView tvLatestTestName,
      AppCompatTextView tvStateRank, AppCompatTextView tvTestDate, AppCompatTextView tvTestName) {
    // The 0 is the number of observable local fields this binding tracks, so it listens to none.
    super(_bindingComponent, _root, 0);
    // Each field is assigned only here and is final, so it keeps the view found at inflation for
    // the life of the binding.
    this.airContainer = airContainer;
    this.cardView = cardView;
    this.centerRankContainer = centerRankContainer;
    this.comparativeProgressView = comparativeProgressView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.stateRankContainer = stateRankContainer;
    this.tvAllIndiaRank = tvAllIndiaRank;
    this.tvCenterRank = tvCenterRank;
    this.tvLatestTestName = tvLatestTestName;
    this.tvStateRank = tvStateRank;
    this.tvTestDate = tvTestDate;
    this.tvTestName = tvTestName;
  }

  // The names the test-wise comparison rows use for these views (TestWiseComparativeAdapter).
  public AppCompatTextView getFirstDivider() { return tvLatestTestName; }

  /**
   * This getter and those after it add no logic: each returns the field set in the constructor, so
   * text set through a getter changes the same view as text set through the field.
   */
  public AppCompatTextView getTitleText() { return tvTestName; }

  public AppCompatTextView getDateText() { return tvTestDate; }

  /**
   * Unlike the other getters, this returns the project's CustomProgressBar rather than a text
   * view.
   */
  public CustomProgressBar getPercentageBar() { return comparativeProgressView; }

  public AppCompatTextView getAirRankText() { return tvAllIndiaRank; }

  public AppCompatTextView getStateRankText() { return tvStateRank; }

  public AppCompatTextView getCenterRankText() { return tvCenterRank; }
}
