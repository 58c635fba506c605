/*
 * Binds supply listings to rows of a RecyclerView, drawing each row in an active or unlisted style
 * according to its status string. Active rows are further dimmed when their id appears in a
 * read-id list that the caller replaces through setReadId. Each row has three click targets. The
 * detail area calls the item listener directly, while the header area and the contact button first
 * pass a login check in getSupplyFeedbackCreateData before reaching the item or calling listener.
 * The inner CountDownTask is a TimerTask that writes minutes and seconds into two TextViews once
 * per run and closes the hot-supply dialog when the count reaches zero.
 */
package com.bravatro.driver.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.NewSupplyGoodsBean;
import com.bravatro.driver.bean.SupplyListBean;
import com.bravatro.driver.common.ToastUtil;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.constant.MoneyType;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsClickListener;
import com.bravatro.driver.ui.listener.OnItemSupplyGoodsListCallingClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Rows are recycled, so convert must set every property it changes on both status paths; otherwise
 * a reused row would keep the look of its previous item.
 */
public class NewSupplyHallAdapter extends BaseQuickAdapter<SupplyListBean.DataDTO, BaseViewHolder> {

    /**
     * Used for colours, image loading and listener calls; it is cast to Activity when the login
     * dialog is shown, so it must be an Activity whenever a logged-out user taps a row.
     */
    private final Context mContext;
    private OnItemSupplyGoodsClickListener onItemSupplyGoodsClickListener;
    private OnItemSupplyGoodsListCallingClickListener onItemSupplyGoodsListCallingClickListener;
    private Dialog showHotSupplyTimerDialog =  null;
    private NewSupplyGoodsBean.DataBean.DataBeanX mSupplysBean = new NewSupplyGoodsBean.DataBean.DataBeanX();
    /**
     * Ids of listings already opened; convert checks membership with contains, so duplicates are
     * harmless.
     */
    private ArrayList<String> mReadIdList = new ArrayList<>();
    private boolean mDim = false;

    private Timer timer = null;
    private CountDownTask countDownTask = null;

    /**
     * Every row, header rows excepted, inflates the single layout_adapter_supply_hall layout.
     */
    public NewSupplyHallAdapter(Context context){
        super(R.layout.layout_adapter_supply_hall);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows come first, so a data position is the adapter position minus the header
        // count: with one header, position 3 asks for the type of data item 2.
        if (position < getHeaderLayoutCount()) {
            // header view type
            return 268435729;
        } else {
            return getDefItemViewType(position - getHeaderLayoutCount());
        }
    }

