package com.seltaro.vchat.feature.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;

import app.tio.badge.BadgeManager;
import app.tio.ui.base.BaseActivity;
import app.databinding.MainTabsBaseBinding;
import app.main.pager.HomePagerAdapter;
import app.vchat.client.feature.main.params.MainPresenter;
import app.main.params.ParamsView;
import app.main.tab.MainTab;

/**
 * Main screen host; the presenter drives it through ParamsView, and binding stays null until
 * onCreate has set the content view.
 */
public class MainActivity extends BaseActivity implements ParamsView {

    public MainPresenter presenter;
    public MainTabsBaseBinding binding;

    public static void start(final Context context) {
        launchWithIntent(context, null);
    }

    public static void startWithTab(Context context, final int tabIndex) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_TAB_INDEX", tabIndex);
        launchWithIntent(context, intent);
    }

    /**
     * Single entry point for opening the main screen; any extras on the given intent are copied
     * onto the launch intent.
     */
    public static void launchWithIntent(Context context, @Nullable Intent intent) {
        Intent launchIntent = new Intent();
        launchIntent.setClass(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A non-Activity context has no task to start into, so Android requires NEW_TASK here.
        if (!(context instanceof Activity)) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The passed intent is only a carrier for extras, so a null one just opens the screen with
        // no tab switch.
        if (intent != null) {
            launchIntent.putExtras(intent);
        }

        context.startActivity(launchIntent);
    }

    @Override
    public void initTabs() {
        // Called back by the presenter; skipped if the view binding is not set up yet.
        if (binding == null) {
            return;
        }

        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), binding.mainTabPager);
        // The pager opens on the chat tab without a scroll animation, before the tab strip is
        // bound to it.
        binding.mainTabPager.setCurrentItem(MainTab.CHAT.position, false);
        binding.tabs.setViewPager(binding.mainTabPager);
        // The same adapter handles both single and double taps on a tab.
        binding.tabs.setOnTabClickListener(adapter);
        binding.tabs.setOnTabDoubleTapListener(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.tio_main_activity);
        presenter = new MainPresenter(this);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在主界面点击返回应该不退出程序，而是隐藏到手机待机屏幕，类似HOME键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A value of -1 means no tab was requested, so the current tab is kept.
        int switchToTabIndex = intent.getIntExtra("EXTRA_TAB_INDEX", -1);
        if (switchToTabIndex != -1) {
            if (binding != null) {
                binding.mainTabPager.setCurrentItem(switchToTabIndex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts and tab state are refreshed on every return to the foreground.
        presenter.refreshUnreadCount();
        presenter.refreshTabState();
    }

    public void updateTabCount(int tab, int count) {
        if (binding == null) {
            return;
        }

        binding.tabs.setUnreadCount(tab, count);
        // Only the chat tab's count is mirrored to the app icon badge.
        if (tab == MainTab.CHAT.position) {
            BadgeManager.getInstance().setCount(count);
        }
    }

    @Override
    public MainActivity getMainActivity() {
        return this;
    }
}
