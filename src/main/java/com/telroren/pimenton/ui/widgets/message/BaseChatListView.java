/*
 * Base RecyclerView for chat message lists; it owns a ChatAdapter supplied by the subclass and
 * trims that adapter before each add once it holds MAX_MESSAGES or more. Every add path calls
 * trimIfFull first. After a trim, the add call passes false and is followed by a full
 * notifyDataSetChanged, because positions have shifted; otherwise it passes true and no extra
 * refresh runs. Scrolling, locking, selection and visibility from ChatListController are left to
 * subclasses. The first layout whose content is taller than the viewport triggers one
 * scrollToBottomIfUnlocked.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.ui.widgets.message.adapter.MessageMatcher;

import java.util.List;

public abstract class BaseChatListView extends RecyclerView implements ChatListController<IChatMessage> {

    /**
     * The callback may change a message in place; returning true counts it as changed, and any
     * count above zero leads to one full refresh.
     */
    public interface MessageUpdater{
        boolean update(IChatMessage msg);
    }
    /**
     * 消息保留的最大条数
     */
    public static final int MAX_MESSAGES=200;

    /**
     * 消息条数达到最大后要做的裁剪操作后保留的消息数量
     *
     */
    public static final int KEEP_COUNT_AFTER_TRIM=100;
    //修剪消息保留的数量
    private static final int TRIM_TARGET=KEEP_COUNT_AFTER_TRIM;

    protected ChatAdapter adapter;

    protected LinearLayoutManager layoutManager;

    public BaseChatListView(@NonNull Context context) {
        this(context, null);
    }

    public BaseChatListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseChatListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract ChatAdapter createAdapter(Context context);

    /**
     * The check runs before the new item is added, so a list can sit at 200 items and only the
     * next add trims it down toward TRIM_TARGET.
     */
    private boolean trimIfFull() {
        if(this.getCount() >= MAX_MESSAGES){
            adapter.trim(TRIM_TARGET, false);
            return true;
        }
        return false;
    }

    /**
     * 添加消息
     *
     * @param msgs new messages
     */
    public void appendMessages(@NonNull List<IChatMessage> msgs) {
        boolean trimmed=trimIfFull();
        if(trimmed){
            adapter.addAll(msgs, false);
            adapter.notifyDataSetChanged();
        }else{
            adapter.addAll(msgs, true);
        }
    }

    /**
     * 更新匹配的第一条消息
     *
     * @param msg new msg
     * @param matcher message matcher
     * @return 是否有更新
     */
    public boolean updateMessage(@NonNull IChatMessage msg, MessageMatcher<IChatMessage> matcher) {
        // Only the first matching position is updated; a negative index means no match, and
        // nothing is touched.
        int index = adapter.indexOf(matcher);
        if(index>=0){
            adapter.update(index, msg);
            return true;
        }else{
            return false;
        }
    }

    /**
     * @param updater message updater
     * @return updated number
     */
    public int updateMessages(@NonNull MessageUpdater updater) {
        int updated = 0;
        // Each adapter item is passed to the updater in order, and a single notifyDataSetChanged
        // covers all changes; none is issued when nothing changed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IChatMessage m =(IChatMessage) adapter.getItem(i);
            if (updater.update(m)) {
                updated++;
            }
        }
        if (updated > 0)
            adapter.notifyDataSetChanged();
        return updated;
    }

    /**
     * 添加消息
     *
     * @param msg new msg
     */
    public int addMessage(@NonNull IChatMessage msg) {
        boolean trimmed=trimIfFull();
        if(trimmed){
            adapter.add(msg, false);
            adapter.notifyDataSetChanged();
        }else{
            adapter.add(msg, true);
        }
        // Both branches return 0; the count is not reported.
        return 0;
    }

    protected void insertMessage(int position, @NonNull IChatMessage msg) {
        int before=getCount();
        boolean trimmed=trimIfFull();
        if(trimmed){
            // The position shifts back by however many items the trim removed. For example, if the
            // count drops from 200 to 100, position 150 becomes 50, and position 30 clamps to 0.
            adapter.insert(Math.max(0, position-(before-getCount())), msg, false);
            adapter.notifyDataSetChanged();
        }else{
            adapter.insert(position, msg, true);
        }
    }

    public int getCount() {
        return adapter.getItemCount();
    }

    public void clearMessages() {
        adapter.clear();
    }

    public void removeMessages(MessageMatcher<IChatMessage> matcher) {
        adapter.remove(matcher);
    }

    /**
     * 获取实际布局宽度
     *
     * @return 布局宽度
     */
    public int getLayoutWidth() {
        return getWidth();
    }

    protected LinearLayoutManager createLayoutManager(Context context) {
        return new ListLayoutManager(context);
    }

    /**
     * This runs inside the constructor chain, so overrides of createLayoutManager and
     * createAdapter execute before any subclass field initializers.
     */
    protected void init(Context context) {
        layoutManager = createLayoutManager(context);
        setLayoutManager(layoutManager);
        setChatAdapter(createAdapter(context));
        // A null item animator turns off RecyclerView's default item animations, so inserts, trims
        // and updates appear without animation.
        setItemAnimator(null);
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself only once the content is taller than the viewport;
                // until then it runs again on every global layout.
                boolean hasScroll = computeVerticalScrollRange() > computeVerticalScrollExtent();
                if (hasScroll) {
                    scrollToBottomIfUnlocked();
                    ViewTreeObserver viewTreeObserver = getViewTreeObserver();
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void setChatAdapter(@NonNull ChatAdapter a) {
        // The field and RecyclerView's own adapter are set together, because every message method
        // here goes through the field.
        adapter=a;
        setAdapter(adapter);
    }

    public void refresh() {
        // An empty adapter skips the refresh.
        if (adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged();
        }
    }
}
