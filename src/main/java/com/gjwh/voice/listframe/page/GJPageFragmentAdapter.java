/*
 * A FragmentStatePagerAdapter over a list of data items, one page for each. Subclasses build each
 * page's fragment.
 */
package com.gjwh.voice.listframe.page;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of a paged list, one per data item. */
public abstract class GJPageFragmentAdapter<T> extends FragmentStatePagerAdapter {
    private final List<T> dataList = new ArrayList<>();

    public GJPageFragmentAdapter(FragmentManager fm) {
        // Only the shown page's fragment is resumed, and the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> list) {
        // The list is cleared before copying, so the list passed in must not be the one
        // getDataList returns.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public T getItemData(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
