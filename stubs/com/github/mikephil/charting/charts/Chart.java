// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A plain View that lays out a content area, draws its data through its renderer, a legend and a marker. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected IMarker mMarker;
    protected DataRenderer mRenderer;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mDrawMarkers = true;
    protected float mMaxHighlightDistance = 500f;
    private float mExtraTopOffset, mExtraBottomOffset, mExtraLeftOffset, mExtraRightOffset;
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public void setMaxHighlightDistance(float distDp) { mMaxHighlightDistance = Utils.convertDpToPixel(distDp); }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }
    public float getExtraRightOffset() { return mExtraRightOffset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    /** Sets the content area and the value-to-pixel mapping before drawing. */
    protected abstract void prepareContent();

    /** Axes and grid, drawn under the data. */
    protected abstract void drawAxes(Canvas canvas);

    /** The nearest entry to a touch, as a highlight, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float legendHeight = mLegend.isEnabled() && mLegend.getEntries().length > 0 ? Utils.convertDpToPixel(mLegend.getTextSize() + 12f) : 0f;
        // Fixed margins of 24, 8, 8 and 16 dp take the place of the library's offsets, which the
        // library measures from the axis label widths and the legend size.
        mViewPortHandler.restrainViewPort(
                getPaddingLeft() + mExtraLeftOffset + Utils.convertDpToPixel(24f),
                getPaddingTop() + mExtraTopOffset + Utils.convertDpToPixel(8f),
                getWidth() - getPaddingRight() - mExtraRightOffset - Utils.convertDpToPixel(8f),
                getHeight() - getPaddingBottom() - mExtraBottomOffset - legendHeight - Utils.convertDpToPixel(16f));
        if (mViewPortHandler.getContentRect().width() <= 0f || mViewPortHandler.getContentRect().height() <= 0f) return;
        // With no data nothing is drawn here, while the library draws its no-data text in the
        // chart's place.
        if (mData == null) return;
        prepareContent();
        drawAxes(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawValues(canvas);
        }
        // The description is never drawn here, though the library draws its text in a corner when
        // it is enabled.
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    private void drawLegend(Canvas canvas) {
        LegendEntry[] entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.length == 0) return;
        mLegendPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        mLegendPaint.setColor(mLegend.getTextColor());
        if (mLegend.getTypeface() != null) mLegendPaint.setTypeface(mLegend.getTypeface());
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float gap = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float total = 0f;
        for (LegendEntry e : entries) total += form + gap + mLegendPaint.measureText(e.label == null ? "" : e.label) + space;
        // The legend sits in one unwrapped row along the bottom, and any alignment other than
        // CENTER starts at the left, whereas the library wraps entries and honours the other
        // alignments and positions.
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - total) / 2f : getPaddingLeft() + Utils.convertDpToPixel(mLegend.getXOffset());
        float y = getHeight() - getPaddingBottom() - Utils.convertDpToPixel(4f);
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LegendEntry e : entries) {
            formPaint.setColor(e.formColor);
            canvas.drawRect(x, y - form, x + form, y, formPaint);
            x += form + gap;
            String label = e.label == null ? "" : e.label;
            canvas.drawText(label, x, y, mLegendPaint);
            x += mLegendPaint.measureText(label) + space;
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            if (h == null || h.getDataSetIndex() >= mData.getDataSetCount()) continue;
            IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
            int index = h.getDataIndex() >= 0 ? h.getDataIndex() : 0;
            if (index >= set.getEntryCount()) continue;
            Entry e = set.getEntryForIndex(index);
            float[] px = valueToPixel(e.getX(), e.getY(), set);
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, px[0], px[1]);
        }
    }

    protected abstract float[] valueToPixel(float x, float y, IDataSet<? extends Entry> set);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mData != null) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            // A second tap on the value already highlighted selects it again here, while the
            // library's touch listener clears the highlight instead.
            if (h == null || !mData.getDataSets().get(h.getDataSetIndex()).isHighlightEnabled()) {
                mIndicesToHighlight = null;
                if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            } else {
                Entry e = mData.getDataSets().get(h.getDataSetIndex()).getEntryForIndex(h.getDataIndex());
                mIndicesToHighlight = new Highlight[]{h};
                if (mSelectionListener != null) mSelectionListener.onValueSelected(e, h);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
