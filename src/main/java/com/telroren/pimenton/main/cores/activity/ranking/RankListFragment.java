/*
 * A fragment for one ranking board, chosen by the "title" argument, that shows segment tabs over a
 * pager of RankListTotalFragment pages. For most boards, initView fills tabTitles and tabValues
 * with fixed week/month pairs and calls setupTabs at once. The "天梯榜" board instead asks the
 * presenter for a gift list, and onLadderListLoaded builds one tab per gift before calling
 * setupTabs. The adapter reads tabTitles, tabValues, defaultTabIndex and rankTitle when it creates
 * pages, so they must be set before setupTabs. The same title also picks the page id and the
 * tab-click events that are reported.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.widget.NoScroll2ViewPager;
import com.telroren.pimenton.report.ReportHelper;

import java.util.ArrayList;
import java.util.List;

public class RankListFragment extends BaseMvpFragment<RankListPresenter> implements RankListContract.View {

    private NoScroll2ViewPager viewPager;
    private SegmentTabLayout tabLayout;
    /**
     * Set only in initView from the "title" argument. It is read by getPageId, trackTabClick and
     * every page the adapter creates.
     */
    public String rankTitle;
    /**
     * Passed unchanged to every page. It is 0 for fixed boards, the gift count for a loaded ladder
     * (3 gifts give 3), and 1 when the ladder list is empty.
     */
    private int defaultTabIndex;
    private String[] tabTitles;
    private String[] tabValues;

    private void loadRankList() {
        mPresenter.loadRankList();
    }

    public static RankListFragment newInstance(String title) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The title is stored under "title", the same key initView reads back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageId() {
        // An unmatched title, including "周星榜", returns an empty string.
        String pageid = "";
        if ("实力榜".equals(rankTitle)) {
            pageid = "rankpage_gx";
        } else if ("魅力榜".equals(rankTitle)) {
            pageid = "rankpage_ml";
        } else if ("房间榜".equals(rankTitle)) {
            pageid = "rankpage_fj";
        } else if ("天梯榜".equals(rankTitle)) {
            pageid = "rankpage_tt";
        } else if ("CP榜".equals(rankTitle)) {
            pageid = "rankpage_cp";
        }
        return pageid;
    }

    @Override
    public void onLadderListLoaded(RankLadderListResponse toAddOrderResponse) {
        // A null response is ignored, which leaves the ladder board without tabs or a pager
        // adapter.
        if (toAddOrderResponse != null) {
            List<RankLadderListResponse.LadderGiftBean> list = toAddOrderResponse.getList();
            List<String> anchorStatusNameList = new ArrayList<>();
            List<String> anchorStatusList = new ArrayList<>();
            // Two parallel lists are filled so that index i gives both the tab label (gift name)
            // and the page value (gift id as a string).
            for (int i = 0; i < list.size(); i++) {
                String giftName = list.get(i).getGiftName();
                anchorStatusNameList.add(giftName);
                anchorStatusList.add("" + list.get(i).getGiftId());
            }
            // toArray with a presized array returns that array filled in list order.
            tabTitles = anchorStatusNameList.toArray(new String[anchorStatusNameList.size()]);
            tabValues = anchorStatusList.toArray(new String[anchorStatusList.size()]);
            if (tabTitles.length > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                defaultTabIndex = anchorStatusList.size();
                setupTabs();
            } else {
                // 如果没有礼物，就不显示
                tabLayout.setVisibility(View.GONE);
                // With no gifts, the tab bar is hidden and a single placeholder page with value
                // "1" is still set up, so the pager is not empty.
                tabTitles = new String[]{""};
                tabValues = new String[]{"1"};
                defaultTabIndex = 1;
                setupTabs();
            }
        }
    }


    /**
     * 跟踪标签点击上报
     */
    private void trackTabClick(int position) {
        // Only the listed titles and positions report an event. Any other tab click reports
        // nothing.
        if ("实力榜".equals(rankTitle)) {
            if (position == 0) {
                ReportHelper.report(mContext, "click_contribute_week_tab");
            } else if (1 == position) {
                ReportHelper.report(mContext, "click_contribute_month_tab");
            }
        } else if ("魅力榜".equals(rankTitle)) {
            if (position == 0) {
                ReportHelper.report(mContext, "click_charm_week_tab");
            } else if (1 == position) {
                ReportHelper.report(mContext, "click_charm_month_tab");
            }
        } else if ("天梯榜".equals(rankTitle)) {
            if (position == 0) {
                ReportHelper.report(mContext, "click_privilege_list_first");
            } else if (1 == position) {
                ReportHelper.report(mContext, "click_privilege_list_second");
            } else if (2 == position) {
                ReportHelper.report(mContext, "click_privilege_list_third");
            }
        } else if ("周星榜".equals(rankTitle)) {
            if (position == 0) {
                ReportHelper.report(mContext, "click_weekstar_rank_contribution");
            } else if (1 == position) {
                ReportHelper.report(mContext, "click_weekstar_rank_charm");
            }
        }
    }


    @Override
    public RankListPresenter createPresenter() {
        return new RankListPresenter(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.wl_fragment_rank_list, container, false);
        bindView(contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindView(View contentView) {
        tabLayout = contentView.findViewById(R.id.segmentTabLayout);
        viewPager = contentView.findViewById(R.id.viewPager_rank);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // getArguments() is only non-null when the fragment was built through newInstance.
        // Otherwise this line throws.
        rankTitle = getArguments().getString("title");

        // Selected and unselected text share one color, so only the indicator shows which tab is
        // selected.
        tabLayout.setTextUnselectColor(getHostActivity().getColor(R.color.white));
        tabLayout.setTextSelectColor(getHostActivity().getColor(R.color.white));
        tabLayout.setIndicatorColor(getHostActivity().getColor(R.color.textColorHighlight));

        if ("实力榜".equals(rankTitle)) {
            tabTitles = new String[]{"本周", "本月"};
            tabValues = new String[]{"WEEK", "MONTH"};
            defaultTabIndex = 0;
            setupTabs();
        } else if ("魅力榜".equals(rankTitle)) {
            tabTitles = new String[]{"本周", "本月"};
            tabValues = new String[]{"WEEK", "MONTH"};
            defaultTabIndex = 0;
            setupTabs();
        } else if ("房间榜".equals(rankTitle)) {
            tabTitles = new String[]{"本周", "本月"};
            tabValues = new String[]{"WEEK", "MONTH"};
            defaultTabIndex = 0;
            setupTabs();
        } else if ("天梯榜".equals(rankTitle)) {
            // This board's tabs are built later, in onLadderListLoaded, once the presenter
            // delivers the response.
            loadRankList();
        } else if ("CP榜".equals(rankTitle)) {
            tabTitles = new String[]{"周榜", "月榜"};
            tabValues = new String[]{"WEEK", "MONTH"};
            defaultTabIndex = 0;
            setupTabs();
        }
    }

    /**
     * Each call attaches a new listener and a new adapter built from the current fields. Tab data
     * is set only when there is at least one title. Tab selection moves the pager, but nothing
     * here moves the tab when the pager changes.
     */
    public void setupTabs() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                trackTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 设置ViewPager适配器
        viewPager.setAdapter(new RankFragmentPagerAdapter(getChildFragmentManager()));

        if (tabTitles.length > 0) {
            tabLayout.setTabData(tabTitles);
        }
    }

    public void updateRuleImage(String imageRulePic) {
        // The host is cast to RankListTotalActivity, so this fragment must be hosted there
        // whenever this runs with an attached activity.
        if (getHostActivity() != null) {
            ((RankListTotalActivity) getHostActivity())
                    .showRankImage(imageRulePic);
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     * Each page gets the board title, its tab label, its tab value and defaultTabIndex.
     */
    private class RankFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public RankFragmentPagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return RankListTotalFragment.newInstance(rankTitle, tabTitles[position], tabValues[position], defaultTabIndex);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
