/*
 * Shows one tab of dress items in a grid, lets the user pick one, and wears or takes off that
 * dress through the presenter. newInstance stores the tab type and user level, which onViewCreated
 * reads before building the adapter and requesting the list. When the list arrives, the server's
 * select flags set the chosen and worn ids that drive the action button and its usability check. A
 * button tap sends applyDress. A successful reply re-requests the list and asks the host
 * DressCenterActivity to reload, so the worn state is rebuilt from the server rather than patched
 * locally.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule;
import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.oldcenter.funccode.adapter.DressCenterAdapter;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.DressCenterActivity;
import com.telroren.pimenton.oldlib.Utils.RecyclerViewUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.response.DressResponseBean;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装扮的fragment
 */
public class DressSubFragment extends BaseMvpFragment<DressSubContract.Presenter> implements DressSubContract.View {

    /**
     * Dress type this tab lists; it is sent as dressUpType and compared with the host's current
     * type in updateButton. It is only set in initView, so it is null before onViewCreated.
     */
    private String tagType;
    /**
     * Level compared against each dress's required level in isDressUsable; stays 0 when no
     * arguments were supplied.
     */
    private int userLevel;
    private RecyclerView recyclerView;
    private TextView actionButton;
    private DressCenterAdapter adapter;
    /**
     * Item last tapped, or the flagged item after a reload; null when no item in the list is
     * flagged as chosen.
     */
    private DressUpResponse.JsonListBean.ListBean selectedDress;
    /**
     * Values sent as operating by onClick: onValue to wear the chosen dress, offValue to take it
     * off.
     */
    private final int onValue = 1;
    private final int offValue = 0;
    private List<DressUpResponse.JsonListBean.ListBean> dressList = new ArrayList<>();
    /**
     * Id of the dress the user has picked; it equals wornDressId right after a reload and differs
     * once another item is tapped.
     */
    private String chosenDressId = "";
    /**
     * Id of the dress flagged as chosen at the last reload, or empty when none is; isDressWorn
     * compares it with chosenDressId.
     */
    private String wornDressId = "";


    /**
     * Builds the fragment with its tab type and user level in the arguments bundle, which initView
     * reads back under the same keys.
     */
    public static DressSubFragment newInstance(String type, int level){
         DressSubFragment fragment = new DressSubFragment();
         Bundle bundle = new Bundle();
        bundle.putString("tagType", type);
        bundle.putInt("userLevel", level);
        fragment.setArguments(bundle);
        return fragment;
    }

