/*
 * Holds the Japanese counterparts of the Res_en messages in an array of the same length and order,
 * with each public int constant naming a position in that array. The constant values are repeated
 * from Res_en rather than shared, so the two classes stay in step only if both are edited
 * together. getContents hands the array to the ArrayResourceBundle base class, just as Res_en
 * does, so the same constant selects the matching message in either language.
 */
package oracle.jbo.dt.kava;

import oracle.ide.util.ArrayResourceBundle;

/******************************************************************************
 Resource bundle
*******************************************************************************/

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * These carry the same values as the matching Res_en constants, so the message at index 5 here
   * must be the same message as index 5 there, with the same placeholders.
   */
  public static final int REMOTENODENAME   = 0;
  public static final int COMMONNODENAME   = 1;
  public static final int XMLTABLABEL      = 2;
  public static final int XMLMENULABEL     = 3;
  public static final int LOADERRORTITLE   = 4;
  public static final int LOADFINDERROR    = 5;
  public static final int LOADING          = 6;
  public static final int DONELOADING      = 7;
  public static final int UPGRADEERROR     = 8;
  public static final int JBO_XMLHINT      = 9;
  public static final int GENERIC_JPXHINT  = 10;
  public static final int GENERIC_XMLHINT  = 11;
  public static final int PARSE_ERROR      = 12;
  public static final int NODE_CREATE_ERROR= 13;

  /**
   * Entries 14 to 22 are left as the same ASCII library names used in Res_en.
   */
  public static final int JBORT_LIBRARY       = 14;
  public static final int JBO_VBRT_LIBRARY    = 15;
  public static final int JBO_VBCLIENT_LIBRARY= 16;
  public static final int JBO_O8RT_LIBRARY    = 17;
  public static final int JBO_O8CLIENT_LIBRARY= 18;
  public static final int JBO_EJBRT_LIBRARY    = 19;
  public static final int JBO_EJBCLIENT_LIBRARY= 20;
  public static final int VISIBROKER_LIBRARY  = 21;
  public static final int JSERVER_LIBRARY     = 22;
  public static final int EXPLORE_STRUCTURE   = 23;
  public static final int EXPLORE_STRUCTURE_MNEMONIC  = 24;
  public static final int EXPLORE_STRUCTURE_ACCELERATOR  = 25;

  /**
   * Entries 26, 29 and 30 each keep one {0} slot, matching the English messages that take one
   * argument, while 27 and 28 take none.
   */
  public static final int CORBA_COMPILE_EXCEPTION    = 26;
  public static final int CORBA_EXCEPTION            = 27;
  public static final int JAVA2IIOP_PROCESS_ERROR    = 28;
  public static final int JAVA2IIOP_FAILURE_ERROR    = 29;
  public static final int JAVA2IIOP_GENERATION_ERROR = 30;
  /**
   * Hands out the static array itself, so every instance of this bundle shares one set of strings.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {

    /* 0*/  "\u30b5\u30fc\u30d0\u30fc", // "Server",
    /* 1*/  "\u5171\u901a",  // "Common",
    /* 2*/  "XML\u30bd\u30fc\u30b9", // "XML Source",
    /* 3*/  "XML\u30bd\u30fc\u30b9", // "XML Source",
    /* 4*/  "\u30ed\u30fc\u30c9\u30fb\u30a8\u30e9\u30fc", // "Load Error",
    /* 5*/  "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u0055\u0052\u004c\u007b\u0031\u007d\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u007b\u0030\u007d\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", 
    /* 6*/  "\u30ed\u30fc\u30c9\u4e2d",
    /* 7*/  "\u30ed\u30fc\u30c9\u5b8c\u4e86",
    /* 8*/  "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u73fe\u5728\u306e\u0058\u004d\u004c\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3078\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3059\u308b\u969b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
    /* 9*/  "{0}\u306e\u0058\u004d\u004c\u30e1\u30bf\u30c7\u30fc\u30bf",
    /*10*/  "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u0058\u004d\u004c\u30d5\u30a1\u30a4\u30eb",
    /*11*/  "XML\u30d5\u30a1\u30a4\u30eb",
    /*12*/  "\u6b21\u306e\u30d5\u30a1\u30a4\u30eb\u306e\u30d5\u30a1\u30a4\u30eb\u89e3\u6790\u30a8\u30e9\u30fc: \n     {0}",
    /*13*/  "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30ce\u30fc\u30c9({0})\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
    /*14*/  "BC4J Runtime",
    /*15*/  "BC4J VB Runtime",
    /*16*/  "BC4J VB Client",
    /*17*/  "BC4J 8i Runtime",
    /*18*/  "BC4J 8i Client",
    /*19*/  "BC4J EJB Runtime",
    /*20*/  "BC4J EJB Client",
    /*21*/  "VisiBroker4",
    /*22*/  "JServer",
    /*23*/  "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    /*24*/  "B",
    /*25*/  "",
    /*26*/  "CORBA\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30b3\u30f3\u30d1\u30a4\u30eb\u3067\u304d\u307e\u305b\u3093: {0}", 
    /*27*/  "CORBA\u751f\u6210\u306e\u4f8b\u5916", 
    /*28*/  "java2iiop\u30b3\u30f3\u30d1\u30a4\u30e9\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002",
    /*29*/  "java2iiop\u306e\u751f\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {0}",
    /*30*/  "java2iiop\u304c{0}\u3092\u6b63\u3057\u304f\u4f5c\u6210\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
    
  };
}
