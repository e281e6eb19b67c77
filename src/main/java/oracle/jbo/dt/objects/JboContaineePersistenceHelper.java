/*
 * Persists a package's reference to a contained object as an XML "Containee" element, or as
 * "AppContainee" for an application. It writes the object type, the package name, the source
 * location and, for packages, six content flags. readContents reverses this, resolving the source
 * path through a chain of fallbacks: the jar name lookup, the stored URL, a class-path search for
 * the project file, and the "_Location" attribute. It then drops a path that does not exist.
 * Packages are identified by package name and everything else by full name.
 */
package oracle.jbo.dt.objects;

import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

class JboContaineePersistenceHelper
  extends JboObjectReference
{
  /**
   * mJarName is the jar file name read from _SourceName; when set, it takes priority for
   * applications.
   */
  protected String       mJarName;
  protected String       objectType;
  protected JboBaseObject owningObject = null;
  protected URL          sourcePathURL = null;
  protected boolean      mbFromProjectDependency = false;
  protected boolean      mbContainsEO = false;
  protected boolean      mbContainsVO = false;
  protected boolean      mbContainsAM = false;
  protected boolean      mbContainsAS = false;
  protected boolean      mbContainsVL = false;
  protected boolean      mbContainsDO = false;

  /**
   * PNAME_topLevelDir is only read, as the last fallback for the source path, and writeContents
   * never writes it.
   */
  public static String   PNAME_topLevelDir = "_Location";
  public static String   PNAME_sourcePathURL = "_LocationURL";
  public static String   PNAME_sourceJarName = "_SourceName";
  public static String   PNAME_objectType = "ObjectType";
  public static String   PNAME_fromProjectDependency = "_ProjectDependency";
  public static String   PNAME_containsEO = "_EO";
  public static String   PNAME_containsVO = "_VO";
  public static String   PNAME_containsAS = "_AS";
  public static String   PNAME_containsVL = "_VL";
  public static String   PNAME_containsAM = "_AM";
  public static String   PNAME_containsDO = "_DO";

  public JboContaineePersistenceHelper(JboPackage obj)
  {
    setObjectOwner(obj);
    owningObject = obj;
  }

  public void writeContents(DefWriter jos)
    throws  DefPersistenceException
  {
    super.writeContents(jos);
    JboBaseObject object = (JboBaseObject)getReferencedObject(owningObject);

    jos.writeString(PNAME_objectType, object.getXMLElementTag());
    // An application is handled inside the package branch as a kind of package, but it gets no
    // package name and no content flags.
    boolean bIsApplication = object instanceof JboApplication;
    //packages and applications get additional properties
    if (object instanceof JboPackage)
    {
      if (!bIsApplication)
      {
        jos.writeString(JboPackage.PNAME_packageName, 
                        ((JboPackage) object).getPackageName());

      }
      URL appTopDir = object.getApplication().getSourcePathURL();
      // An application always records its source location. A package records one only when its
      // source path differs from the application's own.
      if (bIsApplication || 
          !(appTopDir.equals(((JboPackage) object).getSourcePathURL())))
      {
        //jar sources are written by file name, others as a URL
        URL srcPathURL = ((JboPackage) object).getSourcePathURL();
        if(SysIde.getInstance().isJarURL(srcPathURL))
        {
          // For a jar only the file name is stored; on reading, the application resolves it
          // through findSourcePathURL.
          String fileName =URLFileSystem.getFileName(srcPathURL);
          jos.writeString(PNAME_sourceJarName, fileName);
        }
        else
        {    
        	// The application's source path is passed as the base for writing the URL, and readURL
        	// gets the same base when reading.
        	SysIde.getInstance().writeURL(jos, PNAME_sourcePathURL, 
                                        srcPathURL,
                                        object.getApplication().
                                        getSourcePathURL());
            
          }
      }
      //the content flags are only written for packages
      if (!bIsApplication)
      {
        JboPackage pkg = (JboPackage) object;
  
        // The defaults passed here match the false defaults used by readBoolean in readContents.
        writeBoolean(jos, PNAME_containsEO, pkg.hasEntities(), false);
        writeBoolean(jos, PNAME_containsAS, pkg.hasAssociations(), false);
        writeBoolean(jos, PNAME_containsVO, pkg.hasViews(), false);
        writeBoolean(jos, PNAME_containsVL, pkg.hasViewLinks(), false);
        writeBoolean(jos, PNAME_containsAM, pkg.hasAppModules(), false);
        writeBoolean(jos, PNAME_containsDO, pkg.hasDomains(), false);
      }
      else
      {
        // Applications store the project-dependency flag instead of content flags.
        writeBoolean(jos, PNAME_fromProjectDependency,
                  object.getApplication().isImportFromProjectDependency(), false);
      }
    }
  }

  protected void writeReference(DefWriter jos, String attrName)
      throws DefPersistenceException
  {
      //don't write out reference for Package - application reference is enough
      if (object == null || 
          !((object instanceof JboPackage) && 
          (!(object instanceof JboApplication))))
      {
        String objName= (object != null ? object.getFullName() : objectName);
        if (objName != null && !objName.equals(this.getName()))
        {
            jos.writeString(attrName, objName);
        }
      }
  }

  public void writeObject(DefWriter jos)
    throws DefPersistenceException
  {
          super.writeObject(jos);
  }


  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    String type = xmlDoc.readString(PNAME_objectType);
    objectType =  JboUtil.getObjectTypeFromTagName(type);
    // For a package, objectName is rebuilt from the package name joined by '.' to
    // JboUtil.getNameFromClassName of that name.
    if (type.equals("JboPackage"))
    {
      String pkName = xmlDoc.readString(JboPackage.PNAME_packageName);
      if (pkName != null) 
        objectName = pkName + '.' + JboUtil.getNameFromClassName(pkName);
    }
    
    this.mJarName = xmlDoc.readString(PNAME_sourceJarName);
    // For an application the jar name wins; otherwise the stored URL is used. Failing both, the
    // class path is searched for the project file. For example, objectName "model.Proj" becomes
    // "model/Proj" plus DOTJPR_XML_SUFFIX.
    if (objectType.equals("oracle.jbo.dt.objects.JboApplication"))
    {
      JboApplication app = owningObject.getApplication();
      if (mJarName != null)
      {
        sourcePathURL = app.findSourcePathURL(mJarName,objectName);
      }
      else
      {
        sourcePathURL = SysIde.getInstance().readURL(xmlDoc,PNAME_sourcePathURL,
                                    owningObject.getApplication().getSourcePathURL());
      // next look for the project file in the class path
        if (sourcePathURL == null && objectName != null)
        {
          String jpxName = objectName.replace('.','/') + JboFileUtil.DOTJPR_XML_SUFFIX;
          sourcePathURL = app.findURLInClassPath(jpxName);
        }
      }
      mbFromProjectDependency = readBoolean(xmlDoc, PNAME_fromProjectDependency, false);
    }
    else
    {
      // Every other type uses only the stored URL.
      sourcePathURL = SysIde.getInstance().readURL(xmlDoc,
                                          PNAME_sourcePathURL,
                                          owningObject.getApplication().getSourcePathURL());
    }

    if (sourcePathURL == null)
    {      
      //fall back to the topLevelDir definition
      String topDir = xmlDoc.readString(PNAME_topLevelDir);
      if (topDir != null)
      {
        // A location starting with '[' is treated as a bracketed jar path, and its first and last
        // characters are stripped, so "[lib/x.jar]" becomes "lib/x.jar".
        if (topDir.indexOf('[') == 0 &&
            topDir.indexOf(']') != 0)
        {
            sourcePathURL = SysIde.getInstance().createJarURL(topDir.substring(1,topDir.length()-1));
        }
        else
        {
          sourcePathURL = SysIde.getInstance().createFileURL(topDir);
        }
      }
    }
    else
    {
      // A plain URL ending in "jar", in any case, is converted into a jar URL so its contents can
      // be addressed.
      if ((!SysIde.getInstance().isJarURL(sourcePathURL))
        && SysIde.getInstance().getURLSuffix(sourcePathURL).toLowerCase().equals("jar"))
      {
        sourcePathURL = SysIde.getInstance().getJarFileURL(sourcePathURL);
      }
    }
    
    //we should check to see if the source path is available
    if (sourcePathURL != null)
    {
      // A source path that does not exist is cleared, so callers see no source rather than a dead
      // location.
      if (!SysIde.getInstance().fileExists(sourcePathURL))
        sourcePathURL = null;
    }
    //read the package content flags
    mbContainsEO = readBoolean(xmlDoc, PNAME_containsEO, false);
    mbContainsAS = readBoolean(xmlDoc, PNAME_containsAS, false);
    mbContainsVO = readBoolean(xmlDoc, PNAME_containsVO, false);
    mbContainsVL = readBoolean(xmlDoc, PNAME_containsVL, false);
    mbContainsAM = readBoolean(xmlDoc, PNAME_containsAM, false);
    mbContainsDO = readBoolean(xmlDoc, PNAME_containsDO, false);

  }

  public String getXMLElementTag()
  {
    JboBaseObject object = (JboBaseObject)getReferencedObject(owningObject);
    // When the referenced object is unresolved, the tag falls back to "Containee".
    return (object != null && object instanceof JboApplication? 
              "AppContainee" : "Containee");
  }

  protected String getXMLClassName()
  {
    // Example: owner class name "a.Pkg" and name "Dept" give "a.Pkg.Dept".
    if (owningObject != null) 
      return owningObject.getXMLClassName() + '.' + this.getName();
    else 
      return super.getXMLClassName();
  }


  public String getUniqueAttrIdName()
  {
    //packages are identified by package name, everything else by full name
    if (object != null)
    {
      if ( object instanceof JboApplication)
      {
        return "FullName";
      }
      else if ( object instanceof JboPackage )
      {
        return JboPackage.PNAME_packageName;
      }
    }
    return "FullName";
  }

  public String getUniqueAttrIdValue()
  {
    //packages are identified by package name, everything else by full name
    if (object != null)
    {
      if ( object instanceof JboApplication)
      {
        return getReferencedObjectFullName();
      }
      else if ( object instanceof JboPackage )
      {
        return ((JboPackage)object).getPackageName();
      }
      
    }
    return getReferencedObjectFullName();
  }

}
