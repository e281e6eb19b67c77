/*
 * Supplies the English table of gallery descriptions under the locale-suffix name of ResPanel,
 * with the same 19 int keys in the same order. It has no static lookup methods of its own; its
 * table is read through the inherited ArrayResourceBundle methods, which index into contents by
 * key. The constants repeat ResPanel's values, and every text currently matches ResPanel's table
 * word for word. A change made to only one of the two tables is therefore not seen when the other
 * is loaded.
 */
package oracle.jbo.dt.common.gallery;

import oracle.ide.util.ArrayResourceBundle;

/**
 * ResPanel casts whatever bundle its loader returns to ArrayResourceBundle, so any variant it
 * loads must extend that type, or the cast throws ClassCastException during ResPanel's class
 * initialization.
 */
public final class ResPanel_en extends ArrayResourceBundle {

  /**
   * Each value must equal the constant of the same name in ResPanel. Callers use ResPanel's
   * numbers, so a mismatch here would make a key read a different text only when this table is
   * loaded.
   */
  public static final int COMPLETE_UIX_JSP = 0;
  public static final int UIX_STARTER = 1;
  public static final int UIX_BROWSE_EDIT = 2;
  /**
   * Index 3; its text differs from UIX_BROWSE_EDIT at index 2 mainly by leaving out editing.
   */
  public static final int UIX_BROWSE = 3;
  public static final int JSP_FORM = 4;
  public static final int JSP_BROWSE_EDIT = 5;
  /**
   * Index 6, so a lookup of JSP_QUERY returns the seventh entry of contents below.
   */
  public static final int JSP_QUERY = 6;
  public static final int JSP_STARTER = 7;
  public static final int JSP_COMPLETE = 8;
  /**
   * Index 9 ends the first group, and the next key follows as 10 with no gap.
   */
  public static final int WEB_BEAN = 9;

  /**
   * Keys 10 to 15 are the Swing client and Web Start texts; the blank line above only groups them.
   */
  public static final int JCLIENT_FORM = 10;
  public static final int JCLIENT_PANEL = 11;
  public static final int JCLIENT_EMPTY_PANEL = 12;
  public static final int JCLIENT_EMPTY_FORM = 13;
  public static final int JCLIENT_JNLP = 14;
  /**
   * Index 15 is a separate key from JCLIENT_JNLP at 14, even though both texts start by launching
   * the same wizard.
   */
  public static final int GENERAL_JNLP = 15;

  /**
   * Indices 16 and 17 follow directly on 15.
   */
  public static final int XSQL_PAGE = 16;
  public static final int JSP_DATA_MODEL = 17;

  /**
   * The highest key, 18; contents has 19 entries, so a new key would be 19 here and in ResPanel.
   */
  public static final int XSQL_FILE = 18;

  /**
   * Returns the static array itself to ArrayResourceBundle, which reads the entry whose index
   * equals the key.
   */
  protected Object[] getContents() {
      return contents;
  }

  /**
   * Position decides the key, and the comment over each text is only a label. Reordering or
   * dropping an entry moves every later key onto the wrong text, while ResPanel's table stays as
   * it is.
   */
  private static final Object[] contents = {

    /**  COMPLETE_UIX_JSP  */
    "Launches the Create Business Components UIX JSP Application wizard, which guides you in the creation of several different types of JSP forms to build databound web applications. You must have an existing Business Components project. \n\nUIX JSP provides a tag library that invokes UIX controls via a set of tags from a JSP 1.2 compliant tag library. The JSP tags generate the HTML to render layout and navigational components that implement the Oracle browser look and feel. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  UIX_STARTER  */
    "Launches the Create UIX JSP Starter Page wizard, which guides you in the creation of a basic UIX JSP page with layout tags and a BC4J data binding already set up. You must have an existing Business Component project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  UIX_BROWSE_EDIT */
    "Launches the Create Data Page Wizard, which guides you in the creation of UIX JSP pages to browse and edit records from a rowset represented by a view object. You must have an existing Business Component project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  UIX_BROWSE  */
    "Launches the Create Data Page Wizard, which guides you in the creation of UIX JSP pages to browse records from a rowset represented by a view object. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JSP_FORM  */
    "Launches the Create Data Page Wizard, which guides you in the creation of a JSP page to browse records from a rowset represented by a view object. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JSP_BROWSE_EDIT  */
    "Launches the Create Data Page Wizard, which guides you in the creation of JSP pages to browse and edit records from a rowset represented by a view object. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JSP_QUERY  */
    "Launches the Create Data Page Wizard, which guides you in the creation of a JSP page to view queried records from a rowset represented by a view object. You must have an existing Business Components project.  \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JSP_STARTER  */
    "Launches the Create Starter Data Page Wizard, which guides you in the creation of a JSP page with a BC4J data binding already set up. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JSP_COMPLETE  */
    "Launches the Create Business Components JSP Application wizard, which guides you in the creation of several different types of JSP forms to build databound web applications. You must have an existing Oracle ADF Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  WEB_BEAN  */
    "Opens the New Web Bean dialog. Complete the dialog to add a skeleton web bean .java file to your project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",


    /**  JCLIENT_FORM  */
    "Launches the Create ADF Swing Form wizard, in which you can create several different types of databound forms. The generated form is laid out with standard Swing components and contains Oracle ADF-specific code to initialize data binding. This wizard assumes you have already created an ADF Business Components project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JCLIENT_PANEL  */
    "Launches the Create ADF Swing Panel wizard, in which you create a databound panel. The generated panel is laid out with standard Swing components and contains Oracle ADF-specific code to initialize data binding. This wizard assumes you have already created an ADF Business Components project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. ",

    /**  JCLIENT_EMPTY_PANEL  */
    "Opens the Create ADF Swing Empty Panel/Internal Frame dialog, in which you create a JPanel/JInternalFrame. The generated panel/internal frame contains Oracle ADF-specific code to initialize data binding. You will use the Data Controls panel to lay out the databound panel with standard Swing controls.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. ",

    /**  JCLIENT_EMPTY_FORM  */
    "Opens the Create ADF Empty Form dialog, in which you create a JFrame. The generated frame contains Oracle ADF-specific code to initialize data binding. You will use the Data Controls panel to lay out the databound frame with standard Swing controls.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  JCLIENT_JNLP  */
    "Launches the Create Web Start File wizard, which guides you in the creation of a JNLP definition that helps you set up ADF Swing applications and applets to be maintained on the web server, but downloaded and run on client machines. The wizard assumes you have already created an archive file for the business tier project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  GENERAL_JNLP  */
    "Launches the Create Web Start File wizard, in which you specify how to launch ADF Swing applications that will be maintained on the web server but downloaded and run on the desktop. To complete this wizard, you must create an EAR file to deploy the application. You will use the provided <jdev_install>bc4jjlibcreate_jclient_ear.xx batch file or shell script.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",

    /**  XSQL_PAGE  */
    "Opens the Create XSQL File dialog, in which you define a directory and filename for a new XSQL file.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.",


    /**  JSP_DATA_MODEL  */
    "Launches the Business Components Client Data Model Definition Wizard, which adds a project configuration (.cpx) file to your JSP project with a client data model definition you create. You must have an existing BC4J project.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.",

    /**  XSQL_FILE  */
   "XSQL File"
  };
}
