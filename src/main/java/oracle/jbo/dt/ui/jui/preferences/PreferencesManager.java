package oracle.jbo.dt.ui.jui.preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.jbo.dt.system.SysIde;

/**
 *  Utility class 
 */ 
public class PreferencesManager {
  // Keys for our Properties.
  // Whether or not we should generate the JUApplication subclass
  // constructor.
  public static final String GENERATE_JUAPPLICATION_CONSTRUCTOR=
      "GenApplicationConstructor";
  
  // Whether we should generate one navbar or a set of navbars.
  public static final String GENERATE_ONE_NAVBAR="GenerateOneNavBar";
  
  // Additional imports, separated by ';'.
  public static final String ADDITIONAL_IMPORTS="AdditionalImports";

  // Additional libraries, separated by ';'.
  public static final String ADDITIONAL_LIBS="AdditionalLibraries";

  // Navigation bar. Should point to the name of the class that the wizard
  // should instantiate if it's automatically generating a navbar.
  public static final String NAVIGATIONBAR="NavigationBar";

  // Statusbar. Should point to the name of the class that the wizard
  // should instantiate if it's automatically generating a statusbar.
  public static final String STATUSBAR="StatusBar";

  // JTextField replacement. Should point to the name of the class that the
  // wizard should instantiate when generating a text field attribute.
  public static final String TEXTFIELD="TextField";

  // JTextArea replacement. Should point to the name of the class that the
  // wizard should instantiate when generating a text area attribute.
  public static final String TEXTAREA="TextArea";

  // Whether to open the UI Editor.
  public static final String OPENUIEDITOR="OpenUIEditor";
  
  // Whether to show the tester.
  public static final String SHOWTESTER="ShowTester";
  
  // Theme to use for the tester.
  public static final String SHOWTESTERTHEME="ShowTesterTheme";
  
  // Where to display the field label.
  public static final String SHOWFIELDLABELS="ShowFieldLabel";
  
  // Container for any overridden parameters.
  public static Properties _props=null;

  //Containers for the default values
  public static Properties _defaultProps=null;
  
  // Per-user location of the JClient properties file.
  public static String getJClientPropertiesFileName() {
    String sRootDir = SysIde.getInstance().getUserHomeDir();
    return sRootDir+File.separatorChar+"jclient.properties" ;    
  }
  
  // Get the overridden configuration properties
  public static Properties getJClientProperties() {
    _initProperties();  
    return _props;
  }
  
  /**
   * Does nothing until the properties have been loaded. The whole set is rewritten to the per-user
   * file, and failures are only printed, never thrown.
   */
  public static void saveJClientProperties() {
    if (_props!=null) {
      try {
        String sProps = getJClientPropertiesFileName();
        OutputStream out = new FileOutputStream(sProps);
        try {
          _props.store(out , "JClient Properties");
        } finally {
          out.close();
        }
      } catch (Exception ex) {
         ex.printStackTrace();
      } // try/catch
    }
  }

  // Set a property; values that are empty or equal to the default are removed
  public static void setProperty(String propertyName , String propertyValue) {
    _initProperties();
    // A value is kept only if it is non-blank and differs from its default. Otherwise the key is
    // removed, so getProperty falls back to the default.
    if (propertyValue!=null && !propertyValue.trim().equals("") && !propertyValue.equals(_defaultProps.get(propertyName))){
      _props.put(propertyName  , propertyValue);
    } else {
      _props.remove(propertyName);
    }
    // Every single change writes the file.
    saveJClientProperties();
  }
  
  // Get a property, falling back to its default value
  public static String getProperty(String propertyName) {
    _initProperties();
    Object value = _props.get(propertyName);
    if (value==null) {
      value=_defaultProps.get(propertyName);
    }
    if (value==null) {
      // A key with neither an override nor a default yields this marker, never null.
      return "<unknown value>";
    } 
    return (String)value;
  }

