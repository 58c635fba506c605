/*
 * Holds only string constants naming server endpoints. A few are complete page URLs built on
 * BASE_URL. The rest are relative paths without a leading slash, grouped by first segment (driver,
 * setting, supply, smart_recognition, car, vip, car_wash). A caller appends them to a base ending
 * in "/", as OkHttpUtils.httpGetRequest does with its path argument.
 */
package com.bravatro.driver.http.net;

/**
 * 请求接口
 */

public class ApiService {
    /**
     * Ends with "/" so the page constants below can append paths directly; as compile-time
     * constants they are inlined into callers, so a change here needs those callers recompiled.
     */
    public static final String BASE_URL = "https://api.service.example/";//正式环境


    /**
     * No constant in this class is built on this address, so the agreement URLs always point at
     * BASE_URL.
     */
    public static final String BASE_TESTURL = "https://test.service.example/";//开发环境

    /**
     * Full URL, like the next three; passing it to httpGetRequest would prepend a second base
     * address.
     */
    public static final String App_Xieyi = BASE_URL + "article/detail?id=1";//用户协议地址

    public static final String App_Policy = BASE_URL + "article/detail?id=2";//隐私政策协议地址

    public static final String App_Vip_xieyi = BASE_URL + "detail?id=3";//会员协议地址

    public static final String App_Xieyi_Policy = BASE_URL + "article/all";//获取最新的协议


    /**
     * From here on every value is a relative path; httpGetRequest appends it to its base, and
     * MyCallBack logs the same string as the endpoint name on errors.
     */
    public static final String SETTING_MENU = "setting/menu";

    public static final String DRIVER_INFO = "driver/current_user";//获取司机信息

    public static final String DRIVER_SMS_LOGIN = "driver/sms_login";//验证码登录

    public static final String DRIVER_PASSWD_LOGIN = "driver/passwd_login";//密码登录


    public static final String DRIVER_LOGIN_OUT = "driver/login_out";//退出登录

    public static final String DRIVER_SEND_SMS = "driver/send_sms";//发送短信

    /**
     * From here the names are lower case and mostly mirror the path with "/" as "_", e.g.
     * driver_phone_log for driver/phone_log.
     */
    public static final String driver_phone_log = "driver/phone_log";//日志

    public static final String driver_log_off = "driver/user_login_off";//注销账号

    public static final String driver_change_passwd = "driver/change_passwd";//设置密码

    public static final String driver_update_user_location = "driver/update_user_location";//司机上传地址

    public static final String driver_check_phone = "driver/check_phone";//检查是否输入手机号登录

    public static final String driver_prepare_phone = "driver/prepare_phone";

    public static final String driver_user_detail = "driver/user_detail";//司机详情

    public static final String driver_update_user_info = "driver/update_user_info";//提交用户信息

    public static final String driver_add_user_images = "driver/add_user_images";//添加车库图片

    public static final String driver_del_user_images = "driver/del_user_images";//删除车库图片

    public static final String driver_user_images = "driver/user_images";//获取车库图片

    /**
     * driver_set_authentication, driver_set_filings, driver_set_vehicle_license,
     * driver_set_driving_license and driver_set_real_authentication share the driver/set_ prefix.
     */
    public static final String driver_set_authentication = "driver/set_authentication";

    public static final String driver_share_moment = "driver/share_moment";

    //司机转发分享录
    public static final String driver_share_prepare = "driver/share_prepare";

    /**
     * The subscription endpoints are spread out: add, check, list, delete and supply-list, all
     * under driver/.
     */
    public static final String driver_add_subscription = "driver/add_subscription";

    public static final String setting_settion = "setting/settion";

    public static final String driver_check_subscription = "driver/check_subscription";

    public static final String setting_kefu_info = "setting/kefu_info";

    public static final String driver_subscription_list = "driver/subscription_list";

    public static final String driver_subscription_delete = "driver/subscription_delete";
    public static final String driver_subscription_supply_list = "driver/subscription_supply_list";

    public static final String driver_set_filings = "driver/set_filings";//提交备案

    public static final String driver_set_vehicle_license = "driver/set_vehicle_license";//提交车辆行驶证

