package com.bravatro.driver.publish;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.fragment.PublishSupplyGoodsFragment;
import com.bravatro.driver.ui.fragment.publishgoods.PublishOrdinaryGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ExploreTest {
    @Test
    public void publishOne() throws Exception {
        Session.login("13900000001");
        Ui.certify("13900000001");
        MainActivity a = Ui.main(2);
        Ui.settle();
        PublishSupplyGoodsFragment pub = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof PublishSupplyGoodsFragment) pub = (PublishSupplyGoodsFragment) f;
        Ui.tap(pub.getView(), "便捷精准发布");
        PublishOrdinaryGoodsFragment f = null;
        for (Fragment x : pub.getChildFragmentManager().getFragments()) if (x instanceof PublishOrdinaryGoodsFragment) f = (PublishOrdinaryGoodsFragment) x;
        View v = f.getView();
        Ui.click(v.findViewById(R.id.ll_goods_type));
        System.out.println("GT: " + Screen.texts(a));
        Ui.tap(Ui.dialogView(), "钢材");
        Ui.click(Ui.dialogView().findViewById(R.id.confirm_select_tv_btn));
        System.out.println("type: " + ((android.widget.TextView) v.findViewById(R.id.tv_goods_type)).getText());
        Ui.click(v.findViewById(R.id.tv_confirm));
        System.out.println("toast: " + Ui.toast());
        Ui.click(v.findViewById(R.id.ll_item_address_zh));
        Ui.tap(Ui.popup(), "北京");
        Ui.tap(Ui.popup(), "北京市");
        Ui.tap(Ui.popup(), "朝阳区");
        Ui.click(Ui.popup().findViewById(R.id.confirm_select_tv_btn));
        System.out.println("from: " + ((android.widget.TextView) v.findViewById(R.id.tv_item_address_zh)).getText());
        RecyclerView end = v.findViewById(R.id.rl_address_end);
        Ui.click(end.getChildAt(0).findViewById(R.id.rr_item_address_xh));
        Ui.tap(Ui.popup(), "上海");
        Ui.tap(Ui.popup(), "上海市");
        Ui.tap(Ui.popup(), "浦东新区");
        Ui.click(Ui.popup().findViewById(R.id.confirm_select_tv_btn));
        Ui.until(() -> ((android.widget.TextView) v.findViewById(R.id.tv_descr)).getText().length() > 0);
        System.out.println("descr: " + ((android.widget.TextView) v.findViewById(R.id.tv_descr)).getText());
        Ui.click(v.findViewById(R.id.ll_need));
        System.out.println("NEED: " + Screen.texts(a));
        for (String t : new String[]{"1辆", "平板", "4.2米"}) Ui.tap(Ui.dialogView(), t);
        Ui.click(Ui.dialogView().findViewById(R.id.tv_time));
        System.out.println("NEED2: " + Screen.texts(a));
        Ui.tap(Ui.dialogView(), "上午");
        Ui.click(Ui.dialogView().findViewById(R.id.confirm_select_tv_btn));
        System.out.println("toast: " + Ui.toast());
        System.out.println("need: " + ((android.widget.TextView) v.findViewById(R.id.tv_need)).getText());
        System.out.println("describe: " + ((android.widget.TextView) v.findViewById(R.id.tv_describe)).getText());
        Ui.click(v.findViewById(R.id.tv_confirm));
        Ui.settle();
        System.out.println("toast: " + Ui.toast());
        System.out.println("goods: " + stubserver.TestServer.get().db().goods);
        System.out.println("END: " + Screen.texts(a));
    }
}
