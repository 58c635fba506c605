/*
 * Shows and edits the driver's voice broadcast settings: the on/off state of three broadcast
 * kinds, mute mode, the daily broadcast hours, the goods types to announce, and the external
 * floating window. initData calls getNotice, which loads the saved settings into fields and icons
 * through setData and then calls getSmartRecognition to build the goods type tree used by the
 * selection dialog. Each toggle posts one key to supply/set_notice_attr, and the field and icon
 * change only after the server returns code 0. The goods type label can also change when a
 * LiveDataBus "goodsNotice" event arrives. onResume re-checks the notification and overlay
 * permissions each time the screen returns to the foreground.
 */
package com.bravatro.driver.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.bravatro.driver.R;
import com.bravatro.driver.base.BaseNoModelActivity;
import com.bravatro.driver.bean.AllTypeBean;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.CommmenBean;
import com.bravatro.driver.bean.LiveDataAllTypeBean;
import com.bravatro.driver.bean.NoticeGoodsBean;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.common.permission.PermissionInterceptor;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.AppConfigManger;
import com.bravatro.driver.databinding.ActivityVoicBroadCastSettingBinding;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.subscribe.SubscribeRouteSupplysGoodsActivity;
import com.bravatro.driver.view.LoadingUtils;
import com.bravatro.driver.view.dialog.DialogUtils;
import com.bravatro.driver.view.dialog.GoodsTypeSelectBottomDialog;
import com.bravatro.driver.view.dialog.time.FilterTimePopupWindow;
import com.bravatro.driver.voice.bean.SetingNoticeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类的描述：(语音播报设置页面)
 */
public class VoiceBroadCastSettingActivity extends BaseNoModelActivity<ActivityVoicBroadCastSettingBinding> {
    /**
     * Local state of the main listen switch; it starts true on each launch and is not stored or
     * sent to the server in this class.
     */
    public boolean isOpen = true;
    /**
     * Kept as "HH:00" because that is the format passed to the time popup; setData and setTime
     * both rewrite it from whole hours with %02d.
     */
    private String startTime = "07:00";
    private String endTime = "23:00";
    /**
     * Goods type tree from smart_recognition/small_type, with each child's select flag set from
     * the saved notice goods; an empty list makes the type row show a toast instead of opening the
     * dialog.
     */
    List<AllTypeBean.DataDTO> mchildsData = new ArrayList<>();

