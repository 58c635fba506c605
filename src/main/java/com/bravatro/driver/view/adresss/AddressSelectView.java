/*
 * Shows a popup that lets the user pick up to mCanSelectMax regions from a three-level region tree
 * taken from IApp, either by tapping through a four-column grid or by searching by name. A grid
 * tap is routed by mSelectType and the three index fields: it either opens the next level or
 * commits the entry through isContain. isContain builds an AddressNewSelectBean, drops existing
 * picks whose comma-separated family codes overlap it, and hands the list to the chip adapter.
 * Each showLocation/showBottom variant sets the limits and title, reloads the tree and resets
 * navigation with initializeData. Some variants then preselect a code with getIncomingDataDisplay,
 * which replays the same click handlers; confirm reports the selection to the registered listener.
 */
package com.bravatro.driver.view.adresss;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bravatro.driver.IApp;
import com.bravatro.driver.R;
import com.bravatro.driver.common.utils.Utils;
import com.bravatro.driver.http.GsonResponseHandler;
import com.bravatro.driver.http.OkGoUtils;
import com.bravatro.driver.ui.listener.CustomClickListener;
import com.bravatro.driver.view.adresss.adapter.AddressAdapter;
import com.bravatro.driver.view.adresss.adapter.SearchRegionAddressAdapter;
import com.bravatro.driver.view.adresss.adapter.SelectedAddressAdapter;
import com.bravatro.driver.view.adresss.bean.AddressNewBean;
import com.bravatro.driver.view.adresss.bean.AddressNewSelectBean;
import com.bravatro.driver.view.adresss.bean.OnItemSearchRegionClickListener;
import com.bravatro.driver.view.adresss.bean.SearchAdressBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 地址选择弹窗
 */
public class AddressSelectView extends PopupWindow {
    /**
     * Upper bound on picks; isContain compares the list size against it, and at 1 a new pick
     * replaces the old one instead of being refused. Every show method overwrites it.
     */
    public int mCanSelectMax = 3;//可选择最大个数
    /**
     * Cast to Activity wherever the window or decor view is needed, so the context passed in must
     * be an Activity.
     */
    private Context mActivity;

    private RecyclerView address_recyclerView;

    private AddressAdapter mAddressAdapter;
    private SelectedAddressAdapter mSelectedAddressAdapter;

    /**
     * Attributes of the host Activity's window, captured once in the constructor; backgroundAlpha
     * edits their alpha and writes them back to dim or restore the screen behind the popup.
     */
    private WindowManager.LayoutParams mLp;
    /**
     * The tree the grid browses; each show method refills it from IApp, and the three index fields
     * below point into it and its nested children lists.
     */
    private List<AddressNewBean> provinceCityBeanList = new ArrayList<>();

    /**
     * Current picks; isContain and the chip-tap listener edit it, then pass it to
     * SelectedAddressAdapter, and confirm returns it to the caller.
     */
    public List<AddressNewSelectBean> mAddressNewSelectBeanList = new ArrayList<>();//选中数据

    public final int NULL_CLICK_INDEX = -1;
    /**
     * Navigation path: index into provinceCityBeanList, into that entry's children, and into the
     * grandchildren; -1 means that level is not chosen. Whatever level mSelectType names must have
     * valid indices before changeText or isContain reads them.
     */
    public int mProvinceIndex = NULL_CLICK_INDEX;
    public int mCityIndex = NULL_CLICK_INDEX;
    public int mAreaIndex = NULL_CLICK_INDEX;
    public final int PROVINCE_SELECTION = 1;//省/直辖市
    public final int CITY_SELECTION = 2;//市
    public final int AREA_SELECTION = 3;//区
    /**
     * Level the grid is showing, which decides how the next grid tap is handled; initData and
     * initializeData use the literals 1, 2 and 3, which match these constants.
     */
    public int mSelectType = PROVINCE_SELECTION;


    /**
     * 自定义ui控件
     */
    private View rootView;
    private RecyclerView selected_area_rv;
    private TextView confirm_select_tv_btn, select_max_num_tip_tv, clear_select_tv_btn;

    private LinearLayout city_ll, area_ll;
    private ImageView popupwindow_close_img;
    private TextView privance_tv,
            city_tv,
            area_tv,
            back_tv;

    /**
     * Set by the show methods and passed back unchanged on confirm; in several variants 0 picks
     * the departure title and any other value the arrival title.
     */
    private int mAddressType;
    private TextView departure_city_tv;
    private EditText search_et;

    private RecyclerView search_area_rv;
    private SearchRegionAddressAdapter searchAddressAdapter;

    /**
     * When true, confirm refuses to close while nothing is selected.
     */
    private boolean isRequired = true;

