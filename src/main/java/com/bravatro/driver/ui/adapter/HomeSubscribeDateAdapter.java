/*
 * Binds each SubscriptionBean to a subscription route row that shows the start name, the end name
 * and a count badge. A constructor flag picks one of two looks for every row. The compact look has
 * a bold route, an arrow and a transparent background. The list look has a white background,
 * visible edit controls and a status icon. The delete and edit views are registered as child
 * clicks, so taps on them reach the child-click listener the host sets on the adapter. Tapping the
 * row or the count area hides the badge and opens SubscribeRouteListActivity with the route's ids,
 * names and subscription id.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.SubscriptionBean;
import com.bravatro.driver.ui.listener.OnItemSubscriptionClickListener;
import com.bravatro.driver.ui.subscribe.SubscribeRouteListActivity;

public class HomeSubscribeDateAdapter extends BaseQuickAdapter<SubscriptionBean, BaseViewHolder> {
    private final Context mContext;
    private OnItemSubscriptionClickListener mOnItemSubscriptionClickListener;

    /**
     * Fixed at construction; convert reads it to decide which of the two row styles every row
     * gets.
     */
    private boolean mIsfirstPage;

    public HomeSubscribeDateAdapter(Context context, boolean isfirstPage) {
        super(R.layout.layout_subscribe_route_item);
        mContext = context;
        mIsfirstPage = isfirstPage;
        // Registered in the constructor so both ids are in place before any holder is created and
        // bound.
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubscriptionBean subscriptionBean) {

        // The values are copied into locals because the two click listeners below capture them, so
        // each listener keeps the ids and names of the bean it was bound with.
        int id = subscriptionBean.getId();
        int send = subscriptionBean.getSend();
        int end = subscriptionBean.getReceive();
        String send_name = subscriptionBean.getStart();
        String end_name = subscriptionBean.getEnd();
        int status = subscriptionBean.getStatus();

        //设置路线图的状态
        if (mIsfirstPage!=false){
            // Compact style: ll_edit is taken out of the layout (setGone true), the arrow is shown
            // and both names are bold.
            baseViewHolder.setGone(R.id.ll_edit,true);
            baseViewHolder.setVisible(R.id.arrow_img,true);
            ((TextView)baseViewHolder.getView(R.id.subscription_start_tv)).setTypeface(null,Typeface.BOLD);
            ((TextView)baseViewHolder.getView(R.id.subscription_end_tv)).setTypeface(null,Typeface.BOLD);
            baseViewHolder.setTextColor(R.id.subscription_start_tv,mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setTextColor(R.id.subscription_end_tv,mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setBackgroundColor(R.id.subscribe_route_ll,mContext.getResources().getColor(R.color.tran));
        }else {
            // List style: ll_edit is shown again and the arrow is removed. Both branches set the
            // edit area, arrow, typeface, text colour and background, so a reused holder keeps
            // none of the other style.
            baseViewHolder.setGone(R.id.ll_edit,false);
            ((TextView)baseViewHolder.getView(R.id.subscription_start_tv)).setTypeface(Typeface.DEFAULT);
            ((TextView)baseViewHolder.getView(R.id.subscription_end_tv)).setTypeface(Typeface.DEFAULT);
            baseViewHolder.setTextColor(R.id.subscription_start_tv,mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setTextColor(R.id.subscription_end_tv,mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setGone(R.id.arrow_img,true);
            baseViewHolder.setBackgroundColor(R.id.subscribe_route_ll,mContext.getResources().getColor(R.color.white));
            // Status 1 and 2 both show index_orientation_icon; any other status leaves the image
            // as it already is in the view.
            if (status == 1) {
                baseViewHolder.setImageResource(R.id.subscription_arrow_img, R.mipmap.index_orientation_icon);
            } else if (status == 2) {
                baseViewHolder.setImageResource(R.id.subscription_arrow_img, R.mipmap.index_orientation_icon);
            }
        }


        //设置路线图的数据
        baseViewHolder.setText(R.id.subscription_start_tv, send_name);
        baseViewHolder.setText(R.id.subscription_end_tv, end_name);

        //设置货源数，超过99显示99+
        int supplyCount = subscriptionBean.getCount();
        // A count of 0 hides the badge and counts above 99 are capped: 150 shows "99+", 99 shows
        // "99" and 5 shows "5". Each branch also sets visibility, so a view hidden earlier is
        // shown again.
        if (supplyCount == 0) {
            baseViewHolder.setVisible(R.id.supply_num_tv, false);
        } else if (supplyCount > 99) {
            baseViewHolder.setText(R.id.supply_num_tv, "99+");
            baseViewHolder.setVisible(R.id.supply_num_tv, true);
        } else {
            baseViewHolder.setText(R.id.supply_num_tv, supplyCount + "");
            baseViewHolder.setVisible(R.id.supply_num_tv, true);
        }



        //设置订阅路线的点击事件
        baseViewHolder.getView(R.id.step_subcribe_route_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the badge only changes this view; the bean's count is untouched, so if
                // this row is bound again with a nonzero count the badge reappears.
                baseViewHolder.setVisible(R.id.supply_num_tv, false);
                // receive carries the bean's getReceive value and receive_name its getEnd value,
                // alongside send, send_name and the subscription id.
                Intent intent = new Intent(mContext, SubscribeRouteListActivity.class);
                intent.putExtra("send", send);
                intent.putExtra("send_name", send_name);
                intent.putExtra("receive", end);
                intent.putExtra("receive_name", end_name);
                intent.putExtra("subscription_id", id);
                mContext.startActivity(intent);
            }
        });


        //设置货源数的订阅路线的点击事件
        baseViewHolder.getView(R.id.ll_supply_num_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as tapping the row: the count area opens the same list with
                // identical extras.
                baseViewHolder.setVisible(R.id.supply_num_tv, false);
                Intent intent = new Intent(mContext, SubscribeRouteListActivity.class);
                intent.putExtra("send", send);
                intent.putExtra("send_name", send_name);
                intent.putExtra("receive", end);
                intent.putExtra("receive_name", end_name);
                intent.putExtra("subscription_id", id);
                mContext.startActivity(intent);
            }
        });

    }

    public void setOnItemSubscriptionClickListener(OnItemSubscriptionClickListener clickListener) {
        mOnItemSubscriptionClickListener = clickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only recycled
        // for the same position.
        return position;
    }
}
