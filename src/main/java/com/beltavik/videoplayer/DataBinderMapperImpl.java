/*
 * A data binding mapper with no layouts of its own. Both getDataBinder overloads find nothing in
 * an empty layout map and return null. The base-adapters mapper is its only reported dependency.
 */
package com.beltavik.videoplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled here, so every get returns 0.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get gives 0 for an absent id, which returns null before the tag is read.
        // Past this check the method either returns null or throws for a null tag.
        int layoutId = layoutIdMap.get(i);
        if (layoutId <= 0) {
            return null;
        }
        Object object = view.getTag();
        if (object == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArray, int i) {
        // An empty array returns null before viewArray[0] is read.
        if (viewArray.length == 0) return null;
        int layoutId = layoutIdMap.get(i);
        if (layoutId <= 0) {
            return null;
        }
        Object object = viewArray[0].getTag();
        if (object == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout variables of its own: only BR._all (0) is known here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layouts of its own.
    return 0;
  }
}