    private BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single. Tapping an unchosen item clears every flag and marks only
                // that item, while tapping the already chosen item leaves all flags unchanged.
                selectedDress = dressList.get(position);
                if (!selectedDress.isIschoose()) {
                    for (int i = 0; i < dressList.size(); i++) {
                        dressList.get(i).setIschoose(false);
                    }
                    dressList.get(position).setIschoose(true);
                }
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                // The whole range is rebound because the previously chosen item can be at any
                // position.
                DressSubFragment.this.adapter.notifyItemRangeChanged(0, dressList.size());
                chosenDressId = selectedDress.getDressId();
                updateButton();
                showDressInActivity(selectedDress);
                // Items of type "11" also open the person page as an effect preview, except
                // level-0 ones, which stop after the in-activity preview. The map carries that
                // dress's effect resources, and the page is started for result from the host
                // activity with request code 1001.
                if (selectedDress.getType().equals("11")) {
                    if (  selectedDress.getLevel() == 0) { return;}
                    DressCenterActivity activity = (DressCenterActivity) getHostActivity();
                    if (activity != null) {
                        activity.setPreviewVisible(true);
                     }
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", String.valueOf(ServiceLocator.get(IUserModule.class).getUserId()));
                    map.put("showEffect", 1);
                    map.put("dressId", selectedDress.getDressId());
                    map.put("md5", selectedDress.getMd5());
                    map.put("animeEffectUrl", selectedDress.getAnimeEffectUrl());
                    map.put("svgaUrl", selectedDress.getSvgaUrl());
                    AppRouter.navigateForResult(getHostActivity(), "/mine//PersonPage", map, 1001);
                }
            }
        };
    }

    /**
     * Copies the server's select flag into the ischoose flag used by the adapter and the click
     * logic. Returns a new list holding the same item objects in the same order.
     */
    private List<DressUpResponse.JsonListBean.ListBean> markSelectedDresses(List<DressUpResponse.JsonListBean.ListBean> filtDress) {
        List<DressUpResponse.JsonListBean.ListBean> list = new ArrayList<>();
        for (DressUpResponse.JsonListBean.ListBean listBeanBean : filtDress) {
            listBeanBean.setIschoose(listBeanBean.isSelect());
            list.add(listBeanBean);
        }
        return list;
    }

    /**
     * Clears the selection state and rebuilds it from the ischoose flags; if several items are
     * flagged, the last one wins. With none flagged, both ids stay empty and selectedDress stays
     * null, so the button is disabled.
     */
    private void refreshChosenDress() {
        wornDressId = "";
        chosenDressId = "";
        selectedDress = null;
        for (DressUpResponse.JsonListBean.ListBean listBeanBean : dressList) {
            if (listBeanBean.isIschoose()) {
                wornDressId = listBeanBean.getDressId();
                chosenDressId = listBeanBean.getDressId();
                selectedDress = listBeanBean;
            }
        }
       updateButton();
    }

    /**
     * True only when some dress is worn and it is the chosen one. For example, worn "5" with
     * chosen "7" gives false, so the button offers to wear "7".
     */
    private boolean isDressWorn() {
        return !TextUtils.isEmpty(wornDressId) && chosenDressId.equals(wornDressId);
    }

    /**
     * Requests this tab's items; the reply arrives in onDressListLoaded.
     */
    private void loadDressList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dressUpType", tagType);
        mPresenter.fetchDressList(map);
    }

    /**
     * Decides whether the action button is enabled. A worn dress with level 0 gives false.
     * Otherwise the dress must have getAvailable() equal to 1 and the user level must reach its
     * level, so a level-3 user and a level-5 dress give false.
     */
    private boolean isDressUsable() {
        if (selectedDress == null || (selectedDress.getLevel() == 0 && isDressWorn())) { return false; }
        if (  selectedDress.getAvailable() == 1 && userLevel >= selectedDress.getLevel()) {
            return true;
        } else {
            return false;
        }
    }

    private void dispatchClick(View view) {
        onClick(view);
    }

    @Override
    public DressSubPresenter createPresenter() {
        return new DressSubPresenter(this);
    }

    /**
     * Lets the host refresh the button from outside; it is skipped until bindView has set
     * actionButton during onCreateView.
     */
    public void updateButtonIfReady() {
        if (actionButton != null) { updateButton(); }
    }

    @Override
    public void onDressListLoaded(DressUpResponse responses) {
        // Only the first group in jsonList is shown; a null response or an empty list leaves the
        // current items unchanged.
        if ( responses != null) {
            List<DressUpResponse.JsonListBean> jsonList = responses.getJsonList();
            if (!CollectionUtils.isEmpty(jsonList)) {
                dressList = markSelectedDresses(jsonList.get(0).getList());
                // Selection state is rebuilt before the adapter gets the new data, so the button
                // matches the list as soon as it is shown.
                refreshChosenDress();
                adapter.setNewData(dressList);
                // Each item with a non-empty mp4Url has that resource passed to the live resource
                // module for download, when the module is available.
                ILiveResModule module = ServiceLocator.get(ILiveResModule.class);
                if (module != null) {
                    for (DressUpResponse.JsonListBean.ListBean dress : dressList) {
                        if (dress != null && !TextUtils.isEmpty(dress.mp4Url)) {
                             module.downloadGiftResUrl(dress.mp4Url);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDressApplied(DressResponseBean dressResBean) {
        // A result of 1 counts as success; any other value only shows a failure toast and keeps
        // the current state.
        if (dressResBean.getResult() == 1) {
            // The worn state is read before the reload resets it, so it tells whether this call
            // took the dress off or put it on.
            boolean wasWorn = isDressWorn();
            ToastUtils.showShort(wasWorn ? "已卸下装扮" : "装扮成功");
            if (wasWorn) {
                // After taking a dress off, the preview falls back to the first level-0 item in
                // the list. If there is none, the host resets its preview for this tab type.
                DressUpResponse.JsonListBean.ListBean defaultDress = null;
                for (DressUpResponse.JsonListBean.ListBean bean : dressList) {
                    if (bean.getLevel() == 0) { defaultDress = bean; break; }
                }
                if (defaultDress != null) { showDressInActivity(defaultDress); }
                else {
                    DressCenterActivity activity = (DressCenterActivity) getHostActivity();
                    if (activity != null) { activity.resetMoundPreview(tagType); }
                }
            }
            // Both this list and the host's data are reloaded, so the new worn state comes from
            // the server.
            loadDressList();
            notifyActivityRefresh();
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate =   inflater.inflate(R.layout.wl_fragment_dresssub_lay, container, false);
        bindView(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finds the grid and the action button in the inflated layout. It runs from onCreateView,
     * before initView uses recyclerView in onViewCreated.
     */
    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        actionButton = view.findViewById(R.id.dresscenter_click_tv);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchClick(v);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the request because it sets tagType and the adapter, which the
        // request and its reply both use.
        initView();
        loadDressList();


    }

    private void notifyActivityRefresh() {
        DressCenterActivity activity = (DressCenterActivity) getHostActivity();
        if (activity != null) { activity.reloadDressData(); }
    }

    private void updateButton() {
        DressCenterActivity activity = (DressCenterActivity) getHostActivity();
        // When a host activity is found, it owns the button state and the fragment's own button is
        // left untouched.
        // Only the selected tab's fragment sets it, so the button acts on the visible tab's dress.
        if (activity != null) { if (tagType.equals(activity.getCurrentDressType())) activity.setActionButton(isDressWorn(), isDressUsable(), view -> onClick(view)); return; }

            // Without a host activity, the fragment styles its own button. A worn dress gets the
            // take-off text and outline style, any other dress gets the wear text and filled
            // style, and enabling follows isDressUsable.
            if (isDressWorn()) {
                this.actionButton.setText("卸下装扮");
                this.actionButton.setTextColor(getContext().getColor(R.color.rs_common_button_color));
                this.actionButton.setBackground(getContext().getDrawable(R.drawable.rect_stroke_a99dff_angle));
            } else {
                this.actionButton.setText("立即装扮");
                this.actionButton.setTextColor(getContext().getColor(R.color.white));
                this.actionButton.setBackground(getContext().getDrawable(R.drawable.selector_rs_common_button));
            }
            this.actionButton.setEnabled(isDressUsable());
    }

    /**
     * Asks the host to preview the given dress; nothing happens when getHostActivity returns null.
     */
    private void showDressInActivity(DressUpResponse.JsonListBean.ListBean dressInfo) {
        DressCenterActivity activity = (DressCenterActivity) getHostActivity();
        if (activity != null) { activity.showDressPreview(dressInfo); }
    }

    private void initView() {
        if (getArguments() != null) {
            tagType = getArguments().getString("tagType");
            userLevel = getArguments().getInt("userLevel");
        }
        RecyclerViewUtils.initRecyclerView(mContext,recyclerView,8);
        // The adapter starts empty; items arrive through setNewData in onDressListLoaded.
        adapter = new DressCenterAdapter(null);
        adapter.setOnItemClickListener(createItemClickListener());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the wear or take-off request for the chosen dress, ignoring clicks unless
     * isDressUsable holds. The reported event follows the same worn check, and its id is empty
     * when no dress id is chosen.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.dresscenter_click_tv && isDressUsable()) {
            if(TextUtils.isEmpty(chosenDressId)){
                boolean is = !isDressWorn();
                ReportHelper.reportEvent(is?"click_dressup_decoration":"click_takeoff_decoration", "");
            }else {
                ReportHelper.reportEvent(isDressWorn()?"click_takeoff_decoration":"click_dressup_decoration", chosenDressId);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("dressId", chosenDressId);
            // operating is offValue (0) when the chosen dress is already worn and onValue (1)
            // otherwise. For example, worn "5" and chosen "5" sends 0.
            map.put("operating", !isDressWorn() ? onValue : offValue);
            mPresenter.applyDress(map);
        }
    }
}
