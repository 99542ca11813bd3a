/*
 * Chat list that adds auto-scroll locking, off-screen buffering and single selection to
 * BaseChatListView. The lock flag gates every scroll to the bottom. Dragging while older content
 * sits above sets it. Reaching the bottom at idle, going invisible, clearing, or an outside scroll
 * request releases it. Each change is reported to the optional ScrollStateListener. While
 * invisibleToUser is set, cacheMessage diverts messages into a MessageCache that onVisibleToUser
 * drains back through addMessage, and updateMessages covers both adapter and cache. The scroll
 * listener lives only between window attach and detach.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.wtp.log.Logger;

import java.util.List;

public abstract class UltraChatListView extends BaseChatListView {
    private static final String TAG="UltraChatList";

    /**
     * This matches RecyclerView's dragging state value of 1, which the scroll listener compares
     * against newState.
     */
    public static final int SCROLL_STATE_DRAGGING=1;

    /**
     * -1 marks no selection; any other value of selection is an adapter position.
     */
    private static final int NO_SELECTION=-1;

    /**
     * This field is assigned only after the base constructor returns, so code the base runs during
     * construction cannot reach it.
     */
    private MessageCache<IChatMessage> messageCache=new MessageCache<>();

    /**
     * view 对用户是否不可见
     */
    protected boolean invisibleToUser=false;

    /**
     * 锁定状态 是否自动滑动
     */
    private boolean locked=false;
    /**
     * 选中聊天记录
     */
    protected int selection=NO_SELECTION;

    private boolean scrollListenerAttached=false;

    public UltraChatListView(Context context) {
        super(context);
    }

    public UltraChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UltraChatListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isScrollLocked() {
        return isLocked();
    }

    private boolean canScrollDown(){
        // canScrollVertically looks only at the sign: positive checks for content below, negative
        // checks for content above.
        return canScrollVertically(5);
    }

    private boolean canScrollUp(){
        return canScrollVertically(-5);
    }

    protected boolean isBottomVisible(){
        // getChildCount counts laid-out child views, so the bottom reads as not visible both when
        // the list is empty and before the first layout.
        int count=getChildCount();
        //无消息时
        if(count<=0) return false;
        return !canScrollDown();
    }

    /**
     * 缓存消息
     *
     * @param msg msg
     * @return {@code true} if msg was cached
     */
    protected boolean cacheMessage(IChatMessage msg) {
        // Returns true when the message was buffered, so the caller can skip adding it; a visible
        // list keeps nothing and returns false.
        if(invisibleToUser){
            messageCache.enqueue(msg);
            return true;
        }
        return false;
    }

    private boolean isLocked(){
        return locked;
    }


    /**
     * list view is locked when:
     * 1. it is locked from outside
     * 2. user dragged the view
     */
    private void setLocked(boolean locked, String reason) {
        // The listener fires only on a real change, so repeated lock or unlock calls with the same
        // value are silent.
        if(this.locked!=locked){
            this.locked=locked;
            if(scrollStateListener !=null)
                scrollStateListener.onLockChanged(locked, reason);
        }
    }

    protected boolean isFullAndLocked(){
        // True only when the list is locked and holds at least 200 items.
        return isLocked() && (getCount() >= MAX_MESSAGES);
    }

    protected boolean shouldSmoothScroll(){
        return false;
    }
    /**
     * unlock the list, then scroll to bottom if {@code scrollDown}
     */
    private void unlockAndScrollToBottom(boolean scrollDown, String reason) {
        setLocked(false, reason);
        if(scrollDown){
            scrollToBottom();
        }
    }
    /**
     * <pre>
     * scroll to bottom. <br></br>
     * see {@link #scrollToLatest()} <br></br>
     * </pre>
     */
    protected void scrollToBottom(){
        // A locked list ignores every scroll to the bottom, and any IllegalArgumentException from
        // scrollToPosition is logged instead of propagated.
        if(locked) return;
        try {
            int last = getCount() - 1;
            scrollToPosition(last);
        }catch (IllegalArgumentException e){
            Logger.log(TAG, e.getMessage());
        }
    }

    /**
     * <pre>
     * a generic method to move to list bottom. <br></br>
     * see {@link #scrollToBottom()}
     * </pre>
     */
    protected void scrollToLatest() {
        if(locked) return;
        try {
            // shouldSmoothScroll returns false here, so the list jumps unless a subclass overrides
            // it.
            if (shouldSmoothScroll()) {
                smoothScrollToPosition(getCount() - 1);
            } else {
                scrollToPosition(getCount() - 1);
            }
        }catch (IllegalArgumentException e){
            Logger.log(TAG, e.getMessage());
        }
    }

    @Override
    public void onInvisibleToUser() {
        // Hiding the list unlocks it and jumps to the bottom, so messages later drained from the
        // cache can scroll into view.
        invisibleToUser=true;
        unlockAndScrollToBottom(true, "onInvisibleToUser");
    }
    @Override
    public void lockScrolling() {
        setLocked(true, "outSide");
    }

    @Override
    public void appendMessages(@NonNull List<IChatMessage> msgs) {
        // The scroll runs after the base add so it targets the new last position; it still does
        // nothing while locked.
        super.appendMessages(msgs);
        scrollToBottom();
    }

    @Override
    public int addMessage(@NonNull IChatMessage msg) {
        super.addMessage(msg);
        scrollToLatest();
        return 0;
    }

    public void prependMessage(@NonNull IChatMessage msg) {
        // This goes through the final insertMessage override, which also calls scrollToLatest, so
        // a prepend moves to the bottom when unlocked.
        super.insertMessage(0, msg);
    }

    @Override
    public boolean isAtBottom() {
        return isBottomVisible();
    }

    @Override
    public void clearMessages() {
        // Adapter, cache, lock and selection are reset together, so a reused list starts unlocked
        // with no stale selection.
        super.clearMessages();
        messageCache.clear();
        setLocked(false, "clearMessage");
        selection=NO_SELECTION;
    }

    /**
     * 当view再次可见时，显示缓存的消息
     */
    @Override
    public void onVisibleToUser(){
        invisibleToUser=false;
        // The flag is cleared before draining, so any cacheMessage call made during the drain
        // returns false.
        messageCache.drainTo(this);
    }

    @Override
    public void clearSelection() {
        if(selection!=NO_SELECTION){
            // The old position is copied before the reset so that row can be rebound with payload
            // 1 and drawn unselected.
            int selected=selection;
            selection=NO_SELECTION;
            adapter.notifyItemChanged(selected, 1);
        }
    }
    @Override
    public boolean hasSelection() {
        return selection!=NO_SELECTION;
    }

    public Object getItem(int position){
        return adapter.getItem(position);
    }

    @Override
    public void scrollToBottomIfUnlocked() {
        scrollToBottom();
    }

    @Override
    public void scrollToBottomFromOutside(){
        unlockAndScrollToBottom(true, "outSide");
    }
    @Override
    protected final void insertMessage(int position, @NonNull IChatMessage msg) {
        super.insertMessage(position, msg);
        scrollToLatest();
    }

    @Override
    public int getContentWidth() {
        // Padding is subtracted only after layout; for example, a width of 1080 with 16 padding on
        // each side gives 1048, and an unmeasured view gives 0.
        return getLayoutWidth() > 0 ? getLayoutWidth() - getPaddingLeft() - getPaddingRight() : 0;
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getSelection() {
        return selection;
    }

    @Override
    public void setItemSelection(final int position) {
        // For example, going from selection 3 to 7 rebinds rows 3 and 7, passing -1 rebinds only
        // the old row, and passing the current value does nothing.
        if (selection!=position) {
            int previous=selection;
            selection=position;
            if(previous!=NO_SELECTION) adapter.notifyItemChanged(previous, 1);
            if(selection!=NO_SELECTION) adapter.notifyItemChanged(selection, 1);
        }
    }

    @Override
    public String getViewState(){
        // visibility is printed as View's integer visibility constant.
        return String.format("w=%d, h=%d, visibility=%d, invisibleToUser=%b",
                getWidth(), getHeight(), getVisibility(), invisibleToUser);
    }
    //---------------------------ScrollStateListener------------------------------------------------------------

    public interface ScrollStateListener {
        /**
         * view's state changed
         *
         * @param isLocked locked state
         * @param reason lock reason
         */
        void onLockChanged(boolean isLocked, String reason);
        void onDragStart();
    }

    private ScrollStateListener scrollStateListener;

    public void setListStateListener(ScrollStateListener scrollStateListener){
        this.scrollStateListener=scrollStateListener;
    }

    @Override
    public int updateMessages(@NonNull MessageUpdater updater){
        // The counts are summed; for example, 3 changed in the adapter plus 2 in the cache returns
        // 5. Only adapter changes cause a refresh, since cached messages are not yet shown.
        return super.updateMessages(updater) + messageCache.updateAll(updater);
    }

    private void attachScrollListener(){
        // The flag prevents a second registration of the same listener when the view is attached
        // again.
        if(!scrollListenerAttached) {
            scrollListenerAttached = true;
            addOnScrollListener(scrollListener);
        }
    }
    private void detachScrollListener(){
        if(scrollListenerAttached) {
            removeOnScrollListener(scrollListener);
            scrollListenerAttached = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachScrollListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachScrollListener();
    }

    private RecyclerView.OnScrollListener scrollListener=new RecyclerView.OnScrollListener(){

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Drag start is always reported, but the list locks only if content exists above, so
            // dragging a list that fits on screen does not lock. Settling states fall through
            // untouched, and reaching idle with nothing below releases the lock.
            switch (newState){
                case SCROLL_STATE_DRAGGING:
                    if(scrollStateListener!=null)
                        scrollStateListener.onDragStart();
                    if(canScrollUp()) {
                        setLocked(true, "onDragged");
                    }
                    break;
                case SCROLL_STATE_IDLE:
                    if(!canScrollDown()){
                        setLocked(false, "onScrollBottom");
                    }
                    break;
                default:break;
            }
        }
    };
}
