// Working replacement for the metadata store's object: a named XML document.
package oracle.mds.core;

import org.w3c.dom.Document;

public class MetadataObject
{
  private final Document mDocument;

  MetadataObject(MOReference reference, Document document)
  {
    mDocument = document;
  }

  public Document getDocument()
  {
    return mDocument;
  }
}
