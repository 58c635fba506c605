/*
 * Runs a three-page onboarding pager with a row of dot indicators, then opens MainActivity and
 * finishes itself. initView builds the pages, the dots and a page listener: the selected page's
 * dot is disabled, and the screen leaves on a tap on the last page or on a drag there that ends
 * without settling. initData then asks for notification permission. If notifications are off, a
 * dialog is shown, and its confirm button hands off to requestNotificationPermission. That method
 * picks between the system permission prompt and the notification settings screen by Android
 * version and permission state.
 */
package com.bravatro.driver.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseWelcomeActivity;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.utils.StatusBarUtil;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.databinding.ActivityGuideBinding;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.adapter.GuideViewPagerAdapter;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseWelcomeActivity {

    private ActivityGuideBinding binding;
    private List<View> dataView;
    private List<View> pointArray;
    /**
     * Set false when a drag starts and true once the pager settles or goes idle, so the idle
     * handler can tell a drag that moved nowhere from one that changed page.
     */
    private boolean mIsScrolled;
    private GuideViewPagerAdapter guideViewPagerAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        StatusBarUtil.darkMode(this, false);
        // Written before any page is shown, so the flag is stored even if the user leaves partway
        // through the guide.
        SpUtil.getInstance().putBoolean("guide", false);
        dataView = new ArrayList<>();
        pointArray = new ArrayList<>();

        View view1 = getLayoutInflater().inflate(R.layout.act_guide_img_first_layout, null);
        View view2 = getLayoutInflater().inflate(R.layout.act_guide_img_second_layout, null);
        View view3 = getLayoutInflater().inflate(R.layout.act_guide_img_third_layout, null);

        dataView.add(view1);
        dataView.add(view2);
        dataView.add(view3);
        guideViewPagerAdapter = new GuideViewPagerAdapter(dataView);
        binding.guideViewPager.setAdapter(guideViewPagerAdapter);

        TextView guideBtn = view3.findViewById(R.id.open_app_tv_btn);
        // The listener is on the whole third page, so a tap anywhere on it, not only on the
        // button, leaves the guide.
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        pointArray.clear();
        // One dot per page; the count of 3 must match the three pages added above, because
        // onPageSelected indexes pointArray by page position.
        for (int i = 0; i < 3; i++) {
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.select_point_10dp);
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int dimension = (int) getResources().getDimension(R.dimen.point_size);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            // Margins are raw pixels, not dp, so dot spacing varies with screen density.
            layoutParams.setMargins(30, 0, 30, 0);
            point.setLayoutParams(layoutParams);
            pointArray.add(point);
            binding.llNaviPoint.addView(point);
        }

        if (pointArray.size() > 0) {
            // The disabled state marks the current page, and the pager starts on page 0.
            pointArray.get(0).setEnabled(false);
        }

        binding.guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

                // Re-enables every dot, then disables only the selected one, so exactly one dot is
                // marked at a time.
                for (int i = 0; i < pointArray.size(); i++) {
                    pointArray.get(i).setEnabled(true);
                }

                pointArray.get(arg0).setEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING: {
                        mIsScrolled = false;
                        break;
                    }
                    case ViewPager.SCROLL_STATE_SETTLING: {
                        mIsScrolled = true;
                        break;
                    }
                    case ViewPager.SCROLL_STATE_IDLE: {
                        // Example: the user is on page index 2 of a count of 3 and drags further.
                        // If the drag ends idle without passing through settling, mIsScrolled is
                        // still false and MainActivity opens.
                        if (binding.guideViewPager.getCurrentItem() == binding.guideViewPager.getAdapter().getCount() - 1 && !mIsScrolled) {
                            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        // Resets after each idle, so a later idle event with no new drag cannot
                        // trigger the launch.
                        mIsScrolled = true;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        //申请通知栏权限
        notifiPermissions();
    }

    /**
     * 手动申请通知栏权限
     */
    public void notifiPermissions() {
        if (!Utils.isNotifyEnabled(this)) {
            DialogUtils.showCommPermissionDialog(this,
                    "安途物流需要您开启通知权限，用于您及时收到最新货源通知",
                    "取消",
                    new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            requestNotificationPermission(GuideActivity.this);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }


    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public static void requestNotificationPermission(Activity activity) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13).
        if (Build.VERSION.SDK_INT >= 33) {  // android 13适配
            if (ActivityCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // The rationale check is false both before the first request and after the user
                // chose not to be asked again. In those cases the settings screen opens; the
                // system prompt is used only after an earlier plain denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, POST_NOTIFICATIONS)) {
                    enableNotification(activity);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{POST_NOTIFICATIONS}, 100);
                }
            }
        } else {  // android 13以下
            // Below API 33 there is no runtime permission to request, so the only option is
            // sending the user to settings.
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                enableNotification(activity);
            }
        }
    }

    public static void enableNotification(Context context) {
        try {
            Intent intent = new Intent();
            // Opens this app's notification settings page, with the package passed both through
            // the standard extra and the "app_package" and "app_uid" keys.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 无法打开通知设置页时，跳到应用的详情页
            Intent intent = new Intent();
            // Fallback when the notification settings intent cannot be started: opens the app's
            // system details page, identified by a package URI.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }
}