    /**
     * The three broadcast flags and the mute flag hold the server values, where 1 is drawn as on;
     * the click handlers read them to decide whether to send 0 or 1.
     */
    private int mNear_supply;
    private int mSocial_media;
    private int mOrder_supply;
    private int mIs_voice;//是否静音模式
    private FilterTimePopupWindow mFilterTimePopupWindow;
    private GoodsTypeSelectBottomDialog mGoodsTypeSelectBottomDialog;
    /**
     * Holds at most one entry, a JSON snapshot of the last type tree, so the dialog can be rebuilt
     * from a fresh deserialized copy of the latest selection.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    private boolean isxf = false;
    /**
     * Saved notice goods from the last getNotice; getSmartRecognition reads it to pre-select
     * children, so it must be filled before that call.
     */
    private List<NoticeGoodsBean> mNotice_goods = new ArrayList<>();

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(View shareCode, Bundle savedInstanceState) {
        // Sizes the status bar spacer from the stored "statusbarhight" value, or 75 if nothing is
        // stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarTitle.setText("播报设置");
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {
        // Starts the load chain; the type tree is only requested after this request succeeds.
        getNotice(this);
        // initlister registers its item listener on this popup, so the popup has to exist before
        // initlister runs.
        mFilterTimePopupWindow = new FilterTimePopupWindow(this);
        LiveDataBus.get().with("goodsNotice", LiveDataAllTypeBean.class).observe(this, new Observer<LiveDataAllTypeBean>() {
            @Override
            public void onChanged(LiveDataAllTypeBean liveDataAllTypeBean) {
                // Rebuilds the goods type label from an event sent elsewhere. This code reads
                // get(0) before the loop, so it requires at least one goods entry.
                List<NoticeGoodsBean> noticeGoodsBeans = liveDataAllTypeBean.getNoticeGoodsBeans();
                List<AllTypeBean.DataDTO> dataDTOS = liveDataAllTypeBean.getDataDTOS();
                // The type list is stored as JSON so that the next tap on the type row builds a
                // new dialog from a separate copy of this selection.
                String s = new Gson().toJson(dataDTOS);
                mDataFiltTag.clear();
                mDataFiltTag.add(s);
                StringBuilder stringBuilder = new StringBuilder();
                // Names are grouped by runs of the same type. For example, (Box,A),(Box,B),(Bag,C)
                // gives "Box-A、B、Bag-C、"; a type repeats only if its entries are not next to each
                // other.
                stringBuilder.append(noticeGoodsBeans.get(0).getGoods_type_name() + "-");
                String at = noticeGoodsBeans.get(0).getGoods_type_name();
                for (NoticeGoodsBean noticeGoodsBean : noticeGoodsBeans) {
                    if (!at.equals(noticeGoodsBean.getGoods_type_name())) {
                        at = noticeGoodsBean.getGoods_type_name();
                        stringBuilder.append(at + "-");
                    }
                    stringBuilder.append(noticeGoodsBean.getGoods_name_name() + "、");
                }
                String string = stringBuilder.toString();
                // Drops the last character, which is always the trailing "、" after the last goods
                // name.
                String substring = string.substring(0, string.length() - 1);
                binding.tvSelectGoodstype.setText(substring);
            }
        });

    }

    @Override
    protected void initlister() {
        // The back button and the save button below both just finish; each change has already been
        // sent to the server when it was made.
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.mainSwitchImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Only the local flag, the icon and VolumeCheckUtil change here; no request is
                // sent.
                if (isOpen) {
                    isOpen = false;
                    binding.mainSwitchImg.setImageResource(R.mipmap.controls_switches_light_off);
                    VolumeCheckUtil.closeListenOrder();
                } else {
                    isOpen = true;
                    binding.mainSwitchImg.setImageResource(R.mipmap.controls_switches_light_on);
                    VolumeCheckUtil.openListenOrder(VoiceBroadCastSettingActivity.this);
                }
            }
        });
        binding.rlSelectTime.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens with the current "HH:00" values so the popup shows the saved range.
                mFilterTimePopupWindow.showBottom(startTime, endTime);
            }
        });
        mFilterTimePopupWindow.setItemOnClickListener(new FilterTimePopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(String t1, String t2) {
                // Keeps only the hour part of each "HH:mm" value, so "07:00" becomes 7 and any
                // minutes are dropped before sending.
                int startTime1 = Integer.parseInt(t1.split(":")[0]);
                int endTime1 = Integer.parseInt(t2.split(":")[0]);
                setTime(startTime1, endTime1);
            }
        });


        binding.ivNearSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning a broadcast off asks for confirmation first, and only "确定" sends 0.
                // Turning it on sends 1 directly. The field and icon change later in setStatus,
                // after the server accepts the change.
                if (mNear_supply == 1) {
                    DialogUtils.showCommonTwoTipsDialog(VoiceBroadCastSettingActivity.this, "温馨提示", "关闭后可能会错过\n附近货源的消息提醒", "取消", "确定", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            setNotice("near_supply", 0);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });


                } else {
                    setNotice("near_supply", 1);
                }
            }
        });

        // Uses the same confirm-then-send pattern as the nearby supply toggle, for the
        // order_supply key.
        binding.ivOrderSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrder_supply == 1) {
                    DialogUtils.showCommonTwoTipsDialog(VoiceBroadCastSettingActivity.this, "温馨提示", "关闭后可能会错过\n订阅货源的消息提醒", "取消", "确定", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            setNotice("order_supply", 0);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                } else {
                    setNotice("order_supply", 1);
                }
            }
        });

        // Uses the same confirm-then-send pattern, for the social_media key.
        binding.ivSocialMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSocial_media == 1) {
                    DialogUtils.showCommonTwoTipsDialog(VoiceBroadCastSettingActivity.this, "温馨提示", "关闭后可能会错过\n营销消息的消息提醒", "取消", "确定", new DialogUtils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            setNotice("social_media", 0);
                        }

                        @Override
                        public void dialogInnerBack() {
                        }
                    });
                } else {
                    setNotice("social_media", 1);
                }
            }
        });

        binding.ivIsVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute mode switches without a confirmation in either direction; the value is
                // posted under "is_not_voice", while setData reads the loaded value through
                // getIs_voice.
                if (mIs_voice == 1) {
                    setNotice("is_not_voice", 0);
                } else {
                    setNotice("is_not_voice", 1);
                }
            }
        });

        binding.rlSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mchildsData stays empty until getSmartRecognition succeeds, so tapping before
                // then only shows the toast.
                if (mchildsData == null || mchildsData.size() <= 0) {
                    ToastUtil.showCenterToast("请先添加发货类型");
                } else {
                    if (null == mGoodsTypeSelectBottomDialog) {
                        mGoodsTypeSelectBottomDialog = new GoodsTypeSelectBottomDialog(VoiceBroadCastSettingActivity.this, new ArrayList<>());
                    } else {
                        // A new dialog is built from the snapshot each time, so it opens with the
                        // latest selection from getSmartRecognition or from a goodsNotice event.
                        if (!mDataFiltTag.isEmpty()) {
                            String s = mDataFiltTag.get(0);
                            List<AllTypeBean.DataDTO> fromJson = new Gson().fromJson(s, new TypeToken<List<AllTypeBean.DataDTO>>() {
                            }.getType());
                            mGoodsTypeSelectBottomDialog = new GoodsTypeSelectBottomDialog(VoiceBroadCastSettingActivity.this, fromJson);
                        }
                    }
                    // Wraps the goods type dialog in an XPopup with drag enabled so it can be
                    // dragged while it is shown.
                    new XPopup.Builder(VoiceBroadCastSettingActivity.this)
                            .enableDrag(true)
                            .asCustom(mGoodsTypeSelectBottomDialog).show();
                }
            }
        });
        binding.llNotifiTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAttentionSetting();
            }
        });

        // Opens the subscribed route supply screen, where the subscriptions themselves are
        // managed.
        binding.subscriptionSourceStatusListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VoiceBroadCastSettingActivity.this, SubscribeRouteSupplysGoodsActivity.class));
            }
        });
        binding.tvSave.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.rlXfDilaog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the overlay permission granted, the tap flips the stored "isXf" flag and
                // its icon. Without the permission, the tap requests it instead of flipping
                // anything.
                if (XXPermissions.isGranted(VoiceBroadCastSettingActivity.this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    boolean isXf = SpUtil.getInstance().getBoolean("isXf", false);
                    if (!isXf) {
                        binding.ivXfDilaog.setImageResource(R.mipmap.controls_switches_light_on);
                        SpUtil.getInstance().putBoolean("isXf", true);
                        Utils.showToast("已开启外部悬浮窗");
                    } else {
                        binding.ivXfDilaog.setImageResource(R.mipmap.controls_switches_light_off);
                        SpUtil.getInstance().putBoolean("isXf", false);
                        Utils.showToast("已关闭外部悬浮窗");
                    }
                } else {
                    XXPermissions.with(VoiceBroadCastSettingActivity.this)
                            // 申请单个权限
                            .permission("android.permission.SYSTEM_ALERT_WINDOW")
                            .interceptor(new PermissionInterceptor("开启悬浮窗权限,随时查看好货新货"))
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant leaves the flag and the icon unchanged; only
                                    // a full grant turns the floating window on.
                                    if (!all) {
                                        return;
                                    }
                                    binding.ivXfDilaog.setImageResource(R.mipmap.controls_switches_light_on);
                                    SpUtil.getInstance().putBoolean("isXf", true);
                                    Utils.showToast("已开启外部悬浮窗");
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Denial falls back to the library's default handling, and the
                                    // switch stays off.
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                }
                            });
                }
            }
        });
    }

    //获取设置信息数据
    public void getNotice(Context context) {
        // Loads the saved settings with an empty query. On code 0, setData runs first and
        // getSmartRecognition runs after it, because the tree's pre-selection depends on
        // mNotice_goods, which setData fills.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "supply/get_notice", true, map, new GsonResponseHandler<SetingNoticeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SetingNoticeBean response) {
                if (response.getCode() == 0) {
                    SetingNoticeBean.DataDTO data = response.getData();
                    setData(data);
                    // This request is made only after the settings load succeeds, so a failed
                    // getNotice leaves the type tree empty.
                    getSmartRecognition(VoiceBroadCastSettingActivity.this);
                } else {
                    Utils.showCenterToast(response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so the notification prompt hides once the user comes back from
        // the system settings with notifications enabled.
        boolean notifyEnabled = Utils.isNotifyEnabled(VoiceBroadCastSettingActivity.this);
        if (notifyEnabled) {
            Logger.e("TAG测试开启");
            binding.llNotifiTop.setVisibility(View.GONE);
        } else {
            Logger.e("TAG测试关闭");
            binding.llNotifiTop.setVisibility(View.VISIBLE);
        }

        if (XXPermissions.isGranted(VoiceBroadCastSettingActivity.this, "android.permission.SYSTEM_ALERT_WINDOW")) {
            boolean isXf = SpUtil.getInstance().getBoolean("isXf", false);
            if (isXf) {
                binding.ivXfDilaog.setImageResource(R.mipmap.controls_switches_light_on);
            } else {
                binding.ivXfDilaog.setImageResource(R.mipmap.controls_switches_light_off);
            }
        } else {
            // If the overlay permission has been revoked outside the app, the stored flag is reset
            // to false so the switch cannot show on without the permission.
            binding.ivXfDilaog.setImageResource(R.mipmap.controls_switches_light_off);
            SpUtil.getInstance().putBoolean("isXf", false);
        }
    }

    /**
     * Copies the loaded flags into fields and icons, and sets the mute value in AppConfigManger so
     * other code can read it.
     */
    private void setData(SetingNoticeBean.DataDTO dataDTO) {
        mNear_supply = dataDTO.getNear_supply();
        mOrder_supply = dataDTO.getOrder_supply();
        mSocial_media = dataDTO.getSocial_media();
        mIs_voice = dataDTO.getIs_voice();
        AppConfigManger.setIsVoice(mIs_voice);
        int start_hour = dataDTO.getStart_hour();
        // Hours are converted to the "HH:00" form the popup expects, so 7 becomes "07:00", while
        // the label shows bare hours such as "7点-23点自动开启".
        startTime = String.format("%02d:00", start_hour);
        Logger.e("time1" + startTime);
        int end_hour = dataDTO.getEnd_hour();
        endTime = String.format("%02d:00", end_hour);
        if (null != binding.tvSelectTime) {
            binding.tvSelectTime.setText(start_hour + "点-" + end_hour + "点自动开启");
        }
        Logger.e("time2" + endTime);
        if (dataDTO.getNear_supply() == 1) {
            binding.ivNearSupply.setImageResource(R.mipmap.broadcast_set_light_on);
        } else {
            binding.ivNearSupply.setImageResource(R.mipmap.broadcast_set_light_off);
        }

        if (dataDTO.getOrder_supply() == 1) {
            binding.ivOrderSupply.setImageResource(R.mipmap.broadcast_set_light_on);
        } else {
            binding.ivOrderSupply.setImageResource(R.mipmap.broadcast_set_light_off);
        }

        if (dataDTO.getSocial_media() == 1) {
            binding.ivSocialMedia.setImageResource(R.mipmap.broadcast_set_light_on);
        } else {
            binding.ivSocialMedia.setImageResource(R.mipmap.broadcast_set_light_off);
        }

        if (dataDTO.getIs_voice() == 1) {
            binding.ivIsVoice.setImageResource(R.mipmap.controls_switches_light_on);
        } else {
            binding.ivIsVoice.setImageResource(R.mipmap.controls_switches_light_off);
        }

        // The label and mNotice_goods are updated only when the list is non-empty; a null or empty
        // list keeps the earlier label and the earlier saved goods.
        List<NoticeGoodsBean> notice_goods = dataDTO.getNotice_goods();
        if (null != notice_goods && 0 < notice_goods.size()) {
            mNotice_goods.clear();
            mNotice_goods.addAll(notice_goods);
            StringBuilder stringBuilder = new StringBuilder();
            // Starting from "" makes the first entry always write its type prefix; after that, a
            // type prefix is written only when the type differs from the entry before it.
            String at = "";

            for (int i = 0; i < notice_goods.size(); i++) {
                NoticeGoodsBean noticeGoodsBeanset = notice_goods.get(i);
                String goods_type_name = notice_goods.get(i).getGoods_type_name();
                if (!at.equals(goods_type_name)) {
                    stringBuilder.append(goods_type_name + "-");
                    at = goods_type_name;
                }
                stringBuilder.append(noticeGoodsBeanset.getGoods_name_name() + "、");
            }

            String string = stringBuilder.toString();
            // Removes the trailing "、" after the last goods name, in the same way as the event
            // handler.
            String substring = string.substring(0, string.length() - 1);
            binding.tvSelectGoodstype.setText(substring);

        }

    }


    /**
     * Posts one key and value as a JSON body and shows a loading view until the response arrives.
     * Both callbacks dismiss the loading view, and only code 0 updates local state through
     * setStatus.
     */
    public void setNotice(String key, int value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "supply/set_notice_attr", true, new Gson().toJson(map), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    // The change is confirmed by the server, so the field and icon can now match
                    // it; on failure the old state remains and the next tap sends the same value
                    // again.
                    setStatus(key, value);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Applies a confirmed change to the field, icon and toast for the given key; a key that is not
     * listed changes nothing.
     */
    public void setStatus(String key, int value) {
        switch (key) {
            case "near_supply":
                mNear_supply = value;
                if (value == 1) {
                    Utils.showCenterToast("已开启 附近货源播报");
                    binding.ivNearSupply.setImageResource(R.mipmap.broadcast_set_light_on);
                } else {
                    Utils.showCenterToast("已关闭 附近货源播报");
                    binding.ivNearSupply.setImageResource(R.mipmap.broadcast_set_light_off);
                }
                break;
            case "order_supply":
                mOrder_supply = value;
                if (value == 1) {
                    Utils.showCenterToast("已开启 订阅货源播报");
                    binding.ivOrderSupply.setImageResource(R.mipmap.broadcast_set_light_on);
                } else {
                    Utils.showCenterToast("已关闭 订阅货源播报");
                    binding.ivOrderSupply.setImageResource(R.mipmap.broadcast_set_light_off);
                }
                break;
            case "social_media":
                mSocial_media = value;
                if (value == 1) {
                    Utils.showCenterToast("已开启 营销消息播报");
                    binding.ivSocialMedia.setImageResource(R.mipmap.broadcast_set_light_on);
                } else {
                    Utils.showCenterToast("已关闭 营销消息播报");
                    binding.ivSocialMedia.setImageResource(R.mipmap.broadcast_set_light_off);
                }
                break;
            // Only the mute case writes AppConfigManger, and only turning mute on shows a toast.
            case "is_not_voice":
                mIs_voice = value;
                AppConfigManger.setIsVoice(value);
                if (mIs_voice == 1) {
                    binding.ivIsVoice.setImageResource(R.mipmap.controls_switches_light_on);
                    Utils.showCenterToast("已开启静音模式，来货时不播报声音");
                } else {
                    binding.ivIsVoice.setImageResource(R.mipmap.controls_switches_light_off);
                }
                break;
            default:
        }
    }

    /**
     * Posts the start and end hours together as one body; the label and the "HH:00" fields change
     * only after code 0.
     */
    public void setTime(int startTime, int endTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_hour", startTime);
        map.put("end_hour", endTime);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "supply/set_notice_attr", true, new Gson().toJson(map), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    // Inside this callback, startTime and endTime are the int parameters, which
                    // hide the String fields of the same name; the fields are written through
                    // VoiceBroadCastSettingActivity.this.
                    binding.tvSelectTime.setText(startTime + "点-" + endTime + "点自动开启");
                    VoiceBroadCastSettingActivity.this.startTime = String.format("%02d:00", startTime);
                    VoiceBroadCastSettingActivity.this.endTime = String.format("%02d:00", endTime);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * Fetches the goods type tree, clears every child's select flag, then marks the saved notice
     * goods.
     */
    public void getSmartRecognition(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(context, "smart_recognition/small_type", true, map, new GsonResponseHandler<AllTypeBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, AllTypeBean response) {
                if (response.getCode() == 0) {
                    List<AllTypeBean.DataDTO> data = response.getData();
                    for (AllTypeBean.DataDTO item : data) {
                        List<ChieldDTO> chields = item.getChilds();
                        for (ChieldDTO chield : chields) {
                            chield.setSelect(false);
                        }

                    }
                    // A child is marked when its parent value equals goods_type and its own value
                    // equals goods_name. For example, the saved pair (3, 12) selects child 12
                    // under type 3. A pair with no match changes nothing.
                    for (NoticeGoodsBean noticeGoodsBean : mNotice_goods) {
                        int type1 = noticeGoodsBean.getGoods_type();
                        for (AllTypeBean.DataDTO item : data) {
                            int type2 = item.getValue();
                            if (type1 == type2) {
                                List<ChieldDTO> childs = item.getChilds();
                                for (ChieldDTO chield : childs) {
                                    if (chield.getValue() == noticeGoodsBean.getGoods_name()) {
                                        chield.setSelect(true);
                                    }
                                }

                            }
                        }
                    }

                    // The selected tree replaces mchildsData, the JSON snapshot is refreshed, and
                    // a new dialog is built from the tree, so the three always match after a
                    // successful load.
                    mchildsData.clear();
                    mchildsData.addAll(data);
                    mDataFiltTag.clear();
                    String s = new Gson().toJson(mchildsData);
                    mDataFiltTag.add(s);
                    mGoodsTypeSelectBottomDialog = new GoodsTypeSelectBottomDialog(VoiceBroadCastSettingActivity.this, mchildsData);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * Posts a goods list under the given key. On code 0 it sets the type label to the title passed
     * in, without changing mNotice_goods or the tree.
     */
    public void setNoticegood(String key, List<NoticeGoodsBean> value, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        LoadingUtils.show(this, "");
        OkGoUtils.httpPostUpString(this, "supply/set_notice_attr", true, new Gson().toJson(map), new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    binding.tvSelectGoodstype.setText(title);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 跳转通知设置
     */
    private void skipAttentionSetting() {
        // Opens the system notification settings page for this app's package; onResume updates the
        // prompt after the user returns.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        // Starts the settings screen in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen's observers from the shared "goodsNotice" channel when the activity
        // is destroyed.
        LiveDataBus.get().with("goodsNotice").removeObservers(this);
    }
}
