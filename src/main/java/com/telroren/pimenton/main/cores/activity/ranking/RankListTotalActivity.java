/*
 * Hosts three ranking boards in a ViewPager with sliding tabs, one RankListFragment per entry of
 * tabTitles. The "rankType" intent extra picks the starting page. Tab selection and page changes
 * keep the pager and tabs in sync and track currentPosition. The rule link fetches rule text and
 * shows it in a dialog, and each subscription goes into disposables, which is disposed in
 * onDestroy. Child fragments call showRankImage, and the banner appears only if the current page
 * is index 2 at that moment.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.Utils.BuglyReporter;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.base.BaseSubscriber;
import com.telroren.pimenton.oldlib.bean.request.LeaderBoardRuleReques;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 排行榜的总榜
 */
@Route(path = "/main/RankListTotalActivity")
public class RankListTotalActivity extends BaseMvpActivity<BasePresenter<RankListTotalActivity>> {
    private View backIcon;
    private SlidingTabLayout slidingTabLayout;
    /**
     * Set on every showRankImage call. Nothing in this class reads it elsewhere.
     */
    private boolean imageLoaded = false;
    /**
     * Defaults to 0 and is used as the first page. For example, rankType 1 opens "实力榜".
     */
    private int initialRankType;

    private View statement;
    private LinearLayout ll_sqzx;
    private TextView tvtitle;
    private ImageView ivrulepic;
    private ViewPager viewPager;
    /**
     * Holds the rule-request subscriptions so that onDestroy can dispose any still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Array order fixes page indexes: 0 "房间榜", 1 "实力榜", 2 "魅力榜".
     */
    private static final String[] tabTitles = new String[]{"房间榜", "实力榜", "魅力榜"};

    @SuppressLint("AutoDispose")
    private void bindView(View contentView) {
        slidingTabLayout = contentView.findViewById(R.id.slidingTabLayout);
        viewPager = contentView.findViewById(R.id.vp_rank_act);
        ll_sqzx = contentView.findViewById(R.id.rank_sqzx_ll);
        tvtitle = contentView.findViewById(R.id.rank_sqzx_tv);
        ivrulepic = contentView.findViewById(R.id.rank_sqzx_iv);
        statement = contentView.findViewById(R.id.tvWeeklyRule);
        // Each click starts a new request on the io scheduler and handles the result on the main
        // thread. An empty rule shows no dialog.
        statement.setOnClickListener(v -> disposables.add(RoomApiClient
                .getInstance()
                .getLeaderBoardRule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<LeaderBoardRuleReques>() {
                    @Override
                    public void onNext(LeaderBoardRuleReques response) {
                        String rule = response.getRule();
                        if (!TextUtils.isEmpty(rule)) {
                            DialogUtils.showRuleDialog(RankListTotalActivity.this.activity, rule);
                        }
                    }
                })));

        backIcon = contentView.findViewById(R.id.tv_back);
        backIcon.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Updated only in onPageSelected. showRankImage reads it to decide whether the banner may
     * show.
     */
    private int currentPosition;

    private void initView() {
        // The pager saves no state of its own. Together with super.onCreate(null), the pages are
        // rebuilt from scratch instead of being restored.
        viewPager.setSaveEnabled(false);
        initialRankType = getIntent().getIntExtra("rankType", 0);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                trackTabSelected(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change records the index, moves the tab strip, and hides the banner
                // until showRankImage shows it again.
                currentPosition = position;
                slidingTabLayout.setCurrentTab(position);
                ll_sqzx.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter must be set before setViewPager binds the tab strip to it, and before
        // setCurrentItem jumps to the requested board.
        viewPager.setAdapter(new RankTotalPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewPager);
        // One page on each side of the current page is kept alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(initialRankType);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    private class RankTotalPagerAdapter extends FragmentStatePagerAdapter {

        public RankTotalPagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return RankListFragment.newInstance(tabTitles[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected BasePresenter<RankListTotalActivity> initInject() {
        // A plain BasePresenter, since the page logic lives in the child fragments.
        return new BasePresenter<>(this);
    }

    private void trackTabSelected(int position) {
        // Reports by index only. Indexes 0 to 2 are the only ones the three-page adapter produces.
        if (position == 0) {
            ReportHelper.report(activity, "click_contribution_tab");
        } else if (position == 1) {
            ReportHelper.report(activity, "click_charm_tab");
        } else if (position == 2) {
            ReportHelper.report(activity, "click_weekstar_rank");
        } else if (position == 3) {
            ReportHelper.report(activity, "click_privilege_list_tab");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null drops any saved state, so no old fragments are restored into the new pager.
        super.onCreate(null);
        setContentView(R.layout.wl_activity_rank_list_total);
        bindView(getWindow().getDecorView());
        BuglyReporter.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_VOI_RANKTOTAL);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Pending rule requests are disposed before the activity is torn down, so their callbacks
        // never run afterward.
        disposables.dispose();
        super.onDestroy();
    }

    public void showRankImage(String imageRulePic) {
        // The banner shows only when the current page is index 2 and imageLoaded, the negation of
        // StringUtils.isEmpty for this URL, is true. The image loads only under that same flag.
        imageLoaded = !StringUtils.isEmpty(imageRulePic);
        if (currentPosition == 2 && imageLoaded) {
            ll_sqzx.setVisibility(View.VISIBLE);
        } else {
            ll_sqzx.setVisibility(View.GONE);
        }
        // The image loads only when the view exists and the URL is non-empty, whichever page is
        // current.
        if (ivrulepic != null && imageLoaded) {
            ImageLoader.load(activity, imageRulePic, ivrulepic);
        }
    }
}
