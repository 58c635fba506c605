/*
 * Lists feedback types as selectable chips and highlights the one whose id equals selectId. A tap
 * reports the item's id and content to the OnSelectFeedBackTypeItemClickListener. The adapter
 * never changes selectId itself, so the highlight moves only when setSelectId is called, which
 * redraws every row.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.R;
import com.bravatro.driver.bean.FeedBackTypeBean;
import com.bravatro.driver.ui.listener.OnSelectFeedBackTypeItemClickListener;

import java.util.ArrayList;

public class FeedBackTypeAdapter extends RecyclerView.Adapter<FeedBackTypeAdapter.MyViewHolder>{

    private Context mContext;
    private ArrayList<FeedBackTypeBean.DataBean> feedbackBeanList=new ArrayList<>();
    private OnSelectFeedBackTypeItemClickListener onSelectFeedBackTypeItemClickListener;
    /**
     * Stays 0 until setSelectId runs, so an entry with id 0 starts highlighted.
     */
    private int selectId=0;
    public FeedBackTypeAdapter(Context mcontext,ArrayList<FeedBackTypeBean.DataBean> lists){
          mContext=mcontext;
          // The caller's list is kept by reference, so later changes to it appear after a notify.
          feedbackBeanList=lists;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view=LayoutInflater.from(mContext).inflate(R.layout.adapter_item_feedbacktype,parent,false);
         return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackTypeAdapter.MyViewHolder holder, int position) {
        String name= feedbackBeanList.get(position).getContent();
        int id=  feedbackBeanList.get(position).getId();
        holder.select_feedbacktype_tv.setText(name);
        // The selected row gets the filled background with white text and the others the outlined
        // background with primary-colored text. Both branches set both values, so a reused holder
        // never keeps an old style.
        if(selectId==id){
            holder.select_feedbacktype_rl.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_10dp);
            holder.select_feedbacktype_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.select_feedbacktype_rl.setBackgroundResource(R.drawable.corners_colorprimary_10dp);
            holder.select_feedbacktype_tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectFeedBackTypeItemClickListener!=null){
                    // id and name are captured at bind time for this row.
                    onSelectFeedBackTypeItemClickListener.itemClick(mContext,id,name);
                }
            }
        });
    }
    public void setSelectId(int id) {
        this.selectId=id;
        // Redraws every row because both the old and the new highlighted rows change, and their
        // positions are not tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedbackBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public  RelativeLayout select_feedbacktype_rl;
        public  TextView select_feedbacktype_tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            select_feedbacktype_rl=itemView.findViewById(R.id.select_feedbacktype_rl);
            select_feedbacktype_tv=itemView.findViewById(R.id.select_feedbacktype_tv);
        }
    }
    public void setOnSelectFeedBackTypeItemClickListener(OnSelectFeedBackTypeItemClickListener listener){
        this.onSelectFeedBackTypeItemClickListener=listener;
    }
}
