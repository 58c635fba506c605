/*
 * Gathers shared constants in one place: mostly string keys, a handful of int codes, and three
 * non-final strings that code can reassign at run time. Nothing here reads or writes any store.
 * Each value only takes effect through the code that passes it on, so the string value, not the
 * constant's name, is what must match on both sides. Several names share one value, which makes
 * them interchangeable.
 */
package com.bravatro.driver.common;

/**
 * Every member is static, so the class is never needed as an object. Each static final String set
 * from a literal is a compile-time constant that Java copies into every class using it, so
 * changing one needs those classes rebuilt. The non-final fields are read live instead.
 */
public class Keys {
    public static final String IMG="img";
    public static final String CODE="sms_code";
    public static final String TYPE="type";
    public static final String MODE="mode";
    public static final String USERNAME="username";
    /**
     * The name and the value differ: the key that goes out is "passwd", not "password".
     */
    public static final String PASSWORD="passwd";
    public static final String ANDROID_USE="android_use";
    public static final String SEND="send";

    public static final String GOODS_TYPE="goods_type";
    public static final String MAX_PRICE="max_price";
    public static final String MIN_PRICE="min_price";

    public static final String CAR_TYPE_ID="car_type_id";
    public static final String DISTANCE="distance";

    public static final String BRAND_ID="brand_id";
    public static final String REGION_ID="region_id";

    public static final String RECEIVE="receive";

    public static final String TYPE_ID="type_id";

    /**
     * The value starts with a capital L ("Lat"), while LON uses lower-case "lon". Keys compare
     * case-sensitively, so the two styles are not interchangeable.
     */
    public static final String LAt="Lat";

    public static final String LIMIT="limit";
    /**
     * Same value as SENDHISTORYSELECTLIST, so both names address one entry, and a write through
     * either is read back through the other.
     */
    public static final String STARTOFFHISTORYSELECTLIST="startoffhistoryselect";
    public static final String GUIDE="guide";
    public static final String ISSHOWGUIDEVIEW="isShowGuideView";
    /**
     * Same value as ENDHISTORYSELECTLIST, so the two names are aliases of one entry even though
     * one is named for receive and the other for end.
     */
    public static final String RECEIVEHISTORYSELECTLIST="endhistoryselect";
    public static final String FILINGS="filings";
    public static final String ISLOGIN="islogin";
    public static final String QRCODE="qr_code";
    public static final String HOMEGUIDE="HOMEGUIDE";
    public static final String NAME="name";

    public static final String SHOWPOINTTIME="showpointtime";
    public static final String ID="id";
    public static final String LON="lon";
    public static final String PHONE = "phone";
    public static final String msg = "msg";
    public static final String VERSION = "version";
    public static final String SEND_NAME = "send_name";

    public static final String RECEIVE_NAME = "receive_name";

    public static final String IS_CARRY_MEMBER = "is_carry_member";
    public static final String IS_AUTHENTICATION = "authentication";
    public static final String IS_FIRST_CHARGE = "is_first_charge";
    public static final String IS_EXPERIENCE = "is_experience";
    public static final String IS_MEMBER = "is_member";
    public static final String START = "start";
    public static final String END = "end";
    public static final int IMAGE_REQUESTCODE=10000;

    public static final String WV_TYPE = "wv_type";
    /**
     * Shares the value "current_page" with the current_page constant further down, so both name
     * the same key.
     */
    public static final String PAGE = "current_page";
    public static final String PHONE_ORIGIN = "phone_origin";
    /**
     * LTEST_GOODS and NEARBY_GOODS are the int codes 1 and 2, and keeping them different is what
     * lets code tell the two apart.
     */
    public static final int LTEST_GOODS = 1;
    public static final int NEARBY_GOODS = 2;
    /**
     * Same value as the lower-case location constant below, so either name reaches the same key.
     */
    public static final String LOCATION = "location";
    public static final String SKIPFROM = "skip_from_welcome_ad";
    public static final String CONTENT = "content";
    /**
     * NET_URL is 1 and LOCAL_URL is 0. SpUtil.getInt(key) returns 0 for a missing key, so an unset
     * int read that way matches LOCAL_URL.
     */
    public static final int NET_URL = 1;
    public static final int LOCAL_URL = 0;
    public static final String TITLE = "title";
    public static final String AD_PATH = "Ad_path";
    public static final String LINK = "link";
    public static final String URL = "url";
    public static final String ADHEIGHT = "ad_height";
    public static final String ACTIVITY_URL = "activityurl";
    public static final String PUSH_ID = "push_id";
    public static final String STATUSBARHIGHT="statusbarhight";
    /**
     * This is the String "2", not the int 2, so comparisons must use equals against a string.
     */
    public static final String LocatinNoErro="2";
    public static final String location="location";
    public static final String LOGINTYPE="logintype";
    public static final String ISAGREEVIP="isagreevip";
    public static final String ISREADAGREMENT="isreadagrement";//用于判断是否阅读过用户隐私协议

