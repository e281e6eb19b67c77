package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.ide.compiler.CopyListener;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.IdeStorage;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.jdeveloper.model.JavaProject;

/**
 * Copy hook for business component XML resources. handleCopy returns true to stop a file from
 * being copied and false to let the copy go ahead. An application's own output URL may replace the
 * one passed in.
 */
final class JdxCopyListener implements CopyListener {
  private Project _project;

  public JdxCopyListener() {
  }

  public void initialize(Project prj) {
    _project = prj;
  }

  /**
   * Notification that JDeveloper is about to copy file srcURL to path specified in outputURL[0].
   * <p>
   * The outputURL array is used for the following two purposes:
   * 1. To set the output location of the .xml file when the file should be copied to
   *   output location which has not been set.
   * 2. To get the output URL of a .xml file, for which we do not have a BusObj
   *
   * @param srcURL The source .xml file URL not yet copied
   * @param outputURL A one-element array whose URL element can be set to indicate
   *   the output path.
   *
   * @return false, indicating that the resource file should be copied to the output location
   *         true, indicating that the resource file should not be copied to the output location
   */
  @Override
  public boolean handleCopy(URL srcURL, URL[] outputURL) {
    Element node = NodeFactory.find(srcURL);
    JboBaseObject object = null;
    if (node instanceof JdxAppNode)
      object = ((JdxAppNode)node).getJboObject();
    else if (node instanceof JdvXmlNode) {
      object = ((JdvXmlNode)node).getJboObject();
      // A package file is never copied when its application turns off copying package XML files.
      // This check runs before anything else.
      if (object != null && object instanceof JboPackage) {
        JboApplication app = object.getApplication();
        
        if (app != null && app.isCopyPackageXMLFiles() == false)
          return true;
      }

      // Once the object is known and attached to an application, its own output location replaces
      // whatever the caller put in outputURL[0].
      if (null != object && null != object.getApplication()) {
        URL outXMLFileURL = object.getOutputXMLFileURL();
        if (outXMLFileURL != null) {
          outputURL[0] = outXMLFileURL;
        }
      }
      
      // If the business object has not been recognized, derive the output
      // .xml location from the project output directory and skip the copy
      // when the output file is up to date.
      if (null == object && null != outputURL && outputURL.length == 1 && 
          ((Node) node).isDirty() == false) {
        // A location is derived only when the caller has not supplied one. The second and third
        // entries of the file info feed the output file URL.
        if( outputURL[0] == null) {
          Object[] info  = JboUtil.getFileURLObjectInfo(null,_project,srcURL,false);
           
          if( info!=null ) {
           URL outPath = JavaProject.getInstance(_project).getOutputDirectory();
             if(outPath!=null) {
              URL outURL = JboFileUtil.getFileURL(outPath,(String)info[1], (String)info[2],
                                                  JboFileUtil.XML_SUFFIX);
              outputURL[0] = outURL;                                
             }
           }
        }
        if (outputURL[0] != null) {
          long timeStampIn = URLFileSystem.lastModified(srcURL);
          long timeStampOut = URLFileSystem.lastModified(outputURL[0]);
          // An output file at least as new as the source, with equal timestamps included, ends
          // handling here with false. It then skips both validation and the copiable check.
          if (timeStampOut >= timeStampIn)
            return false;
        }
      }
      // With no object, or one without a package, the file is resolved against the project's
      // application. This happens only when compile validation is on and the system property does
      // not skip it.
      if (object == null || object.getPackage() == null) {
        JboApplication app = JdvApplication.findApplicationInstance(_project);

        if (app != null && app != object && 
            checkSkipValidateOnCompileSystemProperty() == false && 
            app.isCompileValidate()) {
          object = JboUtil.fileURLToObject(app, srcURL);
        }
      }
    }
    // Files without a business component suffix are copied without validation.
    if (isCopiableFile(srcURL) == false)
      return false;
    if (object != null) {
      // Only a validation error stops the copy. Warnings still let it go ahead.
      if (doValidateObject(object, srcURL, node) == false) {
        return true;
      }
      // After an application object validates, it also writes its packages to the output path.
      if (object instanceof JboApplication) {
        ((JboApplication) object).savePackagesToOutputPath();
      }
    }
    return false;
  }

