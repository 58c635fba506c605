/*
 * Lists the user's subscribed routes, each with start and end names and a badge showing the
 * matching supply count. The isfirstPage flag picks one of two looks. The compact look has bold
 * names, a visible arrow, a transparent background and a hidden edit row. The management look
 * shows the edit row, plain names and a white background. Taps on a row or its badge open
 * SubscribeRouteListActivity for that route, and taps on edit and delete go to BaseQuickAdapter's
 * child click listener.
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

public class SubscribeDateAdapter extends BaseQuickAdapter<SubscriptionBean, BaseViewHolder> {
    private final Context mContext;
    private OnItemSubscriptionClickListener mOnItemSubscriptionClickListener;
    private boolean mIsfirstPage;
    public SubscribeDateAdapter(Context mContext, boolean isfirstPage) {
        super(R.layout.layout_subscribe_route_item2);
        this.mContext = mContext;
        this.mIsfirstPage=isfirstPage;
        // Registers the edit and delete views so their taps go to the adapter's item child click
        // listener.
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubscriptionBean bean) {
        // Values are copied into locals so the click listeners below capture this bean's data.
        int id = bean.getId();
        int send = bean.getSend();
        int receive = bean.getReceive();
        String send_name = bean.getStart();
        String receive_name = bean.getEnd();
        int status = bean.getStatus();

        // On the first page the edit row is removed from layout, the names are bold and the
        // background is transparent; otherwise the edit row shows, the names are plain and the
        // arrow is removed.
        if(mIsfirstPage){
            baseViewHolder.setGone(R.id.ll_edit,true);
            baseViewHolder.setVisible(R.id.arrow_img,true);
            ((TextView) baseViewHolder.getView(R.id.subscription_start_tv)).setTypeface(null, Typeface.BOLD);
            ((TextView) baseViewHolder.getView(R.id.subscription_end_tv)).setTypeface(null, Typeface.BOLD);
            baseViewHolder.setTextColor(R.id.subscription_start_tv, mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setTextColor(R.id.subscription_end_tv, mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setBackgroundColor(R.id.subscribe_route_ll,mContext.getResources().getColor(R.color.tran));
        }else {
            baseViewHolder.setGone(R.id.ll_edit,false);
            ((TextView) baseViewHolder.getView(R.id.subscription_start_tv)).setTypeface(Typeface.DEFAULT);//设置字体取消加粗
            ((TextView) baseViewHolder.getView(R.id.subscription_end_tv)).setTypeface(Typeface.DEFAULT);//设置字体取消加粗
            baseViewHolder.setTextColor(R.id.subscription_start_tv, mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setTextColor(R.id.subscription_end_tv, mContext.getResources().getColor(R.color.color_020307));
            baseViewHolder.setGone(R.id.arrow_img,true);
            baseViewHolder.setBackgroundColor(R.id.subscribe_route_ll,mContext.getResources().getColor(R.color.white));

            // Statuses 1 and 2 set the same arrow icon; any other status leaves the image as it
            // was.
            if(status==1){
                baseViewHolder.setImageResource(R.id.subscription_arrow_img,R.mipmap.index_orientation_icon);
            }else if(status==2){
                baseViewHolder.setImageResource(R.id.subscription_arrow_img,R.mipmap.index_orientation_icon);
            }
        }
        baseViewHolder.setText(R.id.subscription_start_tv,send_name);
        baseViewHolder.setText(R.id.subscription_end_tv,receive_name);

        int count = bean.getCount();
        // A count of 0 makes the badge invisible but keeps its space. A count above 99 shows "99+"
        // (150 shows "99+"), and any other count shows the number itself.
        if(count==0){
            baseViewHolder.setVisible(R.id.supply_num_tv,false);
        }else {
            if(count>99){
                baseViewHolder.setText(R.id.supply_num_tv,"99+");
                baseViewHolder.setVisible(R.id.supply_num_tv,true);
            }else {
                baseViewHolder.setText(R.id.supply_num_tv, String.valueOf(count));
                baseViewHolder.setVisible(R.id.supply_num_tv,true);
            }

        }

        // The row and the badge area both start the same screen, passing the route codes, the
        // names and the subscription id as extras. Hiding the badge changes only this view; the
        // bean's count stays the same, so a later rebind shows the badge again.
        baseViewHolder.getView(R.id.step_subcribe_route_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewHolder.setVisible(R.id.supply_num_tv,false);
                Intent intent = new Intent(mContext, SubscribeRouteListActivity.class);
                intent.putExtra("send",send);
                intent.putExtra("send_name",send_name);
                intent.putExtra("receive",receive);
                intent.putExtra("receive_name",receive_name);
                intent.putExtra("subscription_id",id);
                mContext.startActivity(intent);
            }
        });
        baseViewHolder.getView(R.id.ll_supply_num_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewHolder.setVisible(R.id.supply_num_tv,false);
                Intent intent = new Intent(mContext, SubscribeRouteListActivity.class);
                intent.putExtra("send",send);
                intent.putExtra("send_name",send_name);
                intent.putExtra("receive",receive);
                intent.putExtra("receive_name",receive_name);
                intent.putExtra("subscription_id",id);
                mContext.startActivity(intent);
            }
        });
        // The last row removes its divider from layout, and every other row shows it, which
        // matters when a recycled last row is bound at another position.
        if(baseViewHolder.getLayoutPosition()==getData().size()-1){
            baseViewHolder.setGone(R.id.view_line,true);
        }else {
            baseViewHolder.setVisible(R.id.view_line,true);
        }


    }

    public void setOnItemSubscriptionClickListener(OnItemSubscriptionClickListener listener) {
        this.mOnItemSubscriptionClickListener = listener;
    }

    /**
     * Returns the position as the view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
