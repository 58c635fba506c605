/*
 * Renders each TaskListBean.DataDTO row into layout_activity_centre_list_item: the icon loaded
 * with GlideUtils, the title, the finish count, and an action button styled by the row's status.
 * The Context given to the constructor is kept for image loading and colour lookups. Taps on the
 * button reach the adapter's child-click listener, not the row's item click.
 */
package com.bravatro.driver.task.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.common.glide.GlideUtils;
import com.bravatro.driver.task.bean.TaskListBean;

public class ActivityCentreListAdapter extends BaseQuickAdapter<TaskListBean.DataDTO, BaseViewHolder> {

    private Context mContext = null;

    public ActivityCentreListAdapter(Context mContext) {
        super(R.layout.layout_activity_centre_list_item);
        this.mContext = mContext;
        // Registering active_btn_tv here sends its taps to the adapter's child-click listener,
        // while a tap elsewhere on the row stays an item click.
        addChildClickViewIds(R.id.active_btn_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskListBean.DataDTO item) {
        ImageView activeImg = (ImageView) holder.getView(R.id.active_img);
        GlideUtils.loadImage(mContext, item.getIcon(),activeImg);
        holder.setText(R.id.active_title_tv,item.getTitle());
        int status = item.getStatus();
        // The finish count gets the 次 suffix, so 3 shows as "3次".
        holder.setText(R.id.active_decribe_tv,item.getFinish_num()+"次");
        TextView activeBottomTv = (TextView) holder.getView(R.id.active_btn_tv);
        // Status 1 greys the button and turns off clicks; any other value, 0 included, gets the
        // orange style and clicks back on. Both branches set every property because row views are
        // recycled, and a row reused after a status 1 item would otherwise stay grey.
        if(1 == status){
            holder.setBackgroundResource(R.id.active_btn_tv,R.drawable.corner_grey5_grey38_100dp);
            holder.setTextColor(R.id.active_btn_tv,mContext.getResources().getColor(R.color.color_grey_10));
            activeBottomTv.setClickable(false);
        }else {
            holder.setBackgroundResource(R.id.active_btn_tv,R.drawable.corner_brown30_brown31_100dp);
            holder.setTextColor(R.id.active_btn_tv,mContext.getResources().getColor(R.color.color_FF681A));
            activeBottomTv.setClickable(true);
        }
    }
}
