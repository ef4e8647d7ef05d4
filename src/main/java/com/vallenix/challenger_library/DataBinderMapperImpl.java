/*
 * Maps the activity_jee_challenger layout to its binding class and back. layoutIdMap turns the
 * resource id into local number 1, and getDataBinder checks the root view's tag before building
 * JeeChallengerActivityBinding. getLayoutId reverses a tag to the resource id, and four library
 * mappers are listed as dependencies.
 */
package com.vallenix.challenger_library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import challengerbinding.JeeChallengerActivityBinding;

import com.vallenix.challenger_library.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are local case numbers starting at 1, so a 0 from get means
     * the layout is not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    static {
        layoutIdMap.put(R.layout.activity_jee_challenger, 1);
    }
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.beltavik.commonutils.DataBinderMapperImpl());
        mappers.add(new com.beltavik.datalib.DataBinderMapperImpl());
        mappers.add(new com.drarorex.core.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only this exact tag is accepted; any other tag on this layout reaches the
                    // IllegalArgumentException.
                    if ("layout/activity_jee_challenger_0".equals(tag)) {
                        return new JeeChallengerActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jee_challenger is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This variant checks the first view's tag but has no case that builds a binding, so it
        // returns null even for the mapped layout.
        if(view.length == 0) return null;
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout variables of its own: only BR._all (0) is known here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag missing from the table gives 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A holder class whose map is filled on first use, which is the first getLayoutId call with a
     * non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_jee_challenger_0", R.layout.activity_jee_challenger);
        }
    }
}
