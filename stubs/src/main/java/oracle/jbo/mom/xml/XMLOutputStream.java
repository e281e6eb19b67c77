// Working replacement for the runtime's XML output stream: writes definitions into a DOM document for a root tag, then to a file or writer.
package oracle.jbo.mom.xml;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.jbo.mom.DefinitionManager;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * openConnection makes a document with the root tag; the first object written fills the root,
 * each nested object a child element. An object's contents come first, then its design-time
 * attributes (names starting with '_') as the DesignTime section, then its children. commit
 * writes the document to the file named in openConnection (if any); rollback drops it.
 */
public class XMLOutputStream implements DefWriter
{
  public static String NEW_LINE = System.getProperty("line.separator", "\n");

  protected DefinitionManager mDefMgr;
  protected DTAttrsHolder mDTAttrs = null;

  private XMLDocument mDocument;
  private ElementDefWriter mWriter;
  private int mDepth = 0;
  private File mFile;
  private String mIanaEncoding = "UTF-8";
  private String mJdkEncoding = "UTF-8";

  public XMLOutputStream(DefinitionManager mgr)
  {
    mDefMgr = mgr;
  }

  public void setIanaEncoding(String encoding)
  {
    mIanaEncoding = encoding;
  }

  public void setJdkEncoding(String encoding)
  {
    mJdkEncoding = encoding;
  }

  /**
   * Opens an in-memory document whose root element has the given tag.
   */
  public void openConnection(String tagName) throws DefPersistenceException
  {
    mDocument = new XMLDocument();
    Element root = mDocument.createElementNS(null, tagName);
    mDocument.appendChild(root);
    mWriter = new ElementDefWriter(root);
    mDepth = 0;
    mFile = null;
  }

  /**
   * Opens a document for the root tag that commit writes to the named file.
   */
  public void openConnection(String xmlFileName, String tagName) throws DefPersistenceException
  {
    openConnection(tagName);
    mFile = xmlFileName == null ? null : new File(xmlFileName);
  }

  protected void prologue(DefPersistable object)
  {
    mDTAttrs = new DTAttrsHolder();
  }

  protected void prologue(PersistentDefinition object)
  {
    mDTAttrs = new DTAttrsHolder();
  }

  protected void epilogue(DefPersistable object)
  {
  }

  protected void epilogue(PersistentDefinition object)
  {
  }

  protected void saveDesignTimeAttrs()
  {
    if (mDTAttrs != null)
      doSaveDesignTimeAttrs();
  }

  public void doSaveDesignTimeAttrs()
  {
    if (mWriter != null)
      mWriter.writeDesignTimeAttrs(mDTAttrs);
  }

  /**
   * In this stream's own document the first object fills the root element (taking the object's
   * namespace) and each nested object gets a child element named by its tag, with its Name. A
   * subclass that keeps its own document (none opened here) places the elements itself, and only
   * the body is written here.
   */
  public void writeObject(DefPersistable object) throws DefPersistenceException
  {
    if (mDocument == null)
    {
      writeBody(object);
      return;
    }
    ElementDefWriter outer = enter(object);
    try
    {
      String name = ElementDefWriter.shortName(object.getFullName());
      if (name == null && object instanceof oracle.jbo.def.NamedObject)
        name = ((oracle.jbo.def.NamedObject) object).getName();
      if (name != null && name.length() > 0)
        mWriter.writeString("Name", name);
      writeBody(object);
    }
    finally
    {
      leave(outer);
    }
  }

  public void writeObject(PersistentDefinition object) throws DefPersistenceException
  {
    if (object instanceof DefPersistable)
    {
      writeObject((DefPersistable) object);
      return;
    }
    if (mDocument == null)
    {
      writeBody(object);
      return;
    }
    ElementDefWriter outer = enter(object);
    try
    {
      writeBody(object);
    }
    finally
    {
      leave(outer);
    }
  }

  private ElementDefWriter enter(PersistentDefinition object)
  {
    ElementDefWriter outer = mWriter;
    if (mDepth == 0)
    {
      Element root = mDocument.getDocumentElement();
      String ns = object.getDefXMLNameSpace();
      if (ns != null && root.getNamespaceURI() == null)
      {
        root = (Element) mDocument.renameNode(root, ns, root.getTagName());
        mWriter = new ElementDefWriter(root);
      }
      outer = mWriter;
    }
    else
    {
      mWriter = new ElementDefWriter(mWriter.createChild(mWriter.getElement(), object.getXMLElementTag()));
    }
    mDepth++;
    return outer;
  }

  private void leave(ElementDefWriter outer)
  {
    mDepth--;
    mWriter = outer;
  }

  /**
   * Contents, then the design-time attributes they gathered, then children.
   */
  private void writeBody(DefPersistable object)
  {
    prologue(object);
    object.writeContents(this);
    saveDesignTimeAttrs();
    mDTAttrs = null;
    object.writeChildren(this);
    epilogue(object);
  }