  public static String[] getAdditionalImports() {
    String addImports = getProperty(ADDITIONAL_IMPORTS);

    // StringTokenizer skips empty tokens, so "a;;b" gives two entries and an empty value gives an
    // empty array.
    StringTokenizer sttoken = new StringTokenizer(addImports , ";");
    ArrayList list = new ArrayList();
    while (sttoken.hasMoreTokens()) { 
      list.add(sttoken.nextElement());
    }
    
    String[] retvalue = new String[list.size()];
    list.toArray(retvalue);
    
    return retvalue;
  }

  /**
   * Requires _props to be loaded by an earlier get or set, or this throws NullPointerException. It
   * does not save; call saveJClientProperties afterwards. Null elements throw.
   */
  public static void setAdditionalImports(String imports[]) {
        
    if (imports==null || imports.length==0) {
      _props.remove(ADDITIONAL_IMPORTS);
    } else {
      // Entries are trimmed and joined with ';', e.g. {" a ", "b"} becomes "a;b".
      StringBuffer buf = new StringBuffer(imports[0].trim());
      for (int i = 1;i < imports.length; i++) {
        buf.append(";").append(imports[i].trim());
      }
      
      _props.put(ADDITIONAL_IMPORTS, buf.toString());
    }
  }
    
  public static String[] getAdditionalLibraries() {
    String addLibs = getProperty(ADDITIONAL_LIBS);

    StringTokenizer sttoken = new StringTokenizer(addLibs , ";");
    ArrayList list = new ArrayList();
    while (sttoken.hasMoreTokens()) { 
      list.add(sttoken.nextElement());
    }
    
    String[] retvalue = new String[list.size()];
    list.toArray(retvalue);
    
    return retvalue;
  }

  /**
   * Same rules as setAdditionalImports: _props must already be loaded, nothing is saved, and null
   * elements throw.
   */
  public static void setAdditionalLibraries(String libs[]) {
        
    if (libs==null || libs.length==0) {
      _props.remove(ADDITIONAL_LIBS);
    } else {
      StringBuffer buf = new StringBuffer(libs[0].trim());
      for (int i = 1;i < libs.length; i++) {
        buf.append(";").append(libs[i].trim());
      }
      
      _props.put(ADDITIONAL_LIBS, buf.toString());
    }
  }
    
  /**
   * Runs once, because _props stays non-null afterwards. A missing or unreadable file is not
   * retried, and defaults are built only on this first call.
   */
  protected static void _initProperties() {
    if (_props==null)
    {
      try {
        // The container is created before reading so that a failed read still leaves an empty,
        // non-null set.
        _props = new Properties();

        String sProps = getJClientPropertiesFileName();
        InputStream in = new FileInputStream(sProps);
        try {
          _props.load(in);
        } finally {
          in.close();
        }
      } catch (Exception ex) {
         // Keep these properties, even though there was trouble reading them.
      }
      try {
        _defaultProps = new Properties();
        _defaultProps.put(GENERATE_JUAPPLICATION_CONSTRUCTOR, "false");
        _defaultProps.put(GENERATE_ONE_NAVBAR, "false");
        _defaultProps.put(ADDITIONAL_IMPORTS, "");
        _defaultProps.put(ADDITIONAL_LIBS, "");
        _defaultProps.put(NAVIGATIONBAR, "JUNavigationBar");
        _defaultProps.put(STATUSBAR, "JUStatusBar");
        _defaultProps.put(TEXTFIELD, "JTextField");
        _defaultProps.put(TEXTAREA, "JTextArea");
        _defaultProps.put(OPENUIEDITOR, "true");
        _defaultProps.put(SHOWTESTER, "false");
        _defaultProps.put(SHOWTESTERTHEME, "Default");
        _defaultProps.put(SHOWFIELDLABELS, "2");
      } catch (Exception ex) {
      }
    }
  }
  
  
} // class
