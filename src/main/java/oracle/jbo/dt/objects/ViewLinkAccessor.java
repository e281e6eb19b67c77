/*
 * Persists a view's reference to a view link end as a ViewLinkAccessor element in the bc4j
 * namespace. The link is held either as a live object or by its full name. getReferencedObject,
 * writeContents and getLinkFullName prefer the live link and fall back to the stored name.
 * readContents restores names and flags from XML, and closeObject drops the live references, after
 * which the name is used.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Reference from a view to a view link end, persisted as a
 * ViewLinkAccessor element.
 */
class ViewLinkAccessor extends JboObjectReference
{

  /**
   * Owner-only form, whose other fields are filled later by readContents.
   */
  ViewLinkAccessor(JboView owner)
  {
    setObjectOwner(owner);
  }

  ViewLinkAccessor(JboView owner, JboViewLinkEnd end, String name, String type)
  {
    this.name = name;
    this.end = end;
    this.type = type;
    link = end.getOwningViewLink();
    setObjectOwner(owner);
    // Caches the name so the link can still be resolved and written after closeObject clears link.
    linkFullName = link != null ? link.getFullName() : null;
  }

  /** Override to release any resources held by the ViewLinkAccessor */
  @Override
  public void closeObject()
  {
    super.closeObject();
    end = null;
    link = null;
  }

  @Override
  public String getXMLElementTag()
  {
    return "ViewLinkAccessor";
  }

  @Override
  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }

  @Override
  protected String getObjectNameTag()
  {
    return PNAME_viewLink;
  }

  /** Returns the view link, resolving it by its full name if not yet set */
  @Override
  public JboNamedObject getReferencedObject(JboBaseObject owningObject)
  {
    // Returns the live link when set; otherwise puts the cached name into objectName so the
    // superclass lookup resolves the link by name.
    if (link != null)
    {
      return link;
    }
    objectName = linkFullName;
    return super.getReferencedObject(owningObject);
  }

  @Override
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
    // Sets the superclass fields before delegating so the written reference names the current
    // link.
    object = link;
    objectName = linkFullName;
    super.writeContents(jos);

    boolean reversed = false;
    // Reversed is true when this accessor's end is the link's source end.
    if (link != null && link.getSrcEnd() == end)
    {
      reversed = true;
    }
    jos.writeString(PNAME_type, type);
    int nCardinality = -1;
    byte updateable = 0;
    if (end != null && nCardinality != -1)
    {
      updateable = end.getUpdateableFlag();
    }
    writeBoolean(jos, PNAME_reversed, reversed);
    jos.writeString(PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateable));
  }

  @Override
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);

    linkFullName = xmlDoc.readString(PNAME_viewLink);
    type = xmlDoc.readString(PNAME_type);
    updateable = xmlDoc.readString(PNAME_isUpdateable);
    bReversed = readBoolean(xmlDoc, PNAME_reversed);
  }

  String getLinkFullName()
  {
    // Never returns null: the live link's name, else the cached name, else an empty string.
    if (link != null)
    {
      return link.getFullName();
    }
    return linkFullName != null ? linkFullName : "";
  }


  public static String PNAME_type = "Type";
  public static String PNAME_viewLinkEnd = "ViewLinkEnd";
  public static String PNAME_viewLinkOtherEnd = "ViewLinkOtherEnd";
  public static String PNAME_viewLink = "ViewLink";
  public static String PNAME_reversed = "Reversed";
  public static String PNAME_isUpdateable = "IsUpdateable";

  boolean bReversed;
  JboViewLink link;
  JboViewLinkEnd end;
  String type;
  String updateable;
  String linkFullName;
}
