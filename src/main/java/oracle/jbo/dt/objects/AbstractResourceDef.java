package oracle.jbo.dt.objects;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbodt.common.ResourceBundleDef;

import org.w3c.dom.Element;

/**
 * Abstract class AbstractResourceDef implements ResourceBundleDef interface
 */
public abstract class AbstractResourceDef implements ResourceBundleDef {

  protected String _packageName = null;
  protected String _bundleName = null;

  public static String NAMESPACE_URI = "http://xmlns.oracle.com/bc4j";

  public AbstractResourceDef() {
  }

  /**
   * Creates the resource bundle for the given JboObject. The bundle file lives in the
   * "common" subdirectory next to the object's file and is named after the object's
   * file with "MsgBundle" appended.
   * @param packageName package name of the JboObject, may be empty
   * @param urlForTheJboObject URL object for the JboObject
   * @param propertyStorage property storage passed on to the resource bundle
   * @return the resource bundle, or null if no URL could be built
   */
  public ResourceBundleWrapper createResourceBundle(String packageName,
                                                    URL
                                                    urlForTheJboObject,
                                                    PropertyStorage
                                                    propertyStorage) {
    // A null URL returns before any field is touched, so _packageName and _bundleName keep their
    // earlier values.
    if (urlForTheJboObject == null) {
      return null;
    }
    // The bundle always goes into a "common" subpackage: an empty package gives "common", and
    // "model" gives "model.common".
    if (ResourceBundleUtil.isEmptyString(packageName)) {
      _packageName = "common";
    } else {
      _packageName = packageName + "." + "common";
    }


    // The bundle file sits in a "common" folder beside the object's file. For a file
    // /src/model/Dept.xml whose first name part is Dept, the path is
    // /src/model/common/DeptMsgBundle followed by getExtension().
    File parentObject = new File(urlForTheJboObject.getFile());
    String parentDirectory = parentObject.getParent();
    String fileNameWithExtension = parentObject.getName();
    String fileName = JboNameUtil.getFirstPartOfName(fileNameWithExtension);
    StringBuffer def_fileUrl = new StringBuffer(parentDirectory);
    // _bundleName is kept as a side effect because subclasses read it later, for example when
    // writing the bundle name back to XML.
    _bundleName = getResourceFileName(fileName);
    String resourceFileName =
      def_fileUrl.append(File.separator).append("common").append(File.
        separator).append(_bundleName).
      append(getExtension()).toString();
    File resourceFile = new File(resourceFileName);
    URL resourceURL = null;
    try {
      // If the URL cannot be built, the trace is printed and the null check below makes the method
      // return null.
      resourceURL = resourceFile.toURL();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    if (resourceURL == null) {
      return null;
    }
    // The bundle id is the package plus the bundle name, for example model.common.DeptMsgBundle.
    return getNodeResourceBundle(resourceURL, _packageName + "." + _bundleName,
                                 propertyStorage);
  }

  /**
   * Using the ResourceUtil(SysIde.getInstance().getResUtil()) to get the ResourceBundle
   * @param bundleURL the URL object for the ResourceBundle
   * @param resourceBundleFileName the ResourceBundle's file name
   * @param propertyStorage property storage passed on to the resource bundle
   * @return the resource bundle
   */
  protected ResourceBundleWrapper getNodeResourceBundle(URL bundleURL,
                                                        String
                                                        resourceBundleFileName,
                                                        PropertyStorage
                                                        propertyStorage) {
    // This relies on the IDE resource utility returning a ResourceBundleWrapper; any other type
    // fails the cast.
    return (ResourceBundleWrapper)SysIde.getInstance().getResUtil().getNodeResourceBundle(bundleURL, resourceBundleFileName, propertyStorage);                                            
  }

  /**
   * Return a String object containing "MsgBundle" appended to the passed-in parameter
   * @param parentFileName string to be appended to
   * @return parentFileName appending MsgBundle
   */
  protected String getResourceFileName(String parentFileName) {
    // For example "Dept" becomes "DeptMsgBundle".
    return new StringBuffer(parentFileName).append("MsgBundle").toString();
  }

  // the following abstract methods are implemented by the extended implementations
  protected abstract String getExtension();

  public abstract void setResourceBundleWrapper(ResourceBundleWrapper resBunWrap);

  public abstract URL getNodeResourceBundleURLFromDefElem(URL sourcePathURL, Element elem);
}
