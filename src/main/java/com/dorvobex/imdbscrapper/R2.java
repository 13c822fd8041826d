/*
 * Holds seven public static, non-final int values; the nested String shadows java.lang.String
 * within R2 and is distinct from the other package's R2.
 */
package com.dorvobex.imdbscrapper;

public final class R2 {

    public static final class String {
        public static int string_a = 2131952956;
        public static int string_b = 2131953100;
        public static int string_c = 2131953101;
        public static int string_d = 2131953102;
        public static int string_e = 2131953103;
        public static int string_f = 2131953104;
        public static int string_g = 2131953107;
    }
}
