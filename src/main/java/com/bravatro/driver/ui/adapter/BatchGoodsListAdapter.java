/*
 * Binds batch supply entries into the layout_adapter_batch_goods card: route, price, a short tag
 * summary, description, contact phone and the edit and publish buttons chosen by the entry's
 * status. The child click ids registered in the constructor let the host receive taps on the edit
 * and publish containers through the base adapter's child-click mechanism. A nested CountDownTask
 * counts down on a Timer thread, posting minutes and seconds to two views and closing
 * showHotSupplyTimerDialog when it reaches zero.
 */
package com.bravatro.driver.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.NewSupplyGoodsBean;
import com.bravatro.driver.bean.SupplyBatchBean;
import com.bravatro.driver.constant.MoneyType;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 批量货源
 */
public class BatchGoodsListAdapter extends BaseQuickAdapter<SupplyBatchBean.DataDTO, BaseViewHolder> {

    private final Context mContext;

    private OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener;
    private OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener;

    /**
     * Dialog that CountDownTask cancels when its countdown ends; while null there is nothing to
     * close.
     */
    private Dialog showHotSupplyTimerDialog = null;

    private NewSupplyGoodsBean.DataBean.DataBeanX mSupplysBean = new NewSupplyGoodsBean.DataBean.DataBeanX();

    private ArrayList<String> mReadIdList = new ArrayList<>();

    private boolean mDim = false;

    private Timer timer = null;
    private CountDownTask countDownTask = null;

    public BatchGoodsListAdapter(Context context) {
        super(R.layout.layout_adapter_batch_goods);
        this.mContext = context;
        // Registering these ids makes the base adapter report taps on the edit and publish
        // containers to its child-click listener.
        addChildClickViewIds(R.id.ll_bt_edit);
        addChildClickViewIds(R.id.ll_publish);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SupplyBatchBean.DataDTO item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_from, item.getFrom());
        helper.setText(R.id.tv_to, item.getTo());
        // money_type 0 shows only the type's name; any other type puts the amount first, so money
        // 500 shows as "500" followed by the type's name.
        if (item.getMoney_type() == 0) {
            helper.setText(R.id.price_tv, MoneyType.getName(item.getMoney_type()));
        }else {
            helper.setText(R.id.price_tv, item.getMoney() + MoneyType.getName(item.getMoney_type()));
        }

        helper.setText(R.id.description_tv, item.getDescription() + "");

        ImageView imageView = helper.getView(R.id.supply_goods_owner_headimg_img);

        List<String> goodsTagList = item.getLabel();
        if (goodsTagList != null && goodsTagList.size() > 0) {
            StringBuilder strTags = new StringBuilder();
            // At most four tags are shown; shorter lists show all of theirs.
            int tagCount = 4;
            if (goodsTagList.size() < 4) {
                tagCount = goodsTagList.size();
            }
            for (int i = 0; i < tagCount; i++) {
                strTags.append(goodsTagList.get(i)).append(" | ");
            }
            // Example: tags [a, b] build "a | b | "; trim gives "a | b |", removing the last
            // character leaves "a | b ", and the shown text is "a | b ...".
            String strTag = strTags.toString().trim();
            helper.setText(R.id.tv_ask, strTag.substring(0, strTag.length() - 1) + "...");
        } else {
            helper.setText(R.id.tv_ask, "");
        }

        helper.setText(R.id.description_tv, item.getDescription());

        // Colors, backgrounds and visibility are set on every bind because holders are reused and
        // would otherwise keep an earlier card's styling.
        helper.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.colorPrimary));

        helper.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
        helper.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.colorPrimary_14));
        helper.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.colorPrimary_14));
        helper.setImageResource(R.id.place_arrow_img, R.mipmap.index_orientation_icon);
        helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.colorPrimary));
        helper.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.color_020307));
        helper.setBackgroundResource(R.id.supply_goods_tag_ll, R.drawable.corners_f7f6fb_f7f6fb_1dp);
        helper.setBackgroundResource(R.id.tv_goods_name, R.drawable.corner_ff681a_ff9017_shape);

        helper.setTextColor(R.id.tv_nickname, mContext.getResources().getColor(R.color.color_grey_1));

        helper.setVisible(R.id.tv_headimg_img, false);
        helper.setVisible(R.id.authentication_img, true);
        helper.setBackgroundResource(R.id.line_view, R.drawable.corner_grey62_grey62_0dp);
        String status = item.getStatus();
        helper.setText(R.id.tv_nickname, "联系电话：" + item.getPhone());

        LinearLayout ll_bt_edit = (LinearLayout) helper.getView(R.id.ll_bt_edit);
        LinearLayout ll_publish = (LinearLayout) helper.getView(R.id.ll_publish);
        TextView tvPerfect = helper.getView(R.id.tv_perfect);
        TextView tvPublish = helper.getView(R.id.tv_publish);
        // Status "0" shows the edit container with the "perfect" label and hides publish; any
        // other status shows both edit and publish with the publish label.
        if (status.equals("0")) {
            ll_publish.setVisibility(View.GONE);
            ll_bt_edit.setVisibility(View.VISIBLE);
            tvPerfect.setVisibility(View.VISIBLE);
            tvPublish.setVisibility(View.GONE);
        } else {
            tvPerfect.setVisibility(View.GONE);
            tvPublish.setVisibility(View.VISIBLE);
            ll_publish.setVisibility(View.VISIBLE);
            ll_bt_edit.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Counts down one step per run from countDownTime, writing minutes and seconds into two text
     * views. How often it runs depends on how it is scheduled on a Timer.
     */
    class CountDownTask extends TimerTask {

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
            // Hours are dropped: 3725 gives 3725 % 3600 = 125, so minute is 2 and second is 5.
            final long minute = this.countDownTime % 3600 / 60;
            final long second = this.countDownTime % 60;
            // run executes on the Timer's thread, so the text is posted to each view instead of
            // set directly.
            this.hot_supply_minutes_tv.post(new Runnable() {
                @SuppressLint("SetTextI18n")
                public void run() {
                    hot_supply_minutes_tv.setText(minute + "");
                }
            });

            this.hot_supply_seconds_tv.post(new Runnable() {
                @SuppressLint("SetTextI18n")
                public void run() {
                    hot_supply_seconds_tv.setText(second + "");
                }
            });

            // The zero values are still posted before stopping; cancel stops further runs of this
            // task only, not the Timer.
            if (countDownTime <= 0) {
                if (showHotSupplyTimerDialog != null && showHotSupplyTimerDialog.isShowing()) {
                    showHotSupplyTimerDialog.cancel();
                }
                this.cancel();
            }

            // The decrement comes after the check, so the run that sees 0 shows 0 and 0 and then
            // cancels.
            countDownTime--;
        }
    }
}
