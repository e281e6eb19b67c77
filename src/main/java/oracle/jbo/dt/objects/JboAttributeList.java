/*
 * Keeps the ordered attribute list of a design-time object and records attributes taken out of it
 * in deletedAttrs, so callers can read or reset those deletions later. Both add overrides drop a
 * re-added element from deletedAttrs again. Insertion rejects a duplicate name unless duplicates
 * are allowed. Static helpers find attributes by name or by database column, and compare two lists
 * element by element.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.AttributeDef;

/**
 * JboAttributeList - extension of ArrayList to handle the attribute list for attribute
 * elements.
 **/
public class JboAttributeList extends ArrayList<AttributeDef> {
  protected ArrayList<AttributeDef> deletedAttrs = new ArrayList<AttributeDef>();

  protected int changeEventId = 0;
  protected boolean bAllowDups = false;

  public void setAttributesList(ArrayList attrVector) {
    // A size change alone sets the changed bit; an equal-size replacement sets it below only if
    // some old entry survives the matching step.
    changeEventId |= ((attrVector.size() != this.size()) ? JboChangeEvent.EVENT_ATTRIBUTES_CHANGED : 0);

    // if the duplicates are not allowed then remove the attributes which exists in the attribute list
    // so the later attributes overwrites the existing attributes in the resulting list.
    if (!bAllowDups) {
      int i = 0;
      JboAttribute newAttr;
      JboAttribute oldAttr;
      while (i < attrVector.size()) {
        newAttr = (JboAttribute)attrVector.get(i);
        // Matching is by identity first, then isSameAs. The matched old entry is removed through
        // super.remove, so it is not recorded as deleted.
        if ((oldAttr = findMatchingAttribute(newAttr)) != null) {
          i++;
          super.remove(oldAttr);
        } else {
          i++;
        }
      }
    }

    // Example: old list A,B,C and new list B2,D, where B2 isSameAs B. B was dropped above, so only
    // A and C go into deletedAttrs, and the bit is set.
    if (size() > 0)
      for (int i = 0; i < size(); i++) {
        deletedAttrs.add(this.get(i));
        changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;
      }

    clear();

    ensureCapacity(attrVector.size());

    // Goes through the one-argument addAttribute, whose catch-all swallows any exception from the
    // name check instead of aborting the replacement.
    for (int i = 0; i < attrVector.size(); i++) {
      addAttribute((JboAttribute)attrVector.get(i));
    }
  }

  public ArrayList<AttributeDef> getDeletedAttributesList() {
    return deletedAttrs;
  }

  public void resetDeletedAttrs() {
    deletedAttrs.clear();
  }

  /**
   * Returns null, not an empty string, for an empty list.
   */
  public String getAttrsList() {
    JboAttribute attr;
    String result = null;

    for (int i = 0; i < size(); i++) {
      attr = (JboAttribute)this.get(i);

      if (i >= 1) {
        result = result + "," + attr.getName();
      } else {
        result = attr.getName();
      }
    }
    return result;
  }

  /**
   * Same join as getAttrsList, but entity attributes contribute their column name; null when
   * empty.
   */
  public String getAttrsColList() {
    JboAttribute attr;
    String result = null;
    String name;

    for (int i = 0; i < size(); i++) {
      attr = (JboAttribute)this.get(i);

      if (attr instanceof JboEntityAttr) {
        name = ((JboEntityAttr)attr).getColumnName();
      } else {
        name = attr.getName();
      }

      if (i >= 1) {
        result = result + "," + name;
      } else {
        result = name;
      }
    }
    return result;
  }

  public ArrayList<String> getAttrsColumns() {
    JboAttribute attr;
    ArrayList<String> array = new ArrayList<String>();
    String name;

    for (int i = 0; i < size(); i++) {
      attr = (JboAttribute)this.get(i);
      if (attr instanceof JboEntityAttr) {
        name = ((JboEntityAttr)attr).getColumnName();
      } else {
        name = attr.getName();
      }
      array.add(name);
    }
    return array;
  }
  
   /**
    * Shallow: the clone shares the attribute objects and starts with empty deletions and
    * duplicates disallowed. An attribute whose name repeats is therefore not copied, because the
    * exception is swallowed.
    */
   public synchronized JboAttributeList getClonedAttributes() {
    JboAttributeList clone = new JboAttributeList();
    clone.ensureCapacity(size());
    for (int i = 0; i < size(); i++) {
      clone.addAttribute((JboAttribute)get(i));
    }
    return clone;
  }
    
  public synchronized JboAttribute[] getAttributes() {
    return toArray(new JboAttribute[size()]);
  }

  public void addAttribute(JboAttribute attr) {
    try {
      // Index -1 means append; the catch-all means a rejected attribute is simply not added.
      addAttribute(attr, -1);
    } catch (Exception e) {
      ;
    }
  }

  public void addAttribute(JboViewAttr attr) {
    try {
      addAttribute(attr, -1);
    } catch (Exception e) {
      ;
    }
  }

  public void addAttribute(JboAttribute attr, int index) {
    if (!bAllowDups && findObjectByName(this, attr.getName()) != null) {
      JboException.throwException(Res.getString(Res.DUPLICATENAMEERROR), attr, null);
    }
    // Out-of-range indexes fall back to append. For example, index 7 on a 3-element list puts the
    // attribute fourth.
    if (index < -1 || index >= size()) {
      index = -1;
    }

    if (index == -1) {
      add(attr);
    } else {
      add(index, attr);
    }
  }

  public void addAttribute(JboViewAttr attr, int index) throws Exception {
    // View attributes are checked by alias name rather than getName, and a clash raises a plain
    // checked Exception.
    if (!bAllowDups && findObjectByName(this, attr.getAliasName()) != null) {
      throw new Exception("Bad attribute name: " + attr.getAliasName());
    }
    if (index < -1 || index >= size()) {
      index = -1;
    }

    if (index == -1) {
      add(attr);
    } else {
      add(index, attr);
    }
  }

