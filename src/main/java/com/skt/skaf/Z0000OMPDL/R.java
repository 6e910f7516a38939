package com.skt.skaf.Z0000OMPDL;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int failicon=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int icon_notification=0x7f020002;
    }
    public static final class id {
        public static final int NT_IV_ICON=0x7f050002;
        public static final int NT_LL_CONTENT=0x7f050003;
        public static final int NT_LL_MAIN=0x7f050001;
        public static final int NT_LL_MSG=0x7f050009;
        public static final int NT_LL_NOTIFICATION=0x7f050000;
        public static final int NT_LL_PROGRESS=0x7f050006;
        public static final int NT_LL_TITLE=0x7f050004;
        public static final int NT_PB_PROGRESS=0x7f050007;
        public static final int NT_TV_MSG=0x7f05000a;
        public static final int NT_TV_PERCENT=0x7f050008;
        public static final int NT_TV_TIME=0x7f05000b;
        public static final int NT_TV_TITLE=0x7f050005;
    }
    public static final class layout {
        public static final int layout_noti=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int sub_title=0x7f040001;
    }
}
