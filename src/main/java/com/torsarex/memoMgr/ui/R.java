package com.torsarex.memoMgr.ui;

public final class R {

    public static final class anim {
        public static final int push_left_in = 2130968576;
        public static final int push_left_out = 2130968577;
        public static final int push_right_in = 2130968578;
        public static final int push_right_out = 2130968579;
    }

    public static final class attr {
        public static final int back_name = 2130771970;
        public static final int backenable = 2130771968;
        public static final int civ_border_color = 2130771972;
        public static final int civ_border_overlay = 2130771973;
        public static final int civ_border_width = 2130771971;
        public static final int civ_fill_color = 2130771974;
        public static final int title = 2130771969;
    }

    public static final class color {
        public static final int blue = 2131034114;
        public static final int gray = 2131034113;
        public static final int white = 2131034112;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        public static final int aty_addstu_edittext_padding = 2131099655;
        public static final int aty_findteacher_menuOffset = 2131099656;
        public static final int aty_register_edittext_padding = 2131099654;
        public static final int fragment_user_padding = 2131099650;
        public static final int titleBar_imgv_back = 2131099652;
        public static final int titleBar_imgv_titleLine = 2131099651;
        public static final int titleBar_tv_backname = 2131099653;
    }

    public static final class drawable {
        public static final int bg_editext = 2130837504;
        public static final int frm_memo_add = 2130837505;
        public static final int frm_memo_point = 2130837506;
        public static final int ic_launcher = 2130837507;
        public static final int ic_password = 2130837508;
        public static final int ic_tabbar_bg_click = 2130837509;
        public static final int ic_tabbar_memo_normal = 2130837510;
        public static final int ic_tabbar_memo_pressed = 2130837511;
        public static final int ic_tabbar_schedule_normal = 2130837512;
        public static final int ic_tabbar_schedule_pressed = 2130837513;
        public static final int ic_tabbar_user_normal = 2130837514;
        public static final int ic_tabbar_user_pressed = 2130837515;
        public static final int ic_topbar_back = 2130837516;
        public static final int ic_topbar_line_title = 2130837517;
        public static final int ic_update = 2130837518;
        public static final int ic_user_more = 2130837519;
        public static final int ic_username = 2130837520;
        public static final int image_about = 2130837521;
        public static final int image_book = 2130837522;
        public static final int image_exit = 2130837523;
        public static final int image_feedback = 2130837524;
        public static final int image_nodata = 2130837525;
        public static final int image_share = 2130837526;
        public static final int logo = 2130837527;
        public static final int logo_tractant = 2130837528;
        public static final int ptr_pulltorefresh_arrow = 2130837529;
        public static final int selecor_login_btn = 2130837530;
        public static final int selecor_login_btn_press = 2130837531;
        public static final int selecor_login_btn_unpress = 2130837532;
        public static final int selector_topbar_bg = 2130837533;
        public static final int shape_addmemo_edittext = 2130837534;
        public static final int shape_feedback_content = 2130837535;
        public static final int shape_timeline_content = 2130837536;
    }

