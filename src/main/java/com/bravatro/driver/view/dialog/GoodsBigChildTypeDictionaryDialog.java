/*
 * Bottom popup where the user picks vehicle requirements from a list of dictionary groups, then
 * publishes the result over LiveDataBus. The constructor stores the groups and a page tag, and
 * onCreate binds the groups to GoodsBigChildTypeDictionaryAdapter, whose list is what the buttons
 * read and change. Confirm runs getSelectData, which validates required groups and rebuilds parms.
 * Only when that succeeds does it post a LiveDataBean with parms, the adapter's list and the page
 * tag on the GoodsBigChildSelectType channel, then dismiss. Clear resets every group in place and
 * leaves the popup open.
 */
package com.bravatro.driver.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.DictionaryTypeBean;
import com.bravatro.driver.bean.LiveDataBean;
import com.bravatro.driver.common.cartime.CarTimeUtils;
import com.bravatro.driver.common.cartime.SupplyGoodsTimeBean;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.adapter.GoodsBigChildTypeDictionaryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsBigChildTypeDictionaryDialog extends BottomPopupView {
    //数据源
    private List<DictionaryTypeBean.DataDTO.ChildsDTO> mdataDTOS = new ArrayList<>();
    private ImageView close_filter_item_img_btn;
    private TextView clearSelectTvBtn, confirmSelectTvBtn;
    private RecyclerView recyclerView;
    private Context mContext;
    private GoodsBigChildTypeDictionaryAdapter commomBigTypeDictionaryAdapter;
    private boolean is_confirm = false;//是否点击了确认
    /**
     * Echoed unchanged as the posted bean's page value.
     */
    private int mTypePage;
    /**
     * Rebuilt by getSelectData on each confirm, mapping a group code to its chosen value or
     * values, plus do_date for the time group. This same map instance is handed to the
     * LiveDataBean.
     */
    private HashMap<String, Object> parms = new HashMap<>();

    public GoodsBigChildTypeDictionaryDialog(Context context, List<DictionaryTypeBean.DataDTO.ChildsDTO> dataDTOS, int TypePage) {
        super(context);
        this.mContext = context;
        // The caller's list is stored as is, not copied, and is handed to the adapter in onCreate.
        this.mdataDTOS = dataDTOS;
        this.mTypePage = TypePage;
        Log.e("GoodsBigChildTypeDictionaryDialog", "GoodsBigChildTypeDictionaryDialog: " + dataDTOS);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close_filter_item_img_btn = findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn = findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn = findViewById(R.id.confirm_select_tv_btn);
        recyclerView = findViewById(R.id.rv);
        final TextView bigTitleTv = findViewById(R.id.tv_title);
        bigTitleTv.setText("车辆要求");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commomBigTypeDictionaryAdapter = new GoodsBigChildTypeDictionaryAdapter(mContext, mdataDTOS);
        recyclerView.setAdapter(commomBigTypeDictionaryAdapter);
        initListener();
    }

    private void initListener() {
        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                is_confirm = false;
                reset();

            }
        });
        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                is_confirm = true;
                // When validation fails, a toast has already named the missing group; the popup
                // stays open and nothing is posted.
                if (getSelectData()) {
                    List<DictionaryTypeBean.DataDTO.ChildsDTO> dataDTOS = commomBigTypeDictionaryAdapter.getData();
                    LiveDataBean liveDataBean = new LiveDataBean();
                    liveDataBean.setParms(parms);
                    liveDataBean.setData(dataDTOS);
                    liveDataBean.setPage(mTypePage);
                    LiveDataBus.get().with("GoodsBigChildSelectType").setValue(liveDataBean);
                    dismiss();
                }
            }
        });
    }

    /**
     * Clears selections in place. Every ordinary group has all its child flags turned off, while
     * the do_time group gets a fresh SupplyGoodsTimeBean instead. Then the whole list is redrawn.
     * equals is called on getCode(), so a group with a null code would throw here.
     */
    public void reset() {
        List<DictionaryTypeBean.DataDTO.ChildsDTO> dataDTOS = commomBigTypeDictionaryAdapter.getData();
        for (DictionaryTypeBean.DataDTO.ChildsDTO childsDTO : dataDTOS) {
            if (!childsDTO.getCode().equals("do_time")) {
                List<ChieldDTO> childs = childsDTO.getChilds();
                for (ChieldDTO chieldDTO : childs) {
                    chieldDTO.setSelect(false);
                }
            } else {
                SupplyGoodsTimeBean selectTimeBean = new SupplyGoodsTimeBean();
                childsDTO.setTimeBean(selectTimeBean);
            }
        }
        commomBigTypeDictionaryAdapter.notifyDataSetChanged();
    }

    /**
     * Walks the groups in order and returns false at the first required group with nothing chosen,
     * after toasting its name. parms may then hold entries from earlier groups, but it is cleared
     * at the start of the next call.
     */
    public boolean getSelectData() {
        parms.clear();
        List<DictionaryTypeBean.DataDTO.ChildsDTO> dataDTOS = commomBigTypeDictionaryAdapter.getData();
        for (DictionaryTypeBean.DataDTO.ChildsDTO childsDTO : dataDTOS) {
            boolean isSelect = false;
            if (childsDTO.isMultiple()) {
                isSelect = false;
                List<ChieldDTO> childs = childsDTO.getChilds();
                List<Integer> list = new ArrayList<>();
                list.clear();
                for (ChieldDTO chieldDTO : childs) {
                    if (chieldDTO.isSelect()) {
                        // Multi-select values are parsed with Integer.valueOf, so a non-numeric
                        // child value throws NumberFormatException. For example, selected values
                        // "2" and "5" give code -> [2, 5].
                        list.add(Integer.valueOf(chieldDTO.getValue()));
                        // The put repeats for each selected child but always with the same list
                        // object, so the map ends up holding every selected value. A group with
                        // nothing selected gets no key.
                        parms.put(childsDTO.getCode(), list);
                        isSelect = true;
                    }
                }
                if (childsDTO.isRequire() && !isSelect) {
                    Toast.makeText(mContext, "请选择" + childsDTO.getName(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                // do_time is only recognized in single-select groups. It is required whatever
                // isRequire says, because a stored time of 0 counts as nothing picked.
                if (childsDTO.getCode().equals("do_time")) {
                    SupplyGoodsTimeBean selectTimeBean = childsDTO.getTimeBean();
                    if (selectTimeBean.getTime() == 0) {
                        Toast.makeText(mContext, "请选择" + childsDTO.getName(), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // This one group yields two keys: its code maps to the hour-slot name, and
                    // do_date maps to the text CarTimeUtils.getTime makes from the stored time.
                    parms.put(childsDTO.getCode(), selectTimeBean.getHourTimeName());
                    parms.put("do_date", CarTimeUtils.getTime(selectTimeBean.getTime()));
                } else {
                    List<ChieldDTO> childs = childsDTO.getChilds();
                    isSelect = false;
                    for (ChieldDTO chieldDTO : childs) {
                        if (chieldDTO.isSelect()) {
                            isSelect = true;
                            // If several children are flagged in a single-select group, the last
                            // one in list order overwrites the earlier ones.
                            parms.put(childsDTO.getCode(), chieldDTO.getValue());
                        }
                    }
                    if (childsDTO.isRequire() && !isSelect) {
                        Toast.makeText(mContext, "请选择" + childsDTO.getName(), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

            }
        }
        Log.e("parms", "getSelectData: " + parms.toString());
        return true;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_item_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 88% of the screen height, truncated to int; for example, a 2000 px
        // screen gives 1760 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .88f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
