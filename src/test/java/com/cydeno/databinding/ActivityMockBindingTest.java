/*
 * Checks that ActivityMockBinding, inflated in a Robolectric-built TestActivity and set as its
 * content, exposes frameContainer as the view the layout holds under R.id.frame_container.
 */
package com.cydeno.databinding;

import static org.junit.Assert.assertSame;

import com.cydeno.R;
import com.cydeno.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMockBindingTest {
    @Test
    public void inflateGivesARootHoldingTheFrameContainer() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ActivityMockBinding binding = ActivityMockBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        assertSame(binding.frameContainer, binding.getRoot().findViewById(R.id.frame_container));
        // The parent check pins frameContainer as a direct child of the root, not nested deeper
        // inside it.
        assertSame(binding.getRoot(), binding.frameContainer.getParent());
    }
}
