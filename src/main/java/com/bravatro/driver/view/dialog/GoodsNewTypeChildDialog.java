/*
 * Bottom sheet listing filter groups of two kinds: selector groups (type 1), whose options carry
 * select flags, and text groups (type 3), which hold one value name; both reset and getSelectData
 * skip groups of any other type. Confirm calls getSelectData, which walks the adapter's groups and
 * builds a map from each group's real_id to what was chosen. getNumber then counts the choices.
 * The map, the count, the page type and the whole group list as JSON go out as a HomeFiltBean on
 * the "FileGoodsChildType" LiveDataBus key. Dismissing keeps the current selection.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.ChildFitBean;
import com.bravatro.driver.bean.HomeFiltBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.adapter.CommonNewFilterAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 多选筛选弹窗
 * <p>
 * 类型: 1,选择器,3,货物名称
 */
public class GoodsNewTypeChildDialog extends BottomPopupView {

    private RecyclerView recyclerView;
    private TextView clearSelectTvBtn, confirmSelectTvBtn;
    private Context mContext;
    private List<ChildFitBean.DataDTO.DataXDTO> mData;//展示的数据集合
    private boolean is_multi = true;
    private CommonNewFilterAdapter filterCommonItemAdapter;
    private boolean is_confirm = false;
    /**
     * Filled by getSelectData: real_id maps to a List of selected option values for a type 1 group
     * or to the text for a type 3 group. If two groups share a real_id, only the later group's
     * entry is kept.
     */
    private HashMap<String, Object> mSelectItme = new HashMap<>();//放数据
    /**
     * Every option value picked in any multi-select group, kept so that getNumber can count each
     * such value on its own.
     */
    private List<Integer> isMineList = new ArrayList<>();
    private int mMultiGroupCount = 0;//有选中值的多选组数量
    private Gson mGson;
    /**
     * Page type given by the caller and copied into the HomeFiltBean that getSelectData posts.
     */
    private int mTypePage;

    public GoodsNewTypeChildDialog(Context context, List<ChildFitBean.DataDTO.DataXDTO> list, int pagetype) {
        super(context);
        this.mContext = context;
        this.mData = list;
        this.mTypePage = pagetype;
        Log.e("GoodsTypeChildDialog", "onCreate: " + mData);
    }

    @Override
    protected void onCreate() {
        recyclerView = findViewById(R.id.rv);
        clearSelectTvBtn = findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = findViewById(R.id.confirm_select_tv_btn);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        filterCommonItemAdapter = new CommonNewFilterAdapter(mContext, mData);
        recyclerView.setAdapter(filterCommonItemAdapter);
        filterCommonItemAdapter.setList(mData);
        // Gson is only created here, so getSelectData depends on onCreate having run first.
        mGson = new Gson();


        initListener();
    }


    private void initListener() {
        //重置
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                is_confirm = false;
                reset();
            }
        });

        //确定按钮
        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                is_confirm = true;
                dismiss();
                getSelectData();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("GoodsTypeChildDialog", "onDismiss: ");
        //不恢复上次展开的数据
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_childe_popup;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unticks the options of type 1 groups and blanks the id and name of type 3 groups, then
     * redraws and empties the map. isMineList and mMultiGroupCount keep their values until the
     * next getSelectData.
     */
    public void reset() {
        List<ChildFitBean.DataDTO.DataXDTO> data = filterCommonItemAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ChildFitBean.DataDTO.DataXDTO dataXDTO = data.get(i);
            List<ChieldDTO> data1 = dataXDTO.getData();
            if (dataXDTO.getType() == 1) {
                for (ChieldDTO chieldDTO : data1) {
                    chieldDTO.setSelect(false);
                }
            } else {
                if (dataXDTO.getType() == 3) {
                    dataXDTO.setValueId("");
                    dataXDTO.setValueName("");
                }
            }
        }
        //置空data
        filterCommonItemAdapter.notifyDataSetChanged();
        mSelectItme.clear();
    }

    /**
     * Posts the current map and count on the same key as getSelectData, but without page type or
     * JSON. It does not rebuild the map first, so it reflects whatever the last getSelectData or
     * reset left.
     */
    public void notifi() {
        HomeFiltBean homeFiltBean = new HomeFiltBean();
        homeFiltBean.setHashMap(mSelectItme);
        homeFiltBean.setNum(getNumber());
        LiveDataBus.get().with("FileGoodsChildType").setValue(homeFiltBean);
    }

    /**
     * 获取选择的数据
     */
    public void getSelectData() {
        // All three accumulators start empty, so repeated confirms don't add onto the previous
        // results.
        mSelectItme.clear();
        isMineList.clear();
        mMultiGroupCount = 0;
        List<ChildFitBean.DataDTO.DataXDTO> data = filterCommonItemAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ChildFitBean.DataDTO.DataXDTO opetionBean = data.get(i);
            List<ChieldDTO> data1 = opetionBean.getData();//循环复选框迭代所有数据
            // For a selector group, both branches below collect the selected values into list;
            // only multi-select groups also add them to isMineList.
            if (opetionBean.getType() == 1) {
                List list = new ArrayList();
                for (ChieldDTO chieldDTO : data1) {
                    if (opetionBean.getIs_multi() == 1) {//此集合存入多选的值,我们要有值覆盖原来的Id,所以我们要使用一个集合存入
                        if (chieldDTO.isSelect()) {
                            list.add(chieldDTO.getValue());
                            isMineList.add(chieldDTO.getValue());
                        }

                    } else {
                        if (chieldDTO.isSelect()) {
                            list.add(chieldDTO.getValue());
                        }
                    }
                }
                // A group with nothing ticked gets no map entry. A multi-select group with picks
                // raises mMultiGroupCount once, whatever the number of picks.
                if (list.size() > 0) {
                    if (opetionBean.getIs_multi() == 1) {
                        mMultiGroupCount++;
                    }
                    mSelectItme.put(opetionBean.getReal_id(), list);
                }
            } else {
                //非选择器类型,,如果有值,就放进去
                if (opetionBean.getType() == 3) {
                    // Null or empty text leaves no map entry for the group.
                    if (!TextUtils.isEmpty(opetionBean.getValueName())) {
                        mSelectItme.put(opetionBean.getReal_id(), "" + opetionBean.getValueName());
                    }
                }
            }
        }

        HomeFiltBean homeFiltBean = new HomeFiltBean();
        homeFiltBean.setHashMap(mSelectItme);
        homeFiltBean.setNum(getNumber());
        homeFiltBean.setPageType(mTypePage);
        String json = mGson.toJson(data);//保存的是整个data集合的json
        homeFiltBean.setJson(json);
        LiveDataBus.get().with("FileGoodsChildType").setValue(homeFiltBean);
    }

    /**
     * 已选条件的数量,多选项按选中的值计数
     */
    public int getNumber() {
        //当有值,开始减一
        if (isMineList.size() == 0) {
            // With no multi-select picks, mMultiGroupCount is also zero, so each map entry counts
            // as one.
            return mSelectItme.size();
        }

        // Each multi-select group's single map entry is replaced by its number of picks: 3
        // entries, one of them a multi group with 3 picks, gives 3 - 1 + 3 = 5.
        return (mSelectItme.size() - mMultiGroupCount) + isMineList.size();
    }

}
