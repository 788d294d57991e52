/*
 * Wraps the views of the activity_mock layout: a FrameLayout root and a required inner FrameLayout
 * with id frame_container. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up the inner container, so a binding exists only once that child is found.
 */
package com.cydeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeno.R;

public final class ActivityMockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    public ActivityMockBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout frameContainer
    ) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMockBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here, so the returned view is the layout root rather than the
        // parent; when attachToParent is true, parent must be non-null for the addView below.
        View root = layoutInflater.inflate(R.layout.activity_mock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMockBinding bind(@NonNull View view) {
        FrameLayout frameContainer = view.findViewById(R.id.frame_container);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: frameContainer");
        }
        // The cast expects the passed view to be the FrameLayout root; any other view type throws
        // ClassCastException.
        return new ActivityMockBinding((FrameLayout) view, frameContainer);
    }
}