    public static final class id {
        public static final int action_settings = 2131361851;
        public static final int aty_about_topBar = 2131361792;
        public static final int aty_about_version = 2131361793;
        public static final int aty_addmemo_content = 2131361795;
        public static final int aty_addmemo_date = 2131361794;
        public static final int aty_feedback_contacts = 2131361797;
        public static final int aty_feedback_content = 2131361798;
        public static final int aty_feedback_feedback = 2131361799;
        public static final int aty_feedback_topBar = 2131361796;
        public static final int aty_imgView_memo = 2131361807;
        public static final int aty_imgView_schedule = 2131361810;
        public static final int aty_imgView_user = 2131361813;
        public static final int aty_layout_memo = 2131361806;
        public static final int aty_layout_schedule = 2131361809;
        public static final int aty_layout_user = 2131361812;
        public static final int aty_login_et_password = 2131361802;
        public static final int aty_login_et_username = 2131361801;
        public static final int aty_login_login = 2131361803;
        public static final int aty_login_topBar = 2131361800;
        public static final int aty_main_frameimage = 2131361804;
        public static final int aty_register_et_nickname = 2131361817;
        public static final int aty_register_et_password = 2131361818;
        public static final int aty_register_et_password2 = 2131361819;
        public static final int aty_register_et_username = 2131361816;
        public static final int aty_register_topBar = 2131361815;
        public static final int aty_textView_memo = 2131361808;
        public static final int aty_textView_schedule = 2131361811;
        public static final int aty_textView_user = 2131361814;
        public static final int aty_userguide_content = 2131361821;
        public static final int aty_userguide_topBar = 2131361820;
        public static final int frm_memo_add = 2131361825;
        public static final int frm_memo_listview = 2131361824;
        public static final int frm_memo_topBar = 2131361822;
        public static final int frm_memo_update = 2131361823;
        public static final int frm_schedule_add = 2131361828;
        public static final int frm_schedule_listview = 2131361827;
        public static final int frm_schedule_topBar = 2131361826;
        public static final int frm_user_about = 2131361835;
        public static final int frm_user_feedback = 2131361834;
        public static final int frm_user_image = 2131361830;
        public static final int frm_user_loginout = 2131361837;
        public static final int frm_user_loginout_layout = 2131361836;
        public static final int frm_user_message = 2131361832;
        public static final int frm_user_share = 2131361833;
        public static final int frm_user_topBar = 2131361829;
        public static final int frm_user_username = 2131361831;
        public static final int item_feedback_content = 2131361839;
        public static final int item_feedback_date = 2131361838;
        public static final int item_frmmemo_content = 2131361842;
        public static final int item_frmmemo_date = 2131361840;
        public static final int item_frmmemo_year = 2131361841;
        public static final int item_frmsch_checkbox = 2131361843;
        public static final int item_frmsch_content = 2131361844;
        public static final int main_fragment = 2131361805;
        public static final int ptr_id_header = 2131361845;
        public static final int ptr_id_image = 2131361846;
        public static final int ptr_id_last_updated = 2131361850;
        public static final int ptr_id_spinner = 2131361847;
        public static final int ptr_id_text = 2131361849;
        public static final int ptr_id_textwrapper = 2131361848;
    }

    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int activity_add_memo = 2130903041;
        public static final int activity_feed_back = 2130903042;
        public static final int activity_login = 2130903043;
        public static final int activity_main = 2130903044;
        public static final int activity_register = 2130903045;
        public static final int activity_user_guide = 2130903046;
        public static final int activity_welcome = 2130903047;
        public static final int fragment_memo = 2130903048;
        public static final int fragment_schedule = 2130903049;
        public static final int fragment_user = 2130903050;
        public static final int item_feedback = 2130903051;
        public static final int item_frm_memo = 2130903052;
        public static final int item_frm_schedule = 2130903053;
        public static final int ptr_header = 2130903054;
    }

    public static final class menu {
        public static final int about = 2131296256;
        public static final int add_memo = 2131296257;
        public static final int feed_back = 2131296258;
        public static final int login = 2131296259;
        public static final int register = 2131296260;
        public static final int user_guide = 2131296261;
        public static final int welcome = 2131296262;
    }

    public static final class string {
        public static final int action_settings = 2131230722;
        public static final int app_name = 2131230720;
        public static final int hello_world = 2131230721;
        public static final int ptr_last_updated = 2131230733;
        public static final int ptr_pull_to_refresh = 2131230730;
        public static final int ptr_refreshing = 2131230732;
        public static final int ptr_release_to_refresh = 2131230731;
        public static final int title_activity_about = 2131230728;
        public static final int title_activity_add_memo = 2131230723;
        public static final int title_activity_feed_back = 2131230726;
        public static final int title_activity_login = 2131230725;
        public static final int title_activity_register = 2131230724;
        public static final int title_activity_user_guide = 2131230727;
        public static final int title_activity_welcome = 2131230729;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165191;
        public static final int AppTheme = 2131165192;
        public static final int ptr_arrow = 2131165186;
        public static final int ptr_header = 2131165185;
        public static final int ptr_headerContainer = 2131165184;
        public static final int ptr_last_updated = 2131165190;
        public static final int ptr_spinner = 2131165187;
        public static final int ptr_text = 2131165189;
        public static final int ptr_textwrapper = 2131165188;
    }

    public static final class styleable {
        public static final int CircleImageView_civ_border_color = 1;
        public static final int CircleImageView_civ_border_overlay = 2;
        public static final int CircleImageView_civ_border_width = 0;
        public static final int CircleImageView_civ_fill_color = 3;
        public static final int CustomTopBar_back_name = 2;
        public static final int CustomTopBar_backenable = 0;
        public static final int CustomTopBar_title = 1;
        public static final int[] CircleImageView = {R.attr.civ_border_width, R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_fill_color};
        public static final int[] CustomTopBar = {R.attr.backenable, R.attr.title, R.attr.back_name};
    }
}