  /**
   * Validates the business object and returns true to indicate that the BusObj was
   * successfully validated or only produced a warning, or false when validation fails with an error.
   *
   * @param object The business object to validate
   * @param fileURL The source file URL of the object
   * @param node The node of the source file, may be null
   * @return true when validation is successful or false when there are validation errors
   */
  protected boolean doValidateObject(JboBaseObject object, URL fileURL,
                                     Element node) {
    try {
      boolean bVal = true;
      // Only validate when the output .xml is older than the source or the node is dirty.
      URL outXmlURL = object.getOutputXMLFileURL();
      // A missing output file or a dirty node keeps bVal true. Otherwise validation runs only when
      // the source is strictly newer than the output.
      if (URLFileSystem.exists(outXmlURL) && 
        ((node == null) || (((Node) node).isDirty() == false))) {
        long timeStampIn = URLFileSystem.lastModified(fileURL);
        long timeStampOut = URLFileSystem.lastModified(outXmlURL);
        bVal = timeStampOut < timeStampIn;
      }
      if (bVal) {
        JboApplication app = object.getApplication();

        // Even a stale file is not validated when the system property or the application's setting
        // turns compile validation off.
        if (checkSkipValidateOnCompileSystemProperty() == true ||
            (app != null && app.isCompileValidate() == false))
          bVal = false;
      }
      if (bVal) {
        Object[] args = new Object[] { object.getFullName() };

        if (UnifiedBuildSystem.showCompileProgress)
          oracle.ide.compiler.Compiler.getCompiler().logOutMsg(Res.format(Res.VALIDATEOBJECT, args) + "\n");
        object.validateObject();
        // A package not saved as separate object files holds its children in its own file, so each
        // child is validated too. The first child that fails ends the loop through the exception.
        if (object instanceof JboPackage && 
          ((JboPackage) object).isXMLSeparateObjectSave() == false) {
          JboPackage pkg = (JboPackage) object;

          int childSize = pkg.getChildrenSize();
          for (int j = 0; j < childSize; j++) {
            object = pkg.getChild(j);
            object.validateObject();
          }
        }
      }
    } catch (Exception ex) {
      if (UnifiedBuildSystem.showCompileProgress && 
          ex instanceof JboValidateObjectException) {
        ((JboValidateObjectException) ex).addStatusLogMessage();
      }
      // object may have been reassigned in the child loop, so the message names the child that
      // failed rather than the package.
      Object[] args = new Object[] { object.getFullName(),
                                     ex.getMessage() != null ?
                                     ex.getMessage() : "" };
      String errString = Res.format(Res.VAL_ERROR, args);
      IdeStorage storage = null;
      // Without a Node the storage stays null, and the log entry is not tied to a file.
      if (node instanceof Node) {
        storage = new IdeStorage((Node) node);
      }
      // Warnings are logged and still return true, so the copy proceeds.
      if ((ex instanceof JboValidateObjectException) && 
        ((JboValidateObjectException) ex).isWarning()) {
        UnifiedBuildSystem.ideLog.warning(storage, 0, 0, 0, errString);
      } else {
        UnifiedBuildSystem.ideLog.error(storage, 0, 0, 0, errString);
        return false;
      }
    }
    return true;
  }

  /**
   * Checks whether validation on compile is skipped through the system property
   * "jbo_skip_validate_on_compile".
   * @return true only when jbo_skip_validate_on_compile is set to 'true' (ignoring case)
   */
  protected boolean checkSkipValidateOnCompileSystemProperty() {
    String property = System.getProperty("jbo_skip_validate_on_compile");
    if (property != null) {
      // The comparison ignores case. Any value other than "true" means validation is not skipped.
      return "true".equalsIgnoreCase(property);
    } else {
      return false;
    }
  }

  /**
   * Accepts the generic XML and project XML suffixes plus each business component type's own
   * suffix. The suffixes must match exactly.
   */
  protected boolean isCopiableFile(URL fileURL) {
    String suffix = SysIde.getInstance().getURLSuffix(fileURL);
    if (suffix.equals(JboFileUtil.XML_SUFFIX) || 
        suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
      return true;
    if (suffix.equals(JboEntity.getObjectXMLSuffix()) || 
        suffix.equals(JboView.getObjectXMLSuffix()) || 
        suffix.equals(JboAssociation.getObjectXMLSuffix()) || 
        suffix.equals(JboViewLink.getObjectXMLSuffix()) || 
        suffix.equals(JboDomain.getObjectXMLSuffix()) || 
        suffix.equals(JboAppModule.getObjectXMLSuffix()) || 
        suffix.equals(JboPackage.getObjectXMLSuffix()))
      return true;
    return false;
  }

  public void terminate() {
  }
}
