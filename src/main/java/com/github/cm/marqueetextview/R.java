package com.github.cm.marqueetextview;

public final class R {

    public static final class attr {
        public static final int space = 2130969605;
        public static final int speed = 2130969607;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int MarqueeTextView_space = 0;
        public static final int MarqueeTextView_speed = 1;
        public static final int[] MarqueeTextView = {R.attr.space, R.attr.speed};

        private styleable() {
        }
    }

    private R() {
    }
}