    /**
     * Inflates the layout into a full-size, focusable window so the search box can take keyboard
     * input; SOFT_INPUT_ADJUST_NOTHING keeps the keyboard from resizing the content. The context
     * must be an Activity because of the cast below.
     */
    public AddressSelectView(Context mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        LayoutInflater factory = LayoutInflater.from(mActivity);//提取布局
        View myView = factory.inflate(R.layout.popupwindow_select_address_layout, null, false);
        this.rootView = myView;
        setContentView(rootView);

        //宽高都为match_parent，window充满全屏
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(this.mActivity.getResources().getDrawable(R.color.tran));

        //用于控制后面背景的明暗
        mLp = ((Activity) mActivity).getWindow().getAttributes();
        // initView must come first: initData attaches listeners to the adapters that initView
        // creates.
        initView(rootView);
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView(View rootView) {
        departure_city_tv = rootView.findViewById(R.id.departure_city_tv);
        privance_tv = rootView.findViewById(R.id.privance_tv);
        privance_tv.setOnClickListener(clickListener);
        city_tv = rootView.findViewById(R.id.city_tv);
        area_tv = rootView.findViewById(R.id.area_tv);
        back_tv = rootView.findViewById(R.id.back_tv);
        back_tv.setOnClickListener(clickListener);
        back_tv.setVisibility(View.GONE);

        confirm_select_tv_btn = rootView.findViewById(R.id.confirm_select_tv_btn);
        confirm_select_tv_btn.setOnClickListener(clickListener);
        city_ll = rootView.findViewById(R.id.city_ll);
        city_ll.setOnClickListener(clickListener);
        area_ll = rootView.findViewById(R.id.area_ll);
        area_ll.setOnClickListener(clickListener);
        popupwindow_close_img = rootView.findViewById(R.id.popupwindow_close_img);
        popupwindow_close_img.setOnClickListener(clickListener);

        search_et = rootView.findViewById(R.id.search_et);

        selected_area_rv = rootView.findViewById(R.id.selected_area_rv);
        address_recyclerView = rootView.findViewById(R.id.address_recyclerView);
        select_max_num_tip_tv = rootView.findViewById(R.id.select_max_num_tip_tv);
        clear_select_tv_btn = rootView.findViewById(R.id.clear_select_tv_btn);
        clear_select_tv_btn.setOnClickListener(clickListener);

        // Picks are shown as chips that flow left to right and wrap onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        selected_area_rv.setLayoutManager(flexboxLayoutManager);
        mSelectedAddressAdapter = new SelectedAddressAdapter(mActivity);
        selected_area_rv.setAdapter(mSelectedAddressAdapter);

        // Four-column grid for the level being browsed; the spacing decoration is given the same
        // column count of 4.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);//第一个参数是上下文，第二个参数是要展示数据的列数
        address_recyclerView.setLayoutManager(manager);
        address_recyclerView.addItemDecoration(new GridSpacingItemDecoration(mActivity, 4, 10, true));
        mAddressAdapter = new AddressAdapter(mActivity, this);
        address_recyclerView.setAdapter(mAddressAdapter);

        search_area_rv = rootView.findViewById(R.id.search_area_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        search_area_rv.setLayoutManager(linearLayoutManager);
        searchAddressAdapter = new SearchRegionAddressAdapter(mActivity);
        search_area_rv.setAdapter(searchAddressAdapter);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // First level: a tap resets the deeper indices. An entry whose value is "100000" is
        // committed on the spot and the grid stays at the top level. Any other entry swaps the
        // grid to its children and moves to level 2. Example: tapping position 5 with another
        // value sets mProvinceIndex 5, lists entry 5's children and sets mSelectType 2.
        mAddressAdapter.setOnItemAddressClickListener((m, position, value, label, flag, family) -> {
            /**1、selectType为1时，点击的是第一层；value为"100000"时直接选中，否则进入第二层。
             * 2、selectType为2时，点击的是第二层，position是市/县的下标。
             * 3、selectType为3时，点击的是第三层，position是区的下标。
             * */

            if (mSelectType == 1) {//第一级（省级）
                mProvinceIndex = position;
                mCityIndex = NULL_CLICK_INDEX;
                mAreaIndex = NULL_CLICK_INDEX;
                if ("100000".equals(value)) {
                    // Called with flag1 true while mSelectType is still 1, so changeText takes its
                    // first branch and hides the lower header rows.
                    changeText(label, flag, true);
                    mSelectType = PROVINCE_SELECTION;
                    selectType(flag, family);

                } else {
                    // Runs before mSelectType moves to 2, so changeText's second branch shows the
                    // placeholder city row and the back button.
                    changeText(label, flag, false);
                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                    mSelectType = CITY_SELECTION;
                }
            } else if (mSelectType == 2) {
                cityClick(position, label, flag, family);
            } else if (mSelectType == 3) {
                areaClick(position, label, flag, family);
            }

        });
        mSelectedAddressAdapter.setOnSelectionItemClickListener(new OnSelectedAddressItemClickListener() {
            @Override
            public void itemClick(Context mActivity, AddressNewSelectBean bean) {
                // Tapping a chip removes that bean from the picks; the chip list is refreshed and
                // the grid is redrawn too.
                mAddressNewSelectBeanList.remove(bean);
                mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
                mAddressAdapter.notifyDataSetChanged();
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Only the IME search action is handled: the text is trimmed and every space removed
        // before it is sent, and an empty result shows a toast instead. Returning false lets other
        // actions fall through to default handling.
        search_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchText = search_et.getText().toString().trim();
                mSearchText = mSearchText.replace(" ", "");
                if (TextUtils.isEmpty(mSearchText)) {
                    Utils.showToast("请输入搜索地点");
                } else {
                    searchAreaTwo(mSearchText);
                    hideSoftKeyBoard(search_et);
                }
                return true;
            }
            return false;
        });

        // Tapping a search result jumps to that region code through the same path used for
        // preselection.
        searchAddressAdapter.setOnItemSearchRegionClickListener(new OnItemSearchRegionClickListener() {
            @Override
            public void itemClick(Context mActivity, String value) {
                getIncomingDataDisplay(value);
            }
        });
    }

    /**
     * 市县点击
     */
    private void cityClick(int position, String label, String flag, String family) {
        // Second-level tap. mSelectType is set to 2 before changeText because changeText branches
        // on it. If flag is "1" or mIsSelectCity is set, the entry itself is committed. Otherwise
        // the grid shows its children and moves to level 3. Example: flag "0" with mIsSelectCity
        // false lists the children and leaves mSelectType at 3.
        mCityIndex = position;
        mAreaIndex = NULL_CLICK_INDEX;
        mSelectType = CITY_SELECTION;
        changeText(label, flag, false);
        if ("1".equals(flag) || mIsSelectCity) {
            mSelectType = CITY_SELECTION;
            selectType(flag, family);
        } else {//为市
            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
            mSelectType = AREA_SELECTION;
        }
    }

    /**
     * 区县点击
     */
    private void areaClick(int position, String label, String flag, String family) {
        // Third-level tap. The pick is committed before changeText runs, so changeText's size
        // check sees the list after the pick. With mCanSelectMax 3 and this as the third pick, the
        // size is 3, so the header text is left as it was.
        mAreaIndex = position;
        mSelectType = AREA_SELECTION;
        selectType(flag, family);
        changeText(label, flag, false);
    }

    /**
     * Sets the breadcrumb header. The branches are tried in order and the first match wins; flag1
     * is true only for a "100000" top-level pick. When no branch matches, the header is left
     * unchanged.
     */
    private void changeText(String label, String flag, boolean flag1) {
        // Top-level entry committed directly: only its label shows, with no lower rows and no back
        // button.
        if ((flag1 && mSelectType == PROVINCE_SELECTION)) {
            privance_tv.setText(label);
            city_ll.setVisibility(View.GONE);
            area_ll.setVisibility(View.GONE);
            back_tv.setVisibility(View.GONE);
        } else if (!flag1 && mSelectType == PROVINCE_SELECTION) {
            privance_tv.setText(label);
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText("请选择");
            area_ll.setVisibility(View.GONE);
            back_tv.setVisibility(View.VISIBLE);
        } else if (mSelectType == CITY_SELECTION && mIsSelectCity
                && mAddressNewSelectBeanList.size() < mCanSelectMax) {
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(label);
        } else if (mSelectType == CITY_SELECTION && "0".equals(flag)) {
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(label);
            area_ll.setVisibility(View.VISIBLE);
            area_tv.setText("请选择");
        } else if (mSelectType == AREA_SELECTION && mAddressNewSelectBeanList.size() < mCanSelectMax) {
            privance_tv.setText(provinceCityBeanList.get(mProvinceIndex).getLabel());
            city_ll.setVisibility(View.VISIBLE);
            city_tv.setText(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            area_ll.setVisibility(View.VISIBLE);
            area_tv.setText(label);
        }
    }

    private void selectType(String flag, String family) {
        if (mCanSelectMax == 1) {
            isContain(flag, family);
        } else {
            isContain(flag, family);
        }
    }


    /**
     * 去重获取选中数据（实时更新）
     */
    private void isContain(String flag, String family) {
        // Snapshots the current path into a new bean. Second-level fields are filled only at
        // levels 2 and 3, and third-level fields only at level 3, so mCityIndex and mAreaIndex
        // must be valid for those levels.
        AddressNewSelectBean mAddressNewSelectBean = new AddressNewSelectBean();
        mAddressNewSelectBean.setProvinceLabel(provinceCityBeanList.get(mProvinceIndex).getLabel());
        mAddressNewSelectBean.setProvinceValue(provinceCityBeanList.get(mProvinceIndex).getValue());
        mAddressNewSelectBean.setProvinceIndex(mProvinceIndex);

        if (mSelectType == CITY_SELECTION) {
            mAddressNewSelectBean.setCityLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            mAddressNewSelectBean.setCityValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getValue());
            mAddressNewSelectBean.setCityIndex(mCityIndex);
        }

        if (mSelectType == AREA_SELECTION) {
            mAddressNewSelectBean.setCityLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getLabel());
            mAddressNewSelectBean.setCityValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getValue());
            mAddressNewSelectBean.setCityIndex(mCityIndex);

            mAddressNewSelectBean.setAreaLabel(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren().get(mAreaIndex).getLabel());
            mAddressNewSelectBean.setAreaValue(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren().get(mAreaIndex).getValue());
            mAddressNewSelectBean.setAreaIndex(mAreaIndex);

        }

        mAddressNewSelectBean.setSelectType(mSelectType);
        mAddressNewSelectBean.setFlag(flag);
        mAddressNewSelectBean.setFamily(family);

        // Overlap removal runs only in multi-select mode without mIsSelectCity. A top-level pick
        // clears every existing pick. Otherwise each existing pick is removed if it is a top-level
        // pick, if its top-level value is "100000", or if the family code comparisons below match.
        if (mCanSelectMax > 1 && !mIsSelectCity) {
            if (mSelectType == PROVINCE_SELECTION) {
                mAddressNewSelectBeanList.clear();
            } else {
                Iterator<AddressNewSelectBean> it = mAddressNewSelectBeanList.iterator();
                while (it.hasNext()) {
                    AddressNewSelectBean addressNewBean = it.next();
                    if (addressNewBean.getSelectType() == PROVINCE_SELECTION) {
                        it.remove();
                    } else if ("100000".equals(addressNewBean.getProvinceValue())) {
                        it.remove();
                    } else if ("1".equals(mAddressNewSelectBean.getFlag()) && !"1".equals(addressNewBean.getFlag())) {
                        String[] provinceCityAreaFamilyStr = addressNewBean.getFamily().split(",");
                        String[] provinceCityFamilyStr = mAddressNewSelectBean.getFamily().split(",");
                        if ((provinceCityAreaFamilyStr[0].equals(provinceCityFamilyStr[0]) && provinceCityFamilyStr.length == 1)
                                || (provinceCityAreaFamilyStr[0].equals(provinceCityFamilyStr[0]) && provinceCityFamilyStr.length > 1 && provinceCityAreaFamilyStr[1].equals(provinceCityFamilyStr[1]))) {
                            it.remove();
                        }
                    } else if ("1".equals(addressNewBean.getFlag()) && !"1".equals(mAddressNewSelectBean.getFlag())) {
                        String[] provinceCityFamilyStr = addressNewBean.getFamily().split(",");
                        String[] provinceCityAreaFamilyStr = mAddressNewSelectBean.getFamily().split(",");
                        if ((provinceCityAreaFamilyStr[0].equals(provinceCityFamilyStr[0]) && provinceCityFamilyStr.length == 1)
                                || (provinceCityAreaFamilyStr[0].equals(provinceCityFamilyStr[0]) && provinceCityFamilyStr.length > 1 && provinceCityAreaFamilyStr[1].equals(provinceCityFamilyStr[1]))) {
                            it.remove();
                        }
                    } else if ("1".equals(mAddressNewSelectBean.getFlag()) && "1".equals(addressNewBean.getFlag())) {
                        String[] provinceCityAreaFamilyStr = addressNewBean.getFamily().split(",");
                        String[] provinceCityFamilyStr = mAddressNewSelectBean.getFamily().split(",");
                        if ((provinceCityAreaFamilyStr[0].equals(provinceCityFamilyStr[0]) && (provinceCityFamilyStr.length == 1 || provinceCityAreaFamilyStr.length == 1))
                                || (provinceCityAreaFamilyStr[0].equals(provinceCityFamilyStr[0]) && provinceCityAreaFamilyStr.length > 1 && provinceCityFamilyStr.length >= 1 && provinceCityAreaFamilyStr[1].equals(provinceCityFamilyStr[1]))) {
                            it.remove();
                        }
                    }
                }
            }
        }

        // The limit is checked after overlap removal, so a pick that displaced entries may still
        // fit. At limit 1 the new pick replaces the old one; above 1 a full list shows a toast and
        // the new pick is dropped.
        if (mAddressNewSelectBeanList.size() >= mCanSelectMax) {
            if (mCanSelectMax == 1) {
                mSelectedAddressAdapter.removeSelectList();
                mAddressNewSelectBeanList.clear();
                mAddressNewSelectBeanList.add(mAddressNewSelectBean);
                mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
                mAddressAdapter.notifyDataSetChanged();
            } else {
                Utils.showToast("最多只能选择" + mCanSelectMax + "个");
            }
        } else {
            // Below the limit: the adapter is reset, given the list with the new pick appended,
            // and the grid is redrawn.
            mSelectedAddressAdapter.removeSelectList();
            mAddressNewSelectBeanList.add(mAddressNewSelectBean);
            mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
            mAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param view
     * @param gravity 位置
     * @param type    出发城市类，其他
     */
    public void showLocation(View view, int gravity, int type, List<AddressNewSelectBean> mAddressNewSelectBeanList,
                             int mCanSelectMax, boolean isRequired) {
        // Anchors the popup through PopWindowUtil, loads the full tree and copies the caller's
        // picks into this popup's own list. The unqualified list name in this method is the
        // parameter, so the adapter is first given the caller's list; later picks pass it the
        // field. mIsSelectCity is not set here and keeps its previous value.
        PopWindowUtil.showAsDropDown(this, view, 0, 0, gravity);
        initAddressDatas();//住址地址数据
        mAddressType = type;
        this.mCanSelectMax = mCanSelectMax;
        this.isRequired = isRequired;
        select_max_num_tip_tv.setText("(不超过" + mCanSelectMax + "个)");
        if (type == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        this.mAddressNewSelectBeanList.clear();
        this.mAddressNewSelectBeanList.addAll(mAddressNewSelectBeanList);

        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
    }


    /**
     * @param view
     * @param type 出发城市类，其他
     */
    public void showLocation(View view, int type, List<AddressNewSelectBean> mAddressNewSelectBeanList, int mCanSelectMax, boolean isRequired) {
        // Bottom sheet 85% of IApp.screenHeight tall; the showAtLocation override dims the window
        // behind it.
        setHeight((int) (IApp.screenHeight * 0.85));
        // 设置弹出窗体的动画效果
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        initAddressDatas();//住址地址数据
        mAddressType = type;
        this.mCanSelectMax = mCanSelectMax;
        this.isRequired = isRequired;
        select_max_num_tip_tv.setText("(不超过" + mCanSelectMax + "个)");
        if (type == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        this.mAddressNewSelectBeanList.clear();
        this.mAddressNewSelectBeanList.addAll(mAddressNewSelectBeanList);

        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);

        initializeData();
    }

    /**
     * 定位到某一地点并显示
     *
     * @param view
     * @param gravity 位置
     * @param type    出发城市类，其他
     */
    public void showLocation(View view, int gravity, int type, String name, String label, int mCanSelectMax, boolean isRequired) {
        // Uses the tree without the "100000" entry and starts with no picks. It then jumps to name
        // unless name is empty or "0".
        setAnimationStyle(R.style.mypopwindow_anim_style);
        PopWindowUtil.showAsDropDown(this, view, 0, 0, gravity);
        initSubscribeAddressDatas();//订阅页地址数据
        mAddressType = type;
        this.mCanSelectMax = mCanSelectMax;
        this.isRequired = isRequired;
        select_max_num_tip_tv.setText("(不超过" + mCanSelectMax + "个)");
        if (type == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (!"0".equals(name) && !TextUtils.isEmpty(name)) {
            getIncomingDataDisplay(name);
        }
    }


    private boolean mIsSelectCity = false;

    /**
     * 定位到某一地点并显示
     *
     * @param view
     */
    public void showLocation(View view, int gravity, int type, String value, String
            label, int mCanSelectMax, boolean isRequired, boolean mIsSelectCity) {
        // Like the variant above but uses the full tree and also sets mIsSelectCity before any
        // jump, which affects how cityClick treats the preselected code.
        PopWindowUtil.showAsDropDown(this, view, 0, 0, gravity);
        mAddressType = type;
        this.mCanSelectMax = mCanSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = mIsSelectCity;
        select_max_num_tip_tv.setText("(不超过" + mCanSelectMax + "个)");
        if (type == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (!"0".equals(value) && !TextUtils.isEmpty(value)) {
            getIncomingDataDisplay(value);
        }
    }

    /**
     * No type argument, so mAddressType keeps whatever an earlier show set; the title is fixed.
     */
    public void showLocation(View view, int gravity, String value, String
            label, int mCanSelectMax, boolean isRequired, boolean mIsSelectCity) {
        setAnimationStyle(R.style.mypopwindow_anim_style);
        PopWindowUtil.showAsDropDown(this, view, 0, 0, gravity);
        this.mCanSelectMax = mCanSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = mIsSelectCity;
        select_max_num_tip_tv.setText("(不超过" + mCanSelectMax + "个)");
        departure_city_tv.setText("城市选择");
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (!"0".equals(value) && !TextUtils.isEmpty(value)) {
            getIncomingDataDisplay(value);
        }
    }

    /**
     * 定位到某一地点并显示
     *
     * @param value
     */
    public void showLocation(String value, String
            label, int mCanSelectMax, boolean isRequired, boolean mIsSelectCity) {
        // Bottom sheet 80% of IApp.screenHeight tall. With a limit above 1, value is split on
        // commas and each code is replayed in turn, so every code goes through isContain and its
        // overlap removal. Example: "a,b" gives two jumps, and navigation is left at b.
        setHeight((int) (IApp.screenHeight * 0.8));
        // 设置弹出窗体的动画效果
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.mCanSelectMax = mCanSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = mIsSelectCity;
        select_max_num_tip_tv.setText("(不超过" + mCanSelectMax + "个)");
        departure_city_tv.setText("城市选择");
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (!"0".equals(value) && !TextUtils.isEmpty(value)) {
            if (mCanSelectMax > 1) {
                List<String> mNameList = new ArrayList<>(Arrays.asList(value.split(",")));
                for (int i = 0; i < mNameList.size(); i++) {
                    getIncomingDataDisplay(mNameList.get(i));
                }
            } else {
                getIncomingDataDisplay(value);
            }

        }
    }

    /**
     * Returns the grid to the top level with no path chosen and clears and hides the search. The
     * selection list is left alone, so callers clear or fill it separately.
     */
    private void initializeData() {
        mAddressAdapter.setList(provinceCityBeanList);
        mProvinceIndex = -1;
        mCityIndex = -1;
        mAreaIndex = -1;
        mSelectType = 1;
        privance_tv.setText("请选择");
        city_ll.setVisibility(View.GONE);
        area_ll.setVisibility(View.GONE);
        search_area_rv.setVisibility(View.GONE);
        search_et.setText("");
        back_tv.setVisibility(View.GONE);
    }

    /**
     * 地名回显问题
     *
     * @param name 地区编码
     */
    private void getIncomingDataDisplay(String name) {
        // Looks up a code among second-level entries and their children; top-level values are
        // never matched. Returns after the first commit; an unknown code changes nothing. The tree
        // must already be loaded, which every show method does before calling this.
        for (int i = 0; i < provinceCityBeanList.size(); i++) {
            List<AddressNewBean> value = provinceCityBeanList.get(i).getChildren();
            for (int j = 0; j < value.size(); j++) {
                AddressNewBean provinceCityBean = value.get(j);
                if (name.equals(provinceCityBean.getValue())) {
                    if (provinceCityBean.getFamily() != null) {
                        String cityFamily = provinceCityBean.getFamily();
                        String[] cityCode = cityFamily.split(",");
                        // A second-level match whose family has two or more parts and whose own
                        // value equals family element 1 is searched again among its children for
                        // the same code, and a child with that code is committed at level 3. If no
                        // child has it, the outer loops keep going.
                        if (cityCode.length > 1) {
                            if (provinceCityBean.getValue().equals(cityCode[1])) {
                                List<AddressNewBean> value1 = provinceCityBean.getChildren();
                                for (int k = 0; k < value1.size(); k++) {
                                    AddressNewBean cityBean = value1.get(k);
                                    if (cityBean.getValue().equals(name)) {//为县、区
                                        mProvinceIndex = i;
                                        mCityIndex = j;
                                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
                                        areaClick(k, cityBean.getLabel(), cityBean.getFlag(), cityBean.getFamily());
                                        search_area_rv.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            } else {
                                // Other second-level matches are committed as the entry itself:
                                // flag "1" is forced, so cityClick selects it and does not open
                                // its children.
                                mProvinceIndex = i;
                                mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                                cityClick(j, provinceCityBean.getLabel(), "1", provinceCityBean.getFamily());
                                search_area_rv.setVisibility(View.GONE);
                                return;
                            }
                        } else {
                            mProvinceIndex = i;
                            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                            cityClick(j, provinceCityBean.getLabel(), "1", provinceCityBean.getFamily());
                            search_area_rv.setVisibility(View.GONE);
                            return;
                        }

                    } else {
                        mProvinceIndex = i;
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        cityClick(j, provinceCityBean.getLabel(), "1", provinceCityBean.getFamily());
                        search_area_rv.setVisibility(View.GONE);
                        return;
                    }

                } else {
                    //在下一级（县、区）中查找
                    List<AddressNewBean> regionBeanList = provinceCityBeanList.get(i).getChildren().get(j).getChildren();
                    for (int k = 0; k < regionBeanList.size(); k++) {
                        AddressNewBean cityBean = regionBeanList.get(k);
                        if (cityBean.getValue().equals(name)) {
                            mProvinceIndex = i;
                            mCityIndex = j;
                            mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren().get(mCityIndex).getChildren());
                            areaClick(k, cityBean.getLabel(), cityBean.getFlag(), cityBean.getFamily());
                            // Each jump hides the search results list, which closes it after a
                            // result is tapped.
                            search_area_rv.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
        }

    }


    /**
     * Only this three-argument overload and showAtLocation dim the window behind the popup.
     */
    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        super.showAsDropDown(parent, xoff, yoff);
        backgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        // The host window's alpha is restored before the popup closes, then the optional dismiss
        // listener runs; close and confirm both end here.
        backgroundAlpha(1.0f);
        super.dismiss();
        if (onItemDismissClickListener != null) {
            onItemDismissClickListener.itemClick();
        }
    }

    /**
     * PoPwindow弹出时候调用设置屏幕透明度0.0-1.0
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // 0.5 dims the host window and 1.0 restores it; the same attributes object captured in the
        // constructor is reused each time.
        mLp.alpha = bgAlpha;
        ((Activity) mActivity).getWindow().setAttributes(mLp);
    }


    /**
     * Refills the list with IApp's region entries; addAll adds the same bean references, not
     * copies.
     */
    private void initAddressDatas() {
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
    }

    private void initSubscribeAddressDatas() {
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionBeanList());
        // Removes the first top-level entry whose value is "100000". The break is required because
        // removing during a for-each loop makes the next iterator step throw
        // ConcurrentModificationException.
        for (AddressNewBean addressBean : provinceCityBeanList) {
            if (addressBean.getValue().equals("100000")) {
                provinceCityBeanList.remove(addressBean);
                break;
            }
        }
    }

    private void initSubscribeCarAddressDatas() {
        provinceCityBeanList.clear();
        provinceCityBeanList.addAll(IApp.getInstance().getmRegionCarBeanList());
    }

    View.OnClickListener clickListener = new CustomClickListener() {
        @Override
        protected void onSingleClick(View view) {
            switch (view.getId()) {
                // Header top row: the grid returns to the top level, but the chosen indices are
                // kept.
                case R.id.privance_tv://省/直辖市
                    mSelectType = PROVINCE_SELECTION;
                    mAddressAdapter.setList(provinceCityBeanList);
                    privance_tv.setText("请选择");
                    city_ll.setVisibility(View.GONE);
                    area_ll.setVisibility(View.GONE);
                    back_tv.setVisibility(View.GONE);
                    break;
                // City row: reopens the children of mProvinceIndex; the row is only visible after
                // a top-level entry was opened.
                case R.id.city_ll://市
                    mSelectType = CITY_SELECTION;
                    mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                    area_ll.setVisibility(View.GONE);
                    break;
                case R.id.area_ll://区/县
                    mSelectType = AREA_SELECTION;
                    break;
                // Moves up one level and clears the indices below it; at the top level it does
                // nothing.
                case R.id.back_tv://返回
                    if (mSelectType == CITY_SELECTION) {
                        mSelectType = PROVINCE_SELECTION;
                        mAddressAdapter.setList(provinceCityBeanList);
                        mCityIndex = NULL_CLICK_INDEX;
                        mAreaIndex = NULL_CLICK_INDEX;
                        city_ll.setVisibility(View.GONE);
                        area_ll.setVisibility(View.GONE);
                        back_tv.setVisibility(View.GONE);
                    } else if (mSelectType == AREA_SELECTION) {
                        mSelectType = CITY_SELECTION;
                        mAddressAdapter.setList(provinceCityBeanList.get(mProvinceIndex).getChildren());
                        mAreaIndex = NULL_CLICK_INDEX;
                        area_ll.setVisibility(View.GONE);
                    }
                    break;
                // Empties the picks and resets navigation and search.
                case R.id.clear_select_tv_btn://清除已选
                    mAddressNewSelectBeanList.clear();
                    mSelectedAddressAdapter.removeSelectList();
                    mSelectedAddressAdapter.setList(null);
                    initializeData();
                    break;
                case R.id.popupwindow_close_img:
                    dismiss();
                    backgroundAlpha(1f);
                    break;
                case R.id.confirm_select_tv_btn:
                    // With isRequired set and an empty selection string from the adapter, a toast
                    // is shown and the popup stays open. Otherwise the listener receives codes,
                    // names, type and the list, so it must be set before confirm can be tapped.
                    if (TextUtils.isEmpty(mSelectedAddressAdapter.getSelectStr()) && isRequired) {
                        Utils.showToast("最少选择1个");
                        return;
                    }
                    mOnAddressSelectItemClickListener.itemClick(mActivity,
                            mSelectedAddressAdapter.getSelectStr(),
                            mSelectedAddressAdapter.getSelectNameStr(),
                            mAddressType, mAddressNewSelectBeanList);
                    dismiss();
                    break;

            }
        }
    };

    public void setOnAddressSelectItemClickListener(OnAddressSelectItemClickListener onAddressSelectItemClickListener) {
        this.mOnAddressSelectItemClickListener = onAddressSelectItemClickListener;
    }

    private OnAddressSelectItemClickListener mOnAddressSelectItemClickListener;

    private String mSearchText = "";

    /**
     * 搜索地区
     *
     * @param searchArea
     */
    private void searchAreaTwo(String searchArea) {
        // GET to region_search with the text as "name". With code 0, a non-empty result fills and
        // shows the results list, and an empty one shows a toast; other codes show nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", searchArea);
        OkGoUtils.httpGetRequest(mActivity, "smart_recognition/region_search", true, map, new GsonResponseHandler<SearchAdressBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, SearchAdressBean searchAdressBean) {
                if (searchAdressBean.getCode() == 0) {
                    if (searchAdressBean.getData().size() > 0) {
                        search_area_rv.setVisibility(View.VISIBLE);
                        searchAddressAdapter.setList(searchAdressBean.getData());
                    } else {
                        Utils.showToast("暂无搜索地区");
                    }
                }
            }
        });
    }


    /**
     * Hides the keyboard using the search field's window token; a null view is ignored.
     */
    private void hideSoftKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Bottom sheet 90% of the display height, shown only if not already open; an open popup just
     * has its state refreshed. isRequired and mIsSelectCity keep their previous values.
     */
    public void showBottom(int addressType, List<AddressNewSelectBean> mAddressNewSelectBeanList, int maxSelect) {
        initAddressDatas();//住址地址数据
        mAddressType = addressType;
        this.mCanSelectMax = maxSelect;
        select_max_num_tip_tv.setText("(不超过" + maxSelect + "个)");
        if (addressType == 0) {
            departure_city_tv.setText("出发城市");
        } else {
            departure_city_tv.setText("到达城市");
        }
        this.mAddressNewSelectBeanList.clear();
        this.mAddressNewSelectBeanList.addAll(mAddressNewSelectBeanList);

        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.9));

        if (mActivity != null && !isShowing()) {
            setAnimationStyle(R.style.mypopwindow_anim_style);
            showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the host window whenever the popup is placed with showAtLocation, including by the
        // show methods in this class.
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }



    /**
     * Bottom sheet 70% of the display height with a caller-supplied title, seeded with a copy of
     * the caller's picks.
     */
    public void showBottomLocation(int addressType, int maxSelect, List<AddressNewSelectBean> mAddressNewSelectBeanList,
                                   boolean isRequired, boolean isSelectCity, String title) {
        setAnimationStyle(R.style.mypopwindow_anim_style);
        mAddressType = addressType;
        this.mCanSelectMax = maxSelect;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过" + maxSelect + "个)");
        departure_city_tv.setText(title);
        initAddressDatas();
        this.mAddressNewSelectBeanList.clear();
        this.mAddressNewSelectBeanList.addAll(mAddressNewSelectBeanList);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(this.mAddressNewSelectBeanList);
        initializeData();
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7));
        if (mActivity != null && !isShowing()) {
            showAtLocation(((Activity) mActivity).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Same as showBottomLocation but placed in the window of the given anchor view rather than the
     * Activity's decor view.
     */
    public void showBottomFitLocation(View anchorView, int addressType, int maxSelect, List<AddressNewSelectBean> mAddressNewSelectBeanList,
                                      boolean isRequired, boolean isSelectCity, String title) {
        setAnimationStyle(R.style.mypopwindow_anim_style);
        mAddressType = addressType;
        this.mCanSelectMax = maxSelect;
        this.isRequired = isRequired;
        this.mIsSelectCity = isSelectCity;
        select_max_num_tip_tv.setText("(不超过" + maxSelect + "个)");
        departure_city_tv.setText(title);
        initAddressDatas();
        this.mAddressNewSelectBeanList.clear();
        this.mAddressNewSelectBeanList.addAll(mAddressNewSelectBeanList);
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(this.mAddressNewSelectBeanList);
        initializeData();
        setHeight((int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7));
        if (mActivity != null && !isShowing()) {
            showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * value must not be null, since equals is called on it. For "100000" the caller's picks are
     * restored as-is without navigating; otherwise the code is jumped to as in the other variants.
     */
    public void showLocation(View view, int gravity, String value, List<AddressNewSelectBean> mAddressNewSelectBeans, int canSelectMax, boolean isRequired, boolean mIsSelectCity) {
        setAnimationStyle(R.style.mypopwindow_anim_style);
        PopWindowUtil.showAsDropDown(this, view, 0, 0, gravity);
        this.mCanSelectMax = canSelectMax;
        this.isRequired = isRequired;
        this.mIsSelectCity = mIsSelectCity;
        select_max_num_tip_tv.setText("(不超过" + canSelectMax + "个)");
        departure_city_tv.setText("城市选择");
        initAddressDatas();
        mAddressNewSelectBeanList.clear();
        mSelectedAddressAdapter.removeSelectList();
        mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        initializeData();
        if (value.equals("100000")) {
            mAddressNewSelectBeanList.addAll(mAddressNewSelectBeans);
            mSelectedAddressAdapter.removeSelectList();
            mSelectedAddressAdapter.setList(mAddressNewSelectBeanList);
        } else {
            if (!"0".equals(value) && !TextUtils.isEmpty(value)) {
                getIncomingDataDisplay(value);
            }
        }
    }

    /**
     * Optional; dismiss calls it only when it is set.
     */
    private OnItemDismissClickListener onItemDismissClickListener;

    public void setOnItemDismissClickListener(OnItemDismissClickListener onItemDismissClickListener) {
        this.onItemDismissClickListener = onItemDismissClickListener;
    }

    public interface OnItemDismissClickListener {
        void itemClick();
    }
}
