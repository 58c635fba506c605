/*
 * Shows feedback options as tappable chips and keeps the tapped ones in two parallel lists, ids in
 * selectidList and display texts in selectNameList. Each tap goes through updateSelectId, which
 * toggles the entry in multi-select or single-select mode. getSelectMap then writes the
 * comma-joined ids into the request map and the comma-joined names into the display map, both
 * under the same key. Those maps are the caller's own HashMap objects held by reference, so the
 * caller reads the result from them directly. The adapter then rebinds every row, and convert
 * colors a chip as selected whenever its id is in selectidList.
 */
package com.bravatro.driver.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.SupplyFeedbackBean;
import com.bravatro.driver.ui.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description: 反馈列表item栏
 */
public class SupplyFeedBackItemAdapter extends BaseQuickAdapter<SupplyFeedbackBean.DataDTO,BaseViewHolder> {
    private Context mContext;
    /**
     * Public and shared with callers; entries are kept in tap order and line up index by index
     * with selectNameList.
     */
    public List<Integer> selectidList = new ArrayList<>();
    public List<String> selectNameList = new ArrayList<>();
    private OnAdapterItemClickListener mOnAdapterItemClickListener;

    /**
     * Only the value 1 selects multi-select mode; any other value means single-select.
     */
    private int mIs_multi;
    private String mParamName = "";

    private HashMap<String, Object> mParamNameArr = new HashMap<>();// 点选后回传给UI的值

    private HashMap<String, Object> mParam = new HashMap<>();//点选后传给接口的值

    public SupplyFeedBackItemAdapter(Context context, String paramName, HashMap<String,Object> param, HashMap<String,Object> paramName_arr, int isMulti) {
        super(R.layout.layout_filter_item2);
        mContext = context;
        mParamName = paramName;
        mParam = param;
        mParamNameArr = paramName_arr;
        mIs_multi = isMulti;
        selectidList.clear();
        selectNameList.clear();

    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyFeedbackBean.DataDTO item) {
        helper.setText(R.id.filter_type_tv,item.getContent());

        String name = item.getContent();
        int id = item.getId();

        helper.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary_10dp);
        // Elevation is set on every chip, selected or not; only the background and text color
        // depend on selection.
        helper.getView(R.id.filter_type_rl).setElevation(2);
        helper.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));


        // Selection is decided by id, not by content, so two options with the same text are
        // highlighted independently.
        if (selectidList != null && selectidList.size() > 0 && selectidList.contains(id)){
            helper.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary_colorprimary_10dp);
            helper.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.white));

        }else {
            helper.setBackgroundResource(R.id.filter_type_rl,R.drawable.corners_colorprimary_10dp);
            helper.setTextColor(R.id.filter_type_tv,mContext.getResources().getColor(R.color.colorPrimary));

        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectId(id,name);
                // Checked after the toggle, so the listener learns whether anything is still
                // selected, e.g. false right after the last chip is deselected.
                if (selectidList.size() > 0){
                    if (mOnAdapterItemClickListener != null){
                        mOnAdapterItemClickListener.itemClick(mContext,true);
                    }
                }else {
                    if (mOnAdapterItemClickListener != null){
                        mOnAdapterItemClickListener.itemClick(mContext,false);
                    }
                }
            }
        });


    }

    public void updateSelectId(int id,String name) {
        if (null != selectidList) {
            if (mIs_multi == 1){//多选
                if (selectidList != null && selectidList.size() > 0 && selectidList.contains(id)){
                    // The index is looked up first because List<Integer>.remove with a plain int
                    // removes by position, not by value; passing id 3 directly would remove the
                    // fourth entry instead.
                    int selectid = selectidList.indexOf(id);
                    selectidList.remove(selectid);
                    // Removes the first name equal to this one, which matches the removed id as
                    // long as option names are unique.
                    int selectname = selectNameList.indexOf(name);
                    selectNameList.remove(selectname);

                }else {
                    selectidList.add(id);
                    selectNameList.add(name);

                }

            }else {//单选
                // Tapping the option that is already selected clears it and leaves nothing
                // selected; tapping a different option replaces it.
                if (selectidList.contains(id)){
                    selectidList.clear();
                    selectNameList.clear();

                }else {
                    selectidList.clear();
                    selectidList.add(id);
                    selectNameList.clear();
                    selectNameList.add(name);

                }
            }
            // The maps are refreshed here, before the click listener runs, so a listener reading
            // them sees the new selection.
            getSelectMap();
            notifyDataSetChanged();
        }
    }

    /**
     * 拼接搜索的参数id
     */
    public  void getSelectMap() {

        StringBuilder sb = new StringBuilder();
        if(selectidList != null){

            // For example, ids [3, 12] build "3,12," and the trailing comma is cut off below to
            // give "3,12".
            for (int i=0;i<selectidList.size();i++){
                sb.append(selectidList.get(i)).append(",");
            }
            String str_join = sb.toString();
            if (str_join.length() > 1){
                str_join = str_join.substring(0,str_join.length() - 1);
                mParam.put(mParamName,str_join);
            }else {
                mParam.put(mParamName,str_join);
            }

        }

        StringBuilder sb2 = new StringBuilder();
        if(selectNameList != null){
            for (int i=0;i<selectNameList.size();i++){
                sb2.append(selectNameList.get(i)).append(",");
            }
            String str_join = sb2.toString();
            if (str_join.length() > 1){
                str_join = str_join.substring(0,str_join.length() - 1);
                mParamNameArr.put(mParamName,str_join);
            }else {
                mParamNameArr.put(mParamName,str_join);
            }

        }
    }
    /**
     * Clears only the two lists and the highlights; the two maps keep their last values until the
     * next updateSelectId.
     */
    public void removeSelectList() {
        if (null != selectidList) {
            selectidList.clear();
            selectNameList.clear();
            notifyDataSetChanged();
        }
    }
    public void setOnAdapterItemClickListener(OnAdapterItemClickListener l){
        mOnAdapterItemClickListener = l;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
