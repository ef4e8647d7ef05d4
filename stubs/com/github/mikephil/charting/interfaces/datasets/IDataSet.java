// Stand-in for MPAndroidChart (com.github.mikephil.charting; the library is not served here): not the
// library, only the members the app calls, doing the plain work.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
    int getColor();
    boolean isHighlightEnabled();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
    int getValueTextColor();
    Typeface getValueTypeface();
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter formatter);
    YAxis.AxisDependency getAxisDependency();
}
