package com.telroren.pimenton.ui.widgets.message;

import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem;

/** A row of a chat list: it makes its holder and binds itself into it. */
public interface IChatMessage<H> extends IDynamicItem<H> {
    void bindView(ChatListController<? extends IChatMessage<?>> context, H viewHolder, int position);
}
