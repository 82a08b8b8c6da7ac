package com.cysatec.videos;

/** Resource identifiers used in the package.
 *  Categorized on the type of resource.
 */
public final class R {
    public static final class array {
        public static final int Action_Words=0x7f060003;
        public static final int Animals=0x7f060002;
        public static final int Colors=0x7f060004;
        public static final int Daily_Routines=0x7f060005;
        public static final int Description=0x7f060006;
        public static final int Feelings_Emotions=0x7f060007;
        public static final int Food=0x7f060008;
        public static final int Manners_Behaviors=0x7f060009;
        public static final int Objects=0x7f06000a;
        public static final int People=0x7f06000b;
        public static final int Play_Toys=0x7f06000c;
        public static final int categories=0x7f060001;
        public static final int words=0x7f060000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int abc=0x7f020000;
        public static final int abc_selected=0x7f020001;
        public static final int atoz=0x7f020002;
        /** Drawable for back button
         */
        public static final int back_button=0x7f020003;
        public static final int back_normal=0x7f020004;
        public static final int back_pressed=0x7f020005;
        public static final int button_focussed=0x7f020006;
        public static final int button_normal=0x7f020007;
        public static final int button_pressed=0x7f020008;
        public static final int cat=0x7f020009;
        public static final int categories=0x7f02000a;
        public static final int categories_selected=0x7f02000b;
        public static final int fav=0x7f02000c;
        public static final int favimg=0x7f02000d;
        public static final int favimg_selected=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int option=0x7f020010;
        public static final int option_button=0x7f020011;
        public static final int option_pressed=0x7f020012;
        /** Drawable for play button icon 
         */
        public static final int play_button=0x7f020013;
        public static final int splash_img=0x7f020014;
        public static final int video_bottom=0x7f020015;
        public static final int video_top=0x7f020016;
    }
    public static final class id {
        public static final int add_to_fav=0x7f070009;
        public static final int ads=0x7f07000a;
        public static final int back=0x7f070004;
        public static final int buttonsLayout=0x7f070007;
        public static final int catSubText=0x7f070001;
        public static final int catText=0x7f070000;
        public static final int header=0x7f070003;
        public static final int list_header_title=0x7f070002;
        public static final int myvideo=0x7f070006;
        public static final int replay=0x7f070008;
        public static final int video_title=0x7f070005;
    }
    public static final class layout {
        /** Layout for categories list view page for List view
         */
        public static final int cat_layout=0x7f030000;
        /** Layout for sub categories list view page for List view
         */
        public static final int cat_sublayout=0x7f030001;
        /** Layout for title in list view page 
         */
        public static final int list_header=0x7f030002;
        /** Layout for list items
         */
        public static final int list_layout=0x7f030003;
        /** Layout for Main page
         */
        public static final int main=0x7f030004;
        public static final int splash_screen=0x7f030005;
        public static final int video=0x7f030006;
    }
    public static final class raw {
        public static final int asli_raavan=0x7f040000;
        public static final int b4_and_after_marrriage=0x7f040001;
        public static final int banta_ka_proposal=0x7f040002;
        public static final int banta_wife_in_england=0x7f040003;
        public static final int bathing_santa_key_hole=0x7f040004;
        public static final int cycle_ki_ghanti=0x7f040005;
        public static final int dr_santa=0x7f040006;
        public static final int earthquake=0x7f040007;
        public static final int i_luv_u=0x7f040008;
        public static final int joke_hospital=0x7f040009;
        public static final int naughty_santa=0x7f04000a;
        public static final int peepli_15_aug=0x7f04000b;
        public static final int phoney_santa=0x7f04000c;
        public static final int preeto_underwear=0x7f04000d;
        public static final int santa_alcoholic_lesson=0x7f04000e;
        public static final int santa_and_fish=0x7f04000f;
        public static final int santa_interview=0x7f040010;
        public static final int santa_jaundice=0x7f040011;
        public static final int santa_lion=0x7f040012;
        public static final int santa_pottying=0x7f040013;
        public static final int santa_zehar=0x7f040014;
        public static final int spot_fixing=0x7f040015;
        public static final int three_words=0x7f040016;
        public static final int wife_or_sister=0x7f040017;
        public static final int wife_se_waada=0x7f040018;
        public static final int wifes_friend=0x7f040019;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    }
}
