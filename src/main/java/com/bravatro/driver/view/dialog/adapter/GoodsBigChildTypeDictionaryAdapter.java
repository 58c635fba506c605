/*
 * Binds a list of dictionary rows into a filter dialog. Each row becomes either a chip grid or a
 * date-and-hour picker. getItemViewType routes rows whose code is "do_time" to the picker layout
 * and all others to the grid layout. convert then fills the grid through a nested
 * FilterCommonItemAdapter, or fills the picker's two nested lists through TimeDateAdapter and
 * TimeHourDateAdapter. Time picks are written straight into the row's SupplyGoodsTimeBean, while
 * the adapter fields mDateTime and mDateHour hold the text the label is built from. Chip taps are
 * forwarded through the single listener given to setOnClickListener.
 */
package com.bravatro.driver.view.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.common.cartime.CarTimeUtils;
import com.bravatro.driver.common.cartime.SupplyGoodsTimeBean;
import com.bravatro.driver.common.cartime.TimeDateAdapter;
import com.bravatro.driver.common.cartime.TimeHourDateAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;
import com.bravatro.driver.view.itemdecoration.GridSpacingItemDecoration;
import com.bravatro.driver.view.itemdecoration.LinearItemDecoration;

import java.util.List;

public class GoodsBigChildTypeDictionaryAdapter extends BaseMultiItemQuickAdapter<DictionaryTypeBean.DataDTO.ChildsDTO, BaseViewHolder> {
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 =2;
    /**
     * These two fields are shared by every time row this adapter binds, not kept per row. Each
     * label update joins them as mDateTime + "," + mDateHour. Because both start empty, picking an
     * hour before any date shows the hour with a leading comma.
     */
    private String mDateTime="";
    private String mDateHour="";
    /**
     * Holds the position of the selected date in CarTimeUtils.getTimedata(). The posted scroll
     * Runnables read it when they run, not when they are posted, so they see whatever value the
     * latest bind left.
     */
    private int index=0;
    private  Context mContext;

    /**
     * Registers one layout per view type, so convert can rely on holder.getItemViewType() matching
     * the layout it fills. The context is kept for the nested layout managers and adapters.
     */
    public GoodsBigChildTypeDictionaryAdapter(Context context,List<DictionaryTypeBean.DataDTO.ChildsDTO> data) {
        super(data);
        mContext=context;
        addItemType(TYPE_1, R.layout.filter_item_layout);
        addItemType(TYPE_2, R.layout.layout_user_car_time);
    }


