/*
 * Contract that a chat message list offers its callers. It covers adding, updating and removing
 * messages of type E, locking scrolling and scrolling to the bottom, single-item selection, and
 * visibility callbacks that tell the list whether it is on screen.
 */
package com.telroren.pimenton.ui.widgets.message;

import androidx.annotation.NonNull;

import com.telroren.pimenton.ui.widgets.message.adapter.MessageMatcher;

import java.util.List;

public interface ChatListController<E extends IChatMessage> {

    /**
     * Load-state values 0 to 3 are shared with callers; no method in this interface takes or
     * returns them.
     */
    int LOAD_STATE_IDLE=0;

    int LOAD_STATE_LOADING=1;

    int LOAD_STATE_ERROR=2;

    int LOAD_STATE_DONE=3;

    boolean isScrollLocked();

    void appendMessages(@NonNull List<E> messages);

    void onInvisibleToUser();

    void lockScrolling();

    /**
     * 根据条件更新消息
     * @return 是否有更新
     */
    boolean updateMessage(@NonNull E msg, MessageMatcher<E> matcher);

    /**
     * 添加单条消息
     * @param msg {@link E}
     */
    int addMessage(@NonNull E msg);

    boolean isAtBottom();

    void clearMessages();
    /**
     * 清除已选中消息
     */
    void clearSelection();

    /**
     * 根据条件移除消息
     */
    void removeMessages(MessageMatcher<E> matcher);

    /**
     * 是否已选中消息
     * @return 选中消息的布尔状态
     */
    boolean hasSelection();

    void scrollToBottomIfUnlocked();

    void scrollToBottomFromOutside();

    int getContentWidth();
    /**
     * 获取已选中消息的位置
     * @return 选中消息的位置
     */
    int getSelection();

    String getViewState();

    void onVisibleToUser();
    /**
     * 选择列表中的一条消息
     * @param position selection's position; -1 for no selection
     */
    void setItemSelection(final int position);
}
