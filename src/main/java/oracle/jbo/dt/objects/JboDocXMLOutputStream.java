/*
 * Writes a persistable object tree into an XML DOM through a stack of element writers. writeObject
 * pushes the current ElementDefWriter and, for nested objects, appends a child element and swaps
 * in a writer for it. It then writes a Name attribute, delegates to the superclass and restores
 * the parent writer in a finally block. String arrays whose names start with an underscore go into
 * the design-time holder mDTAttrs instead of the element. saveDesignTimeAttrs turns that holder
 * into a DesignTime child of the current element at the start of writeObject and prologue, and
 * prologue then installs an empty holder.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.mom.xml.DTAttrsHolder;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.ElementDefWriter;
import oracle.jbo.mom.xml.PersistentDefinition;
import oracle.jbo.mom.xml.XMLOutputStream;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JboDocXMLOutputStream extends XMLOutputStream
{
  protected URL mXmlURL;

  /**
   * Stack of saved parent writers; index 0 is always the most recently pushed one, and
   * writeObject's finally block pops it back into mDefWriter.
   */
  protected ArrayList mDefWriters = new ArrayList();
  protected ElementDefWriter mDefWriter = null;
  protected JboBaseObject mObject = null;
  protected JboConfigFile mConfigFile = null;

  protected Document mDocument = null;

  public JboDocXMLOutputStream(DefinitionManager mgr, JboBaseObject object, URL f)
  {
    super(mgr);
    mXmlURL = f;
    mObject = object;

    // Hook for creating mDefWriter and mDocument; it is empty here, so both stay null unless a
    // subclass assigns them.
    initDocDefWriter();
  }

  protected void initDocDefWriter()
  {
  }

  protected void postXMLSave()
  {
  }

  protected void abortXMLSave()
  {
  }
  
  public void writeHeader()
 {
  }
  
  public void clearDocumentContents( Document doc ) throws Exception
  {
      clearDocumentContents(doc, 
                            mObject.getXMLElementTag(),
                            getNameSpaceUrl());        
  }
  
  /**
   * Swaps the root element for an empty one with the given tag and namespace, or appends it when
   * the document has no root, so everything under the old root is dropped.
   */
  public static void clearDocumentContents(Document doc, String xmlElementTag, 
    String nameSpaceURL) throws Exception
  {
    Element documentElement = doc.getDocumentElement();
    Element newDocumentElement = 
        doc.createElementNS(nameSpaceURL, xmlElementTag);

    if (documentElement == null)
        doc.appendChild(newDocumentElement);
    else
    {
        doc.replaceChild(newDocumentElement, documentElement);
    }
  }
  
  public String getNameSpaceUrl()
  {
      // For a tag such as "ViewObject" the URL ends in "/jbo/viewobject".
      return "http://xmlns.oracle.com/jbo/" + mObject.getXMLElementTag().toLowerCase();
  }

  protected void doWriteString( String s, String val )
  {
    mDefWriter.writeString(s, val);
  }

  public void writeComment( String sText ) throws DefPersistenceException
  {
    if (sText != null)
    {
        // The comment is appended to the document node itself, not under the current element.
        Comment comment = mDocument.createComment(sText);
        mDocument.appendChild(comment);
    }
  }

  public void writeObject(DefPersistable jtpObject) throws DefPersistenceException
  {
    // Flushes pending design-time attributes into the current element before a child element is
    // opened, so they stay with the object that collected them.
    saveDesignTimeAttrs();

    // The push comes before the size check, so the first call leaves the stack at size one and
    // writes into the existing writer; only nested calls get a new child element.
    mDefWriters.add(0,mDefWriter);

    try
    {
      if (mDefWriters.size() > 1)
      {
        Element elem = mDefWriter.getElement().getOwnerDocument().createElementNS(null, jtpObject.getXMLElementTag());
        mDefWriter.getElement().appendChild(elem);

        ElementDefWriter writer = new ElementDefWriter( elem );

        mDefWriter = writer;
      }

      String name = jtpObject.getFullName();

      if (name != null)
      {
        // The full name is reduced with getNameFromClassName, and an empty result writes no Name
        // attribute.
        name = JboUtil.getNameFromClassName(name);
        if (name.length() > 0)
          mDefWriter.writeString( "Name", name );
      }

      super.writeObject(jtpObject);
    }
    finally
    {
      // Restores the parent writer even when writing throws, keeping the stack and the current
      // writer in step.
      if (mDefWriters.size() > 0)
      {
        mDefWriter = (ElementDefWriter) mDefWriters.get(0);
        mDefWriters.remove(0);
      }
    }
  }

  public boolean writeTable(DefPersistable attrName, String s, HashMap hm)
  {
    boolean bRet = mDefWriter.writeTable(attrName, s, hm);

    return bRet;
  }

  public boolean writeTable(DefPersistable attrName, String s, Hashtable hm)
  {
    boolean bRet = mDefWriter.writeTable(attrName, s, hm);

    return bRet;
  }

  protected void saveDesignTimeAttrs()
  {
    if (mDTAttrs != null)
    {
      doSaveDesignTimeAttrs();
    }
  }

  public void doSaveDesignTimeAttrs()
  {
  
    // Each entry becomes an Attr element with a Value when it is a String, or an AttrArray element
    // with one Item child per list entry; persistable items are stored by their full name, others
    // by toString.
    if (mDTAttrs != null)
    {
      HashMap table = mDTAttrs.getObjects();
     
      // Save the design time attributes ...
      if (table != null && table.size() > 0)
      {
        Element element = mDefWriter.getElement().getOwnerDocument().createElementNS(null, "DesignTime");
        mDefWriter.getElement().appendChild(element);

        Iterator keys = table.keySet().iterator();

        for( ; keys.hasNext();)
        {
          String key = (String) keys.next();
          Object val = table.get(key);

          String name = "Attr";

          if( !(val instanceof String)) // should be a list now
          {
            name = "AttrArray";
          }

          Element valueElem = element.getOwnerDocument().createElementNS(null, name);

          valueElem.setAttributeNS( null, "Name", key);

          if( val instanceof String )
          {
            valueElem.setAttributeNS(null, "Value", (String)val);
          }
          else if( val instanceof ArrayList )
          {
            ArrayList list = (ArrayList) val;

            for( int i = 0; i < list.size(); i++)
            {
               Object o = list.get(i);
               String str;
               if (o instanceof DefPersistable)
                 str = ((DefPersistable)o).getFullName();
               else
               {
                 str = o.toString();
               }
            
               Element itemElem = valueElem.getOwnerDocument().createElementNS(null, "Item");
               itemElem.setAttributeNS( null, "Value", str);
               valueElem.appendChild(itemElem);
            }
          }
          else // should never see this
          {
            // Any other value type, including null, is reported through JboException with its
            // class name or "null".
            String attrValType = (val == null) ? "null" : val.getClass().getName();
            JboException.throwException(attrValType,
                                         mObject, null);
          }

          element.appendChild(valueElem);
        }
      }
    }
  }
  
  public void prologue(DefPersistable jtpObject)
  {
    saveDesignTimeAttrs();

    // A fresh holder means the next object's design-time attributes start empty after the previous
    // ones were saved.
    mDTAttrs = new DTAttrsHolder();
  }

  public void prologue(PersistentDefinition jtpObject)
  {
  }
  
  public void epilogue(DefPersistable jtpObject)
  {
  }

  public void epilogue(PersistentDefinition jtpObject)
  {
  }

  public boolean writeUserString(String s, String val)
  {
    boolean bRet = mDefWriter.writeUserString(s, val);

    return bRet;
    }

  public void writeUserObject(String s, String val) throws DefPersistenceException
  {
    mDefWriter.writeUserObject( s, val);
  }

  public boolean writeStringArray(String attrName, Iterator elements )
  {
    boolean bRet = false;

    // charAt(0) requires a non-empty name; an empty attrName throws
    // StringIndexOutOfBoundsException.
    if( attrName.charAt(0) == '_' ) // attrs starting with _ are kept as design time attributes
    {
      mDTAttrs.insert(attrName, elements);
      bRet = true;
    }
    else
    {
     bRet = mDefWriter.writeStringArray(attrName, elements );
    }

    return bRet;
  }

  public boolean writeStringArray(String attrName, Enumeration vec )
  {
    boolean bRet = false;

    if( attrName.charAt(0) == '_' ) // attrs starting with _ are kept as design time attributes
    {
      mDTAttrs.insert(attrName, vec);
      bRet = true;
    }
    else
    {
      bRet = mDefWriter.writeStringArray( attrName, vec);
    }

    return bRet;
  }

  public void openConnection(String name, String ext) throws DefPersistenceException
  {
    // do nothing at this level.
  }

  public void closeConnection() throws DefPersistenceException
  {
    // do nothing at this level.
  }

  public boolean isConnectionOpen()
  {
    // Counts as open whenever a writer is current; commit and rollback are forwarded to that same
    // writer.
    return (mDefWriter != null);
  }

  public void commit() throws DefPersistenceException
  {
    mDefWriter.commit();
  }

  public void rollback() throws DefPersistenceException
  {
    mDefWriter.rollback();
  }
}
