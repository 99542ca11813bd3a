/*
 * Hosts the home screen's tab bar and swaps the pages above it. Each tab's fragment is added under
 * a fixed tag the first time that tab is picked, and after that it is only shown or hidden. A tab
 * can be picked by a bar tap, by the launching intent or by a later intent. Pop-up URLs from
 * MainViewModel are queued on a PopScheduler as WebPopTasks. A privacy prompt is built only while
 * a stored flag says it hasn't been agreed to, and agreeing stores the flag and loads start data.
 */
package com.telroren.pimenton.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.home.databinding.ContainerTabHomeLayoutBinding;
import com.telroren.pimenton.home.pop.WebPopTask;
import com.telroren.pimenton.home.tab.live.LiveListFragment;
import com.telroren.pimenton.home.tab.mine.MineFragment;
import com.telroren.pimenton.mvvm.pop.PopScheduler;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.startup.PrivacyDialogKt;

/**
 * The launcher: the tab content above the home tab bar. Tab 0 is the home tab, 2 the mine tab;
 * the extra "index" picks the tab. The web pop-ups the server asks for show one after another.
 * Until the user agrees to the privacy policy, each start asks first; declining closes the app.
 */
public class Homepage extends AppCompatActivity {
    /**
     * Preference file and key of the stored agreement; once the key is true, privacyDialog returns
     * null and no prompt is built.
     */
    private static final String PRIVACY_PREFS = "privacy", PRIVACY_AGREED = "agreed";
    /**
     * Fragment tags by tab index, so TAGS[i] finds tab i's page; the FragmentManager keeps these
     * tags across recreation, which lets showTab find restored pages instead of adding copies.
     */
    private static final String[] TAGS = {LiveListFragment.TAG, "message", "mine"};
    private ContainerTabHomeLayoutBinding tabBinding;
    /**
     * One per page instance; each WebPopTask gets this scheduler both as its constructor argument
     * and as the queue it joins.
     */
    private final PopScheduler popScheduler = new PopScheduler();
    private AlertDialog privacyPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        LinearLayout root = findViewById(R.id.home_root);
        // Attached into home_root here, so the bar views exist before showTab sets their
        // selection.
        tabBinding = ContainerTabHomeLayoutBinding.inflate(getLayoutInflater(), root, true);
        tabBinding.clTabRecommend.setOnClickListener(this::selectTab);
        tabBinding.clTabMsg.setOnClickListener(this::selectTab);
        tabBinding.clTabMy.setOnClickListener(this::selectTab);
        showTab(getIntent().getIntExtra(AppRouter.EXTRA_TAB_INDEX, 0));
        // Activity-scoped, so it survives a recreation and keeps its last popUrl, which the
        // observer below would otherwise receive again.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.getPopUrl().observe(this, url -> {
            // Taken once, so a recreated page doesn't queue the same pop-up again.
            if (url == null) return;
            // Setting null calls this observer again, and the null check above ends that call.
            mainViewModel.getPopUrl().setValue(null);
            popScheduler.add(new WebPopTask(url, popScheduler, this));
        });
        privacyPrompt = privacyDialog(mainViewModel);
        if (savedInstanceState == null) {
            // Runs only on a fresh start. Both lambdas return null because a Java lambda for a
            // Kotlin function returning Unit must return a value.
            PrivacyDialogKt.showPrivacyPolicyDialogOrFallback(privacyPrompt, dialog -> {
                dialog.show();
                return null;
            }, () -> {
                mainViewModel.loadAppInit();
                return null;
            });
        } else if (privacyPrompt != null) {
            // After a recreation, a prompt that is still unanswered is shown directly, without
            // going through the helper.
            privacyPrompt.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // closed first.
        if (privacyPrompt != null && privacyPrompt.isShowing()) {
            privacyPrompt.dismiss();
        }
        super.onDestroy();
    }

    /** The privacy policy dialog, or null once the user has agreed to it. */
    private AlertDialog privacyDialog(MainViewModel mainViewModel) {
        SharedPreferences prefs = getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(PRIVACY_AGREED, false)) {
            return null;
        }
        // It can't be cancelled, so back presses and outside taps leave it open and only the two
        // buttons close it. Declining finishes the activity.
        return new AlertDialog.Builder(this)
                .setTitle("隐私政策")
                .setMessage("请阅读并同意《隐私政策》后继续使用")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(PRIVACY_AGREED, true).apply();
                    mainViewModel.loadAppInit();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .create();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Saved so later getIntent calls see the newest extras. The tab changes only when the
        // intent carries an index, so a relaunch without one keeps the current tab.
        setIntent(intent);
        if (intent.hasExtra(AppRouter.EXTRA_TAB_INDEX)) {
            showTab(intent.getIntExtra(AppRouter.EXTRA_TAB_INDEX, 0));
        }
    }

    private void selectTab(View tab) {
        // Matches the tapped view by identity; any view other than the two checked here maps to 0.
        showTab(tab == tabBinding.clTabMy ? 2 : tab == tabBinding.clTabMsg ? 1 : 0);
    }

    /**
     * Example: on a fresh page, showTab(2) adds a MineFragment tagged "mine" and hides nothing; a
     * later showTab(0) adds a LiveListFragment and hides the mine page. An index outside 0..2
     * unselects every item and hides every existing page.
     */
    private void showTab(int index) {
        tabBinding.clTabRecommend.setSelected(index == 0);
        tabBinding.clTabMsg.setSelected(index == 1);
        tabBinding.clTabMy.setSelected(index == 2);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment page = fm.findFragmentByTag(TAGS[i]);
            if (i == index && page == null && i != 1) {
                transaction.add(R.id.home_content, i == 0 ? new LiveListFragment() : new MineFragment(), TAGS[i]);
            } else if (page != null) {
                if (i == index) {
                    transaction.show(page);
                } else {
                    transaction.hide(page);
                }
            }
        }
        // Committed synchronously, so the next showTab finds pages added here by tag.
        transaction.commitNow();
    }
}