    @Override
    protected void convert(BaseViewHolder holder, DictionaryTypeBean.DataDTO.ChildsDTO item) {
        switch (holder.getItemViewType()) {
            case TYPE_1:
                {
                    if (item.isRequire())
                    {
                        holder.setVisible(R.id.filter_title_required_tv,true);
                    }
                    else holder.setVisible(R.id.filter_title_required_tv,false);
                    holder.setText(R.id.filter_item_tv, item.getName());
                    RecyclerView childrv = holder.getView(R.id.filter_item_rv);
                    // A new 4-column layout manager is set on every bind. The spacing decoration
                    // is added only when none exists, because decorations stack on a recycled
                    // holder and would add their spacing again on each rebind.
                    childrv.setLayoutManager(new FullyGridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
                    if (childrv.getItemDecorationCount() == 0) {
                        childrv.addItemDecoration(new GridSpacingItemDecoration(mContext, 4, 5, false));
                    }
                    // A fresh chip adapter is made on every bind and given the row's isMultiple
                    // flag. It is fed the row's own child list, so chip state lives in those child
                    // objects.
                    FilterCommonItemAdapter filterCommonItemAdapter = new FilterCommonItemAdapter(mContext, item.isMultiple());
                    childrv.setAdapter(filterCommonItemAdapter);
                    filterCommonItemAdapter.setList(item.getChilds());
                    // The tapped chip is not passed on. The outer listener only learns that some
                    // chip changed, and nothing happens when no listener is set.
                    filterCommonItemAdapter.setOnItemClickListener(new FilterCommonItemAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(ChieldDTO item) {
                            if (onClickListener!=null)
                            {
                                onClickListener.onClick();
                            }
                        }
                    });
                }
                break;

            case TYPE_2:
                {
                    // A row without a time bean gets a fresh one, as reset() gives, so picks are
                    // kept and read on confirm.
                    if (item.getTimeBean() == null) {
                        item.setTimeBean(new SupplyGoodsTimeBean());
                    }
                    SupplyGoodsTimeBean mSupplyGoodsTimeBean = item.getTimeBean();

                    holder.setText(R.id.tv_do_time_name, item.getName());
                    // From here the bean is the row's own object, so every pick below persists in
                    // the row data across rebinds.
                    TextView mTv_time = holder.getView(R.id.tv_time);
                    // A time of 0 means no date has been chosen yet, so the panel is hidden and
                    // the text cleared.
                    if (mSupplyGoodsTimeBean!=null&&mSupplyGoodsTimeBean.getTime()==0)
                    {
                        holder.setGone(R.id.ll_time,true);mTv_time.setText("");
                    }
                    // Tapping the label opens the panel and copies the first selected hour, then
                    // the first selected date, from the shared CarTimeUtils lists into the bean.
                    // If a list has nothing marked, the bean and the matching field keep their old
                    // values.
                    mTv_time.setOnClickListener(new CustomClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            holder.setVisible(R.id.ll_time, true);
                            List<SupplyGoodsTimeBean> timeHourdata = CarTimeUtils.getTimeHourdata();
                            for (SupplyGoodsTimeBean bean : timeHourdata
                            ) {
                                if (bean.isHourSelect()) {
                                    mDateHour = bean.getHourTimeName();
                                    mSupplyGoodsTimeBean.setHourTimeName(mDateHour);
                                    mSupplyGoodsTimeBean.setHourTime(bean.getHourTime());
                                    break;
                                }
                            }
                            List<SupplyGoodsTimeBean> timedata = CarTimeUtils.getTimedata();
                            for (SupplyGoodsTimeBean bean : timedata
                            ) {
                                if (bean.isTimeSelect()) {
                                    mDateTime = bean.getTimeName();
                                    mSupplyGoodsTimeBean.setTimeName(mDateTime);
                                    mSupplyGoodsTimeBean.setTime(bean.getTime());
                                    break;
                                }
                            }
                            mTv_time.setText(mDateTime + "," + mDateHour);
                        }
                    });
                    RecyclerView mRecyDate = holder.getView(R.id.recy_date);

                    TimeDateAdapter mTimeDateAdapter = new TimeDateAdapter(mContext);

                    // The date list gets the shared date data as it currently stands. If the bean
                    // holds a date, this list is resubmitted further down with refreshed flags.
                    mRecyDate.setLayoutManager(new LinearLayoutManager(mContext));
                    mRecyDate.setAdapter(mTimeDateAdapter);
                    mTimeDateAdapter.setList(CarTimeUtils.getTimedata());
                    RecyclerView mRecyTime = holder.getView(R.id.recy_time);

                    TimeHourDateAdapter mTimeHourDateAdapter = new TimeHourDateAdapter(mContext);

                    // The divider is guarded the same way as the grid spacing, so rebinds do not
                    // stack dividers.
                    if (mRecyTime.getItemDecorationCount() == 0) {
                        mRecyTime.addItemDecoration(new LinearItemDecoration.Builder(mContext).setSpan(2).setColorResource(R.color.color_E7E7E7).setShowLastLine(false).build());
                    }
                    // The two posted scrolls below act on this manager.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    mRecyTime.setLayoutManager(linearLayoutManager);

                    mRecyTime.setAdapter(mTimeHourDateAdapter);
                    mTimeHourDateAdapter.setList(CarTimeUtils.getTimeHourdata());
                    // Finds the first date marked selected in the shared list. If none is marked,
                    // index keeps its previous value, which is 0 on the first bind.
                    List<SupplyGoodsTimeBean> timedata = CarTimeUtils.getTimedata();
                    for (int i = 0; i < timedata.size(); i++) {
                        if (timedata.get(i).isTimeSelect()) {
                            index = i;
                            break;
                        }
                    }//默认选中
                    // post defers the scroll until the list has laid out its new items. An offset
                    // of 0 puts the item at the top edge.
                    mRecyDate.post(new Runnable() {
                        @Override
                        public void run() {
                            linearLayoutManager.scrollToPositionWithOffset(index, 0);
                        }
                    });
                    // When the bean already holds a date, the picker is restored from it. The
                    // panel is shown, and the shared date flags are rewritten so only entries
                    // whose time equals the bean's time are selected. If several entries share
                    // that time, index ends on the last one.
                    if (mSupplyGoodsTimeBean!=null&&mSupplyGoodsTimeBean.getTime()!=0)
                    {
                        holder.setVisible(R.id.ll_time, true);
                        //默认日期选中
                        List<SupplyGoodsTimeBean> timedata2 = CarTimeUtils.getTimedata();
                        for (int i = 0; i < timedata2.size(); i++) {
                            if (timedata2.get(i).getTime() == mSupplyGoodsTimeBean.getTime()) {
                                index = i;
                                timedata2.get(i).setTimeSelect(true);
                            } else timedata2.get(i).setTimeSelect(false);
                        }
                        mTimeDateAdapter.setList(timedata2);

                        mRecyDate.post(new Runnable() {
                            @Override
                            public void run() {

                                linearLayoutManager.scrollToPositionWithOffset(index, 0);
                            }
                        });
                        // The hour is restored only when the bean has an hour name. Matching is by
                        // name, so every hour entry whose name equals it becomes selected.
                        if (!TextUtils.isEmpty(mSupplyGoodsTimeBean.getHourTimeName())) {
                            List<SupplyGoodsTimeBean> timeHourdata = CarTimeUtils.getTimeHourdata();
                            for (SupplyGoodsTimeBean bean : timeHourdata
                            ) {
                                if (bean.getHourTimeName().equals(mSupplyGoodsTimeBean.getHourTimeName())) {
                                    bean.setHourSelect(true);
                                } else bean.setHourSelect(false);
                            }
                            mTimeHourDateAdapter.setList(timeHourdata);
                        }
                        // The shared fields are reloaded from this bean so that later picks
                        // combine with this row's values. Empty parts are skipped: date "A" with
                        // no hour shows "A", and "A" with hour "B" shows "A,B".
                        mDateTime = mSupplyGoodsTimeBean.getTimeName();
                        mDateHour = mSupplyGoodsTimeBean.getHourTimeName();
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(mDateTime)) stringBuilder.append(mDateTime);
                        if (!TextUtils.isEmpty(mDateHour))
                            stringBuilder.append(",").append(mDateHour);
                        mTv_time.setText(stringBuilder.toString());
                    }
                    // An hour pick stores the hour name and value in the bean and rebuilds the
                    // label with the current date text.
                    mTimeHourDateAdapter.setmOnClickListener(bean -> {

                        mDateHour = bean.getHourTimeName();
                        mSupplyGoodsTimeBean.setHourTimeName(bean.getHourTimeName());
                        mSupplyGoodsTimeBean.setHourTime(bean.getHourTime());
                        mTv_time.setText(mDateTime + "," + mDateHour);
                    });
                    // A date pick stores the date name and value in the bean and rebuilds the
                    // label with the current hour text.
                    mTimeDateAdapter.setmOnClickListener(bean -> {

                        mSupplyGoodsTimeBean.setTimeName(bean.getTimeName());
                        mSupplyGoodsTimeBean.setTime(bean.getTime());

                        mDateTime = bean.getTimeName();

                        mTv_time.setText(mDateTime + "," + mDateHour);
                    });

                    // The view tag marks that the touch listener is already attached, so rebinding
                    // the same holder does not add another one.
                    if (mRecyDate.getTag(R.id.recy_date) == null) {
                    mRecyDate.setTag(R.id.recy_date, Boolean.TRUE);
                    // On DOWN and MOVE the parent is asked not to intercept, so the nested date
                    // list can scroll inside the outer list. Any other action releases the parent.
                    // Returning false leaves the events to the list itself.
                    mRecyDate.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                        @Override
                        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                            if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            } else rv.getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }

                        @Override
                        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                        }

                        @Override
                        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                        }

                    });
                    }
                }
                break;
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Only the exact code "do_time" selects the picker. A row with a null code throws
        // NullPointerException here.
        if (getData().get(position).getCode().equals("do_time"))return  TYPE_2;else
        return TYPE_1;
    }

    /**
     * The callback carries no arguments, so the receiver has to read the current selection from
     * the row data itself.
     */
    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
