package oracle.jbo.dt.jdevx.ui.editors.app;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese strings for this editor package. The _ja suffix follows the Java naming convention for
 * a locale-specific bundle. Each string is looked up by its position in the contents array, and
 * the int constants below name those positions.
 */
public final class Res_ja extends ArrayResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy, so any caller that writes into it
     * changes the text for every later lookup.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    private static final Object contents[] = {
        // LOCALIZE THIS
        /*  0 */ "\u540D\u524D:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  1 */ "\u30D1\u30C3\u30B1\u30FC\u30B8:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  2 */ "\u30AF\u30E9\u30B7\u30C3\u30AF\u30FB\u30A8\u30C7\u30A3\u30BF..."
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  3 */ "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u3001\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u542B\u307E\u308C\u308B\u3059\u3079\u3066\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3067\u5171\u6709\u3055\u308C\u308B\u30D7\u30ED\u30D1\u30C6\u30A3\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  4 */ "\u4E00\u822C"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  5 */ "\u63A5\u7D9A"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  6 */ "\u63A5\u7D9A\u306E\u7DE8\u96C6"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  7 */ "<\u306A\u3057>"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  8 */ "\u3053\u308C\u306F\u3001\u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304B\u3089\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u4F5C\u6210\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3059\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u63A5\u7D9A\u3067\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /*  9 */ "\u3059\u3079\u3066\u691C\u8A3C"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 10 */ "\u691C\u8A3C\u3092\u958B\u59CB\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 11 */ "\u691C\u8A3C\u304C\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002{0}\u30D1\u30C3\u30B1\u30FC\u30B8\u3001{1}\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 12 */ "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u691C\u8A3C\u4E2D: {0}"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 13 */ "ERROR: {0}"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 14 */ "WARNING: {0}"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 15 */ "\u30A8\u30E9\u30FC: {0}  \u8B66\u544A: {1}"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 16 */ "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u7DE8\u96C6"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 17 */ "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30D1\u30C3\u30B1\u30FC\u30B8\u3092\u30EA\u30D5\u30A1\u30AF\u30BF\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 18 */ "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D1\u30C3\u30B1\u30FC\u30B8\u304A\u3088\u3073ADF\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u30D1\u30B9\u3092\u30B9\u30AD\u30E3\u30F3\u3057\u3066\u3044\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 19 */ "\u30BD\u30FC\u30B9\u30D1\u30B9\u306E\u30B9\u30AD\u30E3\u30F3\u4E2D"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 20 */ "\u30AF\u30E9\u30B9\u30D1\u30B9\u306E\u30B9\u30AD\u30E3\u30F3\u4E2D"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 21 */ "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u542B\u3080\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u30BD\u30FC\u30B9\u30D1\u30B9\u3092\u30B9\u30AD\u30E3\u30F3\u3057\u3066\u3044\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 22 */ "ADF\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u30AF\u30E9\u30B9\u30D1\u30B9\u3092\u30B9\u30AD\u30E3\u30F3\u3057\u3066\u3044\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 23 */ "\u6B20\u843D\u3057\u3066\u3044\u308B\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D1\u30C3\u30B1\u30FC\u30B8\u304A\u3088\u3073ADF\u30E9\u30A4\u30D6\u30E9\u30EA\u306B\u5BFE\u3057\u3001\u30AF\u30E9\u30B9\u30D1\u30B9\u304A\u3088\u3073\u30BD\u30FC\u30B9\u30D1\u30B9\u3092\u30B9\u30AD\u30E3\u30F3\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 24 */ "\u30D1\u30B9\u306E\u30B9\u30AD\u30E3\u30F3"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 25 */ "\u30D1\u30B9\u306E\u30B9\u30AD\u30E3\u30F3\u304C\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 26 */ "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u5185\u306E\u3059\u3079\u3066\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u691C\u8A3C\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 27 */ "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u5F93\u6765\u578B\u30E2\u30FC\u30C0\u30EB\u30FB\u30A8\u30C7\u30A3\u30BF"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 28 */ "\u8FFD\u52A0\u3055\u308C\u305F\u30D1\u30C3\u30B1\u30FC\u30B8:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 29 */ "\u30D1\u30C3\u30B1\u30FC\u30B8\u8FFD\u52A0\u4E2D\u306E\u30A8\u30E9\u30FC:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 30 */ "\u540D\u524D"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 31 */ "\u30BF\u30A4\u30D7"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 32 */ "\u30EB\u30FC\u30EB"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 33 */ "\u65B0\u898F\u306E\u767B\u9332\u6E08\u30EB\u30FC\u30EB\u30FB\u30AF\u30E9\u30B9\u306E\u4F5C\u6210"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 34 */ "\u767B\u9332\u6E08\u30EB\u30FC\u30EB\u30FB\u30AF\u30E9\u30B9\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 35 */ "\u767B\u9332\u6E08\u30EB\u30FC\u30EB\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 36 */ "\u767B\u9332\u6E08\u30EB\u30FC\u30EB\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 37 */ "\u767B\u9332\u6E08\u30EB\u30FC\u30EB\u30FB\u30AF\u30E9\u30B9\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 38 */ "\u30EB\u30FC\u30EB\u30FB\u30AF\u30E9\u30B9\u306E\u4F5C\u6210..."
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 39 */ "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304A\u3088\u3073\u5C5E\u6027\u306B\u5BA3\u8A00\u7684\u306B\u8FFD\u52A0\u3067\u304D\u308B\u691C\u8A3C\u30EB\u30FC\u30EB\u30FB\u30AF\u30E9\u30B9\u3092\u767B\u9332\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 40 */ "\u540D\u524D"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 41 */ "\u30BF\u30A4\u30D7"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 42 */ "\u7F6E\u63DB"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 43 */ "\u65B0\u898F\u7F6E\u63DB\u306E\u4F5C\u6210"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 44 */ "\u7F6E\u63DB\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 45 */ "\u7F6E\u63DB\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 46 */ "\u7F6E\u63DB\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 47 */ "\u7F6E\u63DB\u306F\u3001\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u3055\u308C\u305F\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u5143\u306E\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3078\u306E\u53C2\u7167\u306E\u304B\u308F\u308A\u306B\u4F7F\u7528\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3057\u307E\u3059:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 48 */ "AppModules"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 49 */ "\u3053\u308C\u3089\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306F\u3001\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u5168\u4F53\u3067\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u304A\u3088\u3073\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u5185\u306E\u5024\u30EA\u30B9\u30C8\u304A\u3088\u3073\u30D3\u30E5\u30FC\u30FB\u30A2\u30AF\u30BB\u30C3\u30B5\u7528\u306B\u5171\u6709\u3067\u304D\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 50 */ "\u30BB\u30C3\u30B7\u30E7\u30F3\u7528\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 51 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u7528\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 52 */ "\u540D\u524D"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 53 */ "\u5B9A\u7FA9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 54 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 55 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 56 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 57 */ "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 58 */ "\u3053\u308C\u3089\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306F\u30BB\u30C3\u30B7\u30E7\u30F3\u5168\u4F53\u3067\u5171\u6709\u3067\u304D\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 59 */ "\u3053\u308C\u3089\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u5168\u4F53\u3067\u5171\u6709\u3067\u304D\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 60 */ "\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 61 */ "\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 62 */ "\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 63 */ "\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 64 */ "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 65 */ "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 66 */ "\u30A4\u30F3\u30DD\u30FC\u30C8:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 67 */ "\u30A8\u30E9\u30FC\u307E\u305F\u306F\u8B66\u544A\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 68 */ "\u6B20\u843D\u3057\u3066\u3044\u308B\u30A4\u30F3\u30DD\u30FC\u30C8\u306B\u3064\u3044\u3066\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u78BA\u8A8D\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 69 */ "\u30A4\u30F3\u30DD\u30FC\u30C8\u306E\u691C\u8A3C"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 70 */ "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3092\u691C\u7D22\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 71 */ "\u691C\u7D22..."
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 72 */ "\u540D\u524D:"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 73 */ "\u691C\u7D22\u3059\u308B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u6B63\u5F0F\u540D(oracle.apps.EntityObject\u306A\u3069)\u3092\u5165\u529B\u3057\u307E\u3059"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 74 */ "\u3053\u306E\u540D\u524D\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 75 */ "\u3053\u308C\u306F\u6709\u52B9\u306A\u540D\u524D\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 76 */ "\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u30E1\u30A4\u30F3\u30FB\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3067\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 77 */ "\u3053\u306E\u30D1\u30C3\u30B1\u30FC\u30B8\u306F\u30E1\u30A4\u30F3\u30FB\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u3088\u308A\u6240\u6709\u3055\u308C\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 78 */ "\u30D7\u30E9\u30A4\u30DE\u30EA\u30FB\u30A4\u30F3\u30DD\u30FC\u30C8\u3068\u30BB\u30AB\u30F3\u30C0\u30EA\u30FB\u30A4\u30F3\u30DD\u30FC\u30C8\u3092\u30EA\u30D5\u30A1\u30AF\u30BF\u3057\u307E\u3059\u3002"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 79 */ "\u30EA\u30D5\u30A1\u30AF\u30BF"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 80 */ "\u4E8B\u524D\u30ED\u30FC\u30C9\u3057\u305F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8FFD\u52A0"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 81 */ "\u4E8B\u524D\u30ED\u30FC\u30C9\u3057\u305F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u524A\u9664"
        // END OF MATERIAL TO LOCALIZE
        , 
        // LOCALIZE THIS
        /* 82 */ "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4E8B\u524D\u30ED\u30FC\u30C9:"
        // END OF MATERIAL TO LOCALIZE
    };
    /**
     * The constants run 0 to 82 with no gaps or repeats, so the highest one is always
     * contents.length - 1. A new string goes at the end of the array, together with a new constant
     * equal to the old length.
     */
    public static final int NAME_LABEL = 0;
    public static final int PKG_NAME_LABEL = 1;
    public static final int CLASSIC_EDITOR = 2;
    public static final int JBOAPP_HINT = 3;
    public static final int GENERAL = 4;
    public static final int CONNECTION_HEADER = 5;
    public static final int EDIT_CONNECTION_COMMAND = 6;
    public static final int NONE = 7;
    public static final int CONNECTION_HINT = 8;
    public static final int VALIDATE_ALL = 9;
    public static final int VALIDATE_BEGIN = 10;
    /**
     * This entry holds two numbered placeholders. {0} comes before the package word and {1} before
     * the component word, so callers must pass the package count first and the component count
     * second.
     */
    public static final int VALIDATE_DONE = 11;
    /**
     * This entry holds one placeholder, {0}, which takes the name shown after the colon.
     */
    public static final int VALIDATING_OBJECT = 12;
    /**
     * This is plain ASCII text with one placeholder, {0}. It is kept separate from index 14 so the
     * error and warning prefixes can differ.
     */
    public static final int VALIDATION_ERROR = 13;
    public static final int VALIDATION_WARNING = 14;
    /**
     * This entry holds two placeholders: {0} is the error count and {1} is the warning count.
     * Swapping the arguments would swap the numbers shown.
     */
    public static final int VALIDATION_SUMMARY = 15;
    public static final int PACKAGE_EDIT = 16;
    public static final int PACKAGE_TOOLTIP = 17;
    public static final int SCANPATHS = 18;
    public static final int SCANPATHS_SRCPATH = 19;
    public static final int SCANPATHS_CLASSPATH = 20;
    public static final int SCANNING_SOURCEPATH = 21;
    public static final int SCANNING_CLASSPATH = 22;
    public static final int SCAN_PATH_TOOLTIP = 23;
    public static final int SCAN_PATH = 24;
    public static final int DONE_SCANNING = 25;
    public static final int VALIDATE_ALL_TOOLTIP = 26;
    public static final int CLASSIC_EDITOR_TOOLTIP = 27;
    public static final int PACKAGE_ADDED = 28;
    public static final int PACKAGE_ADDED_ERROR = 29;
    /**
     * RULE_NAME and SUBSTITUTION_NAME (40) hold the same text at different positions. Each table
     * header keeps its own index so that either can change without affecting the other.
     */
    public static final int RULE_NAME = 30;
    public static final int RULE_TYPE = 31;
    public static final int RULES = 32;
    public static final int NEW_RULES_TOOLTIP = 33;
    public static final int ADD_RULES_TOOLTIP = 34;
    /**
     * The tooltip and command entries for deleting rules (35 and 36) are currently identical
     * strings. They stay separate so the command label and its tooltip can diverge.
     */
    public static final int DELETE_RULES_TOOLTIP = 35;
    public static final int DELETE_RULES_COMMAND = 36;
    public static final int ADD_RULES_COMMAND = 37;
    public static final int NEW_RULES_COMMAND = 38;
    public static final int RULES_HINT = 39;
    public static final int SUBSTITUTION_NAME = 40;
    public static final int SUBSTITUTION_TYPE = 41;
    public static final int SUBSTITUTIONS = 42;
    public static final int NEW_SUBSTITUTIONS_TOOLTIP = 43;
    /**
     * The tooltip and command entries for deleting substitutions (44 and 45) are equal in the same
     * way as 35 and 36. Keep both entries.
     */
    public static final int DELETE_SUBSTITUTIONS_TOOLTIP = 44;
    public static final int DELETE_SUBSTITUTIONS_COMMAND = 45;
    public static final int ADD_SUBSTITUTIONS_COMMAND = 46;
    public static final int SUBSTITUTIONS_HINT = 47;
    /**
     * This entry is the literal ASCII text "AppModules", unlike the escaped entries around it.
     */
    public static final int AM_INSTANCE_PAGE = 48;
    public static final int APPMODULE_TOPHINT = 49;
    public static final int AM_INSTANCE_SESSION = 50;
    public static final int AM_INSTANCE_APPLICATION = 51;
    public static final int AM_INSTANCE_NAME = 52;
    public static final int AM_DEF = 53;
    /**
     * The add and delete entries for AM instances (54 and 55) repeat the text of the command
     * entries 56 and 57. Each pair is addressed through separate constants.
     */
    public static final int ADD_AM_INSTANCE = 54;
    public static final int DELETE_AM_INSTANCE = 55;
    public static final int ADD_AM_INSTANCES_COMMAND = 56;
    public static final int DELETE_AM_INSTANCES_COMMAND = 57;
    public static final int SESSION_SHARED_AM_HINT = 58;
    public static final int APP_SHARED_AM_HINT = 59;
    /**
     * The undo and tooltip entries for imports pair up crosswise. Index 60 matches 63, and 61
     * matches 62. The names do not follow the text order, so check the constant value, not the
     * name, when editing either string.
     */
    public static final int UNDO_DELETE_IMPORTS = 60;
    public static final int UNDO_ADD_IMPORTS = 61;
    public static final int IMPORT_TOOLTIP = 62;
    public static final int DELETE_IMPORT_TOOLTIP = 63;
    /**
     * JPX_NAME_LABEL and OBJ_NAME_LABEL (64 and 65) hold the same label text under two constants.
     */
    public static final int JPX_NAME_LABEL = 64;
    public static final int OBJ_NAME_LABEL = 65;
    public static final int JPX_PARENT_NAME_LABEL = 66;
    public static final int NO_IMPORT_WARNINGS = 67;
    public static final int VALIDATE_IMPORTS_TOOLTIP = 68;
    public static final int VALIDATE_IMPORTS = 69;
    public static final int SEARCH_IMPORTS_TOOLTIP = 70;
    public static final int SEARCH_IMPORTS = 71;
    /**
     * OBJECT_NAME repeats the text of NAME_LABEL (0) at a different index. Changing one does not
     * change the other.
     */
    public static final int OBJECT_NAME = 72;
    public static final int OBJECT_NAME_HINT = 73;
    public static final int NAME_NOT_FOUND = 74;
    public static final int NAME_ERROR = 75;
    public static final int NAME_IS_THIS = 76;
    public static final int PKGNAME_OWNEDBY_THIS = 77;
    public static final int REFACTOR_IMPORTS_TOOLTIP = 78;
    public static final int REFACTOR_IMPORTS = 79;
    public static final int ADD_PRELOAD_UNDO = 80;
    public static final int REMOVE_PRELOAD_UNDO = 81;
    public static final int PRELOAD_LINK_LABEL = 82;
}
