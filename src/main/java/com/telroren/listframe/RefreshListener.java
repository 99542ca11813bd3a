package com.telroren.listframe;

/** A list that loads its data: all of it again, or the next page after what it shows. */
public interface RefreshListener {
    enum RefreshMode {
        REPLACE_ALL,
        ADD_TO_TAIL
    }

    void refresh(RefreshMode mode);
}
