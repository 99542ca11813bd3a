/*
 * Checks that the common MVVM layout's binding takes its item and viewModel variables by BR id and
 * hands the values back through its getters, and that the viewModel id maps back to its name.
 */
package com.telroren.pimenton.mvvm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.telroren.pimenton.AppTestRunner;
import com.telroren.pimenton.mvvm.BR;
import com.telroren.pimenton.mvvm.R;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MvvmBindingTest {
    @Test
    public void commonLayoutTakesItsVariablesByBrId() {
        WlCommonMvvmBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.wl_common_mvvm, null, false);
        // A true result means the layout declares that variable; an id the layout does not declare
        // gives false.
        assertTrue(binding.setVariable(BR.item, "first"));
        assertTrue(binding.setVariable(BR.viewModel, "model"));
        assertEquals("first", binding.getItem());
        assertEquals("model", binding.getViewModel());
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
    }
}