  @Override
  public void add(int index, AttributeDef element) {
    // Re-adding an attribute clears its deletion record, so an attribute that was removed and then
    // restored is not reported as deleted.
    if (deletedAttrs.contains(element))
      deletedAttrs.remove(element);

    super.add(index, element);
  }

  @Override
  public boolean add(AttributeDef element) {
    if (deletedAttrs.contains(element))
      deletedAttrs.remove(element);

    return super.add(element);
  }

  public void addExtendedAttribute(JboAttribute attr) {
    JboAttribute matchingAttr;

    // Looks for a same-named attribute first. Failing that, an entity attribute can match one with
    // the same column, unless its column is null or $none$.
    if ((matchingAttr = (JboAttribute)findObjectByName(this, attr.getName())) == null) {
      if (attr instanceof JboEntityAttr) {
        String colName = ((JboEntityAttr)attr).getColumnName();

        if (colName != null && !colName.equals("$none$"))
          matchingAttr = findAttributeByColumnName(null, this, ((JboEntityAttr)attr).getColumnName());
      }
    }
    // The newcomer takes the matched slot through set and is flagged as an override; the replaced
    // attribute is not recorded as deleted.
    if (matchingAttr != null) {
      attr.setOverrideAttr(true);
      set(indexOf(matchingAttr), attr);
    } else {
      add(attr);
    }
  }

  public void removeAllAttributes() {
    // Unlike the remove methods, clear bypasses deletedAttrs.
    clear();
  }

  public void removeAttributeAt(int theIndex) {
    JboAttribute attr = (JboAttribute)get(theIndex);
    deletedAttrs.add(attr);
    super.remove(theIndex);
  }

  public void remove(JboAttribute attr) {
    deletedAttrs.add(attr);
    super.remove(attr);
  }

  public void removeElement(JboViewAttr attr) {
    deletedAttrs.add(attr);
    super.remove(attr);
  }

  // ---------------------------------------------------------------------
  // Utility methods for locating attributes given different parameters
  // ---------------------------------------------------------------------
  public static JboNamedObject findObjectByName(ArrayList attrs, String testName) {
    return JboUtil.findObjectInList(attrs, testName);
  }
  
  public static JboAttribute findAttributeByColumnName(JboApplication app, 
                                                       ArrayList attrs, String attrName) {
    return findAttributeByColumnName(app, attrs, attrName, false);
  }

  public static JboAttribute findAttributeByColumnName(JboApplication app, 
                                                       ArrayList attrs, String attrName, 
                                                       boolean bVO) {
    int i, attributeCount = attrs.size();

    // A null name or an empty list yields null before any quoting.
    if (attrName == null || attributeCount == 0)
      return null;

    JboAttribute attr;
    JboViewAttr qAttr = null;
    JboDatabaseAttr eAttr = null;

    attrName = JboUtil.quoteDangerousName(app, attrName);
    for (i = 0; i < attributeCount; i++) {
      attr = (JboAttribute)attrs.get(i);

      eAttr = null;
      qAttr = null;
      if (attr instanceof JboDatabaseAttr)
        eAttr = (JboDatabaseAttr)attr;
      else if (attr instanceof JboViewAttr) {
        qAttr = (JboViewAttr)attr;
        eAttr = qAttr.getEntityAttr();
      }

      // Database attributes, and view attributes backed by an entity attribute, match on the
      // column name, ignoring case after both sides are quoted. View attributes without one match
      // on their alias only when bVO is true.
      if (eAttr != null) {
        if (attrName.equalsIgnoreCase(JboUtil.quoteDangerousName(app, 
                                                                 eAttr.getColumnName())))
          return attr;
      } else if (bVO && qAttr != null && qAttr.getAliasName() != null) {
        if (attrName.equalsIgnoreCase(JboUtil.quoteDangerousName(app, 
                                                                 qAttr.getAliasName())))
          return attr;
      }
    }

    return null;
  }

  public static boolean equivalent(ArrayList srcAttrs, ArrayList testAttrs) {
    int i, attributeCount = srcAttrs.size();

    if (attributeCount != testAttrs.size())
      return false;

    // Order-sensitive: the same attributes in a different order are not equivalent.
    for (i = 0; i < attributeCount; i++) {
      if (!((JboAttribute)srcAttrs.get(i)).isSameAs((JboAttribute)testAttrs.get(i)))
        return false;
    }
    return true;
  }
  
  private JboAttribute findMatchingAttribute(JboAttribute attr) {
    if (contains(attr))
      return attr;

    for (int i = 0; i < size(); i++) {
      JboAttribute oldAttr = (JboAttribute)get(i);
      if (oldAttr.isSameAs(attr))
        return oldAttr;
    }
    return null;
  }

  protected void setAllowDuplicates(boolean bVal) {
    this.bAllowDups = bVal;
  }

    protected void loadDoneCopyTo(JboAttributeList srcAttrs) {
      deletedAttrs.clear();
      // Takes a shallow copy of the source's deletions, so later changes to either list do not
      // affect the other, while the attribute objects stay shared.
      deletedAttrs = (ArrayList<AttributeDef>)srcAttrs.deletedAttrs.clone();

    }

  /**
   * Leaves deletedAttrs itself unchanged.
   */
  public void removeMessagesForDeletedAttributes() {
    for (int i = 0; i < deletedAttrs.size(); i++) {
      ((JboAttribute)deletedAttrs.get(i)).clearAttributeResources();
    }
  }
  
  public JboAttribute findAttribute(String name){
    return (JboAttribute)findObjectByName(this, name);
  }
}
