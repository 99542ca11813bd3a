/*
 * Binds each user to a row of wl_item_can_deliver_user: it sets the name text and registers the
 * button, so the button's clicks reach the adapter's item-child click listener.
 */
package com.telroren.pimenton.oldlib.commonadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldlib.R;

import java.util.List;

/** The users a seat can be passed to, each with a pass button (R.id.tv_submit). */
public class CanDeliverUsersAdapter extends BaseQuickAdapter<FindCanDeliverUsersResponse.User, BaseViewHolder> {
    public CanDeliverUsersAdapter(List<FindCanDeliverUsersResponse.User> data) {
        super(R.layout.wl_item_can_deliver_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCanDeliverUsersResponse.User item) {
        // Only the button id is registered here; what a click does is set by whoever attaches the
        // child click listener to this adapter.
        helper.setText(R.id.tv_name, item.getUserName()).addOnClickListener(R.id.tv_submit);
    }
}
