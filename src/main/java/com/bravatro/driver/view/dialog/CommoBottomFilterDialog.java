/*
 * Bottom sheet that shows a list of filter groups and turns the user's choices into a map of
 * request parameters. The caller fills it with setData before the view is built, because
 * onCreateView hands that list to a CommonFilterAdapter once; the selection state then lives on
 * the adapter's beans. Confirm runs handleData, which rebuilds mSelectItme, isMineList and
 * multiGroupCount from the adapter data, and then onItemClick reports the map and a selection
 * count to the listener. Clear resets the beans and reports an empty map, and close reports only
 * when mAtomicBoolean is set.
 */
package com.bravatro.driver.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.FilterNewDataBean;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.adapter.CommonFilterAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 底部弹出筛选框弹出框
 */

public class CommoBottomFilterDialog extends BottomSheetDialogFragment {

    private TextView mClearBtn, mSaveBtn;

    private RecyclerView recyclerView;//筛选内容区域
    private ImageView mCloseBtn; //关闭按钮

    private CommonFilterAdapter mCommonFilterAdapter; //筛选数据内容adapter
    private BottomSheetBehavior mBehavior;
    private int peekHeight = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * Parameters keyed by each group's real id, rebuilt by handleData and passed straight to the
     * listener, so the listener receives the same map instance each time.
     */
    private HashMap<String, String> mSelectItme = new HashMap<>();
    /**
     * Used only for the count in onItemClick; the same ids are also joined into mSelectItme.
     */
    private List<String> isMineList=new ArrayList<>();//          多选选中的id
    /**
     * Lets onItemClick replace the single joined map entry of each multi-select group with that
     * group's number of selected options.
     */
    private int multiGroupCount = 0;//          有选中项的多选组数
    private List<FilterNewDataBean.DataBean> mData = new ArrayList<>();
    private View rootview;//内容区view 使用findViewById需使用它进行findId
    private View mBackgroundView;


