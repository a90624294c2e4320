package tallalor.ratfer.app;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int album_selector=0x7f020000;
        public static final int albums_sel=0x7f020001;
        public static final int albums_un=0x7f020002;
        public static final int app_icon=0x7f020003;
        public static final int back=0x7f020004;
        public static final int back_button_selector=0x7f020005;
        public static final int back_sign_sel=0x7f020006;
        public static final int back_sign_un=0x7f020007;
        public static final int bg=0x7f020008;
        public static final int camera_capture_selector=0x7f020009;
        public static final int camera_click_sel=0x7f02000a;
        public static final int camera_click_un=0x7f02000b;
        public static final int default_image=0x7f02000c;
        public static final int delete_sel=0x7f02000d;
        public static final int delete_un=0x7f02000e;
        public static final int frame_animation=0x7f02000f;
        public static final int game_bg=0x7f020010;
        public static final int header=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int icon_spy_cam=0x7f020013;
        public static final int image_delete_selector=0x7f020014;
        public static final int position_1=0x7f020015;
        public static final int position_10=0x7f020016;
        public static final int position_11=0x7f020017;
        public static final int position_12=0x7f020018;
        public static final int position_13=0x7f020019;
        public static final int position_2=0x7f02001a;
        public static final int position_3=0x7f02001b;
        public static final int position_4=0x7f02001c;
        public static final int position_5=0x7f02001d;
        public static final int position_6=0x7f02001e;
        public static final int position_7=0x7f02001f;
        public static final int position_8=0x7f020020;
        public static final int position_9=0x7f020021;
        public static final int progress_drawable=0x7f020022;
        public static final int progress_vertical=0x7f020023;
        public static final int settings_sel=0x7f020024;
        public static final int settings_selector=0x7f020025;
        public static final int settings_un=0x7f020026;
        public static final int share_album_bg=0x7f020027;
        public static final int share_detail_image_selector=0x7f020028;
        public static final int share_image_selector=0x7f020029;
        public static final int share_sel=0x7f02002a;
        public static final int share_sel_splash=0x7f02002b;
        public static final int share_splash_selector=0x7f02002c;
        public static final int share_un=0x7f02002d;
        public static final int share_un_image=0x7f02002e;
        public static final int share_un_splash=0x7f02002f;
        public static final int skip_button_selector=0x7f020030;
        public static final int skip_sel=0x7f020031;
        public static final int skip_un=0x7f020032;
        public static final int spycam_bg=0x7f020033;
        public static final int start_bg=0x7f020034;
        public static final int thumb_drawable=0x7f020035;
        public static final int tutorial=0x7f020036;
    }
    public static final class id {
        public static final int button_album=0x7f060014;
        public static final int button_back_detail_image=0x7f060002;
        public static final int button_back_gallery=0x7f060007;
        public static final int button_capture=0x7f06000d;
        public static final int button_delete=0x7f060005;
        public static final int button_setting=0x7f06000f;
        public static final int button_share=0x7f060018;
        public static final int button_share_image=0x7f060004;
        public static final int button_skip=0x7f060019;
        public static final int button_start=0x7f060016;
        public static final int checkBox_notshow=0x7f06001b;
        public static final int gridview=0x7f060009;
        public static final int imageview_character=0x7f06000c;
        public static final int imageview_game_bg=0x7f06000b;
        public static final int imageview_picture=0x7f060000;
        public static final int layout_album=0x7f060013;
        public static final int layout_share=0x7f060017;
        public static final int layout_start=0x7f060015;
        public static final int pager=0x7f060006;
        public static final int relative_lower=0x7f060012;
        public static final int slider=0x7f06000e;
        public static final int startAppBanner=0x7f060010;
        public static final int surface_camera=0x7f06000a;
        public static final int textView1=0x7f060003;
        public static final int textView_gallery=0x7f060008;
        public static final int textview_skip=0x7f06001a;
        public static final int textview_spycam=0x7f060011;
        public static final int top_relative=0x7f060001;
    }
    public static final class layout {
        public static final int activity_detail_image=0x7f030000;
        public static final int activity_fullscreen_view_pager=0x7f030001;
        public static final int activity_imagegrid=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_splash=0x7f030004;
        public static final int activity_tutorial=0x7f030005;
    }
    public static final class string {
        public static final int Colour_filter=0x7f04000d;
        public static final int Don=0x7f040005;
        public static final int Exit_Prompt=0x7f04000f;
        public static final int Gallery=0x7f040003;
        public static final int Text_first_activity=0x7f04000c;
        public static final int Toast=0x7f04000e;
        public static final int action_settings=0x7f040008;
        public static final int app_name=0x7f040000;
        public static final int app_name_splash=0x7f040001;
        public static final int exit_prompt=0x7f040006;
        public static final int hello_world=0x7f040007;
        public static final int minus=0x7f04000a;
        public static final int plus=0x7f040009;
        public static final int skip=0x7f040004;
        public static final int start=0x7f040002;
        public static final int start_button=0x7f04000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
