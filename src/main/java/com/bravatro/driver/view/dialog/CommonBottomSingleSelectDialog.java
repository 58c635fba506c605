/*
 * Bottom sheet that shows scope groups in a four-column grid and returns the one the adapter marks
 * as selected. The title arrives through newInstance arguments and is read in onCreate, which also
 * sets the sheet to 45% of the display height. setData must be called before the view is built,
 * because onCreateView hands that list to the adapter. Confirm asks the adapter for its selection,
 * passes it to the listener if one is set, and dismisses.
 */
package com.bravatro.driver.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravatro.driver.R;
import com.bravatro.driver.carwash.bean.WashScopeBean;
import com.bravatro.driver.ui.adapter.SelectCommonItemAdapter;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.GridSpacingItemDecoration;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonBottomSingleSelectDialog extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";

    private RecyclerView recyclerView;
    private ImageView mCloseBtn;
    private TextView mSaveBtn;

    private SelectCommonItemAdapter mSelectCommonItemAdapter;
    private BottomSheetBehavior mBehavior;
    private OnItemClickListener onItemClickListener;

    private int peekHeight = 0;
    private View rootview;
    private TextView tv_title; //标题
    private String title; //标题
    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);

    private HashMap<String, String> mSelectItme = new HashMap<>();

    private List<WashScopeBean.DataDTO> mData = new ArrayList<>();

    /**
     * Putting the title in the arguments keeps it available when the fragment is recreated from
     * them.
     */
    public static CommonBottomSingleSelectDialog newInstance(String title1) {
        CommonBottomSingleSelectDialog fragment = new CommonBottomSingleSelectDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // For example, a 2000 px display gives a sheet and peek height of 900.
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.45);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);

        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootview =
                inflater
                        .inflate(R.layout.layout_select_item_dialog, container, false);

        tv_title = rootview.findViewById(R.id.tv_title);
        // title was read in onCreate, which runs before this method; it is null when no arguments
        // were given.
        tv_title.setText(title);

        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn); //关闭按钮
        mSaveBtn = rootview.findViewById(R.id.tv_sure); //确定按钮
        recyclerView = rootview.findViewById(R.id.pop_filter_item_rv);
        mSelectCommonItemAdapter = new SelectCommonItemAdapter(requireActivity(),0);
        //表格布局
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false);


        // Four spans per row, laid out vertically.
        recyclerView.setLayoutManager(fullyGridLayoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(requireActivity(), 4, 5, false));

        recyclerView.setAdapter(mSelectCommonItemAdapter);
        // The adapter receives the list filled by setData, so setData must already have run.
        mSelectCommonItemAdapter.setList(mData);

        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
        View view =
                getDialog().findViewById(R.id.design_bottom_sheet);
        // The container height equals the peek height and dragging is off, so the sheet stays at
        // 45% of the screen.
        view.getLayoutParams().height = peekHeight;

        mBehavior = BottomSheetBehavior.from(view);
        mBehavior.setPeekHeight(peekHeight);
        mBehavior.setDraggable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initlistener();
    }


    /**
     * Clears and refills the same list instance instead of replacing the reference.
     */
    public void setData(List<WashScopeBean.DataDTO> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
    }

    private void initlistener() {

        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Calls onItemClick only when the flag is set; otherwise it closes without
                // notifying.
                if (mAtomicBoolean.get()) {
                    onItemClick();
                }

                dismiss();
            }

        });


        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection comes from the adapter and is passed on unchanged, whatever the
                // adapter returns.
                WashScopeBean.DataDTO selectData = mSelectCommonItemAdapter.getSelectData();

                // Without a listener the choice is dropped and the sheet just closes.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(selectData);
                }
                dismiss();

            }
        });

    }


    public void onItemClick() {


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the single scope that the adapter reports on confirm.
         */
        void itemClick(WashScopeBean.DataDTO scope);
    }


}
