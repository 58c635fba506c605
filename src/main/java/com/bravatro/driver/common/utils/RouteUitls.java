/*
 * Routes menu and banner taps to the app's screens and actions, and starts the location-gated
 * wash, oil and repair store list and the font size dialog. jumpToActivity branches first on the
 * numeric type, then, for type 2, on the action string. Several branches hand off to
 * startWashPage. It checks that location services are on, then that both location permissions are
 * granted. It then uses the position cached in IApp or asks LocationGpsUtils for a fresh one, and
 * starts CarWashNewActivity with a "longitude,latitude" string. showSetFontSizeDialog holds the
 * pending choice in the static fontSizeScale field until OK applies it.
 */
package com.bravatro.driver.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.buycar.CarUsedActivity;
import com.bravatro.driver.carwash.CarWashMerchantsActivity;
import com.bravatro.driver.carwash.CarWashNewActivity;
import com.bravatro.driver.carwash.CarWashStoreActivity;
import com.bravatro.driver.carwash.CarWashStoreStausActivity;
import com.bravatro.driver.common.DensityUtils;
import com.bravatro.driver.common.HttpUtils;
import com.bravatro.driver.common.Location.ICallback;
import com.bravatro.driver.common.Location.LocationData;
import com.bravatro.driver.common.Location.LocationGpsUtils;
import com.bravatro.driver.common.ShareUtils;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.ui.FeedBackActivity;
import com.bravatro.driver.ui.HistoryGoodsActivity;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.VoicePushHistoryGoodsActivity;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.web.WebViewActivity;
import com.bravatro.driver.view.dialog.DialogUtils;

import java.util.List;

public class RouteUitls {


    /**
     * Pending font scale for the font dialog, shared by showSetFontSizeDialog and its click
     * listeners. Each opening resets it to the current app scale, and only the OK button applies
     * it.
     */
    private static float fontSizeScale;

