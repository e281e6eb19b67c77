// Working replacement for a metadata store session: reads objects, and keeps created, changed and deleted ones until flushChanges writes them.
package oracle.mds.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.mds.naming.ReferenceException;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;

public class MDSSession
{
  private final MDSInstance mInstance;
  /** Pending changes: name to document, or to null for a deletion. */
  private final Map mPending = new LinkedHashMap();

  MDSSession(MDSInstance instance)
  {
    mInstance = instance;
  }

  /**
   * A reference for an absolute name starting with '/'.
   */
  public MOReference getMOReference(String absoluteName) throws ReferenceException
  {
    if (absoluteName == null || !absoluteName.startsWith("/"))
      throw new ReferenceException(String.valueOf(absoluteName));
    return new MOReference(absoluteName);
  }

  /**
   * The object named so, or null when there is none.
   */
  public MetadataObject getMetadataObject(String absoluteName)
  {
    try
    {
      return getMutableMO(getMOReference(absoluteName));
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * The object for changing in this session; the changes are written by flushChanges.
   */
  public MetadataObject getMutableMO(MOReference ref) throws MetadataNotFoundException
  {
    String name = ref.getAbsoluteName();
    if (mPending.containsKey(name))
    {
      Document doc = (Document) mPending.get(name);
      if (doc == null)
        throw new MetadataNotFoundException(name);
      return new MetadataObject(ref, doc);
    }
    File f = mInstance.getFile(name);
    if (!f.isFile())
      throw new MetadataNotFoundException(name);
    try
    {
      DOMParser parser = new DOMParser();
      parser.parse(f.toURI().toURL());
      Document doc = parser.getDocument();
      mPending.put(name, doc);
      return new MetadataObject(ref, doc);
    }
    catch (Exception e)
    {
      throw new MetadataNotFoundException(name + ": " + e.getMessage());
    }
  }

  public MetadataObject createMetadataObject(String absoluteName, Document document)
    throws MetadataExistsException, ReferenceException
  {
    MOReference ref = getMOReference(absoluteName);
    if (mPending.get(absoluteName) != null
        || (!mPending.containsKey(absoluteName) && mInstance.getFile(absoluteName).isFile()))
      throw new MetadataExistsException(absoluteName);
    mPending.put(absoluteName, document);
    return new MetadataObject(ref, document);
  }

  public void deleteMetadataObject(MOReference ref) throws MetadataNotFoundException
  {
    String name = ref.getAbsoluteName();
    if (mPending.get(name) == null && !mInstance.getFile(name).isFile())
      throw new MetadataNotFoundException(name);
    mPending.put(name, null);
  }

  /**
   * Writes the session's documents to the store and removes its deleted objects.
   */
  public void flushChanges() throws IOException
  {
    for (Iterator it = mPending.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry) it.next();
      File f = mInstance.getFile((String) e.getKey());
      Document doc = (Document) e.getValue();
      if (doc == null)
      {
        f.delete();
        continue;
      }
      f.getParentFile().mkdirs();
      XMLDocument xdoc = (XMLDocument) XMLNode.wrap(doc);
      OutputStream out = new FileOutputStream(f);
      try
      {
        xdoc.print(out, xdoc.getEncoding() == null ? "UTF-8" : xdoc.getEncoding());
      }
      finally
      {
        out.close();
      }
    }
    mPending.clear();
  }

  public void cancelChanges()
  {
    mPending.clear();
  }
}