  private void writeBody(PersistentDefinition object)
  {
    prologue(object);
    object.writeContents(this);
    saveDesignTimeAttrs();
    mDTAttrs = null;
    object.writeChildren(this);
    epilogue(object);
  }

  protected void doWriteString(String attrName, String value)
  {
    mWriter.writeString(attrName, value);
  }

  /**
   * A name starting with '_' is kept for the DesignTime section; any other is written at once.
   */
  public boolean writeString(String attrName, String value)
  {
    if (attrName == null || value == null)
      return false;
    if (ElementDefWriter.isDesignTimeName(attrName) && mDTAttrs != null)
    {
      mDTAttrs.insert(attrName, value);
      return true;
    }
    doWriteString(attrName, value);
    return true;
  }

  public boolean writeUserString(String attrName, String value)
  {
    return writeString(attrName, value);
  }

  public boolean writeInt(String attrName, int value)
  {
    return writeString(attrName, String.valueOf(value));
  }

  public boolean writeBoolean(String attrName, boolean value)
  {
    return writeString(attrName, String.valueOf(value));
  }

  public boolean writeStringArray(String attrName, Iterator values)
  {
    if (ElementDefWriter.isDesignTimeName(attrName) && mDTAttrs != null)
    {
      mDTAttrs.insert(attrName, values);
      return true;
    }
    return mWriter.writeStringArray(attrName, values);
  }

  public boolean writeStringArray(String attrName, Enumeration values)
  {
    if (ElementDefWriter.isDesignTimeName(attrName) && mDTAttrs != null)
    {
      mDTAttrs.insert(attrName, values);
      return true;
    }
    return mWriter.writeStringArray(attrName, values);
  }

  public boolean writeStringArray(String attrName, Object[] values)
  {
    if (ElementDefWriter.isDesignTimeName(attrName) && mDTAttrs != null)
    {
      mDTAttrs.insert(attrName, values);
      return true;
    }
    return mWriter.writeStringArray(attrName, values);
  }

  public boolean writeStringArrayElement(String parentElement, Iterator values)
  {
    return mWriter.writeStringArrayElement(parentElement, values);
  }

  public boolean writeUserStringElementsMap(DefPersistable object, String parentElement, String childElement,
                                            HashMap values)
  {
    return mWriter.writeUserStringElementsMap(object, parentElement, childElement, values);
  }

  public boolean writeTable(DefPersistable object, String parentElementName, HashMap table)
  {
    return mWriter.writeTable(object, parentElementName, table);
  }

  public boolean writeTable(DefPersistable object, String parentElementName, Hashtable table)
  {
    return mWriter.writeTable(object, parentElementName, table);
  }

  public boolean writeTable(DefPersistable object, String parentElementName, String childElementName,
                            String keyAttrName, String keyValueAttrName, HashMap table)
  {
    return mWriter.writeTable(object, parentElementName, childElementName, keyAttrName, keyValueAttrName, table);
  }

  public boolean writeTable(DefPersistable object, String parentElementName, String childElementName,
                            String keyAttrName, String keyValueAttrName, Hashtable table)
  {
    return mWriter.writeTable(object, parentElementName, childElementName, keyAttrName, keyValueAttrName, table);
  }

  public void writeUserObject(String elementName, String value) throws DefPersistenceException
  {
    mWriter.writeUserObject(elementName, value);
  }

  /**
   * The comment goes before the document's root element.
   */
  public void writeComment(String commentText) throws DefPersistenceException
  {
    if (commentText == null || mDocument == null)
      return;
    mDocument.insertBefore(mDocument.createComment(commentText), mDocument.getDocumentElement());
  }

  /**
   * Writes the document as XML text.
   */
  public void saveToOutputStream(Writer out) throws DefPersistenceException
  {
    try
    {
      mDocument.setEncoding(mIanaEncoding);
      mDocument.print(out);
    }
    catch (IOException e)
    {
      throw new DefPersistenceException(e);
    }
  }

  public char[] toCharArray()
  {
    CharArrayWriter out = new CharArrayWriter();
    saveToOutputStream(out);
    return out.toCharArray();
  }

  /**
   * Writes the document to the file named in openConnection; without one nothing is written.
   */
  public void commit() throws DefPersistenceException
  {
    if (mFile == null || mDocument == null)
      return;
    try
    {
      File dir = mFile.getAbsoluteFile().getParentFile();
      if (dir != null)
        dir.mkdirs();
      Writer out = new OutputStreamWriter(new FileOutputStream(mFile), mJdkEncoding);
      try
      {
        saveToOutputStream(out);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new DefPersistenceException(e);
    }
  }

  /**
   * Drops what was written since openConnection.
   */
  public void rollback() throws DefPersistenceException
  {
    if (mDocument != null)
    {
      String tag = mDocument.getDocumentElement().getTagName();
      File file = mFile;
      openConnection(tag);
      mFile = file;
    }
  }
}