    /**
     * Type 1 opens url in WebViewActivity with wv_type 1 if the stored "islogin" flag is true, and
     * shows a login prompt otherwise. Type 2 dispatches on action. Type 0 only logs. Type 3 and
     * any other value do nothing. imgId serves as the title or extra for several type-2 screens.
     */
    public static void jumpToActivity(Activity activity, int type, final String url, final String action, int params, String param, String imgId) {
        if (type == 1) {
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("wv_type", 1);
                activity.startActivity(intent);
            } else {
                // Confirming the prompt opens the login screen through Utils.loadAnimLoginActivity
                // with argument 2. Backing out does nothing, and the web page is not opened in
                // either case.
                Utils.showLoginDialog(activity, "登录后可查看更多信息", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        Utils.loadAnimLoginActivity(activity, 2);
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }

        } else if (type == 3) {
            // type 3 does nothing
        } else if (type == 2) {
            // The checks call action.equals, so for type 2 action must be non-null or a
            // NullPointerException is thrown. An action that matches no branch falls through
            // without any effect.
            if (action.equals("history")) {
                HistoryGoodsActivity.actionStart(activity);
            } else if (action.equals("feedback")) {
                FeedBackActivity.actionStart(activity);
            } else if (action.equals("big_font")) {
                showSetFontSizeDialog(activity);
            } else if (action.equals("wechat")) {
                // The "wechat" and "other" actions only show a centered toast and navigate
                // nowhere.
                ToastUtil.showCenterToast("暂未开放,敬请期待");
            } else if (action.equals("other")) {
                ToastUtil.showCenterToast("暂未开放,敬请期待");
            } else if (action.equals("invite")) {
                // The share link is url with the stored user id appended directly: a url ending in
                // "uid=" with user_id 42 gives a link ending in "uid=42". Title and description
                // come from SpUtil, with built-in fallback texts when nothing is stored.
                int user_id = SpUtil.getInstance().getInt("user_id");
                String shareTitle = SpUtil.getInstance().getString("sharetile", "示例物流");
                String shareDesc = SpUtil.getInstance().getString("shareDes", "快来加入示例物流，一起赚钱吧！");
                // The result listener only forwards to the SimpleShareListener superclass, so
                // nothing here reacts to the share outcome.
                ShareUtils.share(activity, url + user_id, shareTitle, shareDesc, new ShareUtils.SimpleShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        super.onResult(share_media);
                    }
                });
            } else if (action.equals("washing")) {
                // "washing", "oil" and "repair" all go through startWashPage, with page type 1, 2
                // and 3 respectively and imgId as the page title.
                startWashPage(activity, imgId, 1);
            } else if (action.equals("car_wash")) {
                // The store status arrives asynchronously. Nothing opens when bl is false or when
                // str_type matches none of the groups below.
                HttpUtils.getWashStoreInfo(activity, new HttpUtils.OnWashStoreStatusListener() {
                    @Override
                    public void WashStoreStatus(boolean bl, String str_type) {
                        if (bl) {
                            // Status strings are grouped as follows: "0" and "-1" open the
                            // merchants screen, "1", "3" and "4" open the status screen, and "2"
                            // and "5" open the store screen.
                            if (str_type.equals("0") || str_type.equals("-1")) {
                                activity.startActivity(new Intent(activity, CarWashMerchantsActivity.class));
                            } else if (str_type.equals("1") || str_type.equals("3") || str_type.equals("4")) {
                                activity.startActivity(new Intent(activity, CarWashStoreStausActivity.class));
                            } else if (str_type.equals("5") || str_type.equals("2")) {
                                activity.startActivity(new Intent(activity, CarWashStoreActivity.class));
                            }
                        }
                    }
                });
            } else if (action.equals("car_business")) {
                Intent intent = new Intent(activity, CarUsedActivity.class);
                // For the "car_business" action, imgId is passed on as the "title" extra.
                intent.putExtra("title", imgId);
                activity.startActivity(intent);
            } else if (action.equals("push_log")) {
                // imgId is handed to the push history screen as its only argument besides the
                // activity.
                VoicePushHistoryGoodsActivity.actionStart(activity, imgId);
            } else if (action.equals("homeTab")) {
                Log.e("MainActivity------>", "跳转首页");
                // Starts MainActivity with a plain intent that sets no flags, which means a new
                // instance may be stacked on top of existing screens.
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else if (action.equals("repair")) {
                startWashPage(activity, imgId, 3);
            } else if (action.equals("oil")) {
                startWashPage(activity, imgId, 2);
            }
        } else if (type == 0) {
            // Type 0 only writes a log line and performs no navigation.
            Log.e("mode", "onEvent: 跳转首页");
        }

    }

    /**
     * Gates the page in three steps: location services, then the coarse and fine permissions, then
     * a cached or fresh position. title and type reach CarWashNewActivity.startActivity unchanged.
     */
    public static void startWashPage(Activity activity, String title, int type) {
        // When location services are off, confirming the dialog opens the system GPS settings. The
        // page is not opened, so the user has to tap again after enabling them.
        if (!Utils.isLocationEnabled(activity)) {
            DialogUtils.showCommPermissionDialog(activity, activity.getResources().getString(R.string.location_permission), "取消", new DialogUtils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    Utils.openGpsSettings(activity);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        } else {
            // If either permission is missing, the code takes the request path. Both must be
            // granted for it to skip straight to the position step.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showCommPermissionDialog(activity, activity.getResources().getString(R.string.setting_location_pernission), "", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // The permission request runs only after the user confirms the explanation
                        // dialog. It asks for both permissions together, with
                        // PermissionInterceptor attached.
                        XXPermissions.with(activity)
                                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant, such as coarse location only, returns
                                        // without looking up the position or opening the page.
                                        if (!all) {
                                            return;
                                        }

                                        // Right after a new grant, the cached IApp position is
                                        // skipped and a fresh lookup is always made.
                                        LocationGpsUtils.getLocation(new ICallback() {
                                            @Override
                                            public void onLocationError(String errCode, String errInfo) {
                                                // offer a retry of the location lookup
                                                DialogUtils.showCommPermissionDialog(activity, "定位失败请重试", "取消", new DialogUtils.OnDialogClick() {
                                                    @Override
                                                    public void dialogInnerSure() {
                                                        // The retry calls startcarWash, which only repeats
                                                        // the lookup, because services and permissions were
                                                        // already checked.
                                                        RouteUitls.startcarWash(activity, title, type);
                                                    }

                                                    @Override
                                                    public void dialogInnerBack() {

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onLocationData(LocationData locationData) {
                                                // The string puts longitude first, then latitude,
                                                // joined by a comma: longitude 116.4 and latitude
                                                // 39.9 give "116.4,39.9".
                                                String lnglat = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                                                CarWashNewActivity.startActivity(activity, lnglat, title, type);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Denial only defers to the interface's default handling,
                                        // and the page is not opened.
                                        OnPermissionCallback.super.onDenied(permissions, never);
                                    }
                                });

                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });

            } else {
                // The cached IApp.locationData is used only when both coordinates are non-zero. A
                // zero in either, as in a cache that was never filled, triggers a fresh lookup
                // instead.
                if (IApp.locationData.latitude != 0 && IApp.locationData.longitude != 0) {
                    String lnglat = String.valueOf(IApp.locationData.getLongitude()) + "," + String.valueOf(IApp.locationData.getLatitude());
                    CarWashNewActivity.startActivity(activity, lnglat, title, type);
                } else {
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationError(String errCode, String errInfo) {
                            DialogUtils.showCommPermissionDialog(activity, "定位失败请重试", "取消", new DialogUtils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    RouteUitls.startcarWash(activity, title, type);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        }

                        @Override
                        public void onLocationData(LocationData locationData) {
                            String lnglat = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                            CarWashNewActivity.startActivity(activity, lnglat, title, type);
                        }
                    });
                }
            }
        }
    }

    /**
     * Performs only the location lookup and the launch, with no check of location services or
     * permissions. It is reached only from the retry dialogs in startWashPage, after those checks
     * have passed.
     */
    private static void startcarWash(Activity activity, String title, int type) {
        LocationGpsUtils.getLocation(new ICallback() {
            @Override
            public void onLocationError(String errCode, String errInfo) {
                // A repeated failure shows the retry dialog again, but confirming this one starts
                // no further lookup.
                DialogUtils.showCommPermissionDialog(activity, "定位失败请重试", "取消", new DialogUtils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }

            @Override
            public void onLocationData(LocationData locationData) {
                String lnglat = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                CarWashNewActivity.startActivity(activity, lnglat, title, type);
            }
        });
    }

    /**
     * Builds a modal dialog with four radio rows and a sample text that previews each choice. OK
     * commits the pending scale through IApp.setAppFontSize, and cancel discards it.
     */
    public static void showSetFontSizeDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_font_size, null);
        dialog.setContentView(view);
        // Taps outside the dialog do not dismiss it, so a choice is committed or dropped through
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final ImageView large_font_img = view.findViewById(R.id.large_font_img);
        final ImageView middle_font_img = view.findViewById(R.id.middle_font_img);
        final ImageView standard_font_img = view.findViewById(R.id.standard_font_img);
        final ImageView small_font_img = view.findViewById(R.id.small_font_img);
        final TextView font_sample_tv = view.findViewById(R.id.font_sample_tv);
        float fontScale = IApp.getFontScale();
        // start from the current scale so confirming without a choice keeps it
        fontSizeScale = fontScale;
        // The comparisons are exact float equality: 1.0f marks standard, 1.2f marks large and 1.1f
        // marks middle. Any other scale leaves the radio images as the layout defines them.
        if (fontScale == 1.0f) {
            large_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
            middle_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
            standard_font_img.setImageResource(R.mipmap.public_radio_button_select);
            small_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
        } else if (fontScale == 1.2f) {
            large_font_img.setImageResource(R.mipmap.public_radio_button_select);
            middle_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
            standard_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
            small_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
        } else if (fontScale == 1.1f) {
            large_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
            middle_font_img.setImageResource(R.mipmap.public_radio_button_select);
            standard_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
            small_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
        }
        // The preview size is the scale times 15sp, round-tripped through sp2px and px2sp. A scale
        // of 1.2 gives about 18sp.
        font_sample_tv.setTextSize(fontScale * DensityUtils.px2sp(activity, DensityUtils.sp2px(activity, 15f)));

        view.findViewById(R.id.large_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                large_font_img.setImageResource(R.mipmap.public_radio_button_select);
                middle_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                standard_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                small_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                // A row tap only updates the pending value, the radio images and the preview.
                // Nothing is applied to the app until OK.
                fontSizeScale = 1.2f;
                font_sample_tv.setTextSize(fontSizeScale * DensityUtils.px2sp(activity, DensityUtils.sp2px(activity, 15f)));
            }
        });
        view.findViewById(R.id.middle_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                large_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                middle_font_img.setImageResource(R.mipmap.public_radio_button_select);
                standard_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                small_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                fontSizeScale = 1.1f;
                font_sample_tv.setTextSize(fontSizeScale * DensityUtils.px2sp(activity, DensityUtils.sp2px(activity, 15f)));
            }
        });
        view.findViewById(R.id.standard_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                large_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                middle_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                standard_font_img.setImageResource(R.mipmap.public_radio_button_select);
                small_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                fontSizeScale = 1.0f;
                font_sample_tv.setTextSize(fontSizeScale * DensityUtils.px2sp(activity, DensityUtils.sp2px(activity, 15f)));
            }
        });
        view.findViewById(R.id.small_font_rl).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This row switches the radio images only and leaves fontSizeScale and the preview
                // unchanged.
                large_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                middle_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                standard_font_img.setImageResource(R.mipmap.d_public_radio_unchecked);
                small_font_img.setImageResource(R.mipmap.public_radio_button_select);
            }
        });

        view.findViewById(R.id.cancel_button).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancelling drops the pending scale. The next opening resets it from
                // IApp.getFontScale.
                dialog.cancel();
            }
        });
        view.findViewById(R.id.ok_button).setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Applies whatever fontSizeScale holds: the last row picked, or the scale read at
                // opening if no row was tapped.
                IApp.setAppFontSize(fontSizeScale);
                dialog.cancel();
            }
        });
    }

}
