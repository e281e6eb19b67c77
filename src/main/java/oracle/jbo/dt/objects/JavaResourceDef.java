package oracle.jbo.dt.objects;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;

import org.w3c.dom.Element;

/**
 * Resource bundle definition backed by a Java MsgBundle class file.
 */
public class JavaResourceDef extends AbstractResourceDef {

  public static String XML_ELEMENT_TAGNAME = "JavaResourceBundle";
  public static String PNAME_BUNDLE_FILENAME_TAG = "MsgBundleClass";
  public static String EXTENSION = ".java";

  private String mBundleFileName = null;

  public JavaResourceDef() {
  }

  /**
   * Creates the resource bundle and remembers its bundle id.
   */
  public ResourceBundleWrapper createResourceBundle(String packageName,
                                                    URL
                                                    urlForTheJboObject,
                                                    PropertyStorage
                                                    propertyStorage) {
    // The bundle id is remembered so writeObject writes it. With no wrapper it is cleared, and
    // writeObject falls back to the package and bundle names.
    ResourceBundleWrapper wrapper =
    super.createResourceBundle(packageName, urlForTheJboObject,
                               propertyStorage);
    if (wrapper == null) {
      mBundleFileName = null;
    } else {
      mBundleFileName = wrapper.getBundleId();
    }

    return wrapper;
  }

  /**
   * Creates the resource bundle named by the element's MsgBundleClass attribute.
   * @param sourcePathURL source path root
   * @param elem definition element
   * @return the resource bundle, or null if none is defined
   */
  public ResourceBundleWrapper createResourceBundle(URL sourcePathURL,
                                                    Element elem) {

    // DOM returns "" for a missing attribute, so in that case the method returns null.
    mBundleFileName = elem.getAttribute(PNAME_BUNDLE_FILENAME_TAG);
    if (ResourceBundleUtil.isEmptyString(mBundleFileName)) {
      return null;
    }

    // For "model.common.DeptMsgBundle" these are expected to be "model.common" and
    // "DeptMsgBundle".
    _packageName = JboNameUtil.getContainerPartOfName(mBundleFileName);
    _bundleName = JboNameUtil.getLastPartOfName(mBundleFileName);

    // build URL from package name and extension
    String fullName = mBundleFileName.replace('.', '/');
    StringBuffer fullFileNameBuff = new StringBuffer(fullName);
    fullFileNameBuff.append(EXTENSION);

    URL javaFileURL = null;
    try {
      javaFileURL = new URL(sourcePathURL, fullFileNameBuff.toString());
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }

    if (javaFileURL == null) {
      return null;
    }
    return getNodeResourceBundle(javaFileURL, mBundleFileName, null);
  }

  public String getXMLElementName() {
    return XML_ELEMENT_TAGNAME;
  }

  public String getXMLElementNamespace() {
    return NAMESPACE_URI;
  }


  /**
   * when there is no resource bundle defined the default file name is package name + "." + bundle name
   * @param defElement DefElement
   */
  public void writeObject(Element defElement) {

    if (defElement == null) {
      return;
    }

    // An empty package writes only the bundle name; otherwise it writes, for example,
    // "model.common.DeptMsgBundle".
    if (ResourceBundleUtil.isEmptyString(mBundleFileName)) {

      if (ResourceBundleUtil.isEmptyString(_packageName)) {
        mBundleFileName = _bundleName;
      } else {
        mBundleFileName = _packageName + "." + _bundleName;
      }
    }
    defElement.setAttribute(PNAME_BUNDLE_FILENAME_TAG, mBundleFileName);
  }

  public void setBundleFileName(String bundleFileName) {
    mBundleFileName = bundleFileName;
  }

  public String getExtension() {
    return EXTENSION;
  }

  /**
   * Takes the bundle file, package and bundle names from the given NodeResourceBundle.
   * @param resBunWrap the resource bundle
   */
  public void setResourceBundleWrapper(ResourceBundleWrapper resBunWrap) {
    // Wrappers of any other type are ignored and leave all fields as they were.
    if (resBunWrap instanceof NodeResourceBundle) {
      NodeResourceBundle nodeResBun = (NodeResourceBundle)resBunWrap;

      String bundleId = nodeResBun.getBundleId();
      mBundleFileName = bundleId;
      // For "a.b.C" the index is 3, giving package "a.b" and bundle "C". An id with no dot gives a
      // null package and the whole id as the bundle name.
      int index = bundleId.lastIndexOf(".");
      _packageName = index < 0 ? null : bundleId.substring(0, index);
      _bundleName = bundleId.substring(index + 1);
    }
  }

  /**
   * @param sourcePathURL source path root
   * @param elem definition element
   * @return URL of the Java bundle file named in the element
   */
  public URL getNodeResourceBundleURLFromDefElem(URL sourcePathURL,
                                                 Element elem) {

    // The attribute value is passed on as it is; if the attribute is missing, the value is "".
    return JboFileUtil.getFileURL(sourcePathURL,
                                  elem.getAttribute(PNAME_BUNDLE_FILENAME_TAG),
                                  EXTENSION);
  }

}
