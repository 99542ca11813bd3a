/*
 * Holds the chat rows and serves them to RecyclerView. getItemViewType gives each message's
 * runtime class a view-type number the first time it sees it, and stores that class's holder
 * factory at the same index. onCreateViewHolder uses the number to pick the factory, and
 * onBindViewHolder lets the message bind itself with the shared controller. New messages go at the
 * end and trim drops them from the front. Edits that take a notify flag report fine-grained
 * changes only when it is true, while update, clear and remove notify every time.
 */
package com.telroren.pimenton.ui.widgets.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem;
import com.telroren.pimenton.ui.widgets.message.adapter.MessageMatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The chat list's rows: each message class is one row kind, whose rows its factory makes; a message binds itself.
 * The changes take a flag that says whether the list is told of them one by one.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<IChatMessage> items = new ArrayList<>();
    /**
     * Runs parallel to factories: a view type is an index into both lists. Entries are only ever
     * appended, never removed (clear leaves them), so a type number stays valid for as long as the
     * adapter lives.
     */
    private final List<Class<?>> kinds = new ArrayList<>();
    private final List<IDynamicItem.IHolderFactory<?>> factories = new ArrayList<>();
    private final ChatListController<IChatMessage> controller;

    public ChatAdapter(ChatListController<IChatMessage> controller) {
        this.controller = controller;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IChatMessage message = items.get(position);
        // Classes are matched exactly, so a subclass gets its own type. For example, a text, an
        // image and another text message get types 0, 1 and 0.
        int kind = kinds.indexOf(message.getClass());
        if (kind < 0) {
            kind = kinds.size();
            kinds.add(message.getClass());
            factories.add(message.createFactory());
        }
        return kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Whatever the factory creates must be a RecyclerView.ViewHolder, or this cast fails.
        return (RecyclerView.ViewHolder) factories.get(viewType).create(parent.getContext(), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        items.get(position).bindView(controller, holder, position);
    }

    /** Keeps the newest {@code keep} messages. */
    public void trim(int keep, boolean notify) {
        // With 120 messages and keep 100, removed is 20 and positions 0 to 19, the oldest, are
        // dropped. A keep at or above the size leaves the list untouched.
        int removed = items.size() - keep;
        if (removed <= 0) return;
        items.subList(0, removed).clear();
        if (notify) notifyItemRangeRemoved(0, removed);
    }

    public void addAll(List<IChatMessage> messages, boolean notify) {
        // The size is read before appending so that the reported range starts at the first new
        // row. Ten rows plus three new ones report positions 10 to 12.
        int start = items.size();
        items.addAll(messages);
        if (notify) notifyItemRangeInserted(start, messages.size());
    }

    public void add(IChatMessage message, boolean notify) {
        items.add(message);
        if (notify) notifyItemInserted(items.size() - 1);
    }

    public void insert(int position, IChatMessage message, boolean notify) {
        items.add(position, message);
        if (notify) notifyItemInserted(position);
    }

    public int indexOf(MessageMatcher<IChatMessage> matcher) {
        for (int i = 0; i < items.size(); i++) {
            if (matcher.match(items.get(i))) return i;
        }
        return -1;
    }

    public void update(int index, IChatMessage message) {
        items.set(index, message);
        notifyItemChanged(index);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void remove(MessageMatcher<IChatMessage> matcher) {
        boolean removed = false;
        for (Iterator<IChatMessage> it = items.iterator(); it.hasNext(); ) {
            if (matcher.match(it.next())) {
                it.remove();
                removed = true;
            }
        }
        // The whole list is redrawn only when something matched. Matches can be scattered, so no
        // single range is reported.
        if (removed) notifyDataSetChanged();
    }
}
