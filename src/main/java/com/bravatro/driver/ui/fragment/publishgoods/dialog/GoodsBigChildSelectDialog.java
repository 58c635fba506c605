/*
 * Bottom popup for choosing a goods category: a four-column grid of top-level groups, and below it
 * the option groups of the selected group, with a text field for typing a goods name instead of
 * picking an option. Choosing a group swaps in a new child adapter for that group's options.
 * Typing a name deselects every option, and the child click callback clears the typed name.
 * Confirm runs getSelectData, which checks the choices and fills the shared bigTypeBean, then
 * posts that bean on the "GoodsBigType" LiveDataBus channel and dismisses. Dismissing without a
 * successful confirm resets all selection flags.
 */
package com.bravatro.driver.ui.fragment.publishgoods.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravatro.driver.R;
import com.bravatro.driver.bean.BigTypeBean;
import com.bravatro.driver.bean.ChieldDTO;
import com.bravatro.driver.bean.DictionaryTypeBean.DataDTO;
import com.bravatro.driver.bean.DictionaryTypeBean.DataDTO.ChildsDTO;
import com.bravatro.driver.common.livedatas.LiveDataBus;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.dialog.adapter.CommomBigTypeDictionaryAdapter;
import com.bravatro.driver.view.dialog.adapter.GoodsBigChildTypeDictionaryAdapter;
import com.bravatro.driver.view.itemdecoration.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsBigChildSelectDialog extends BottomPopupView {
    private Context mContext;
    private ImageView close_filter_item_img_btn;
    private TextView clearSelectTvBtn;
    private TextView confirmSelectTvBtn;
    private RecyclerView mRvBig;
    private RecyclerView mRvChild;
    private CommomBigTypeDictionaryAdapter mCommomBigTypeDictionaryAdapter;
    private GoodsBigChildTypeDictionaryAdapter mCommomBigChildTypeDictionaryAdapter;
    /**
     * Set true only after a confirm that passes getSelectData, and set false by the clear button;
     * onDismiss reads it to decide whether to wipe the selections.
     */
    private boolean is_confirm = false;
    private HashMap<String, Object> parms = new HashMap<>();
    private List<DataDTO> mDataDTOS = new ArrayList<>();
    private int mTypePage;
    private EditText et_goods;
    /**
     * One result object for the whole dialog life: getSelectData and the click callbacks write
     * into it, and the same instance is posted on each confirm.
     */
    private BigTypeBean bigTypeBean = new BigTypeBean();
    boolean hasSelectedItem = false;

    /**
     * Keeps the caller's list itself, not a copy, so selection flags set here are written into the
     * caller's group objects.
     */
    public GoodsBigChildSelectDialog(Context context,List<DataDTO> bean,int page) {
        super(context);
        this.mContext=context;
        this.mDataDTOS=bean;
        this.mTypePage = page;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close_filter_item_img_btn=findViewById(R.id.close_filter_item_img_btn);
        clearSelectTvBtn=findViewById(R.id.clear_select_tv_btn);
        confirmSelectTvBtn=findViewById(R.id.confirm_select_tv_btn);
        et_goods=findViewById(R.id.et_goods);

        mRvBig=findViewById(R.id.rv);
        FullyGridLayoutManager manager=new FullyGridLayoutManager(mContext,4,GridLayoutManager.VERTICAL,false);
        mRvBig.setLayoutManager(manager);

        // If no group arrives preselected, the first one is selected, so a child list can be shown
        // at once; this needs the list to hold at least one group.
        for (DataDTO bean: mDataDTOS) {
            if(bean.isSelect()){
                hasSelectedItem=true;
                break;
            }
        }
        if(!hasSelectedItem){
            mDataDTOS.get(0).setSelect(true);
        }

        mCommomBigTypeDictionaryAdapter=new CommomBigTypeDictionaryAdapter(mContext,mDataDTOS);
        mRvBig.setAdapter(mCommomBigTypeDictionaryAdapter);

        List<ChildsDTO> mChildsDTOS=null;
        // The child list comes from the first selected group in list order.
        for (DataDTO bean: mDataDTOS) {
            if(bean.isSelect()){
                mChildsDTOS=bean.getChilds();
                break;
            }
        }
        if(mChildsDTOS!=null){
            mCommomBigChildTypeDictionaryAdapter=new GoodsBigChildTypeDictionaryAdapter(mContext
                    ,mChildsDTOS);
        }else{
            mCommomBigChildTypeDictionaryAdapter=new GoodsBigChildTypeDictionaryAdapter(mContext
                    ,new ArrayList<ChildsDTO>());
        }
        mCommomBigChildTypeDictionaryAdapter=new GoodsBigChildTypeDictionaryAdapter(mContext
                ,mChildsDTOS);
        mRvChild=findViewById(R.id.rv_children);
        mRvChild.setLayoutManager(new LinearLayoutManager(mContext));
        mRvChild.setAdapter(mCommomBigChildTypeDictionaryAdapter);
        // Must run after both adapters exist, because it registers callbacks on them.
        initListener();
    }

    private void initListener() {
        close_filter_item_img_btn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                GoodsBigChildSelectDialog.this.dismiss();
            }
        });
        clearSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Clearing keeps the dialog open and only drops the selection flags and the typed
                // text.
                is_confirm = false;
                reset();
            }
        });

        confirmSelectTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // getSelectData both checks the choices and fills bigTypeBean, so nothing is
                // posted or dismissed unless it returns true.
                if(getSelectData()) {
                    is_confirm = true;
                    // The posted result carries the full group list with its selection flags, plus
                    // the page value given to the constructor.
                    List<DataDTO> bigListBean = mCommomBigTypeDictionaryAdapter.getData();
                    bigTypeBean.setBigTypeData(bigListBean);
                    bigTypeBean.setPage(mTypePage);
                    // setValue delivers on the main thread, which is where click callbacks run.
                    LiveDataBus.get().with("GoodsBigType").setValue(bigTypeBean);
                    GoodsBigChildSelectDialog.this.dismiss();
                }
            }
        });

        // Picking a child in the initially shown list also clears the typed name.
        mCommomBigChildTypeDictionaryAdapter.setOnClickListener(new GoodsBigChildTypeDictionaryAdapter.OnClickListener() {
            @Override
            public void onClick() {
                et_goods.setText("");
                bigTypeBean.setGoods_name_name("");
            }
        });

        mCommomBigTypeDictionaryAdapter.setOnClickListener(new CommomBigTypeDictionaryAdapter.OnClickListener() {
            @Override
            public void onClick(int position, List<ChildsDTO> childsMultiBeans) {
                et_goods.setText("");
                // The new adapter replaces the field, so the text watcher, reset and getSelectData
                // all act on the new group's options from here on.
                mCommomBigChildTypeDictionaryAdapter=new GoodsBigChildTypeDictionaryAdapter(mContext
                        ,childsMultiBeans);
                mRvChild.setAdapter(mCommomBigChildTypeDictionaryAdapter);
                et_goods.setText("");
                bigTypeBean.setGoods_name_name("");
                // The callback set in initListener belonged to the old adapter, so each new
                // adapter needs its own.
                mCommomBigChildTypeDictionaryAdapter.setOnClickListener(new GoodsBigChildTypeDictionaryAdapter.OnClickListener() {
                    @Override
                    public void onClick() {
                        et_goods.setText("");
                        bigTypeBean.setGoods_name_name("");
                    }
                });
            }
        });

        //文本框内容改变，通知列表更改选择
        et_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text clears the options, so the setText("") calls elsewhere fire
                // this watcher without touching any selection.
                if(!TextUtils.isEmpty(s.toString())) {
                    List<ChildsDTO> childsMultiBeans = mCommomBigChildTypeDictionaryAdapter.getData();
                    for (ChildsDTO childsMultiBen : childsMultiBeans) {
                        List<ChieldDTO> childsBeans = childsMultiBen.getChilds();
                        for (ChieldDTO childsBean : childsBeans) {
                            childsBean.setSelect(false);
                        }
                    }
                    mCommomBigChildTypeDictionaryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        et_goods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText's normal handling.
                return false;
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_goods_type_item_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 88% of the screen height: on a 2000 px screen, 2000 × 0.88 gives 1760
        // px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .88f);
    }

    /**
     * 重置 采购品类型 选择父树状结构的数据
     */
    public void reset() {
        // Afterwards no group is selected, so a confirm fails with the group toast until a group
        // is picked again; the fields already written into bigTypeBean stay as they were.
        List<DataDTO> bigListBean = mCommomBigTypeDictionaryAdapter.getData();
        for(DataDTO bigBean:bigListBean) {
            bigBean.setSelect(false);
        }
        mCommomBigTypeDictionaryAdapter.notifyDataSetChanged();

        List<ChildsDTO> childsMultiBeans = mCommomBigChildTypeDictionaryAdapter.getData();
        for (ChildsDTO childsMultiBen : childsMultiBeans) {
            List<ChieldDTO> childsBeans = childsMultiBen.getChilds();
            for (ChieldDTO childsBean : childsBeans) {
                childsBean.setSelect(false);
            }
        }
        mCommomBigChildTypeDictionaryAdapter.notifyDataSetChanged();
        // The empty text reaches the watcher, which skips its loop because the text is empty.
        et_goods.setText("");
    }

    /**
     * Returns false after a toast at the first failed check, and true once the group and every
     * option group have passed. The loops have no break, so when several entries are selected the
     * last one in list order is written: with groups of value 1 and 2 both selected, goods_type
     * ends as 2.
     */
    public boolean getSelectData(){

        String goodsName = et_goods.getText().toString().trim();

        boolean is_goods_type = false;
        int id = 0;
        List<DataDTO> bigListBean = mCommomBigTypeDictionaryAdapter.getData();
        for(DataDTO bigBean:bigListBean){
            if(bigBean.isSelect()) {
                int val = bigBean.getValue();
                is_goods_type = true;
                id = val;
                bigTypeBean.setGoods_type(id);
                bigTypeBean.setGoods_type_namme(bigBean.getName());
            }
        }
        // Stops before looking at any option group when no top-level group is selected.
        if(!is_goods_type){
            Toast.makeText(mContext, "请选择发货类型", Toast.LENGTH_SHORT).show();
            return false;
        }

        List<ChildsDTO> list = mCommomBigChildTypeDictionaryAdapter.getData();
        for(ChildsDTO bean:list){
            // A multi-choice group passes once at least one of its options is selected.
            if(bean.isMultiple()){//多选的
                boolean is_multiple = false;
                List<ChieldDTO> childrenTwo = bean.getChilds();
                List<Integer> chilid_type = new ArrayList<>();
                chilid_type.clear();
                for (ChieldDTO beanTwo:childrenTwo) {
                    if(beanTwo.isSelect()){
                            chilid_type.add(beanTwo.getValue());
                        is_multiple = true;
                    }
                }
                if(!is_multiple){
                    Toast.makeText(mContext, "请选择"+bean.getName(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }else{
                boolean is_child_data = false;
                int childid = 0;
                List<ChieldDTO> childrenTwo = bean.getChilds();
                // A single-choice group writes its selected option's value and name into
                // bigTypeBean as the goods name.
                for (ChieldDTO beanTwo:childrenTwo) {
                    if(beanTwo.isSelect()){
                        childid = beanTwo.getValue();
                        is_child_data = true;
                        bigTypeBean.setGoods_name(childid);
                        bigTypeBean.setGoods_name_string(beanTwo.getName());

                    }
                }


                // With no child selected, a typed name stands in for it. In that case the later
                // groups are still checked.
                if(!is_child_data){

                    if(TextUtils.isEmpty(goodsName)) {//判断名称是否为空
                        Toast.makeText(mContext, "请选择/填写"+bean.getName(), Toast.LENGTH_SHORT).show();
                        return false;
                    }else{
                        bigTypeBean.setGoods_name_name(goodsName);
                        continue;
                    }
                }
            }
        }

        // Reached only when the list of option groups is empty or every group passed its check.
        return true;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // A dismiss by the close button or by any other path resets the flags unless a confirm
        // succeeded first.
        if(!is_confirm) {
            reset();
        }
    }
}