    /**
     * Paired by name with driver_set_real_authentication below; both are under driver/ and differ
     * only in the init/set verb.
     */
    public static final String driver_init_real_authentication = "driver/init_real_authentication";

    public static final String setting_get_server_ip = "setting/get_server_ip";//服务器IP

    public static final String driver_set_driving_license = "driver/set_driving_license";//提交驾驶证

    //提交身份信息
    public static final String driver_set_real_authentication = "driver/set_real_authentication";




    public static final String driver_push_log = "driver/push_log";//上传push日志

    public static final String setting_get_sys_info = "setting/get_sys_info";



    public static final String supply_qun_view = "supply/qun_view";

    //供需筛选配置
    public static final String supply_filter_setting = "supply/filter_setting";
    public static final String supply_user_city = "supply/user_city";
    public static final String supply_supply_offline = "supply/supply_offline";
    public static final String supply_supply_prease = "supply/supply_prease";
    public static final String supply_supply_distance = "supply/supply_distance";
    //创建供需dd接口
    public static final String supply_supply_add = "supply/supply_add";
    /**
     * The name repeats "supply" because the path does, as with supply_supply_copy and the other
     * supply/supply_ entries.
     */
    public static final String supply_supply_detail = "supply/supply_detail";
    //复制供需dd接口
    public static final String supply_supply_copy = "supply/supply_copy";
    //通知
    public static final String supply_get_notice = "supply/get_notice";
    //设置通知属性
    public static final String supply_set_notice_attr = "supply/set_notice_attr";
    //供需列表接口
    public static final String supply_supply_list = "supply/supply_list";
    //历史供需列表接口
    public static final String supply_supply_history = "supply/supply_history";
    //我的供需列表供需接口
    public static final String supply_my_supply_list = "supply/my_supply_list";
    //我的商品供需列表供需接口
    public static final String car_car_goods_my_list = "car/car_goods/my_list";
    //我的供需数量列表供需接口
    public static final String supply_my_supply_count = "supply/my_supply_count";
    //供需我求接口意见反馈
    public static final String supply_add_feedback = "supply/add_feedback";
    //供需详情人接口
    public static final String supply_supply_owner = "supply/supply_owner";
    //供需反馈类型列表接口
    public static final String supply_feedback_type = "supply/feedback_type";
    //供需刷新自车群
    public static final String supply_supply_refresh = "supply/supply_refresh";

    /**
     * The upper-case name does not mirror this path, which lives under car_wash/ although the
     * constant sits in the supply group.
     */
    public static final String SUPPLY_WASH_COUNT_V2 = "car_wash/get_supply_detail_wash";
    /**
     * The name ends in CHANGE, but the path carries no such segment.
     */
    public static final String BROADCASTSETTING_CHANGE = "supply/broadcast_setting";


    //智能识别所有一级区域
    public static final String smart_recognition_all_region = "smart_recognition/all_region";
    //智能识别区域搜索
    public static final String smart_recognition_region_search = "smart_recognition/region_search";
    //智能识别所有一级车型
    public static final String smart_recognition_all_type = "smart_recognition/all_type";
    //智能识别所有二级车型
    public static final String smart_recognition_all_type_sub = "smart_recognition/all_type_sub";
    //智能识别所有三级车型
    public static final String smart_recognition_small_type = "smart_recognition/small_type";


    /**
     * The buy_car paths (list, offline, my_list, detail, create) parallel the car_goods paths with
     * the same last segments elsewhere in this class.
     */
    public static final String car_buy_car_list = "car/buy_car/list";
    public static final String car_buy_car_offline = "car/buy_car/offline";
    public static final String buy_car_my_list = "car/buy_car/my_list";
    public static final String car_car_emission = "car/car_emission";
    public static final String car_car_length = "car/car_length";
    public static final String car_car_type = "car/car_type";
    public static final String car_car_goods_create = "car/car_goods/create";
    public static final String car_car_goods_detail = "car/car_goods/detail";
    /**
     * The only camel-case path in this class; paths are sent exactly as written, so its case must
     * be kept.
     */
    public static final String CARGOODS_UPDATEIMAGE = "carGoods/updateImage";
    public static final String car_car_goods_list = "car/car_goods/list";
    public static final String car_car_goods_offlin = "car/car_goods/offline";
    public static final String car_buy_car_detail = "car/buy_car/detail";
    public static final String car_price_list = "car/price_list";
    public static final String car_logo_list = "car/logo_list";
    public static final String car_collect_list = "car/collect_list";
    /**
     * An add/get pair; car_add_collect and car_get_collect below follow the same naming.
     */
    public static final String car_add_driver_car = "car/add_driver_car";
    public static final String car_get_driver_car = "car/get_driver_car";


