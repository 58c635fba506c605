/*
 * Binds each of the user's own published goods listings into a card row for a RecyclerView. A
 * listing whose status is "1" (still listed) gets an active look, and any other status gets a
 * greyed one. convert fills in the route, the price, up to four tags and a styled line with the
 * publish time and the contact and view counts, then wires the detail area to the listener set
 * through setOnItemSupplyGoodsClickListener. The delist, report and refresh buttons are registered
 * as child click views in the constructor, so their taps reach whoever sets BaseQuickAdapter's
 * child click listener. The class also holds a login-gated dispatcher and a countdown TimerTask
 * that can close the shared dialog field.
 */
package com.bravatro.driver.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.NewSupplyGoodsBean;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.MoneyType;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PublishMyGoodsAdapter extends BaseQuickAdapter<SupplyListBean.DataDTO, BaseViewHolder> {

    /**
     * Dialog that CountDownTask cancels when its count reaches zero, but only if it is still
     * showing.
     */
    private Dialog showHotSupplyTimerDialog = null;   //爆仓满闪提示框
    private OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener;   //详情点击监听
    private OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener;   //拨打电话点击监听

    private NewSupplyGoodsBean.DataBean.DataBeanX mSupplysBean;

    private final Context mContext;
    /**
     * convert checks listing ids against this list; an active listing whose id is here gets greyed
     * colors laid over its active styling.
     */
    private ArrayList<String> mReadIdList = new ArrayList<>();   //保存已经阅读的货源id
    private boolean mDim = false;

    private Timer timer = null;
    private CountDownTask countDownTask = null;

    public PublishMyGoodsAdapter(Context context) {
        super(R.layout.layout_adapter_supply_my);
        mSupplysBean = new NewSupplyGoodsBean.DataBean.DataBeanX();
        this.mContext = context;
        // Registering these ids makes BaseQuickAdapter send taps on the delist, report and refresh
        // buttons to its item child click listener instead of handling them here.
        addChildClickViewIds(R.id.ll_bt_delist);
        addChildClickViewIds(R.id.ll_bt_report);
        addChildClickViewIds(R.id.ll_bt_refersh);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyListBean.DataDTO dataBean) {
        // This is the position at bind time, and the detail click below reports this value, so it
        // reflects the list as it was when the row was last bound.
        int itemPosition = holder.getLayoutPosition();
        holder.setText(R.id.publish_time_tv, "找车中");
        holder.setText(R.id.tv_from, dataBean.getFrom());
        holder.setText(R.id.tv_to, dataBean.getTo());
        // A money type of 0 leaves the price blank; any other type shows the amount followed by
        // the name MoneyType returns for that type.
        if (dataBean.getMoney_type() == 0) {
            holder.setText(R.id.price_tv, "");
        } else {
            holder.setText(R.id.price_tv, dataBean.getMoney() + MoneyType.getName(dataBean.getMoney_type()));
        }
        ImageView headImg = holder.getView(R.id.supply_goods_owner_headimg_img);
        dataBean.getUser();
        // A fresh horizontal layout manager and tag adapter are set on every bind, because the
        // row's view may be recycled from another listing.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ((RecyclerView) holder.getView(R.id.supply_goods_tag_rv)).setLayoutManager(manager);

        //标签最多显示4个
        List<String> oldList = dataBean.getLabel();
        List<String> newList;
        // Caps the tags at four: with six labels, subList(0, 4) keeps the first four as a view
        // over the bean's own list; four or fewer labels, or null, pass through unchanged.
        if (null != oldList && oldList.size() > 4) {
            newList = oldList.subList(0, 4);
        } else {
            newList = oldList;
        }
        SupplyTagAdapter supplyTagAdapter = new SupplyTagAdapter(mContext, dataBean.getStatus());
        supplyTagAdapter.setList(newList);
        ((RecyclerView) holder.getView(R.id.supply_goods_tag_rv)).setAdapter(supplyTagAdapter);
        holder.getView(R.id.supply_goods_tag_rv).setNestedScrollingEnabled(false);
        // Touches on the tag strip are handed to the detail area's onTouchEvent, so tapping a tag
        // acts like tapping the card instead of being taken by the nested list.
        holder.getView(R.id.supply_goods_tag_rv).setOnTouchListener((v, event) -> holder.getView(R.id.detail_rl).onTouchEvent(event));

        String formatTime = dataBean.getPublish_time();
        TextView view = holder.getView(R.id.description_tv);
        // SpanUtils applies each setForegroundColor call to the span appended just before it. So
        // the time and contact label keep the default color, the two counts use the primary color,
        // and the labels after them are grey. The inactive branch below replaces this whole text.
        SpanUtils.with(view)
                .append(formatTime + " | 联系").append("" + dataBean.getPhone_num()).setForegroundColor(mContext.getColor(R.color.colorPrimary))
                .append("次 | 浏览").setForegroundColor(mContext.getColor(R.color.color_grey_16))
                .append("" + dataBean.getLook_num()).setForegroundColor(mContext.getColor(R.color.colorPrimary))
                .append("次 ").setForegroundColor(mContext.getColor(R.color.color_grey_16))
                .create();
        // Because rows are recycled, each branch has to set every visibility, color and background
        // that the other branch sets, or a row can keep the look of the listing it showed before.
        if (dataBean.getStatus().equals("1")) {
            holder.setVisible(R.id.publish_time_tv, true);
            holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
            holder.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.colorPrimary_14));
            holder.setImageResource(R.id.place_arrow_img, R.mipmap.index_orientation_icon);
            holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.color_020307));
            holder.setBackgroundResource(R.id.tv_goods_name, R.drawable.corners_colorprimary_colorprimary_2dp);
            holder.setTextColor(R.id.tv_goods_name, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setVisible(R.id.tv_headimg_img, false);
            holder.setVisible(R.id.authentication_img, true);
            holder.setTextColor(R.id.tv_nickname, mContext.getResources().getColor(R.color.color_grey_1));
            holder.setVisible(R.id.iv_delist, false);
            //首页业务：我发布的货源，如果还处于上架状态，则显示刷新按钮
            holder.setVisible(R.id.ll_bt_refersh, true);
            // Runs after the active styling so that its grey colors and background override it for
            // listings already in mReadIdList.
            if (mReadIdList.contains(dataBean.getId())) {
                holder.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_10));
                holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_f8f8f8_f8f8f8_7dp);
                holder.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.color_grey_10));
                holder.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.color_grey_10));
                holder.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
                holder.setImageResource(R.id.place_arrow_img, R.mipmap.have_released_orientation_icon);
                holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));
            }
            // In BaseViewHolder, setGone(id, false) shows a view and setGone(id, true) removes it
            // from layout, while setVisible(id, false) only makes it invisible and keeps its
            // space. Active listings show the delist button and hide the report button.
            holder.setGone(R.id.ll_bt_delist, false);
            holder.setGone(R.id.ll_bt_report, true);
            holder.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.white));

        } else {
            // Inactive listings get a single grey span that puts the view count before the contact
            // count, replacing the colored text built above.
            SpanUtils.with(view)
                    .append(formatTime + " | 查看" + dataBean.getLook_num() + "次 | 联系" + dataBean.getPhone_num() + "次")
                    .setForegroundColor(mContext.getColor(R.color.color_grey_10))
                    .create();

            holder.setVisible(R.id.ll_bt_refersh, false);
            holder.setVisible(R.id.publish_time_tv, false);
            holder.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.color_9c9c9c));
            holder.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.color_9c9c9c));
            holder.setImageResource(R.id.place_arrow_img, R.mipmap.have_released_orientation_icon);
            holder.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.color_grey_1));

            holder.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.color_grey_10));
            holder.setBackgroundResource(R.id.tv_goods_name, R.drawable.corners_colorc6c6c6_colorc6c6c6_2dp);
            holder.setTextColor(R.id.tv_goods_name, mContext.getResources().getColor(R.color.color_C6C6C6));
            holder.setVisible(R.id.tv_headimg_img, true);
            holder.setVisible(R.id.authentication_img, true);
            holder.setTextColor(R.id.tv_nickname, mContext.getResources().getColor(R.color.color_grey_10));

            holder.setVisible(R.id.iv_delist, true);
            // Inactive listings show the delisted icon and the report button instead of the delist
            // button.
            holder.setGone(R.id.ll_bt_delist, true);
            holder.setGone(R.id.ll_bt_report, false);
            holder.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_tran_tran_7dp);
            holder.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.color_D6D6D6));
        }

        holder.getView(R.id.detail_rl).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Any exception thrown by the listener is caught and printed, so a failing handler
                // does not crash the click.
                try {
                    if (null != onItemSupplyGoodsClickListener) {
                        onItemSupplyGoodsClickListener.itemClick(mContext, dataBean.getId(), itemPosition);   //我的货源详情点击
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //详情点击监听
    public void setOnItemSupplyGoodsClickListener(OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener) {
        this.onItemSupplyGoodsClickListener = onItemSupplyGoodsClickListener;
    }


    /**
     * Sends a tap either to the detail listener (isItemClick true) or to the calling listener with
     * the phone list, but only when Utils reports a logged-in user. Otherwise it shows a login
     * prompt whose confirm button opens the login screen. mContext must be an Activity here
     * because of the cast.
     */
    private void getSupplyFeedbackCreateData(boolean isItemClick, int position, String id, List<String> phones) {
        if (Utils.IsLogin(mContext)) {
            if (isItemClick) {
                if (null != onItemSupplyGoodsClickListener) {
                    onItemSupplyGoodsClickListener.itemClick(mContext, id, position);   //我的货源详情点击
                }
            } else {
                if (null != onItemSupplyGoodsListCallingClickListener) {
                    onItemSupplyGoodsListCallingClickListener.itemClick(mContext, phones, String.valueOf(id));   //拨打电话
                }
            }
        } else {
            Utils.showLoginDialog((Activity) mContext, "登录后可查看更多信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    Utils.loadAnimLoginActivity(mContext, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });

        }
    }


    /**
     * 计时
     */
    class CountDownTask extends TimerTask {
        /**
         * Remaining count, lowered by one on each run.
         */
        private long countDownTime;
        private TextView hot_supply_minutes_tv;
        private TextView hot_supply_seconds_tv;

        CountDownTask(long countDownTime, TextView hot_supply_minutes_tv, TextView hot_supply_seconds_tv) {
            this.countDownTime = countDownTime;
            this.hot_supply_minutes_tv = hot_supply_minutes_tv;
            this.hot_supply_seconds_tv = hot_supply_seconds_tv;
        }

        @Override
        public void run() {
            // Splits the remaining count into minutes and seconds within the hour. For example,
            // 3725 gives 3725 % 3600 = 125, so minute is 2 and second is 5; whole hours are
            // dropped.
            long minute = countDownTime % (60 * 60) / 60;
            long second = countDownTime % 60;

            // A TimerTask runs on the Timer's own thread, so the text updates are posted to the
            // views' UI thread.
            hot_supply_minutes_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_minutes_tv.setText(minute + "");
                }
            });
            hot_supply_seconds_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_seconds_tv.setText(second + "");
                }
            });
            // The zero value is displayed before stopping. The dialog is cancelled only if it
            // exists and is showing, and cancel() stops this task from running again.
            if (countDownTime <= 0) {//暂停计时器
                if (showHotSupplyTimerDialog != null && showHotSupplyTimerDialog.isShowing()) {
                    showHotSupplyTimerDialog.cancel();
                }
                this.cancel();
            }
            countDownTime--;
        }
    }

}
