/*
 * Inflates two layouts under AppTheme and checks that the binding fields are the very view objects
 * in the inflated tree. The data-binding case goes through DataBindingUtil and also checks the
 * included movieInfo and header bindings. It then checks that the root leads back to its binding.
 * The view-binding case checks its included binding in the same way.
 */
package com.example.alletec.databinding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.alletec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void dataBindingFindsItsViewsAndItsIncludedBindings() {
        // Inflating with a null parent and attachToParent false makes the inflated view itself the
        // root.
        PlayerScreenBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.player_screen, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.bluePlayerView), binding.playerView);
        assertSame(root.findViewById(R.id.txtRowTitle), binding.txtRowTitle);
        // The movieInfo include sits directly under the root.
        assertSame(root, binding.movieInfo.getRoot().getParent());
        assertSame(binding.movieInfo.getRoot().findViewById(R.id.txtMovieName), binding.movieInfo.txtMovieName);
        // The header include is found by the id channelItemContainer, so in the inflated tree its
        // root carries that id.
        assertSame(binding.header.getRoot(), root.findViewById(R.id.channelItemContainer));
        // The root must be linked to its binding, so DataBindingUtil.getBinding returns this same
        // object.
        assertSame(DataBindingUtil.getBinding(root), binding);
    }

    @Test
    public void viewBindingFindsItsViewsAndItsIncludedBinding() {
        ListIncludeBinding binding = ListIncludeBinding.inflate(inflater);
        assertSame(binding.getRoot().findViewById(R.id.list_view), binding.listView);
        assertSame(binding.getRoot().findViewById(R.id.included_item), binding.includedBinding.getRoot());
        assertSame(binding.includedBinding.getRoot().findViewById(R.id.imgSetting), binding.includedBinding.imgSetting);
    }
}
