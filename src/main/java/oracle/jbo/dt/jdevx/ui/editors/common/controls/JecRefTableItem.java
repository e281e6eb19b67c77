/*
 * Pairs display text with a URL for a reference table cell. It may also hold the named object it
 * stands for, or an object reference from which the URL is resolved the first time it is asked
 * for. The static getTableObject turns a name into such an item when the application can find the
 * object, and otherwise falls back to the plain name string.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.net.URL;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboUtil;

/**
 * The objects in the table cell for reference editor.
 * It is basically like a Pair-Object.
 */
public class JecRefTableItem {


  public JecRefTableItem(URL url, String displayText) {
    mDisplayText = displayText;
    mURL = url;
  }

  public JecRefTableItem(URL url, JboNamedObject object) {

    mDisplayText = object.getFullName();
    mURL = url;
    mObject = object;
  }

  public JecRefTableItem(JboObjectReference ref) {
    mRef = ref;
    mDisplayText = mRef.getReferencedObjectFullName();
    mURL = null;
    mObject = null;
  }

  public String toString() {
    return mDisplayText;
  }

  public URL getURL() {

    // Resolution runs only while no URL is set and a reference exists. A URL that is found is
    // cached in mURL, while a failed lookup is retried on the next call.
    if (mURL == null && mRef != null) {
        JboBaseObject owner = mRef.getOwningBaseObject();
        if (owner != null) {
              JboBaseObject object = (JboBaseObject)mRef.getReferencedObjectNoException(owner);
              if (object != null) {
                mURL = object.getXMLFileURL();
            }
        }
    }
    return mURL;
  }

  public void setURL(URL url) {
    mURL = url;
  }

  public String getDisplayText() {
    return mDisplayText;
  }

  public void setDisplayText(String text) {
    mDisplayText = text;
  }

  /**
   * For a base object, the item takes its XML file URL. For any other named object, the lookup
   * moves to the package name derived from objName. If none of these yields an item, the caller
   * gets objName itself as a String.
   */
  public static Object getTableObject(JboApplication app, String objName) {
      JboNamedObject obj = app.findObjectByName( objName );
      
      if ( obj != null ) {
        if ( obj instanceof JboBaseObject) {
          return new JecRefTableItem(((JboBaseObject)obj).getXMLFileURL(), obj);
          
        } else {
          
          Object tblObject = getTableObjectFromNamedObject(app, obj, objName);
          
          if (tblObject != null)
            return tblObject;
        }
              
      }
      return objName;
  }
  
  
  /**
   * Called if we know that the object exists, but is not a JboBaseObject.
   */
  public static Object getTableObjectFromNamedObject(JboApplication app, JboNamedObject obj, String objName)
  {
    // Recurses through getTableObject. A resulting item has its text reset to the original name
    // and its object set to obj, so the cell shows that name but links to the file found for the
    // derived name.
    String testName = JboUtil.getPackageFromClassName(objName);

    Object tblObject = getTableObject(app, testName);
    
    if (tblObject instanceof JecRefTableItem)
    {
      ((JecRefTableItem)tblObject).mDisplayText = objName;
      ((JecRefTableItem)tblObject).mObject = obj;
    
      return tblObject;
    }
    
    return null;
  }
  
  
  protected URL mURL = null;
  protected JboObjectReference mRef = null;
  protected String mDisplayText = null;
  protected JboNamedObject mObject = null;
}