    /**
     * vip_buy_vip, vip_goods, vip_coupon, vip_order and vip_vip_phone are the five vip/ paths.
     */
    public static final String vip_buy_vip = "vip/buy_vip";
    //商品
    public static final String vip_goods = "vip/goods";
    //优惠
    public static final String vip_coupon = "vip/coupon";
    public static final String vip_order = "vip/order";
    //真实手机号
    public static final String vip_vip_phone = "vip/vip_phone";






    //添加收藏
    public static final String car_add_collect = "car/add_collect";
    //获取收藏
    public static final String car_get_collect = "car/get_collect";

    //轮播图
    public static final String setting_carousel = "setting/carousel";
    //图片上传
   public static final String setting_upload_image = "setting/upload_image";
    //上架
   public static final String car_buy_car_create = "car/buy_car/create";

    /**
     * The car_wash paths run from here to the end of the class; create_wash_store is the only one
     * whose name drops the car_wash_ prefix.
     */
    public static final String car_wash_distance_filter = "car_wash/distance_filter";
    public static final String car_wash_scope_filter = "car_wash/scope_filter";
    /**
     * Shares the store_cash stem with car_wash_store_cash_log further down.
     */
    public static final String car_wash_store_cash = "car_wash/store_cash";
    public static final String car_wash_ad = "car_wash/ad";
    public static final String create_wash_store = "car_wash/create_wash_store";

    public static final String car_wash_get_wash_detail = "car_wash/get_wash_detail";

    public static final String car_wash_verify_phone = "car_wash/verify_phone";
    public static final String car_wash_phone_code = "car_wash/phone_code";

    //订单
    public static final String car_wash_prepare_pay = "car_wash/prepare_pay";
    //订单状态修改
    public static final String car_wash_check_order = "car_wash/check_order";

    //获取所有关注的门店
    public static final String car_wash_get_wash_list = "car_wash/get_wash_list";
    //完善门店信息
    public static final String car_wash_wash_store = "car_wash/wash_store";
    //添加门店范围
    public static final String car_wash_wash_scope = "car_wash/wash_scope";
    //检查是否 关注门店了
    public static final String car_wash_check_wash_favorite = "car_wash/check_wash_favorite";
    public static final String car_wash_wash_favorite = "car_wash/wash_favorite";
    /**
     * Sits apart from the distance and scope filter paths at the top of this group.
     */
    public static final String car_wash_filter_list = "car_wash/filter_list";

    public static final String car_wash_get_region = "car_wash/get_region";
    public static final String car_wash_user_deposit = "car_wash/user_deposit";
    public static final String car_wash_user_deposit_detail = "car_wash/user_deposit_detail";

    public static final String car_wash_user_withdrawal_channel = "car_wash/user_withdrawal_channel";
    public static final String car_wash_feed_back_type = "car_wash/feed_back_type";
    public static final String car_wash_wash_feed_back = "car_wash/wash_feed_back";

    public static final String car_wash_store_cash_log = "car_wash/store_cash_log";

    /**
     * card_face and card_verso are sibling paths that differ only in their last word.
     */
    public static final String car_wash_wash_store_card_face = "car_wash/wash_store_card_face";
    public static final String car_wash_wash_store_card_verso = "car_wash/wash_store_card_verso";
    public static final String car_wash_category_deposit = "car_wash/category_deposit";
    public static final String car_wash_withdrawal_deposit = "car_wash/withdrawal_deposit";
}
