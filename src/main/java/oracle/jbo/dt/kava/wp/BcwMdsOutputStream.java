/*
 * Writes a definition into an MDS metadata object: construction opens an MDS session, fetches or
 * creates the mutable document named for the object, empties it and points an ElementDefWriter at
 * its root element. The superclass's save logic then writes through that writer, and postXMLSave
 * flushes the session while abortXMLSave cancels it. The session field is what links this setup to
 * those two final calls.
 */
package oracle.jbo.dt.kava.wp;

import java.net.URL;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDocXMLOutputStream;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.mom.xml.ElementDefWriter;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataExistsException;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.naming.ReferenceException;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes a JBO definition object into a mutable MDS metadata document.
 */
public class BcwMdsOutputStream extends JboDocXMLOutputStream
{
  /**
   * Stays null when there is no MDS instance or setup throws; a flush or cancel on it then throws
   * inside that method's own try and is passed to JboException.throwException.
   */
  protected MDSSession mMdsSess = null;

  public BcwMdsOutputStream(DefinitionManager newDM, JboBaseObject newObject, URL url)
  {
    super(newDM, newObject, url);
    initDocDefWriter();
  }

  /**
   * Opens an MDS session, clears the object's mutable document and
   * creates the definition writer on its document element.
   */
  protected void initDocDefWriter()
  {
    MDSInstance mdsInst = ((BcwIdeMDS)SysIde.getInstance()).getMDSInstance();
    if (mdsInst != null)
    {
      try
      {
        // Any failure from here on is printed and swallowed, leaving mDocument and mDefWriter as
        // they were before this call.
        String objName = ((BcwIdeMDS)SysIde.getInstance()).getMDSObjectName(mObject);

        mMdsSess = mdsInst.createSession(null, null, null, null);
        if (mMdsSess != null)
        {
          mDocument = getMutableDocument(mMdsSess, objName);
          if (mDocument != null)
          {
            // Cleared so the writer starts from an empty root element instead of adding to the
            // definition already stored.
            clearDocumentContents(mDocument);
            Element documentElement = mDocument.getDocumentElement();
            mDefWriter = new ElementDefWriter(documentElement);
          }
        }
      }
      catch (Throwable t)
      {
        t.printStackTrace();
      }
    }
  }

  protected static Document getMutableDocument(MDSSession mdsSess, String objName) throws Exception
  {
    Document document = null;
    try
    {
      MOReference moRef = mdsSess.getMOReference(objName);
      MetadataObject mo = mdsSess.getMutableMO(moRef);
      document = mo.getDocument();
    }
    catch (ReferenceException e)
    {
      e.printStackTrace();
      // A bad reference is rethrown to the caller, while a missing object falls through to
      // creation below.
      throw e;
    }
    catch (MetadataNotFoundException e)
    {
      e.printStackTrace();
    }

    // Still null after MetadataNotFoundException, so a new object is created from an empty
    // XMLDocument.
    if (document == null)
    {
      try
      {
        document = new XMLDocument();
        mdsSess.createMetadataObject(objName, document);
      }
      catch (MetadataExistsException e)
      {
        // the metadata object already exists; its mutable document is returned
        document = mdsSess.getMutableMO(mdsSess.getMOReference(objName)).getDocument();
      }
    }

    return document;
  }

  /**
   * Called after the XML definition is written; flushes the MDS session changes.
   */
  protected void postXMLSave()
  {
    try
    {
      mMdsSess.flushChanges();
    }
    catch (Throwable t)
    {
      // A flush failure is rethrown with an empty message, tied to mObject.
      JboException.throwException("", mObject, t);
    }
  }

  protected void abortXMLSave()
  {
    try
    {
      mMdsSess.cancelChanges();
    }
    catch (Throwable t)
    {
      JboException.throwException("", mObject, t);
    }
  }

  /**
   * No header is written.
   */
  public void writeHeader()
  {
  }
}
