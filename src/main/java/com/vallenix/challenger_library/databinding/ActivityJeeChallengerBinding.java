/*
 * Data-binding class for activity_jee_challenger that exposes two views as public finals. Unlike
 * the other bindings, its inflate takes only an inflater and calls DataBindingUtil.inflate with no
 * parent and attachToRoot false. The returned root is therefore not attached to anything yet.
 */
package com.vallenix.challenger_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallenix.challenger_library.R;

/**
 * The loading screen shown until a React root takes over: the loader GIF and its description.
 */
public abstract class ActivityJeeChallengerBinding extends ViewDataBinding {

    public final ImageView chlLoaderGif;
    public final TextView loadingDescription;

    /**
     * localFieldCount is passed through from the caller rather than fixed at 0 as in the other
     * bindings.
     */
    protected ActivityJeeChallengerBinding(Object bindingComponent, View root, int localFieldCount,
                                           ImageView chlLoaderGif, TextView loadingDescription) {
        super(bindingComponent, root, localFieldCount);
        this.chlLoaderGif = chlLoaderGif;
        this.loadingDescription = loadingDescription;
    }

    public static ActivityJeeChallengerBinding inflate(LayoutInflater inflater) {
        // The return type is inferred as the generic type argument, so no cast is written.
        return DataBindingUtil.inflate(inflater, R.layout.activity_jee_challenger, null, false);
    }
}
