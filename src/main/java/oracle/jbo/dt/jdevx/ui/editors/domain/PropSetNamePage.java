package oracle.jbo.dt.jdevx.ui.editors.domain;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.ui.main.controls.DtcHintText;

/**
 * A name page with a custom properties panel added below the inherited components. The panel
 * starts collapsed.
 */
public class PropSetNamePage extends JepNamePage
{
  protected JecCustomProperties mCustomPropsPanel = null;         // Holds custom properties
    
  protected DtcHintText hintText = null;
  protected DtcHintText pageTitleText  = null;
  
  // Flag to indicate what part of the panel to refresh
  protected int refreshFlag = 0;
  /**
   * These statics are shared by every instance of this page. Finishing or closing any one instance
   * resets all of them.
   */
  protected static boolean mInit = false;

  protected static HashMap allPredefPropertiesMap = null;    // Holds all predefined properties
  protected static HashMap predefPropertiesMap    = null;
  protected static ArrayList customPropertiesList = null;
  protected static HashMap nontransHints          = null;
  
  public static final int REFRESH_ALL    = 0;
  public static final int REFRESH_GENERAL = 10;
  public static final int REFRESH_PREDEF = 20;
  public static final int REFRESH_CUSTOM = 30;

    
  /**
   * Constructor
   */
  public PropSetNamePage(JeoBaseEditor editor)
  {
    // jbInit2 runs after the superclass constructor has built the base page. Its exceptions are
    // printed, not rethrown, so construction never fails here.
    super(editor);
    try
    {
      // Add custom components
      jbInit2();
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }
  
  /**
   * This method is modified to provide panel specific behaviour
   */
  protected void jbInit() throws Exception
  {
    super.jbInit();
    // Overriding method will return a custom JeoPagePanel as comp 0
    Component comp = getComponent(0);
    // The hint is set only when the first child is a JPanel. The title argument is dropped by
    // setHintText.
    if( comp instanceof JPanel )
    {
      // Style editor page. Set tooltip text dynamically
      setHintText( Res.getString(Res.PROPSET_DESC), "Property Set" );
    }
  }
  
  /**
   * rowNo is passed through unchanged. The extra argument is always false for this page.
   */
  protected void addEditButton(String commandName, JComponent editComp, String editText, String editTooltip,
                               int rowNo)
  {
    // Not all comps require + button
    super.addEditButton(commandName, editComp, editText, editTooltip, rowNo, false);
  }
  
  /** 
   * This provides page panel specific customizations
   * @throws Exception
   */
  protected void jbInit2() throws Exception
  {
    mCustomPropsPanel = new JecCustomProperties(this); 
    add(mCustomPropsPanel);
    mCustomPropsPanel.setCollapsed( true );
  }


  /**
   * Sets only the hint text; the page title is ignored.
   * @param hint
   * @param pageTitle
   */
  protected void setHintText(String hint, String pageTitle)
  {
    super.setHintText(hint);
  }

  /**
   * Overriden to refresh all the components 
   */
  protected void refreshPanel()
  {
    // The base fields refresh first. The custom panel then gets mObject as both of its arguments.
    super.refreshPanel();
   
    // Leaf page. No logic to check the refresh flag
    mCustomPropsPanel.setObject( mObject, mObject );
  }

  /**
   * Refresh the page with the current object (i.e. from a new page or on a refresh request)
   * 
   * @param object The object to be used
   */
  public void enter(NamedObject object) 
  {
    // Use the passed object
    super.enter(object);
  }

  /**
   * Utility method to remove leading and trailing quotes
   */
  static protected String unquoteString( String res ) 
  {
    // This drops the first and last characters without checking that they are quotes: "\"abc\""
    // gives "abc". Input shorter than two characters throws StringIndexOutOfBoundsException, and
    // null throws NullPointerException.
    StringBuffer buf = new StringBuffer( res );
    buf.deleteCharAt( buf.length() - 1 );
    buf.deleteCharAt( 0 );
    return buf.toString();
  }

  /** 
   * Overriden to do page-specific cleanups
   */
  public boolean onFinish(NamedObject object)
  {
    // The result of super.onFinish is returned unchanged after the statics are cleared.
    boolean ret = super.onFinish(object);
    cleanUpStaticValues();
    return ret;
  }
  
  /**
   * called when the editor is being closed on dispose(). 
   */
  public void onClose()
  {
    super.onClose();
    // Runs after the base page has closed, so the base close never sees these statics reset.
    cleanUpStaticValues();
  }

  
  /**
   * Explicity nullify all static values. This will help in garbage collection 
   */
  protected void cleanUpStaticValues()
  {
    mInit = false;
    allPredefPropertiesMap = null;
    predefPropertiesMap = null;
    customPropertiesList = null;
    nontransHints = null;
  }


  /**
   * Return the panel name; empty for this page
   * @return String
   */
  public String getPanelName()
  {
    return "";
  }

}
