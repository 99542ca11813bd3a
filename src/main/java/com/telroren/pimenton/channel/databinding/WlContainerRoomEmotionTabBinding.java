/*
 * Defines the typed handle for the room emotion tab layout. It exposes a LinearLayout, a
 * TabLayout, a ViewPager, a RecyclerView, a ProgressBar and an included empty-state binding, each
 * as a final field. The inflate and bind factories pass this layout id and the default component
 * to ViewDataBinding, which produces the subclass that fills these fields.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.databinding.WlLayoutCommonEmptyBinding;

public abstract class WlContainerRoomEmotionTabBinding extends ViewDataBinding {
    /**
     * A nested binding for the included layout rather than a view; its root view sits inside this
     * layout.
     */
    public final WlLayoutCommonEmptyBinding emptyLayout;
    public final LinearLayout layoutEmoTab;
    public final ProgressBar loadingView;
    public final RecyclerView rvIndicator;
    public final TabLayout tabLayout;
    public final ViewPager vpEmotion;

    /**
     * Fields are assigned once here from views the subclass has already located, so they are final
     * and never reassigned.
     */
    protected WlContainerRoomEmotionTabBinding(Object _bindingComponent, View _root, int _localFieldCount, WlLayoutCommonEmptyBinding emptyLayout, LinearLayout layoutEmoTab, ProgressBar loadingView, RecyclerView rvIndicator, TabLayout tabLayout, ViewPager vpEmotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.layoutEmoTab = layoutEmoTab;
        this.loadingView = loadingView;
        this.rvIndicator = rvIndicator;
        this.tabLayout = tabLayout;
        this.vpEmotion = vpEmotion;
    }

    public static WlContainerRoomEmotionTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_room_emotion_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerRoomEmotionTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerRoomEmotionTabBinding bind(View view) {
        return (WlContainerRoomEmotionTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_room_emotion_tab);
    }
}
