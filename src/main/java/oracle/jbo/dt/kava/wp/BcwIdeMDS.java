/*
 * Reads and writes business component metadata through an MDS repository instead of plain files.
 * An object is found by a repository path built from the project's MDS source path, the object's
 * dotted full name with dots turned into slashes, and its XML suffix. Each read opens a new
 * session, and saves go through BcwMdsOutputStream, whose post or abort call ends the save.
 * Editing the xcfg config keeps an MDS session and a mutable document in the config file's user
 * data from beginMdsConfigTransaction until saveMDSConfigDocument flushes the session and removes
 * both. setMDSInstance has to be called first, or the lookups return null.
 */
package oracle.jbo.dt.kava.wp;

import java.net.URL;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.ElementDefElement;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BcwIdeMDS extends BcwIde
{
  /**
   * Repository set by setMDSInstance; while it is null, getMDSElement and getMDSConfigDocument
   * return null.
   */
  protected MDSInstance mMdsInstance;
  /**
   * Root URL that deleteFile strips from file URLs to get repository paths.
   */
  protected URL         mMdsRoot;

  /**
   * Keys in the config file's user data map for the open edit session and its document.
   */
  protected static String CFGMDS_SESSION = "MDSSession";
  protected static String CFGMDS_DOCUMENT = "MDSDocument";

  protected String getMDSObjectName(JboBaseObject object)
  {
    // Example: MDS source path "src", full name "a.b.Emp" and suffix "xml" give
    // "/src/a/b/Emp.xml"; without a BcwProject the result is "/a/b/Emp.xml".
    return getMDSSourcePath(object) + object.getFullName().replace('.', '/') + '.' + object.getXMLSuffix();
  }

  public boolean isMDSEnabled()
  {
    return true;
  }

  public DefElement getMDSElement(JboBaseObject object)
  {
    if (mMdsInstance != null)
    {
      try
      {
        String objName = getMDSObjectName(object);
        // A new session is made for each lookup. A missing object, document or root element each
        // yield null, and any exception is printed and also yields null.
        MDSSession sess = mMdsInstance.createSession(null, null, null, null);
        MetadataObject mo = sess.getMetadataObject(objName);
		if (mo == null)
		{
			return null;
		}
        Document document = mo.getDocument();
		if (document == null)
		{
			return null;
		}
        Element elem = document.getDocumentElement();
		if (elem == null)
		{
			return null;
		}
        return new ElementDefElement(elem);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    return null;
  }

  protected XMLOutputStream createXMLOutputStream(JboBaseObject object)
  {
    // The stream is tied to the shared MetaObjectManager and the object's XML file URL;
    // commitXMLSave and abortXMLSave cast back to BcwMdsOutputStream, so they expect a stream
    // created here.
    return new BcwMdsOutputStream(MetaObjectManager.getSingleton(),object,object.getXMLFileURL());
  }

  protected void commitXMLSave(XMLOutputStream xmlOut, JboBaseObject object)
  {
    ((BcwMdsOutputStream)xmlOut).postXMLSave();
  }

  protected void abortXMLSave(XMLOutputStream xmlOut, JboBaseObject object)
  {
    ((BcwMdsOutputStream)xmlOut).abortXMLSave();
  }

  public Document getMDSConfigDocument(JboConfigFile cfgFile, JboPackage parentPackage, boolean bEdit)
  {
    if (mMdsInstance != null)
    {
      try
      {
        // Example: source path "src" and common package "a.b" give "/src/a/b/bc4j.xcfg".
        String objName = getMDSSourcePath(parentPackage)+parentPackage.getCommonPackageName().replace('.', '/')+'/'+"bc4j"+'.'+"xcfg";
        // Read-only access uses a throwaway session, while edit access reuses or starts the
        // transaction kept in the config file's user data.
        if (!bEdit)
        {
		  MDSSession sess = mMdsInstance.createSession(null, null, null, null);
		  MetadataObject mo = sess.getMetadataObject(objName);
		  if (mo != null)
	      {
	        return mo.getDocument();
          }
          else
          {
            return null;
          }
        }
        else
        {
          return beginMdsConfigTransaction(cfgFile, objName);
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    return null;
  }

  protected Document beginMdsConfigTransaction(JboConfigFile cfgFile, String objName)
  {
    Document document = null;
    try
    {
      HashMap cfgMap = cfgFile.getUserData();
      if (cfgMap ==  null)
      {
         cfgMap = new HashMap();
      }
      else
      {
        // The map is cloned and the clone is stored back with setUserData, so the map returned by
        // getUserData is not changed in place.
        cfgMap = (HashMap)cfgMap.clone();
      }
      MDSSession mdsSess = (MDSSession)cfgMap.get(CFGMDS_SESSION);
      // When an edit is already open with a document, that document is returned, so repeated edit
      // calls share one session and one document.
      if (mdsSess != null)
      {
        document = (Document)cfgMap.get(CFGMDS_DOCUMENT);
        if (document != null)
        {
          return document;
        }
      }

      if (mdsSess == null)
      {
        // A stored session that has no document is reused; a new session is created only when none
        // is stored.
        mdsSess = mMdsInstance.createSession(null, null, null, null);
      }

      if (mdsSess != null)
      {
        // Session and document are stored together so saveMDSConfigDocument can flush this session
        // later. Any Throwable is printed, and the document obtained so far, possibly null, is
        // returned.
        document = BcwMdsOutputStream.getMutableDocument(mdsSess, objName);
        cfgMap.put(CFGMDS_SESSION, mdsSess);
        cfgMap.put(CFGMDS_DOCUMENT, document);
        cfgFile.setUserData(cfgMap);
      }
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
    return document;
  }

  public Document saveMDSConfigDocument(JboConfigFile cfgFile)
  {
    Document document = null;
    HashMap cfgMap = cfgFile.getUserData();
    // With no user data, nothing is flushed and null is returned.
    if (cfgMap !=  null)
    {
      cfgMap = (HashMap)cfgMap.clone();

      // code to persist modified xcfg to MDS
      document = (Document)cfgMap.get(CFGMDS_DOCUMENT);
      MDSSession mdsSess = (MDSSession)cfgMap.get(CFGMDS_SESSION);
      // Only a stored session is flushed, and then both entries are removed; a flush failure is
      // passed to JboException.throwException.
      if (mdsSess != null)
      {
	    try
	    {
          mdsSess.flushChanges();
	    }
        catch (Throwable ex)
        {
          JboException.throwException("", null, ex);
        }
	    cfgMap.remove(CFGMDS_SESSION);
	    cfgMap.remove(CFGMDS_DOCUMENT);
        cfgFile.setUserData(cfgMap);
      }
    }
    // Returns the document held in the map, if any, even when no session was stored.
    return document;
  }

  protected String getMDSSourcePath(JboBaseObject object)
  {
    JboApplication app = object.getApplication();
    Object ideProject = app.getIdeProject();
    // Projects that are not a BcwProject give the bare root "/".
    return ideProject instanceof BcwProject ? "/"+((BcwProject)ideProject).getMDSSourcePath()+'/' : "/";
  }

  public void deleteFile(URL fileURL)
  {
    try
    {
      String mdsRoot = mMdsRoot.toString();
      String filePath = fileURL.toString();
      int index = filePath.indexOf(mdsRoot);
      // Only URLs that begin with the MDS root are converted. Example: root "file:/r" and URL
      // "file:/r/a/B.xml" give "a/B.xml" (the +1 skips the separator), and the leading slash then
      // makes it "/a/B.xml".
      if (index == 0)
      {
        filePath = filePath.substring(mdsRoot.length()+1, filePath.length());
        if (filePath.charAt(0) != '/')
        {
          filePath = '/' + filePath;
        }
      }
	  MDSSession mdsSess = mMdsInstance.createSession(null, null, null, null);
	  if (mdsSess != null)
	  {
		MOReference metaObj = mdsSess.getMOReference(filePath);
		if (metaObj != null)
		{
          mdsSess.deleteMetadataObject(metaObj);
        }
        // Changes are flushed even when nothing was found at the path. Failures are printed, not
        // thrown.
        mdsSess.flushChanges();
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Does nothing, so no XML file is renamed; postRenameNode saves the object again instead.
   */
  protected void renameXMLFile(JboBaseObject object, String oldFullName)
  {  
  }

  public void postRenameNode(JboBaseObject object)
  {
  	try
  	{
  	  // After a rename the object is saved again. A save failure goes to JboException.throwException.
  	  object.saveObject(false, false);
  	}
  	catch (Exception ex)
  	{
  	  JboException.throwException("", null, ex);
  	}
  }

  /**
   * Both values are replaced together, and they must be set before any MDS read, save or delete.
   */
  public void setMDSInstance(MDSInstance instance, URL mdsRoot)
  {
    mMdsInstance = instance;
    mMdsRoot = mdsRoot;
  }

  protected MDSInstance getMDSInstance()
  {
    return mMdsInstance;
  }

  public String getIdeRootDir()
  {
    return null;
  }
}
