package com.zenrotor.huounion.huochannel;

/**
 * API的资源文件。<br>
 * R.drawable.cd_float_action_button_bg：浮點BTN的背景。<br>
 * R.drawable.cd_float_button_logo：浮點BTN的圖片。<br>
 */
public final class R {
    private R() {

    }

    public static final class raw {
        private raw() {

        }

        public static final int cd_super_ver = 2131623936;
    }

    public static final class drawable {
        private drawable() {

        }

        public static final int cd_float_action_button_bg = 2131099733;
        public static final int cd_float_button_logo = 2131099734;
    }
}
