/*
 * Supplies the Japanese versions of the SQL data control's messages through getContents, written
 * as Unicode escapes. It keeps the same five-entry order and the same key constants 0 to 4 as Res
 * and Res_en, so a key chosen in Res selects the corresponding text here.
 */
package oracle.adfdtinternal.model.ide.datacontrols.sql;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese message strings for the SQL data control.
 */
public final class Res_ja extends ArrayResourceBundle {

    protected Object[] getContents() {
        return contents;
    }

    /**
     * Each entry's position, not its text, ties it to a key, so the order must stay aligned with
     * the English lists; the escapes keep the source plain ASCII.
     */
    private static final Object[] contents =
        {
            "\u5225\u306eBC4J\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u3059\u3067\u306B\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u3059\u3002",
            "BC4J\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
            "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u304C\u521D\u671F\u5316\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
            "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002",
            "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4FDD\u5B58\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002",
        };


    /**
     * These repeat the constants in Res, so a change to one set must be made in all three classes.
     */
    public static final int JBOAPPLICATION_INITIALIZED = 0;
    public static final int JBOAPPLICATION_NOT_INITIALIZED = 1;
    public static final int NOT_IN_TRANSACTION = 2;
    public static final int OBJECT_CREATE_ERROR = 3;
    public static final int SAVE_ERROR = 4;

}
