/*
 * Bounded first-in-first-out buffer for messages that arrive while a list is off screen. When it
 * is full, enqueue drops the oldest entries. updateAll lets in-place updates reach buffered
 * messages. drainTo replays the messages through a controller's addMessage in arrival order,
 * emptying the buffer.
 */
package com.telroren.pimenton.ui.widgets.message;

import androidx.annotation.NonNull;

import com.telroren.wtp.log.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

class MessageCache<E extends IChatMessage> {
    private static final String TAG="ChatListCache";
    private int capacity=20;
    private Queue<E> queue;
    private static final int DEFAULT_CAPACITY=20;

    MessageCache() {
        this(DEFAULT_CAPACITY);
    }

    /**
     * Capacity must be positive; the no-argument constructor uses 20.
     */
    private MessageCache(int capacity) {
        if(capacity<=0) throw new IllegalArgumentException("illegal capacity!");
        this.capacity=capacity;
        queue=new LinkedList<>();
    }

    public List<E> snapshot(){
        // The returned list is the live queue object itself, so later enqueue or drain calls
        // change it.
        return (LinkedList)this.queue;
    }

    public void clear(){
        if(!queue.isEmpty()) {
            queue.clear();
        }
    }
    public int updateAll(BaseChatListView.MessageUpdater updater){
        int updated=0;
        for(E m: queue){
            if(updater.update(m)){
                updated++;
            }
        }
        return updated;
    }

    public void drainTo(@NonNull ChatListController<E> listView){
        if(queue.isEmpty()) return;

        try {
            // Each message goes through addMessage, so trimming and scrolling apply as they do for
            // live messages. A NullPointerException stops the drain and is logged, leaving the
            // rest queued.
            while (queue.peek() != null) {
                listView.addMessage(queue.poll());
            }
        }catch (NullPointerException e){
            Logger.log(TAG, "cache null point "+ e);
        }
    }

    public void enqueue(E e){
        // With capacity 20, a 21st enqueue first polls the oldest entries until 10 remain, then
        // adds the new one, leaving 11.
        if(queue.size()>= capacity){
            //容量已满时丢弃旧消息，直到剩下一半
            while (queue.size()>capacity/2){
                queue.poll();
            }
        }
        queue.offer(e);
    }
}
