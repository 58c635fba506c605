/*
 * Popup for entering a licence plate. A keyboard view writes characters into a plate display it is
 * linked to, a radio group switches the plate type between "1" and "2", and the save button hands
 * the typed plate to a registered listener. While the popup is shown, the host activity's window
 * is dimmed to half alpha, and it is restored on dismiss. The context passed in must be an
 * Activity, because the window attributes are read from it and written back to it.
 */
package com.bravatro.driver.car.platenum;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bravatro.driver.R;

public class CarPlateNumberPopupWindow extends PopupWindow {

  private Context mContext;
  private PopupClickListener onClicklistener;

  private ImageView iv_close;
  private PlateNumView mPlateNumView; //键盘
  private LicensePlateView mLicensePlateView; //车牌公共显示view
  private Button btsave ,btDelete;//提交
  private RadioGroup  rlGroup;

  private String platetype = "1";
  private WindowManager.LayoutParams mLp;


  public CarPlateNumberPopupWindow(Context context) {
    super(context);
    this.mContext = context;
    View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_car_number_layout, null, false);
    setContentView(view);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setOutsideTouchable(false);
    setFocusable(true);
    setInputMethodMode(INPUT_METHOD_NEEDED);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    setBackgroundDrawable(this.mContext.getResources().getDrawable(R.color.tran));
    // Keeps the activity window's attributes object so backgroundAlpha can change its alpha and
    // set it back on the same window; a non-Activity context fails on this cast.
    mLp = ((Activity) mContext).getWindow().getAttributes();

    iv_close = (ImageView) view.findViewById(R.id.popupwindow_close_img);
    mPlateNumView = (PlateNumView) view.findViewById(R.id.plateNumView);
    mLicensePlateView = (LicensePlateView) view.findViewById(R.id.licenseplateview);
    btsave = (Button) view.findViewById(R.id.bt_save);
    btDelete = (Button) view.findViewById(R.id.bt_delete);
    rlGroup = (RadioGroup)view.findViewById(R.id.rl_group);

    //这里要做一下双向引用操作
    mPlateNumView.setLicensePlateView(mLicensePlateView);
    mPlateNumView.clearPlateNum();//初始化，清空数据
    RadioButton rb1 = (RadioButton)view.findViewById(R.id.rb1);
    // This is checked before the listeners are attached, so the initial check fires no
    // onCheckedChanged and no type callback.
    rb1.setChecked(true);
    initlisner();

    //初始化的时候设置一下进来时的车牌类型
    mPlateNumView.setType(platetype);
  }


  public void initlisner() {

    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    //删除最后一位
    btDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mPlateNumView.delete();
      }
    });

    //选择车牌类型
    rlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Types 1 and 2 pass false and true to the keyboard's setVisibility; any other checked id
        // leaves the type unchanged but still sends it again to the keyboard and listener.
        if (checkedId ==R.id.rb1){
          mPlateNumView.setVisibility(false);
          platetype = "1";
        }else if(checkedId ==R.id.rb2){
          platetype = "2";
          mPlateNumView.setVisibility(true);
        }
        mPlateNumView.setType(platetype);
        if (onClicklistener != null) {
          onClicklistener.type(platetype);
        }
      }
    });

    //确定
    btsave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener registered, the save button does nothing and the popup stays open.
        if (onClicklistener != null) {
          String plateNum = mPlateNumView.getPlateNum();
          onClicklistener.text(plateNum);
          dismiss();
        }

      }
    });

  }


  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    super.showAtLocation(parent, gravity, x, y);
    backgroundAlpha(0.5f);
  }

  @Override
  public void dismiss() {
    // Alpha is restored before the parent dismissal; the close and save paths both go through this
    // method, so both undim the activity.
    backgroundAlpha(1.0f);
    super.dismiss();
  }


  private void backgroundAlpha(float bgAlpha) {
    mLp.alpha = bgAlpha; //0.0-1.0
    ((Activity) mContext).getWindow().setAttributes(mLp);
  }

  /**
   * Stores the value without passing it to the keyboard view.
   */
  public void setPlatetype(String platetype) {
    this.platetype = platetype;
  }

  public void setPopupOnClicklisten(PopupClickListener onClicklisten) {
    this.onClicklistener = onClicklisten;
  }


  /**
   * Receives the saved plate through text, and each plate type change, as the string "1" or "2",
   * through type.
   */
  public interface PopupClickListener {
    void text(String text);

    void type(String text);
  }


}
