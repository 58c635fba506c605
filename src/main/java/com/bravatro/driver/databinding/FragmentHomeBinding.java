/*
 * Binds the fragment_home layout, whose root is a RelativeLayout, to thirteen typed child views,
 * including a TabLayout and a ViewPager2. Callers either use inflate, which creates the tree and
 * passes it to bind, or call bind on a tree they already have. bind is the only route to the
 * private constructor. It resolves every child by id in a fixed order and either returns a binding
 * with all fields non-null or throws, naming the first id that was not found.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.driver.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout featureTitleRl;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ImageView ivVoiceSeting;
    @NonNull
    public final LinearLayout llClickType;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final TabLayout mytabSticky;
    @NonNull
    public final ImageView newTpmyWeatherImg;
    @NonNull
    public final RelativeLayout rlVoiceSeting;
    @NonNull
    public final LinearLayout statusBarLl;
    @NonNull
    public final LinearLayout titleBarLl;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvVoiceSeting;
    /**
     * The ViewPager2 found under the id viewPager; the binding stores it but does not link it to
     * mytabSticky.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The private root, handed out only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout featureTitleRl,
            @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceSeting, @NonNull LinearLayout llClickType,
            @NonNull LinearLayout llVoice, @NonNull TabLayout mytabSticky, @NonNull ImageView newTpmyWeatherImg,
            @NonNull RelativeLayout rlVoiceSeting, @NonNull LinearLayout statusBarLl,
            @NonNull LinearLayout titleBarLl, @NonNull TextView tvGoodsName, @NonNull TextView tvVoiceSeting,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.featureTitleRl = featureTitleRl;
        this.ivVoice = ivVoice;
        this.ivVoiceSeting = ivVoiceSeting;
        this.llClickType = llClickType;
        this.llVoice = llVoice;
        this.mytabSticky = mytabSticky;
        this.newTpmyWeatherImg = newTpmyWeatherImg;
        this.rlVoiceSeting = rlVoiceSeting;
        this.statusBarLl = statusBarLl;
        this.titleBarLl = titleBarLl;
        this.tvGoodsName = tvGoodsName;
        this.tvVoiceSeting = tvVoiceSeting;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent. When parent is given it only shapes layout params; addView below attaches the
        // root on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it identifies the absent view.
        int id;
        // The labeled block is left early by break on the first null lookup, which skips the
        // return. Control reaches the code after the block only when a view was missing, since the
        // return is the block's last statement.
        missingId: {
            id = R.id.feature_title_rl;
            RelativeLayout featureTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (featureTitleRl == null) {
                break missingId;
            }
            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }
            id = R.id.iv_voice_seting;
            ImageView ivVoiceSeting = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSeting == null) {
                break missingId;
            }
            // Unlike FragmentHome2Binding, this layout also requires ll_click_type,
            // new_tpmy_weather_img and tv_goods_name. Ids shared with that binding, such as
            // iv_voice, are resolved against this tree only.
            id = R.id.ll_click_type;
            LinearLayout llClickType = ViewBindings.findChildViewById(rootView, id);
            if (llClickType == null) {
                break missingId;
            }
            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }
            id = R.id.mytab_sticky;
            TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
            if (mytabSticky == null) {
                break missingId;
            }
            id = R.id.new_tpmy_weather_img;
            ImageView newTpmyWeatherImg = ViewBindings.findChildViewById(rootView, id);
            if (newTpmyWeatherImg == null) {
                break missingId;
            }
            id = R.id.rl_voice_seting;
            RelativeLayout rlVoiceSeting = ViewBindings.findChildViewById(rootView, id);
            if (rlVoiceSeting == null) {
                break missingId;
            }
            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }
            id = R.id.title_bar_ll;
            LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLl == null) {
                break missingId;
            }
            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }
            id = R.id.tv_voice_seting;
            TextView tvVoiceSeting = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceSeting == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to RelativeLayout waits until all thirteen lookups succeed, so a root of
            // the wrong type throws ClassCastException here instead of the missing-id message.
            return new FragmentHomeBinding((RelativeLayout) rootView, featureTitleRl, ivVoice, ivVoiceSeting,
                    llClickType, llVoice, mytabSticky, newTpmyWeatherImg, rlVoiceSeting, statusBarLl, titleBarLl,
                    tvGoodsName, tvVoiceSeting, viewPager);
        }
        // getResourceName yields a package:type/entry name. When new_tpmy_weather_img is absent,
        // for example, the message ends with <package>:id/new_tpmy_weather_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
