/*
 * Shows an in-app debug panel, built entirely in code, that lists either the runtime log lines
 * from LogBuffer or the IM messages from MessageLog, with keyword search, match navigation, copy,
 * clear and close actions. While the panel is attached to a window it registers a listener on both
 * singletons. Their change callbacks are merged through refreshPending into one refreshTask posted
 * on the main looper. That task runs refreshContent, which reloads the current tab's items,
 * recomputes matches and rebinds DebugItemAdapter. Each tab keeps its own SearchState, and
 * stickToBottom decides whether a refresh follows the newest line.
 */
package com.telroren.pimenton.utils.debug;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telroren.pimenton.utils.BaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Vertical LinearLayout that builds its whole view tree once in the constructor; onClose is run by
 * the close tool button.
 */
public class DebugPanelView extends LinearLayout {
    private static final int LOG_TAB = 0;
    private static final int IM_TAB = 1;
    /**
     * Bound to the main looper, so refreshTask runs on the main thread whichever thread called
     * scheduleRefresh.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // Coalesces change notifications into a single refresh on the main thread
    private final AtomicBoolean refreshPending = new AtomicBoolean(false);
    /**
     * Both listeners only schedule a refresh. They are registered in onAttachedToWindow and
     * removed in onDetachedFromWindow.
     */
    private final LogBuffer.Listener logListener = new LogBuffer.Listener() {
        @Override
        public void onChanged() {
            scheduleRefresh();
        }
    };
    private final MessageLog.Listener imListener = new MessageLog.Listener() {
        @Override
        public void onChanged() {
            scheduleRefresh();
        }
    };
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before refreshing, so a change that arrives during
            // refreshContent schedules another pass instead of being dropped.
            refreshPending.set(false);
            refreshContent();
        }
    };
    /**
     * May be null; the close button checks for that before running it.
     */
    private final Runnable onClose;

    private ListView listView;
    private DebugItemAdapter adapter;
    /**
     * List shown for the current tab, replaced on each refreshContent. It starts empty so that
     * search and navigation before the first refresh see no rows.
     */
    private List<String> items = new ArrayList<>();
    private TextView pageInfoView;
    private EditText searchInput;
    private TextView clearButton;
    private Button prevButton;
    private Button nextButton;
    private TextView matchCountView;
    private TextView logTab;
    private TextView imTab;

    // One search state per tab
    private final SearchState[] states = new SearchState[]{new SearchState(), new SearchState()};
    private int tabIndex = LOG_TAB;
    /**
     * While true, a refresh with no searched query scrolls to the last row. It is cleared by match
     * navigation and by settling a scroll away from the bottom. It is set again by tab switches,
     * attaching, the back-to-bottom button and an empty search.
     */
    private boolean stickToBottom = true;

    public DebugPanelView(Context context, Runnable onClose) {
        super(context);
        this.onClose = onClose;
        // A clickable view consumes the touches it receives, so taps on empty parts of the panel
        // do not reach views behind it.
        setClickable(true);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        buildUi();
    }

    /**
     * Steps through the stored match positions of the current tab using previousQuery, the last
     * submitted query, so editing the input without pressing search leaves highlighting unchanged.
     * stickToBottom is turned off so that incoming lines do not scroll away from the chosen match.
     */
    private void jumpToMatch(boolean forward) {
        SearchState state = currentState();
        state.currentIndex = LogSearch.cycleIndex(state.currentIndex, state.matches.size(), forward);
        stickToBottom = false;
        adapter.update(items, state.previousQuery, currentMatchIndex());
        updateMatchCounter();
        scrollToMatch();
    }

    /**
     * The typed text is first copied into the tab's SearchState, then trimmed; for example, "  err
     * " becomes "err" and is stored as previousQuery. The first match is selected, or -1 when
     * there is none. An empty query turns following the bottom back on and only shows a prompt
     * toast.
     */
    private void search() {
        syncQueryFromInput();
        SearchState state = currentState();
        String query = state.query.trim();
        state.previousQuery = query;
        state.matches = LogSearch.find(items, query);
        state.currentIndex = state.matches.isEmpty() ? -1 : 0;
        stickToBottom = query.length() == 0;
        adapter.update(items, query, currentMatchIndex());
        updateMatchCounter();
        // The keyboard is hidden before the toast or the scroll, so the result is not covered by
        // the soft input.
        hideKeyboard();
        if (query.length() == 0) {
            showToast("请输入搜索关键字");
        } else if (state.matches.isEmpty()) {
            showToast("未找到匹配内容");
        } else {
            scrollToMatch();
        }
    }

    /**
     * Re-runs the last submitted query against freshly loaded items and clamps the selected match.
     * For example, with 5 matches and currentIndex 4, a new list with 3 matches moves it to 2; if
     * there are no matches it becomes -1.
     */
    private void refreshMatches() {
        SearchState state = currentState();
        if (state.previousQuery.length() == 0) {
            state.matches = new ArrayList<>();
            state.currentIndex = -1;
            return;
        }
        state.matches = LogSearch.find(items, state.previousQuery);
        if (state.matches.isEmpty()) {
            state.currentIndex = -1;
        } else if (state.currentIndex < 0) {
            state.currentIndex = 0;
        } else if (state.currentIndex >= state.matches.size()) {
            state.currentIndex = state.matches.size() - 1;
        }
    }

    private void syncQueryFromInput() {
        // Guard for calls made before buildUi has created the input.
        if (searchInput != null) {
            currentState().query = searchInput.getText().toString();
        }
    }

    private void scheduleRefresh() {
        // Only the call that flips the flag from false to true posts the task, so a burst of
        // changes before it runs yields a single refresh.
        if (refreshPending.compareAndSet(false, true)) {
            handler.post(refreshTask);
        }
    }

    private void scrollToBottom() {
        // Posting defers selection until the list has processed the new adapter data. The count is
        // read when the task runs, so rows added in between are included.
        listView.post(new Runnable() {
            @Override
            public void run() {
                int count = adapter.getCount();
                if (count > 0) {
                    listView.setSelection(count - 1);
                }
            }
        });
    }

    private void scrollToMatch() {
        // Captures the list position of the current match, not its ordinal. A value of -1 means
        // there is no match to show.
        final int matchIndex = currentMatchIndex();
        if (matchIndex < 0) {
            return;
        }
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(matchIndex);
            }
        });
    }

    /**
     * Order matters here: items are reloaded before refreshMatches, and both happen before the
     * adapter is rebound, so highlight positions always refer to the list being displayed.
     */
    private void refreshContent() {
        pageInfoView.setText(DebugPageInfo.forActivity(getHostActivity()).description);
        logTab.setText("运行日志");
        // Only the IM tab label carries a count, taken from MessageLog.size() on each refresh.
        imTab.setText("IM消息（" + MessageLog.getInstance().size() + "）");

        items = tabIndex == IM_TAB ? MessageLog.getInstance().getMessages() : LogBuffer.getInstance().getLines();
        refreshMatches();
        SearchState state = currentState();
        adapter.update(items, state.previousQuery, currentMatchIndex());
        updateMatchCounter();
        // Auto-scrolling is skipped while a searched query is active, so a selected match stays in
        // view as new lines arrive.
        if (stickToBottom && state.previousQuery.length() == 0) {
            scrollToBottom();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void updateClearButton() {
        // Runs from updateMatchCounter and from the text watcher, so it must tolerate views that
        // do not exist yet.
        if (clearButton == null || searchInput == null) {
            return;
        }
        boolean present = currentState().isQueryPresent(searchInput.getText().toString());
        clearButton.setVisibility(present ? View.VISIBLE : View.GONE);
    }

    private void updateMatchCounter() {
        SearchState state = currentState();
        int size = state.matches.size();
        // The counter is shown 1-based. For example, currentIndex 2 with 5 matches shows "3/5",
        // and no matches shows "0/0".
        int index = state.currentIndex >= 0 && state.currentIndex < size ? state.currentIndex + 1 : 0;
        matchCountView.setText(index + "/" + size);
        matchCountView.setContentDescription("搜索结果，第" + index + "处，共" + size + "处");
        // Previous and next buttons are usable only when at least one match exists.
        prevButton.setEnabled(size > 0);
        nextButton.setEnabled(size > 0);
        updateClearButton();
    }

    private void updateTabs() {
        styleTab(logTab, tabIndex == LOG_TAB);
        styleTab(imTab, tabIndex == IM_TAB);
    }

    private LinearLayout.LayoutParams matchParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        return new LinearLayout.LayoutParams(-1, -2);
    }

    private void styleTab(TextView tab, boolean selected) {
        // Guard, since updateTabs can run before both tab views are assigned.
        if (tab == null) {
            return;
        }
        tab.setSelected(selected);
        tab.setTextColor(Color.parseColor(selected ? "#1565C0" : "#667085"));
        tab.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(5));
        // The selected tab gets a white rounded fill on the grey tab strip; the unselected tab
        // stays transparent. The ripple has no mask.
        background.setColor(selected ? Color.WHITE : Color.TRANSPARENT);
        tab.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#22000000")), background, null));
    }

    /**
     * Builds rows top to bottom: title, page info, tabs, search row, match controls, list, tools.
     * The adapter is created only when the list row is reached, which is why isAtBottom handles a
     * null adapter.
     */
    private void buildUi() {
        Context context = getContext();

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("调试信息");
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Zero width with weight 1 lets the title take all remaining width in the bar.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        addView(titleBar, matchParams());

        pageInfoView = new TextView(context);
        pageInfoView.setTextColor(Color.parseColor("#1565C0"));
        pageInfoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        pageInfoView.setTextIsSelectable(true);
        pageInfoView.setPadding(0, dp(8), 0, dp(8));
        addView(pageInfoView, matchParams());

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setPadding(dp(2), dp(2), dp(2), dp(2));
        GradientDrawable tabsBackground = new GradientDrawable();
        tabsBackground.setCornerRadius(dp(6));
        tabsBackground.setColor(Color.parseColor("#EEF1F5"));
        tabs.setBackground(tabsBackground);
        logTab = createTabButton("运行日志", LOG_TAB);
        imTab = createTabButton("IM消息（0）", IM_TAB);
        tabs.addView(logTab);
        tabs.addView(imTab);
        addView(tabs, matchParams());
        updateTabs();

        LinearLayout searchRow = new LinearLayout(context);
        searchRow.setOrientation(HORIZONTAL);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout inputWrap = new FrameLayout(context);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(0, dp(48), 1);
        inputParams.topMargin = dp(8);
        inputWrap.setLayoutParams(inputParams);
        searchInput = new EditText(context);
        searchInput.setHint("输入关键字");
        searchInput.setSingleLine(true);
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The extra 40dp on the right keeps typed text from running under the clear button, which
        // overlays the end of the field.
        searchInput.setPadding(searchInput.getPaddingLeft(), searchInput.getPaddingTop(), dp(40), searchInput.getPaddingBottom());
        inputWrap.addView(searchInput, new FrameLayout.LayoutParams(-1, -1));
        clearButton = new TextView(context);
        clearButton.setText("×");
        clearButton.setTextColor(Color.parseColor("#667085"));
        clearButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        clearButton.setGravity(Gravity.CENTER);
        clearButton.setContentDescription("清空搜索");
        clearButton.setClickable(true);
        clearButton.setFocusable(true);
        FrameLayout.LayoutParams clearParams = new FrameLayout.LayoutParams(dp(40), -1, Gravity.END);
        inputWrap.addView(clearButton, clearParams);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });
        // Each edit only toggles the clear button; a search runs only when the search button is
        // pressed.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchRow.addView(inputWrap);
        Button searchButton = createButton("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        LinearLayout.LayoutParams searchButtonParams = new LinearLayout.LayoutParams(dp(72), dp(48));
        searchButtonParams.leftMargin = dp(8);
        searchButtonParams.topMargin = dp(8);
        searchButton.setLayoutParams(searchButtonParams);
        searchRow.addView(searchButton);
        addView(searchRow, matchParams());

        LinearLayout searchControlRow = new LinearLayout(context);
        searchControlRow.setOrientation(HORIZONTAL);
        searchControlRow.setGravity(Gravity.CENTER_VERTICAL);
        prevButton = createButton("上一处", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMatch(false);
            }
        });
        nextButton = createButton("下一处", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMatch(true);
            }
        });
        searchControlRow.addView(prevButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        searchControlRow.addView(nextButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        matchCountView = new TextView(context);
        matchCountView.setText("0/0");
        matchCountView.setTextColor(Color.parseColor("#475467"));
        matchCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        matchCountView.setGravity(Gravity.CENTER);
        matchCountView.setMinHeight(dp(48));
        searchControlRow.addView(matchCountView, new LinearLayout.LayoutParams(0, dp(48), 1));
        addView(searchControlRow, matchParams());
        // Starts the counter at "0/0" with the previous and next buttons disabled.
        updateMatchCounter();

        listView = new ListView(context);
        listView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        listView.setDivider(null);
        listView.setDividerHeight(0);
        // Built-in transcript scrolling is off; following the bottom is handled manually through
        // stickToBottom.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
        adapter = new DebugItemAdapter(context);
        listView.setAdapter(adapter);
        // After a user-driven scroll settles, keep following new lines only if the list ended at the bottom
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Marks that a touch scroll or fling started, so an idle state reached without one
            // leaves stickToBottom unchanged.
            private boolean dragging = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == OnScrollListener.SCROLL_STATE_FLING) {
                    dragging = true;
                    return;
                }
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && dragging) {
                    dragging = false;
                    stickToBottom = isAtBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Zero height with weight 1 gives the list all vertical space left over by the other rows.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, 0, 1);
        contentParams.topMargin = dp(4);
        contentParams.bottomMargin = dp(8);
        addView(listView, contentParams);

        LinearLayout tools = new LinearLayout(context);
        tools.setOrientation(HORIZONTAL);
        tools.addView(createToolButton("复制", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard();
            }
        }));
        tools.addView(createToolButton("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the store behind the current tab. No refresh is started here
                // directly.
                if (tabIndex == IM_TAB) {
                    MessageLog.getInstance().clear();
                } else {
                    LogBuffer.getInstance().clear();
                }
            }
        }));
        tools.addView(createToolButton("回到底部", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickToBottom = true;
                scrollToBottom();
            }
        }));
        tools.addView(createToolButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClose != null) {
                    onClose.run();
                }
            }
        }));
        addView(tools, matchParams());
    }

    /**
     * Resets the current tab's search and removes highlights. stickToBottom is recomputed from the
     * real scroll position, so clearing while scrolled up does not jump to the end.
     */
    private void clearSearch() {
        currentState().clear();
        searchInput.setText("");
        stickToBottom = isAtBottom();
        adapter.update(items, "", -1);
        updateMatchCounter();
        searchInput.requestFocus();
    }

    /**
     * Counts as the bottom only when the last row is visible and its bottom edge fits inside the
     * list. For example, with 100 rows and last visible position 97 it returns false. With 99
     * visible but a bottom edge of 1210 in a list 1200 high, the row is cut off and it also
     * returns false. An empty list or a missing adapter counts as the bottom.
     */
    private boolean isAtBottom() {
        if (adapter == null) {
            return true;
        }
        int count = adapter.getCount();
        if (count == 0) {
            return true;
        }
        if (listView.getLastVisiblePosition() < count - 1) {
            return false;
        }
        View lastChild = listView.getChildAt(listView.getChildCount() - 1);
        return lastChild == null || lastChild.getBottom() <= listView.getHeight();
    }

    private void copyToClipboard() {
        boolean imTab = tabIndex == IM_TAB;
        // The copied text is the page description followed by the full text of the current tab's
        // store only, not just the visible or matching rows.
        String text = "===== 当前页面 =====\n" + DebugPageInfo.forActivity(getHostActivity()).description
                + (imTab ? "\n\n===== IM消息 =====\n" : "\n\n===== 运行日志 =====\n")
                + (imTab ? MessageLog.getInstance().getText() : LogBuffer.getInstance().getText());
        // Any failure while copying ends in a toast with the exception message. A null clipboard
        // service produces no toast at all.
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(imTab ? "debug_im_messages" : "debug_log", text));
                showToast(imTab ? "已复制页面信息和 IM 消息" : "已复制页面信息和运行日志");
            }
        } catch (Throwable throwable) {
            showToast("复制失败：" + throwable.getMessage());
        }
    }

    private Activity getHostActivity() {
        // Returns null when there is no activity tracker or when the tracked context is not an
        // Activity.
        Context context = BaseApp.activityTracker != null ? BaseApp.activityTracker.getCurrentContext() : null;
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Maps the selected match ordinal to a list position. For example, matches [3, 17, 42] with
     * currentIndex 1 give 17. It returns -1 when nothing is selected or the index is out of range.
     */
    private int currentMatchIndex() {
        SearchState state = currentState();
        if (state.currentIndex < 0 || state.currentIndex >= state.matches.size()) {
            return -1;
        }
        return state.matches.get(state.currentIndex);
    }

    private SearchState currentState() {
        // tabIndex is always LOG_TAB or IM_TAB, so it indexes the two-element states array
        // directly.
        return states[tabIndex];
    }

    private int dp(int value) {
        // Converts to pixels and rounds to the nearest whole pixel. For example, 12 at density
        // 2.625 gives 31.5 + 0.5, which becomes 32.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /**
     * Tool buttons share the row width equally, with 2dp margins on each side.
     */
    private Button createToolButton(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1);
        params.leftMargin = dp(2);
        params.rightMargin = dp(2);
        button.setLayoutParams(params);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Leaves layout parameters to the caller, which sets them per row.
     */
    private Button createButton(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        button.setMinHeight(dp(48));
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Returns a Button typed as TextView. On a tab switch it saves the typed text into the old
     * tab's state and restores the new tab's text with the cursor at the end. It then refreshes
     * and scrolls to the new tab's current match, or to the bottom if there is none. Clicking the
     * active tab does nothing.
     */
    private TextView createTabButton(String text, final int index) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dp(48));
        button.setClickable(true);
        button.setFocusable(true);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, dp(48), 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex == index) {
                    return;
                }
                syncQueryFromInput();
                tabIndex = index;
                stickToBottom = true;
                SearchState state = currentState();
                searchInput.setText(state.query);
                searchInput.setSelection(searchInput.length());
                updateTabs();
                refreshContent();
                if (currentMatchIndex() >= 0) {
                    scrollToMatch();
                } else {
                    scrollToBottom();
                }
            }
        });
        return button;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes before setting stickToBottom, so the explicit scroll below decides the first
        // position. Listeners are registered only after this initial load.
        refreshContent();
        stickToBottom = true;
        if (currentMatchIndex() >= 0) {
            scrollToMatch();
        } else {
            scrollToBottom();
        }
        LogBuffer.getInstance().setListener(logListener);
        MessageLog.getInstance().setListener(imListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogBuffer.getInstance().removeListener(logListener);
        MessageLog.getInstance().removeListener(imListener);
        // Dropping the queued task and resetting the flag are both needed. If the flag stayed true
        // after the callback was removed, scheduleRefresh would never post again after a later
        // reattach.
        handler.removeCallbacks(refreshTask);
        refreshPending.set(false);
    }

    /**
     * Keeps its own trimmed copy of the query and the list position of the current match, both
     * supplied through update.
     */
    private class DebugItemAdapter extends BaseAdapter {
        private final Context context;
        private List<String> items = new ArrayList<>();
        private String query = "";
        private int currentPosition = -1;

        DebugItemAdapter(Context context) {
            this.context = context;
        }

        // Marks every case-insensitive occurrence of the query
        private CharSequence highlight(String value) {
            if (query.length() == 0 || value == null || value.length() == 0) {
                return value;
            }
            String lower = value.toLowerCase(Locale.ROOT);
            String queryLower = query.toLowerCase(Locale.ROOT);
            SpannableString spannable = new SpannableString(value);
            // Each search resumes after the end of the previous match, so overlapping occurrences
            // are not marked twice; "aaaa" with query "aa" marks positions 0–2 and 2–4.
            int index = lower.indexOf(queryLower);
            while (index >= 0) {
                spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#FFF59D")), index, index + queryLower.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = lower.indexOf(queryLower, index + queryLower.length());
            }
            return spannable;
        }

        void update(List<String> items, String query, int currentPosition) {
            // A null list becomes empty and a null query becomes "", so getCount and highlight
            // never see null.
            this.items = items == null ? new ArrayList<String>() : items;
            this.query = query == null ? "" : query.trim();
            this.currentPosition = currentPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast holds because this adapter only ever creates TextViews for the list to
            // recycle.
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(context);
                view.setTextColor(Color.parseColor("#333333"));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                view.setTypeface(Typeface.MONOSPACE);
                int paddingHorizontal = dp(6);
                view.setPadding(paddingHorizontal, dp(2), paddingHorizontal, dp(2));
            }
            view.setText(highlight(items.get(position)));
            // The background is set in both cases so that a recycled view does not keep the
            // current-match highlight of an earlier row.
            view.setBackgroundColor(position == currentPosition ? Color.parseColor("#E8F1FF") : Color.TRANSPARENT);
            return view;
        }
    }
}
