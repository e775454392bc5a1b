/*
 * Inflates every layout in DataBinderMapperImpl's layout lookup through DataBindingUtil, using the
 * inflater of a running AppCompatActivity. It then checks by reflection that each public final
 * View or ViewDataBinding field of the binding is non-null. Failures from all layouts are gathered
 * into one list and compared with an empty list at the end, so a single run reports every broken
 * layout.
 */
package com.ixdavik.android;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every layout the app's mapper knows inflates through DataBindingUtil with each bound view found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesWithItsBoundViews() throws Exception {
        // setup() takes the activity through create, start and resume before its inflater is used.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            try {
                // Inflated with no parent and not attached; an error while inflating surfaces as a
                // RuntimeException.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
                // getFields returns public fields only, inherited ones included.
                for (Field field : binding.getClass().getFields()) {
                    boolean boundView = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only final fields count, as those are set once from the mapped views; a null
                    // one means its view was not found in the layout.
                    if (boundView && Modifier.isFinal(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(layout.getKey() + ": " + field.getName() + " not found");
                    }
                }
            } catch (RuntimeException e) {
                failures.add(layout.getKey() + ": " + e);
            }
        }
        // Comparing whole lists makes a failed run print every entry at once.
        assertEquals(new ArrayList<String>(), failures);
    }
}
