package com.bririnia.kidspoemsfree;

public final class R {
    public static final class anim {
        public static final int animation_enterfortree=0x7f040000;
        public static final int slide_in_left=0x7f040001;
        public static final int slide_out_right=0x7f040002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int asd=0x7f050010;
        public static final int bb=0x7f05000e;
        public static final int black=0x7f050005;
        public static final int green=0x7f050008;
        public static final int greenblue=0x7f050007;
        public static final int grid_state_focused=0x7f050004;
        public static final int grid_state_focused2=0x7f050002;
        public static final int grid_state_pressed=0x7f050003;
        public static final int grid_state_pressed2=0x7f050001;
        public static final int lightbrown=0x7f050009;
        public static final int lightgreen=0x7f05000a;
        public static final int orange=0x7f05000b;
        public static final int podravski_red=0x7f050000;
        public static final int red=0x7f05000c;
        public static final int whi=0x7f05000f;
        public static final int white=0x7f050006;
        public static final int yellow=0x7f05000d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int adds_align=0x7f020000;
        public static final int align_readpoem=0x7f020001;
        public static final int animalzooicon=0x7f020002;
        public static final int babynew=0x7f020003;
        public static final int back5=0x7f020004;
        public static final int colors=0x7f020005;
        public static final int divider_news=0x7f020006;
        public static final int donate=0x7f020007;
        public static final int exit=0x7f020008;
        public static final int facebook=0x7f020009;
        public static final int facebook_icon=0x7f02000a;
        public static final int favriout=0x7f02000b;
        public static final int fill=0x7f02000c;
        public static final int flashlight=0x7f02000d;
        public static final int google_icon=0x7f02000e;
        public static final int header_x=0x7f02000f;
        public static final int horroricon=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int icone=0x7f020012;
        public static final int iconfinal=0x7f020013;
        public static final int iconhorrorvilla=0x7f020014;
        public static final int iconkidppoemnewnew=0x7f020015;
        public static final int iconmother=0x7f020016;
        public static final int iconnew=0x7f020017;
        public static final int iconnewtr=0x7f020018;
        public static final int icons=0x7f020019;
        public static final int icont=0x7f02001a;
        public static final int icontechnail=0x7f02001b;
        public static final int iconyy=0x7f02001c;
        public static final int mail_icon=0x7f02001d;
        public static final int mainbackground=0x7f02001e;
        public static final int mainbackgroundnew=0x7f02001f;
        public static final int minditclandericon=0x7f020020;
        public static final int more=0x7f020021;
        public static final int morenewapp=0x7f020022;
        public static final int my_peom=0x7f020023;
        public static final int peom=0x7f020024;
        public static final int photogrid_list_selector=0x7f020025;
        public static final int playnewbutton=0x7f020026;
        public static final int sharebutton=0x7f020027;
        public static final int sharenew=0x7f020028;
        public static final int styles=0x7f020029;
        public static final int thoughtoftheday=0x7f02002a;
        public static final int toastback=0x7f02002b;
        public static final int yellowbutton=0x7f02002c;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0035;
        public static final int adView=0x7f0a000f;
        public static final int adViewsnew=0x7f0a0000;
        public static final int bt_Share=0x7f0a0003;
        public static final int btn_FaceBook=0x7f0a001a;
        public static final int btn_MoreApp=0x7f0a001b;
        public static final int btn_RateMe=0x7f0a001c;
        public static final int btn_Share=0x7f0a0019;
        public static final int btn_fvrt=0x7f0a0014;
        public static final int chat_ambulance=0x7f0a0008;
        public static final int header=0x7f0a0030;
        public static final int image=0x7f0a0033;
        public static final int img_Exit=0x7f0a000d;
        public static final int img_Facebook=0x7f0a000c;
        public static final int img_More=0x7f0a0009;
        public static final int img_Play=0x7f0a000b;
        public static final int img_Share=0x7f0a000a;
        public static final int img_ShownImage=0x7f0a0015;
        public static final int linerMain=0x7f0a000e;
        public static final int liner_NonCilck=0x7f0a0011;
        public static final int linr_RateMe=0x7f0a002f;
        public static final int linr_addContact=0x7f0a002e;
        public static final int linr_addEight=0x7f0a0025;
        public static final int linr_addElevn=0x7f0a0028;
        public static final int linr_addFaceBook=0x7f0a002c;
        public static final int linr_addFive=0x7f0a0022;
        public static final int linr_addForteen=0x7f0a002b;
        public static final int linr_addFour=0x7f0a0021;
        public static final int linr_addGoogle=0x7f0a002d;
        public static final int linr_addNine=0x7f0a0026;
        public static final int linr_addOne=0x7f0a001e;
        public static final int linr_addSeven=0x7f0a0024;
        public static final int linr_addSix=0x7f0a0023;
        public static final int linr_addTen=0x7f0a0027;
        public static final int linr_addThirteen=0x7f0a002a;
        public static final int linr_addThree=0x7f0a0020;
        public static final int linr_addTleve=0x7f0a0029;
        public static final int linr_addTwo=0x7f0a001f;
        public static final int linr_thoughtoftheday=0x7f0a001d;
        public static final int listview_fvrtlist=0x7f0a0007;
        public static final int listview_showlist=0x7f0a0005;
        public static final int map_ambulance=0x7f0a0006;
        public static final int patient_ambulance=0x7f0a0002;
        public static final int scrollView1=0x7f0a0010;
        public static final int tabhost=0x7f0a0001;
        public static final int text=0x7f0a0034;
        public static final int toast_layout_root=0x7f0a0032;
        public static final int txtForHorror=0x7f0a0018;
        public static final int txt_ShownImagText=0x7f0a0016;
        public static final int txt_ShownPoem=0x7f0a0013;
        public static final int txt_ShownPoemName=0x7f0a0012;
        public static final int txt_ShownPoemText=0x7f0a0017;
        public static final int txt_TotalPoems=0x7f0a0004;
        public static final int txt_header=0x7f0a0031;
    }
    public static final class layout {
        public static final int activity_homescreen=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_readstory=0x7f030002;
        public static final int cuslayout_poemmode=0x7f030003;
        public static final int dialog_signin=0x7f030004;
        public static final int more_apps=0x7f030005;
        public static final int selectpoemmode=0x7f030006;
        public static final int toast=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonText=0x7f080002;
        public static final int PhotoGridLayout=0x7f080003;
    }
}