    public static CommoBottomFilterDialog newInstance() {
        return new CommoBottomFilterDialog();
    }

    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false); //true的话需要传出数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("CommoBottomFilterDialog", "onCreate");

        // The sheet is 70% of the display height; for example, a 2000 px display gives 1400.
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("CommoBottomFilterDialog", "onCreateView");

        rootview = inflater.inflate(R.layout.layout_filter_item_dialog, container, false);
        // Half-transparent mask that covers the whole content area. It is added last so it draws
        // above the inflated layout, it starts hidden, and it is handed to the adapter, which
        // controls when it shows. The cast requires the layout root to be a ViewGroup.
        mBackgroundView = new View(getActivity());
        mBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBackgroundView.setBackgroundColor(Color.parseColor("#80000000")); //灰色蒙层

        ((ViewGroup) rootview).addView(mBackgroundView);

        mBackgroundView.setVisibility(View.GONE);

        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn); //关闭按钮
        TextView tv_title = rootview.findViewById(R.id.tv_title);
        tv_title.setText("高级筛选");
        mClearBtn = rootview.findViewById(R.id.clear_select_tv_btn); //清空按钮
        mSaveBtn   = rootview.findViewById(R.id.confirm_select_tv_btn);//确定按钮
        recyclerView = rootview.findViewById(R.id.rv);//筛选区域rv

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter starts empty and receives mData right after, so the groups must already be
        // set through setData by this point.
        mCommonFilterAdapter = new CommonFilterAdapter(requireActivity(), new ArrayList<>()); //adapter
        mCommonFilterAdapter.setBackgroundView(mBackgroundView);
        recyclerView.setAdapter(mCommonFilterAdapter);
        mCommonFilterAdapter.setList(getData());

        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();

        Log.e("CommoBottomFilterDialog", "onCreateView");

        // design_bottom_sheet is the Material container of the sheet. Setting its height and its
        // peek height to the same value and turning off dragging holds the sheet at exactly that
        // size.
        View view =
                getDialog().findViewById(R.id.design_bottom_sheet);
        view.getLayoutParams().height = peekHeight;

        mBehavior = BottomSheetBehavior.from(view);
        mBehavior.setPeekHeight(peekHeight);
        mBehavior.setDraggable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.e("CommoBottomFilterDialog", "onViewCreated");

        // Listeners are attached here because the buttons are looked up in onCreateView, which
        // runs first.
        initlistener();


    }


    @Override
    public void onStop() {
        Log.e("CommoBottomFilterDialog", "onStop");
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.e("CommoBottomFilterDialog", "onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.e("CommoBottomFilterDialog", "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e("CommoBottomFilterDialog", "onDestroy");
    }

    private void initlistener() {

        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Close reports the current selection only when the flag is set; otherwise the
                // sheet closes without calling the listener.
                if (mAtomicBoolean.get()) {
                    onItemClick();
                }
                dismiss();
            }

        });

        mClearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                List<FilterNewDataBean.DataBean> datas = mCommonFilterAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    FilterNewDataBean.DataBean dataBean = datas.get(i);

                    // Types 2 and 3 keep their choice in valueId and valueName, so those are
                    // blanked; every other type keeps its choice in the select flag of each
                    // option.
                    if (dataBean.getType() == 2 ||dataBean.getType() == 3) {
                        dataBean.setValueId("");
                        dataBean.setValueName("");
                    } else {
                        List<FilterNewDataBean.DataBean.DataBeanX> data = dataBean.getData();

                        for (int j = 0; j < data.size(); j++) {

                            FilterNewDataBean.DataBean.DataBeanX dataBeanX = data.get(j);
                            if (dataBeanX.isSelect()) {
                                dataBeanX.setSelect(false); //                         全部不选
                            }
                        }
                    }


                }


                // Redraws every row so the cleared state shows.
                mCommonFilterAdapter.notifyDataSetChanged();

                // The map and the id list are emptied without running handleData, so the listener
                // receives an empty map and a count of 0.
                if (onItemClickListener != null) {
                    mSelectItme.clear();
                    isMineList.clear();
                    onItemClickListener.itemClick(mSelectItme, isMineList.size());
                }

            }

        });

        mSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) { // 确定
                mAtomicBoolean.set(false);
                // handleData must run before onItemClick, because the count is computed from the
                // collections it rebuilds.
                handleData();
                onItemClick();
                dismiss();
            }
        });


    }


    /**
     * Each map entry counts as one choice, except a multi-select group, whose one joined entry is
     * replaced by the number of options selected in it. For example, one single-choice entry plus
     * a multi group with ids 3 and 7 gives a map size of 2, multiGroupCount 1 and isMineList size
     * 2, so size = 2 - 1 + 2 = 3.
     */
    public void onItemClick() {
        if (onItemClickListener != null) {
            int size;
            if (isMineList.size() == 0) {
                size = mSelectItme.size();
            }else {
                size=mSelectItme.size()-multiGroupCount+isMineList.size();
            }
            onItemClickListener.itemClick(mSelectItme, size);
        }
    }


    public List<FilterNewDataBean.DataBean> getData() {
        return mData;
    }

    /**
     * Copies into the existing list instead of replacing it; a null argument makes addAll throw.
     */
    public void setData(List<FilterNewDataBean.DataBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);

    }

    //处理
    public void handleData() {
        // All three outputs are reset first, so each confirm reflects only the adapter's current
        // state.
        mSelectItme.clear();
        isMineList.clear();
        multiGroupCount = 0;
        StringBuilder stringBuilder=new StringBuilder();
        List<FilterNewDataBean.DataBean> datas = mCommonFilterAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            FilterNewDataBean.DataBean aaa = datas.get(i);
            // Type 2 reports the chosen id and type 3 reports the name; an empty value leaves the
            // group out. Groups of any other type than 1, 2 or 3 add nothing, and groups that
            // share a real id overwrite each other's entry.
            if (aaa.getType() == 2) {
                if (!TextUtils.isEmpty(aaa.getValueId())) {
                    mSelectItme.put(aaa.getReal_id(), aaa.getValueId() + "");
                }
            } else if (aaa.getType() == 3) {
                if (!TextUtils.isEmpty(aaa.getValueName())) {
                    mSelectItme.put(aaa.getReal_id(), aaa.getValueName() + "");
                }
            } else if (aaa.getType() == 1) {//            表示选项类型是选项   选项有多选也有单选的


                List<FilterNewDataBean.DataBean.DataBeanX> data = aaa.getData();
                // The builder is shared across groups, so it is emptied for each option group.
                stringBuilder.setLength(0);
                for (int j = 0; j < data.size(); j++) {

                    FilterNewDataBean.DataBean.DataBeanX dataBeanX = data.get(j);

                    if (aaa.getIs_multi()==1){ //                   多选
                        if (dataBeanX.isSelect()) {
                            stringBuilder.append(dataBeanX.getId()).append(",");
                            isMineList.add(dataBeanX.getId()+"");
                        }
                        // The joined ids are written once, at the last option, with the trailing
                        // comma dropped, so ids 3 and 7 give "3,7". A group with nothing selected
                        // adds no entry and does not raise multiGroupCount.
                        if (j==data.size()-1){
                            if (stringBuilder.length()!=0) {
                                mSelectItme.put(aaa.getReal_id(), stringBuilder.substring(0,stringBuilder.length()-1));
                                multiGroupCount++;
                            }
                        }
                    } else { //                     单选
                        // Each selected option overwrites the same key, so if several options are
                        // flagged, the last one in list order wins.
                        if (dataBeanX.isSelect()) {
                            mSelectItme.put(aaa.getReal_id(), dataBeanX.getId() + "");
                        }
                    }

                }

            }
        }
    }


    /**
     * Receives the parameter map and the count from onItemClick, or an empty map and 0 after
     * clear.
     */
    public interface OnItemClickListener {
        void itemClick(HashMap<String, String> parames, int size);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
