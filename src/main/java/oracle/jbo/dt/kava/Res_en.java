/*
 * Supplies the English display strings for this package as one fixed array, where each public int
 * constant is the position of its string in that array. getContents overrides the
 * ArrayResourceBundle hook that exposes the array. Res_ja declares the same constants over its own
 * array, so a given index must name the same message in both classes.
 */
package oracle.jbo.dt.kava;

import oracle.ide.util.ArrayResourceBundle;

/******************************************************************************
 Resource bundle                           Business Components for JavaTM
*******************************************************************************/

public final class Res_en extends ArrayResourceBundle
{
  /**
   * Constants 0 to 13 cover node names, tab and menu labels, and load, upgrade and parse messages.
   * Each value must equal the position of its string in contents, so inserting an entry means
   * renumbering every later constant, here and in Res_ja.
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
   * Entries 14 to 22 are library names that Res_ja repeats unchanged, and 23 to 25 belong to the
   * structure-explorer action.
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
   * Of indexes 26 to 30, entries 26, 29 and 30 each take one {0} argument, while 27 and 28 take
   * none.
   */
  public static final int CORBA_COMPILE_EXCEPTION    = 26;
  public static final int CORBA_EXCEPTION            = 27;
  public static final int JAVA2IIOP_PROCESS_ERROR    = 28;
  public static final int JAVA2IIOP_FAILURE_ERROR    = 29;
  public static final int JAVA2IIOP_GENERATION_ERROR = 30;
  /**
   * Returns the shared static array itself rather than a copy, so every caller sees one set of
   * strings.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {
    /* 0*/  "Server",      
    /* 1*/  "Common",    
    /* 2*/  "XML Source",      
    /* 3*/  "XML Source",      
    /* 4*/  "Load Error",    
    /* 5*/  "Unable to locate Business Component {0} for the project URL {1}.",
    /* 6*/  "Loading",
    /* 7*/  "Load done",
    /* 8*/  "Error occurred upgrading object to current XML version.",
    /* 9*/  "XML Metadata for {0}",
    /*10*/  "Business Components Project XML File",
    /*11*/  "XML File",
    /*12*/  "File parsing error for file: \n     {0}",
    /*13*/  "Cannot create business components Node ({0}).",
    /*14*/  "BC4J Runtime",
    /*15*/  "BC4J VB Runtime",
    /*16*/  "BC4J VB Client",
    /*17*/  "BC4J 8i Runtime",
    /*18*/  "BC4J 8i Client",
    /*19*/  "BC4J EJB Runtime",
    /*20*/  "BC4J EJB Client",
    /*21*/  "VisiBroker4",
    /*22*/  "JServer",
    /*23*/  "Business Component",
    /*24*/  "B",
    /*25*/  "",
    /*26*/  "Unable to compile CORBA object: {0}",
    /*27*/  "CORBA Generation Exception",
    /*28*/  "Unable to start the java2iiop compiler",
    /*29*/  "java2iiop generation failed for: {0}",
    /*30*/  "java2iiop did not create {0} as expected",
  };
}
