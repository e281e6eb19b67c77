/*
 * Resource bundle definition backed by an XLIFF file. It keeps a dot-separated bundle id alongside
 * package and bundle names, maps the id to a .xlf path under a source URL, and persists it as the
 * id attribute of an XliffBundle element. Each way of creating or setting a bundle resets the id;
 * writeObject rebuilds it from the package and bundle names when it is empty.
 */
package oracle.jbo.dt.objects;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;

import org.w3c.dom.Element;

/**
 * Resource bundle definition backed by an XLIFF (.xlf) file.
 */
public class XliffResourceDef extends AbstractResourceDef
{
  public XliffResourceDef()
  {
  }

  public ResourceBundleWrapper createResourceBundle(String packageName, URL urlForTheJboObject, PropertyStorage propertyStorage)
  {
    // The id follows the wrapper's bundle id, and is cleared when the superclass returns no
    // wrapper.
    ResourceBundleWrapper wrapper = super.createResourceBundle(packageName, urlForTheJboObject, propertyStorage);
    if (wrapper == null)
      mXliffFileName = null;
    else
      mXliffFileName = wrapper.getBundleId();
    return wrapper;
  }

  public ResourceBundleWrapper createResourceBundle(URL sourcePathURL, Element elem)
  {
    mXliffFileName = elem.getAttribute(PNAME_BUNDLE_ID);
    // A missing or empty id attribute yields no bundle.
    if (ResourceBundleUtil.isEmptyString(mXliffFileName))
      return null;

    // For example, "com.x.Res" gives package "com.x" and bundle "Res", and the file
    // "com/x/Res.xlf" is resolved relative to sourcePathURL.
    _packageName = JboNameUtil.getContainerPartOfName(mXliffFileName);
    _bundleName = JboNameUtil.getLastPartOfName(mXliffFileName);

    String fullName = mXliffFileName.replace('.', '/');

    StringBuffer fullFileNameBuff = new StringBuffer(fullName);
    fullFileNameBuff.append(XliffResourceDef.EXTENSION);

    URL propertiesFileURL = null;
    try
    {
      propertiesFileURL = new URL(sourcePathURL, fullFileNameBuff.toString());
    }
    catch (MalformedURLException e)
    {
      // A malformed URL is printed, and null is returned below.
      e.printStackTrace();
    }
    if (propertiesFileURL == null)
      return null;

    // Create and initialize a NodeResourceBundle (from package oracle.ide.resourcebundle) and return.
    return getNodeResourceBundle(propertiesFileURL, mXliffFileName, null);
  }

  public String getXMLElementName()
  {
    return XML_ELEMENT_TAGNAME;
  }

  public String getXMLElementNamespace()
  {
    return NAMESPACE_URI;
  }

  public void writeObject(Element defElement)
  {
    if (defElement == null)
      return;

    // Rebuilds a missing id: package "com.x" and bundle "Res" give "com.x.Res", and an empty
    // package gives the bundle name alone.
    if (ResourceBundleUtil.isEmptyString(mXliffFileName))
    {
      if (ResourceBundleUtil.isEmptyString(_packageName))
        mXliffFileName = _bundleName;
      else
        mXliffFileName = _packageName + "." + _bundleName;
    }

    defElement.setAttribute(PNAME_BUNDLE_ID, mXliffFileName);
  }

  public String getExtension()
  {
    return EXTENSION;
  }

  public void setResourceBundleWrapper(ResourceBundleWrapper resBunWrap)
  {
    // Wrappers of other types leave all fields unchanged.
    if (resBunWrap instanceof NodeResourceBundle)
    {
      NodeResourceBundle nodeResBun = (NodeResourceBundle)resBunWrap;
      String bundleId = nodeResBun.getBundleId();
      mXliffFileName = bundleId;
      // Splits at the last dot. With no dot, index is -1, so the package is "" and substring(0)
      // keeps the whole id as the bundle name.
      int index = bundleId.lastIndexOf(".");
      _packageName = index > -1 ? bundleId.substring(0, index) : "";
      _bundleName = bundleId.substring(index + 1);
    }
  }

  public URL getNodeResourceBundleURLFromDefElem(URL sourcePathURL, Element elem)
  {
    // Resolves the id attribute with the .xlf extension against sourcePathURL through JboFileUtil,
    // without creating a bundle.
    return JboFileUtil.getFileURL(sourcePathURL, elem.getAttribute(PNAME_BUNDLE_ID), EXTENSION);
  }
  
  public static String XML_ELEMENT_TAGNAME = "XliffBundle";
  public static String PNAME_BUNDLE_ID = "id";
  public static String EXTENSION = ".xlf";

  private String mXliffFileName = null;
}
