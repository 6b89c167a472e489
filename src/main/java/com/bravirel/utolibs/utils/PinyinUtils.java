package com.bravirel.utolibs.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials from the GB2312 code table, whose first level (3755 common characters) is
 * ordered by pinyin. Characters of the second level (ordered by radical) that begin common city
 * names, and characters whose usual reading differs in names (重庆 Chongqing, 单 Shan), are
 * listed by hand.
 */
public class PinyinUtils {

    private static final Charset GB2312 = Charset.forName("GB2312");
    /** The first level-1 character of each initial, in code order. */
    private static final String FIRST_CHARS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Index i here lines up with FIRST_CHARS and FIRST_CODES; there is no I, U or V, since no
     * pinyin syllable begins with them.
     */
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** Last code of GB2312 level 1. */
    private static final int LEVEL1_END = 0xD7F9;
    /** Pairs of character and initial, checked before the table. */
    private static final String OVERRIDES = "重C单S曾Z解X仇Q区O朴P查Z翟Z覃Q"
            + "亳B漯L衢Q儋D泸L濮P婺W邳P嵊S莘S阆L歙S泗S睢S沭S邗H溧L渑M荥X濉S嵩S鄱P藁G栾L涿Z泾J岷M汨M耒L醴L";
    /**
     * FIRST_CODES[i] is the code at which the range of INITIALS.charAt(i) starts, ascending.
     */
    private static final int[] FIRST_CODES = new int[FIRST_CHARS.length()];

    static {
        for (int i = 0; i < FIRST_CODES.length; i++) {
            FIRST_CODES[i] = gbCode(FIRST_CHARS.charAt(i));
        }
    }

    private PinyinUtils() {
    }

    /**
     * The initial of the first character of name: a Latin letter as given, a Chinese character as
     * its upper-case pinyin initial, and "#" for anything else, including null or empty input.
     */
    public static String getSurnameFirstLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        // Leading spaces are skipped, so " Li" gives "L".
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c);
        }
        int override = OVERRIDES.indexOf(c);
        // Characters sit at even indexes, each followed by its initial at the next index.
        if (override >= 0 && override % 2 == 0) {
            return String.valueOf(OVERRIDES.charAt(override + 1));
        }
        int code = gbCode(c);
        // Codes below the first start include symbols and -1 for characters outside GB2312; above
        // LEVEL1_END is level 2, ordered by radical, where the table would give wrong initials.
        if (code < FIRST_CODES[0] || code > LEVEL1_END) {
            return "#";
        }
        // Searching from the top finds the last start not above code, which is the range
        // containing it.
        for (int i = FIRST_CODES.length - 1; i >= 0; i--) {
            if (code >= FIRST_CODES[i]) {
                return String.valueOf(INITIALS.charAt(i));
            }
        }
        return "#";
    }

    /**
     * The two-byte GB2312 code of c as one number, or -1 if GB2312 has no such character.
     */
    private static int gbCode(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return -1;
        }
        // The & 0xFF masks stop sign extension of bytes at or above 0x80, so bytes 0xB0 and 0xA1
        // give 0xB0A1 and codes compare in table order.
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }
}
