package oracle.jbo.dt.objects;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;

import org.w3c.dom.Element;

/**
 * Resource Bundle that is stored in the .properties files.
 */
public class PropertiesResourceDef extends AbstractResourceDef
{
  public static String XML_ELEMENT_TAGNAME = "PropertiesBundle";
  public static String PNAME_PROPERTIES_FILENAME = "PropertiesFile";
  public static String EXTENSION = ".properties";

  /**
   * Default Constructor
   */
  public PropertiesResourceDef()
  {
      super();
  }

  /**
   *  create the nodeResourceBundle from the package name and the url and sets the properties in the NodeResourceBundle
   */
  @Override
  public ResourceBundleWrapper createResourceBundle(String packageName, URL urlToSearchForJboFile, PropertyStorage propertyStorage)
  {
      // The file name follows the bundle id of whatever the base created; a null result clears it.
      ResourceBundleWrapper resBunWrap = super.createResourceBundle(packageName, urlToSearchForJboFile, propertyStorage);
      if ( resBunWrap == null)
        mPropertiesFileName = null;
      else
        mPropertiesFileName = resBunWrap.getBundleId();
      return resBunWrap;
  }
  /**
   * create a nodeResourceBundle from the properties file name stored in the element and the sourcePathURL
   * @param sourcePathURL
   * @param element
   */
  @Override
  public ResourceBundleWrapper createResourceBundle(URL sourcePathURL, Element element)
  {
    // ----------------- The properties file name was saved in the Jbo Definition file.
    mPropertiesFileName = element.getAttribute(PropertiesResourceDef.PNAME_PROPERTIES_FILENAME);
    // A missing or empty attribute yields no bundle.
    if ( ResourceBundleUtil.isEmptyString(mPropertiesFileName) )
    {
        return null;
    }
    //  In the JavaTools (And the rest of JWS) for RB, the package and bundle-name is important
    _packageName = JboNameUtil.getContainerPartOfName(mPropertiesFileName);
    _bundleName = JboNameUtil.getLastPartOfName(mPropertiesFileName);
    String fullName = mPropertiesFileName.replace('.', '/');
    StringBuffer fullFileNameBuff = new StringBuffer(fullName);
    fullFileNameBuff.append(PropertiesResourceDef.EXTENSION);
    URL propertiesFileURL = null;
    try
    {
      propertiesFileURL = new URL(sourcePathURL, fullFileNameBuff.toString());
    }
    catch (MalformedURLException e)
    {
      // A malformed URL is printed and treated as no bundle, since the URL stays null.
      e.printStackTrace();
    }
    if ( propertiesFileURL == null)
        return null;
    // The bundleId does not include the '.properties' extension.
    return getNodeResourceBundle(propertiesFileURL, mPropertiesFileName, null);
  }
  /**
   *  Get the string name for the xml element representing the properties bundle.
   */
  @Override
  public String getXMLElementName()
  {
    return PropertiesResourceDef.XML_ELEMENT_TAGNAME;
  }
  
  /**
   * Get the current XML namespace.
   * @return XML namespace 
   */
  @Override
  public String getXMLElementNamespace()
  {
    return PropertiesResourceDef.NAMESPACE_URI;
  }
  
  /**
   * In addition to writting the PropertiesResourceDef XML attributes, make sure the
   * <code>_packageName</code> and <code>_bundleName</code> are written.
   * @param defElement
   */
  @Override
  public void writeObject(Element defElement)
  {
    if (defElement == null)
      return;
    // With no stored file name, it is rebuilt and kept: empty package gives "Res", package "a.b"
    // gives "a.b.Res".
    if ( ResourceBundleUtil.isEmptyString(mPropertiesFileName)) // If mPropertiesFileName is NULL or empty
    {
      if ( ResourceBundleUtil.isEmptyString(_packageName))
        mPropertiesFileName = _bundleName;
      else
       mPropertiesFileName = _packageName + "." + _bundleName;
    }
        
    defElement.setAttribute(PropertiesResourceDef.PNAME_PROPERTIES_FILENAME, mPropertiesFileName);      
  }

  @Override
  public String getExtension()
  {
    return PropertiesResourceDef.EXTENSION;
  }
  /**
   * Takes the properties file name, package and bundle name from the bundle id of a NodeResourceBundle.
   * @param resBunWrap
   */
 @Override
 public void setResourceBundleWrapper(ResourceBundleWrapper resBunWrap)
  {
    // Other wrapper types are ignored and leave all three fields unchanged.
    if ( resBunWrap instanceof NodeResourceBundle)
    {
      NodeResourceBundle nodeResBun = (NodeResourceBundle)resBunWrap; 
      String bundleId =  nodeResBun.getBundleId();
      mPropertiesFileName = bundleId;
      
      // Example: "a.b.Res" has its last dot at 3, giving package "a.b" and bundle "Res"; "Res"
      // gives -1, an empty package and bundle "Res".
      int index = bundleId.lastIndexOf(".");
      // A bundle in the default package has no package part
      _packageName = index < 0 ? "" : bundleId.substring(0, index);
      _bundleName = bundleId.substring(index + 1);
    }
  }
  
  /**
   * Get the URL for the PROPERTIES file that should contain the resource bundle that was specified in the Java code.
   * @param sourcePathURL
   * @param elem
   * @return the URL of the properties file
   */
  @Override
  public URL getNodeResourceBundleURLFromDefElem(URL sourcePathURL, Element elem)
  {
    // Reads the same attribute that writeObject sets.
    return JboFileUtil.getFileURL(sourcePathURL, elem.getAttribute(PropertiesResourceDef.PNAME_PROPERTIES_FILENAME), PropertiesResourceDef.EXTENSION);
  }

  private String mPropertiesFileName = null;

}
