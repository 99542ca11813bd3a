/*
 * Binds a ViewPager to a row of tab titles. setup installs a TabsAdapter over the fragment list
 * given at construction and builds one equal-width TextView per title inside a new LinearLayout,
 * which it adds to the indicator. It then wires taps to pager pages and page changes back to title
 * colours. Title i selects page i, so the titles and fragments lists have to line up index by
 * index.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.oldlib.widget.TabsAdapter;

import java.util.List;

/**
 * A pager of fragments with its row of tab titles: a tap on a title shows its page, and the page shown has its
 * title in the selected colour.
 */
public class TabIndicatorHelper {
    private final List<Fragment> fragments;

    public TabIndicatorHelper(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    /** indicatorColor and mode are kept for the caller's form; tag names the tab row. */
    public void setup(Activity activity, ViewGroup indicator, ViewPager viewPager, List<String> titles, FragmentManager fm,
                      int normalColor, int selectedColor, int indicatorColor, int textSize, int mode, String tag) {
        TabsAdapter adapter = new TabsAdapter(fm);
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        LinearLayout row = new LinearLayout(activity);
        row.setTag(tag);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(activity);
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // A per-iteration copy, because the lambda cannot capture the changing loop variable
            // i.
            int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the row evenly, so three titles each get a third of it.
            row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        indicator.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewPager.OnPageChangeListener colours = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    ((TextView) row.getChildAt(i)).setTextColor(i == position ? selectedColor : normalColor);
                }
            }
        };
        viewPager.addOnPageChangeListener(colours);
        // Colours the tabs once for the page already shown, because registering the listener fires
        // nothing; with current item 0, tab 0 gets selectedColor and the rest normalColor.
        colours.onPageSelected(viewPager.getCurrentItem());
    }
}