    /**
     * Not final, so any code may reassign it at run time, and every later reader sees the new
     * number.
     */
    public static String CUSTOMER_SERVICE_PHONE = "4000000000";

    /**
     * YES is 1 and NO is 0. A missing int read through SpUtil.getInt(key) comes back as 0 and so
     * reads as NO.
     */
    public static final int YES = 1;
    public static final int NO = 0;

    //姓名
    public static final String REAL_NAME = "real_name";
    //身份证号码
    public static final String ID_CARD_NUMBER = "id_card";
    //头像
    public static final String AVATAR = "avatar";
    //是否审核过了车主信息
    public static final String IS_AUDIT = "audit";
    public static final String STATUS = "status";
    public static final String PAGE_TYPE = "page_type";
    public static final String isXf = "isXf";

    /**
     * 司机身份证正面
     */
    public static final String ID_CARD_FRONT = "id_card_front";
    /**
     * 司机身份证反面
     */
    public static final String ID_CARD_VERSO = "id_card_verso";

    /**
     * 司机行驶证正面
     */
    public static final String DRIVING_LICENSE_FRONT = "driving_license_front";
    /**
     * 司机行驶证反面
     */
    public static final String DRIVING_LICENSE_VERSO = "driving_license_verso";
    /**
     * 车辆行驶证正面
     */
    public static final String VEHICLE_LICENSE_FRONT = "vehicle_license_front";
    /**
     * 车辆行驶证反面
     */
    public static final String VEHICLE_LICENSE_VERSO = "vehicle_license_verso";

    /**
     * Spelled like the standard HTTP Authorization header name.
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String SUBSCRIPTION_ID = "subscription_id";
    public static final String USER_ID = "user_id";
    //授权时间
    public static final String START_CERTIFICATION_UP_APP_TIME
            = "start_certification_up_app_time";
    //拉起项目的时间
    public static final String START_UP_APP_TIME = "START_UP_APP_TIME";
    //域名前缀
    public static final String DOMAIN = "domain ";

    public static final String beianhao = "beianhao";
    /**
     * Not final, so the base address can be swapped at run time. It ends with a slash, so a path
     * appended by plain concatenation goes straight after that slash.
     */
    public static String tpmy_driver_formal_serverbody = "https://api.driver-app.example/";
    /**
     * Also non-final. The value ends with "#", so anything appended to it lands in the URL
     * fragment, which browsers keep on the client rather than sending to the server.
     */
    public static String tpmy_driver_formal_html_serverbody = "https://h5.driver-app.example/h5/#";

    public static final String TAG =  "TPMY_DRIVER_TAG";
    //    clientId: 平台渠道ID
    public static final String clientId = "clientId";
    //    wxurl 微信回调地址
    public static final String wxurl = "wxurl";
    //    wxId 微信开发者ID
    public static final String wxId = "wxId";

    public static final String ad_status = "ad_status";

    /**
     * The value ("is_not_voice") and the name (is_voice) differ. It is also a separate key from
     * isvoiceswitch below.
     */
    public static final String is_voice="is_not_voice";

    /**
     * Upper-case value, and a different key from is_voice, so the two never share a stored
     * setting.
     */
    public static final String isvoiceswitch="ISVOICESWITCH";

    public static final String OPENTYPE="openType";

    public static final String SENDHISTORYSELECTLIST="startoffhistoryselect";
    public static final String ENDHISTORYSELECTLIST="endhistoryselect";

    public static final String PHONE_MODEL = "phone_model";
    public static final String PHONE_MQQT = "phone_mqqt";
    public static final String phone_brand = "phone_brand";
    public static final String phone_message = "phone_message";
    public static final String push_token = "push_token";

    public static final String desc = "desc";
    public static final String sharetile = "sharetile";
    public static final String shareDes = "shareDes";
    public static final String DID = "DID";
    //订单的商品id
    public static final String goods_id = "goods_id";
    //支付来源
    public static final String pay_source = "pay_source";
    //微信登录获取token接口
    public static final String WXammApi = "xmWXApi.action";

    public static final String owner_uid = "owner_uid";
    public static final String goods_name = "goods_name";
    public static final String  is_notice="is_notice";
    public static final String is_my="is_my";
    public static final String social_media="social_media";


    public static final String start_location = "start_location";
    public static final String current_page = "current_page";


    public static final String all_region="all_region";
    public static final String order_supply="order_supply";//订单配置
    public static final String near_supply="near_supply";//附近运力配置

    public static final String notice_goods="notice_goods";

    public static final String car_type = "car_type";
    public static final String from_address = "from_address";
    public static final String to_address = "to_address";
    public static final String telphone = "telphone";
    public static final String page = "page";

    public static final String SUPPLY_ID = "supply_id";


    /**
     * Its value "order_supply_switch" is a separate key from order_supply, so a switch and its
     * configuration never collide.
     */
    public static final String orderSupplySwitch="order_supply_switch";
    public static final String nearSupplySwitch="near_supply_switch";

    public static final String coupon_id="coupon_id";
    public static final String create_time="create_time";
}