    /**
     * Replaces the whole read list but rebinds only the given position, so other rows pick up the
     * new read state only when they are next bound.
     */
    public void setReadId(List<String> readIdList, int position){
        mReadIdList.clear();
        mReadIdList.addAll(readIdList);
        notifyItemChanged(position);

    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setDim(boolean dim) {
        mDim = dim;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, final SupplyListBean.DataDTO dataBean) {
        // 获取当前item的位置
        final int itemPosition = helper.getLayoutPosition();
        // The position above is captured at bind time and includes header rows; the click handlers
        // pass this stored value, not a position looked up at click time.
        helper.setText(R.id.publish_time_tv, dataBean.getPublish_time());
        helper.setText(R.id.tv_from, dataBean.getFrom());
        helper.setText(R.id.tv_to, dataBean.getTo());
        if (!TextUtils.isEmpty(dataBean.getGoods_type_name())){
            helper.setText(R.id.tv_goods_name, dataBean.getGoods_type_name());
        }else {
            helper.setText(R.id.tv_goods_name, "");
        }
        // A money_type of 0 shows no price; any other type appends its name from MoneyType to the
        // amount.
        if (dataBean.getMoney_type()==0) {
            helper.setText(R.id.price_tv, "");
        } else {
            helper.setText(R.id.price_tv, dataBean.getMoney() + MoneyType.getName(dataBean.getMoney_type()));
        }
        ImageView view = helper.getView(R.id.supply_goods_owner_headimg_img);
        SupplyListBean.DataDTO.UserDTO user = dataBean.getUser();

        helper.setText(R.id.description_tv, "" + dataBean.getDescription());
        // A missing user object falls back to an empty name, the default head image and a hidden
        // badge, so no value is left over from a recycled row.
        if (user != null){
            if (!TextUtils.isEmpty(dataBean.getUser().getAvatar())) {
                // The avatar is drawn with rounded corners of 20; an empty URL uses the default
                // head mipmap.
                GlideUtils.loadRoundCircleHeadImage(mContext,dataBean.getUser().getAvatar(), view, 20.0F);
            } else {
                ((ImageView) helper.getView(R.id.supply_goods_owner_headimg_img)).setImageResource(R.mipmap.index_list_head);
            }
            // When the nickname is empty the user's phone is shown in its place.
            if (!TextUtils.isEmpty(dataBean.getUser().getNickname())) {
                helper.setText(R.id.tv_nickname, "" + user.getNickname());
            }else {
                helper.setText(R.id.tv_nickname, "" + user.getPhone());
            }
            // The verification badge is shown only when authentication is exactly "2"; an empty
            // value or any other value hides it.
            if (!TextUtils.isEmpty(user.getAuthentication())){
                if (user.getAuthentication().equals("2")){
                    helper.setVisible(R.id.authentication_img, true);
                }else {
                    helper.setVisible(R.id.authentication_img, false);
                }
            }else {
                helper.setVisible(R.id.authentication_img, false);
            }
        }else {
            helper.setText(R.id.tv_nickname, "");
            ((ImageView) helper.getView(R.id.supply_goods_owner_headimg_img)).setImageResource(R.mipmap.index_list_head);
            helper.setVisible(R.id.authentication_img, false);
        }
        List<String> labels = dataBean.getLabel();
        // A new horizontal layout manager and tag adapter are created on every bind, because the
        // nested list belongs to a recycled row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView) helper.getView(R.id.supply_goods_tag_rv)).setLayoutManager(layoutManager);
        List<String> labelsSub;
        // At most four labels are shown: a list of six shows items 0 to 3. A list of four or
        // fewer, or a null list, is passed on unchanged.
        if (labels!=null&&labels.size()>4){
            labelsSub = labels.subList(0,4);
        }else {
            labelsSub = labels;
        }
        SupplyTagAdapter tagAdapter = new SupplyTagAdapter(mContext,dataBean.getStatus());
        tagAdapter.setList(labelsSub);
        ((RecyclerView) helper.getView(R.id.supply_goods_tag_rv)).setAdapter(tagAdapter);
        helper.getView(R.id.supply_goods_tag_rv).setNestedScrollingEnabled(false);
        // Touches on the tag strip are handed to detail_rl, so tapping the tags acts like tapping
        // the row's detail area instead of being absorbed by the nested list.
        helper.getView(R.id.supply_goods_tag_rv).setOnTouchListener((v,event)->helper.getView(R.id.detail_rl).onTouchEvent(event));

        helper.setText(R.id.description_tv, dataBean.getDescription());
        // Status "1" is the active style with the contact button. Any other status uses grey
        // colours, hides the contact button and shows the delisted icon with its text.
        if (dataBean.getStatus().equals("1")){
            helper.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_white_white_7dp);
            helper.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.colorPrimary_14));
            helper.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.colorPrimary_14));
            helper.setImageResource(R.id.place_arrow_img, R.mipmap.index_orientation_icon);
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.color_020307));
            helper.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_BFBFBF));
            helper.setBackgroundResource(R.id.tv_goods_name, R.drawable.corners_colorprimary_colorprimary_2dp);
            helper.setTextColor(R.id.tv_goods_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setVisible(R.id.tv_headimg_img, false);
            helper.setTextColor(R.id.tv_nickname, mContext.getResources().getColor(R.color.color_grey_1));
            helper.setVisible(R.id.supply_goods_tell_ll, true);
            helper.setVisible(R.id.iv_delist, false);
            helper.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.color_gradient_clorprimary_colorprimary_35_100dp);
            helper.setText(R.id.tv_delist, "联系货源");
            // Read state changes only the active style. Unlisted rows look the same whether or not
            // their id is in the read list.
            if (mReadIdList.contains(dataBean.getId())){//已读
                helper.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_grey_10));
                helper.setBackgroundResource(R.id.good_item_rl , R.drawable.corners_f8f8f8_f8f8f8_7dp);
                helper.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.color_grey_10));
                helper.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.color_grey_10));
                helper.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
                helper.setImageResource(R.id.place_arrow_img, R.mipmap.have_released_orientation_icon);
                helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.orange_09));
            }
            helper.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundResource(R.id.good_item_rl, R.drawable.corners_tran_tran_7dp);
            helper.setTextColor(R.id.publish_time_tv, mContext.getResources().getColor(R.color.color_9c9c9c));
            helper.setTextColor(R.id.tv_from, mContext.getResources().getColor(R.color.color_9c9c9c));
            helper.setTextColor(R.id.tv_to, mContext.getResources().getColor(R.color.color_9c9c9c));
            helper.setImageResource(R.id.place_arrow_img, R.mipmap.have_released_orientation_icon);
            helper.setTextColor(R.id.price_tv, mContext.getResources().getColor(R.color.color_grey_1));
            helper.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.color_grey_10));
            helper.setTextColor(R.id.description_tv, mContext.getResources().getColor(R.color.color_grey_10));
            helper.setBackgroundResource(R.id.tv_goods_name, R.drawable.corners_colorc6c6c6_colorc6c6c6_2dp);
            helper.setTextColor(R.id.tv_goods_name, mContext.getResources().getColor(R.color.color_C6C6C6));
            helper.setVisible(R.id.tv_headimg_img, true);
            helper.setTextColor(R.id.tv_nickname, mContext.getResources().getColor(R.color.color_grey_10));
            helper.setVisible(R.id.supply_goods_tell_ll, false);
            helper.setBackgroundResource(R.id.supply_goods_tell_ll, R.drawable.corners_grey10_grey10_5dp);
            helper.setText(R.id.tv_delist, "该货已订走");
            helper.setVisible(R.id.iv_delist, true);
            helper.setBackgroundColor(R.id.ll_content, mContext.getResources().getColor(R.color.color_D1D1D1));
        }
        //监听事件
        helper.getView(R.id.detail_rl).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The detail area calls the item listener without a login check, unlike the header
                // area; exceptions thrown by the listener are caught and printed.
                if (dataBean.getStatus().equals("1")){
                    try {
                        if (onItemSupplyGoodsClickListener != null) {
                                onItemSupplyGoodsClickListener.itemClick(mContext,dataBean.getId(),itemPosition);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showCenterToast("该货源已下架！");
                }
            }
        });
       // The contact button is hidden for inactive rows, yet its handler still checks the status
       // and shows a toast instead of calling.
       helper.getView(R.id.supply_goods_tell_ll).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   if (dataBean.getStatus().equals("1")) {
                       try {
                           // Passing false sends the listing's phone list to the calling listener
                           // after the login check.
                           getSupplyFeedbackCreateData(false, itemPosition, dataBean.getId(), dataBean.getPhone());
                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   } else {
                       ToastUtil.showCenterToast("该货源已下架！");
                   }
               }catch (Exception e ){
                   e.printStackTrace();
               }
           }
       });
        helper.getView(R.id.head_rl).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    if (dataBean.getStatus().equals("1")) {
                        try {
                            // Passing true routes to the item listener, as the detail area does,
                            // but only after the login check.
                            getSupplyFeedbackCreateData(true, itemPosition, dataBean.getId(), dataBean.getPhone());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showCenterToast("该货源已被下架！");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }


    public void setOnItemSupplyGoodsClickListener(OnItemSupplyGoodsClickListener listener) {
        this.onItemSupplyGoodsClickListener = listener;
    }

    public void setOnItemCallingSupplyGoodsClickListener(OnItemSupplyGoodsListCallingClickListener listener) {
        this.onItemSupplyGoodsListCallingClickListener = listener;
    }


    /**
     * When logged in, isItemClick picks the listener: true calls the item listener with the id and
     * position, false calls the calling listener with the phones and id. A missing listener makes
     * the tap do nothing. When logged out, neither listener runs and a login prompt is shown.
     */
    private void getSupplyFeedbackCreateData(boolean isItemClick, final int position, final String supplyId, final List<String> phones){
        if(Utils.IsLogin(mContext)){
            if(isItemClick){
                if (onItemSupplyGoodsClickListener != null) {
                    onItemSupplyGoodsClickListener.itemClick(mContext, supplyId, position);
                }

            }else {
                if (onItemSupplyGoodsListCallingClickListener != null) {
                    onItemSupplyGoodsListCallingClickListener.itemClick(mContext, phones, String.valueOf(supplyId));
                }
            }
        }else {
            // Confirming opens the login screen with argument 2; the back action does nothing, so
            // the tap is simply dropped.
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
     * A Timer runs this task on its own background thread. Each run shows the current value and
     * then lowers it by one, so the unit shown depends on the period it is scheduled with.
     */
    class CountDownTask extends TimerTask {
        private long countDownTime;
        private TextView hot_supply_minutes_tv;
        private TextView hot_supply_seconds_tv;

        CountDownTask(long countDownTime, TextView hotSupplyMinutesTv, TextView hotSupplySecondsTv){
            this.countDownTime = countDownTime;
            hot_supply_minutes_tv = hotSupplyMinutesTv;
            hot_supply_seconds_tv = hotSupplySecondsTv;
        }

        @Override
        public void run() {
            // Hours are dropped: 3725 gives 3725 % 3600 = 125, which is 2 minutes and 5 seconds.
            // Values are shown without zero padding, so 5 appears as "5".
            long minute = countDownTime%3600 / 60;
            long second = countDownTime%60;
            // The text views are updated through post because run executes off the main thread,
            // where Android forbids touching views.
            hot_supply_minutes_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_minutes_tv.setText(""+minute);
                }
            });

            hot_supply_seconds_tv.post(new Runnable() {
                @Override
                public void run() {
                    hot_supply_seconds_tv.setText(""+second);
                }
            });

            // The check comes after zero has been posted, so a count started at 3 shows 3, 2, 1
            // and 0 before the dialog is closed and the task cancels itself.
            if(countDownTime <= 0){
                if(showHotSupplyTimerDialog!=null&&showHotSupplyTimerDialog.isShowing()){
                    showHotSupplyTimerDialog.cancel();
                }
                this.cancel();
            }

            // The decrement runs even on the final pass, but after cancel the Timer never runs
            // this task again.
            countDownTime--;
        };
    };
}
