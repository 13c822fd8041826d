/*
 * Groups int values and one int array in nested classes. The fields are static but not final, so
 * they are not compile-time constants, and readers see whatever value they currently hold.
 */
package com.example.play_services_ads_lite_23_2_0;

public final class AdsLiteResources {
    public static final class Attr {
        public static int first = 2130968619;
        public static int second = 2130968620;
        public static int third = 2130968621;
    }

    public static final class Id {
        public static int value = 2131428300;
    }

    public static final class Color {
        public static int value = 2131623996;
    }

    public static final class Style {
        public static int value = 2132017936;
    }

    public static final class Styleable {
        /**
         * Left at the default 0, so none, one and two are 0, 1 and 2, the three indexes of
         * attributes, which lists the Attr values in order.
         */
        public static int none;
        public static int one = 1;
        public static int two = 2;
        public static int[] attributes = {2130968619, 2130968620, 2130968621};
    }

    public static final class Theme {
        public static int value = 2132213764;
    }
}
