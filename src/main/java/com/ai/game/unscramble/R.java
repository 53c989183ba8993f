package com.ai.game.unscramble;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int forty_pixels=0x7f050000;
        public static final int medium_size=0x7f050001;
    }
    public static final class drawable {
        public static final int box1=0x7f020000;
        public static final int box2=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int unscramble_icon=0x7f020003;
        public static final int us2=0x7f020004;
    }
    public static final class id {
        public static final int buttonParentLayoutView=0x7f060004;
        public static final int editText1=0x7f060003;
        public static final int goButton=0x7f060001;
        public static final int historyTextViewId=0x7f060006;
        public static final int lookupButton=0x7f060002;
        public static final int newWordButton=0x7f060000;
        public static final int partialWordTextViewId=0x7f060005;
    }
    public static final class layout {
        public static final int button_layout=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int newword_help=0x7f040002;
        public static final int newword_help1=0x7f040003;
    }
}
