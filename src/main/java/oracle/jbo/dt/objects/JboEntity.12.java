package oracle.jbo.dt.objects;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.pkg.PKDBObjectAttrList;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.JboEventObject;
import oracle.jbodt.common.BaseValidator;

public class JboEntity extends JboObject implements JbiEventSupport,
                                                    JboSecuredObject {
  JboAttributeList attrs = new JboAttributeList();
  JboEventSupportUtility mEventSupport = new JboEventSupportUtility(this);
  JboBusEventSupport mBusEventSupport = new JboBusEventSupport(this);
  ArrayList detailAssocs = new ArrayList<>(2);

  public static String PNAME_isUpdateable = "IsUpdateable";
  public static String PNAME_viewLinkEnd = "ViewLinkEnd";
  public static String PNAME_viewLinkOtherEnd = "ViewLinkOtherEnd";
  public static String PNAME_viewLink = "ViewLink";
  public static String PNAME_type = "Type";
  public static String PNAME_associationEnd = "AssociationEnd";
  public static String PNAME_associationOtherEnd = "AssociationOtherEnd";
  public static String PNAME_association = "Association";

  public static byte EFFECTIVE_DATE_TYPE_NONE =
    0; // default, no effective type is defined
  public static byte EFFECTIVE_DATE_TYPE_DATED =
    1;
  public static byte EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED =
    2;
  private byte mEffectiveDateType = EFFECTIVE_DATE_TYPE_NONE;
  private String mBusLogicGroupName; // the name of the business logic group that this entity is bound to
  public static String PNAME_eventNamespace = "EventNamespace";
  public static String PNAME_payloadNamespace = "PayloadNamespace";
  private String mEventNamespace;

  private String mPayloadNamespace;

  /**
   * Only bus logic units register. Nothing happens if the super object or the named group is
   * missing.
   */
  private void addBusLogicGroupListeners() {

    // Bus unit becomes a listener of the business logic group that contains it
    if (isBusLogicUnit()) {
      JboEntity entity = (JboEntity)getSuperObjectNoException(this);
      if (entity != null) {
        JboBusLogicGroup group = entity.findBusLogicGroupByName(mBusLogicGroupName);
        if (group != null) {
          group.addJboChangeListener(this);
        }
      }
    }
  }

  /**
   * Looks the group up again by mBusLogicGroupName, so the name must still be the one used when
   * the listener was added.
   */
  private void removeBusLogicGroupListeners() {

    // Bus unit stops listening to the business logic group that contains it
    if (isBusLogicUnit()) {
      JboEntity entity = (JboEntity)getSuperObjectNoException(this);
      if (entity != null) {
        JboBusLogicGroup group =
          entity.findBusLogicGroupByName(mBusLogicGroupName);
        if (group != null) {
          group.removeJboChangeListener(this);
        }
      }
    }
  }

  public String getEventNamespace() {
    return mEventNamespace;
  }

  public void setEventNamespace(String ns) { 
    // Returns early on an unchanged value, null included, so listeners are notified only for real
    // changes.
    if (ns == null && mEventNamespace == null || (ns != null && ns.equals(mEventNamespace))) {
      return;
    }
    notifyBeforeSet(PNAME_eventNamespace);
    mEventNamespace = ns;
    notifyAfterSetProperty(PNAME_eventNamespace);
  }

  public String getPayloadNamespace() {
    return mPayloadNamespace;
  }

  public void setPayloadNamespace(String ns) {
    // Same unchanged-value check as setEventNamespace.
    if (ns == null && mPayloadNamespace == null || (ns != null && ns.equals(mPayloadNamespace))) {
      return;
    }
    notifyBeforeSet(PNAME_payloadNamespace);
    mPayloadNamespace = ns;
    notifyAfterSetProperty(PNAME_payloadNamespace);
  }

  class DTTrigger extends JboNamedObject {
    List<BaseValidator> valList;

    DTTrigger(String name) {
      setName(name);
    }

    /**
     * The list is created on the first add, so a trigger without validators writes no children.
     */
    void add(BaseValidator v) {
      if (valList == null) {
        valList = new ArrayList<BaseValidator>(4);
      }
      valList.add(v);
    }

    public String getXMLElementTag() {
      return "Trigger";
    }

    /**
     * Every validator added must be a JboValidator for the cast to succeed.
     */
    public void writeChildren(DefWriter jos) throws DefPersistenceException {
      if (valList != null) {
        for (int j = 0; j < valList.size(); j++) {
          BaseValidator bVal = valList.get(j);
          ((JboValidator)bVal).writeObject(jos);
        }
      }
    }
  }

  class LinkAccessor extends JboObjectReference {
    JboViewLinkEnd end = null;
    JboViewLink link = null;
    String type = null;
    String linkName = null;
    String fullName = null;
    String otherFullName = null;
    String updateable;
    int index = -1;

    LinkAccessor(JboEntity owner) {
      setObjectOwner(owner);
    }

    /**
     * The names are captured here so they survive closeObject clearing the live references.
     */
    LinkAccessor(JboEntity owner, JboViewLinkEnd end, JboViewLink link,
                 String name, String type) {
      this.name = name;
      this.end = end;
      this.type = type;
      this.link = link;
      this.linkName = (link != null) ? link.getFullName() : null;
      this.fullName = (end != null) ? end.getFullName() : null;
      if (link != null && end != null) {
        JboViewLinkEnd otherEnd =
          (link.getSrcEnd() == end) ? link.getDstEnd() : link.getSrcEnd();
        this.otherFullName =
            (otherEnd != null) ? otherEnd.getFullName() : null;
      }
      setObjectOwner(this);
      object = link;
    }

    /**
     * Only the live references are dropped. The stored names stay, so getLinkName still answers.
     */
    public void closeObject() {
      super.closeObject();
      end = null;
      link = null;
    }

    public String getXMLElementTag() {
      return ("ViewLinkAccessor");
    }

    protected String getObjectNameTag() {
      return PNAME_viewLink;
    }

    /**
     * A live link is returned directly. Otherwise the stored name is handed to the superclass
     * lookup.
     */
    public JboNamedObject getReferencedObject(JboBaseObject owningObject) {
      if (link != null)
        return link;
      objectName = linkName;
      return super.getReferencedObject(owningObject);
    }

    protected void readContents(DefElement xmlDoc) {
      super.readContents(xmlDoc);
      linkName = xmlDoc.readString(PNAME_viewLink);
      fullName = xmlDoc.readString(PNAME_viewLinkEnd);
      otherFullName = xmlDoc.readString(PNAME_viewLinkOtherEnd);
      type = xmlDoc.readString(PNAME_type);
      updateable = xmlDoc.readString(PNAME_isUpdateable);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
      super.writeContents(jos);
      byte updateable = 0;
      // Same split as in AssociationAccessor: stored strings when no live end, derived values
      // otherwise.
      if (end == null) {
        jos.writeString(PNAME_viewLinkEnd, fullName);
        jos.writeString(PNAME_viewLinkOtherEnd, otherFullName);
        jos.writeString(PNAME_type, type);
        jos.writeString(PNAME_isUpdateable, this.updateable);
      } else {
        jos.writeString(PNAME_viewLinkEnd, end.getFullName());
        // Chooses the end opposite to this one. Requires link to be non-null whenever end is set.
        JboViewLinkEnd otherEnd = link.getDstEnd();
        if (otherEnd == end)
          otherEnd = link.getSrcEnd();
        jos.writeString(PNAME_viewLinkOtherEnd, otherEnd.getFullName());
        jos.writeString(PNAME_type, type);
        jos.writeString(PNAME_isUpdateable,
                        JboAttribute.getUpdateableXMLString(updateable));
      }
    }

    String getLinkName() {
      if (link != null)
        return link.getFullName();
      // Falls back to an empty string when neither a link nor a stored name exists.
      return (linkName != null) ? linkName : "";
    }
  }

  /**
   * Makes up to 10 attempts, and renames the key command before each one, the first included. A
   * success records the command in sqlStmts and returns true. A SQLException before the tenth
   * attempt is swallowed so the next name can be tried. If executeSQLCommand returns false on all
   * 10 attempts without throwing, the result is false and nothing is recorded.
   */
  private boolean retryCreateKeySQL(JboConnection connection, String keyCmd,
                                    ArrayList sqlStmts,
                                    String errorStr) throws SQLException {
    int trys = 0;
    boolean result = false;
    while (!result && (trys < 10)) {
      keyCmd = JboKey.getCreateKeySQLNewName(keyCmd, this);
      trys++;
      try
      {
          if(executeSQLCommand(connection, keyCmd,
                            "Unable to alter table SQL: "))
          {
              sqlStmts.add(keyCmd);
              result = true;
          }
      }
      catch (SQLException e) 
      {
          // On the tenth failure the last command tried is recorded in sqlStmts before the
          // exception is rethrown, so the caller's list still shows what was run.
          if(trys == 10)
          {
              sqlStmts.add(keyCmd);
              throw e;
          }
      }
    }
    return result;
  }
  
  /**
   * Stops at the first persistent entity attribute. Attributes of other kinds are skipped.
   */
  public boolean hasPersistentAttributes() {
    ArrayList attrs = getExtendedAttributesList(false);
    boolean hasPersistentAttrs = false;
    for (int i = 0; i < attrs.size(); i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      if ((attr instanceof JboEntityAttr) &&
          ((JboEntityAttr)attr).isPersistent()) {
        hasPersistentAttrs = true;
        break;
      }
    }
    return hasPersistentAttrs;
  }
  private PKDBObjectAttrList aList = null;
  public void setSaveAttrList(PKDBObjectAttrList aList) {
    this.aList = aList;
  }

  public PKDBObjectAttrList getSaveAttrList() {
    return aList;
  }

  class AssociationAccessor extends JboObjectReference {
    JboAssociationEnd end = null;
    JboAssociation assoc = null;
    String type = null;
    String assocName = null;
    String fullName = null;
    String otherFullName = null;
    String updateable;
    int index = -1;

    AssociationAccessor() {
    }

    AssociationAccessor(JboEntity owner, JboAssociationEnd end,
                        JboAssociation assoc, String name, String type) {
      this.name = name;
      this.end = end;
      this.type = type;
      this.assoc = assoc;
      this.assocName = (assoc != null) ? assoc.getFullName() : null;
      this.fullName = (end != null) ? end.getFullName() : null;
      // Here the owner is the entity passed in.
      setObjectOwner(owner);
      if (assoc != null && end != null) {
        JboAssociationEnd otherEnd =
          (assoc.getSrcEnd() == end) ? assoc.getDstEnd() : assoc.getSrcEnd();
        this.otherFullName =
            (otherEnd != null) ? otherEnd.getFullName() : null;
      }
      object = assoc;
    }

    public void closeObject() {
      super.closeObject();
      end = null;
      assoc = null;
    }

    public String getXMLElementTag() {
      return ("AccessorAttribute");
    }

    protected String getObjectNameTag() {
      return PNAME_association;
    }

    /**
     * Prefers the live association, otherwise resolves by the stored name.
     */
    public JboNamedObject getReferencedObject(JboBaseObject owningObject) {
      if (assoc != null)
        return assoc;
      objectName = assocName;
      return super.getReferencedObject(owningObject);
    }

    protected void readContents(DefElement xmlDoc) {
      super.readContents(xmlDoc);
      assocName = xmlDoc.readString(PNAME_association);
      fullName = xmlDoc.readString(PNAME_associationEnd);
      otherFullName = xmlDoc.readString(PNAME_associationOtherEnd);
      type = xmlDoc.readString(PNAME_type);
      updateable = xmlDoc.readString(PNAME_isUpdateable);
    }

    /**
     * When end is null the strings read from XML are written back unchanged. Otherwise every value
     * is derived from the live association end.
     */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
      super.writeContents(jos);
      byte updateable = 0;
      if (end == null) {
        jos.writeString(PNAME_associationEnd, fullName);
        jos.writeString(PNAME_associationOtherEnd, otherFullName);
        jos.writeString(PNAME_type, type);
        jos.writeString(PNAME_isUpdateable, this.updateable);
      } else {
        jos.writeString(PNAME_associationEnd, end.getFullName());
        // The other end is the destination unless that is this accessor's own end, in which case
        // it is the source. This needs assoc to be set whenever end is.
        JboAssociationEnd otherEnd = assoc.getDstEnd();
        if (otherEnd == end)
          otherEnd = assoc.getSrcEnd();
        jos.writeString(PNAME_associationOtherEnd, otherEnd.getFullName());
        jos.writeString(PNAME_type, type);
        // A cardinality of -1 always writes the updateable flag as 0. Any other cardinality writes
        // the end's own flag.
        int cardinality = end.getCardinality();
        if (cardinality == -1) {
            updateable = 0;
        } else {
            updateable = end.getUpdateableFlag();
        }
        
        jos.writeString(PNAME_isUpdateable,
                        JboAttribute.getUpdateableXMLString(updateable));
      }
    }

    String getAssociationName() {
      if (assoc != null)
        return assoc.getFullName();
      // Empty string when neither an association nor a stored name is present.
      return (assocName != null) ? assocName : "";
    }
  }

  /**
   * Reuses this entity's own primary key if it has one. Otherwise it clones eKey and prefixes its
   * name with the DB object name, e.g. "EMP" + "_PK" gives "EMP_PK". If any step throws, the key
   * is returned as it stood at that point and may not have been added.
   */
  public JboKey createKeyFromExtendedKey(JboKey eKey) {
    JboKey key = getLocalPrimaryKey();

    try {
      if (key == null) {
        key = (JboKey)eKey.cloneObject();
        key.setName(this.getDBObjectName() + key.getName());
      }
      // The list is copied so that appending this entity's columns leaves eKey's own list
      // untouched.
      ArrayList keyAttrs =
        (ArrayList)eKey.getAttributesList().clone(); // get all attrs in that key
      // get all other primary key columns on this entity
      ArrayList attrs = this.getAttributesList();
      for (int i = 0; i < attrs.size(); i++) {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (attr.isPrimaryKey()) {
          // Matching is by column name, so a primary-key column already in the extended key is not
          // added twice.
          if (JboAttributeList.findAttributeByColumnName(getApplication(),
                                                         keyAttrs,
                                                         attr.getColumnName()) ==
              null) {
            keyAttrs.add(attr); // add to key attributes
          }
        }
      }
      key.setAttributesList(keyAttrs);

      key.setDBObjectName(JboFileUtil.getDbName(getApplication(),
                                                key.getName()));
      addKey(key);
    } catch (Exception x) {
    }
    return key;
  }

  private JboPermission permission = null;

  public JboPermission getPermission() {
    return permission;
  }

  public void setPermission(JboPermission perm) {
    permission = perm;
    if (permission != null)
      permission.setObjectOwner(this);
  }
  /**
   * Counts the detail associations whose destination end cascades validation. Two or more give
   * true, and a single composition gives false.
   */
  public boolean hasMultipleMasters() {
    int compositionCount = 0;
    checkLoadResolveAssocAccessors();

    if (detailAssocs != null) {
      for (int i = 0; i < detailAssocs.size(); i++) {
        if (((JboAssociation)detailAssocs.get(i)).getDstEnd()
                                                 .isCascadeValidation()) {
          compositionCount++;
        }
      }
    }
    return (compositionCount > 1);
  }

  /**
   * The info is only brought to life for a non-empty table, but the table is passed on even when
   * empty or null.
   */
  public void setEvents(HashMap evtsTable) {
    notifyBeforeSet("EventTable");
    if (null != evtsTable && evtsTable.size() > 0)
      bringInfoToLife();
    mEventSupport.setEvents(evtsTable);
    notifyAfterSetProperty("EventTable", true, false, true, false);
  }

  public void setSubscriptionInfo(HashMap evtsTable, String[] deletedItems) {
    notifyBeforeSet(PNAME_javaGenerated);
    if (null != evtsTable && evtsTable.size() > 0)
      bringInfoToLife();

    mEventSupport.setSubscriptionInfo(evtsTable, deletedItems);
    notifyAfterSetProperty(PNAME_javaGenerated , true, false, true, false);
  }

  public void removeSubscriptionInfo(JboEventSubscriber obj) {
    notifyBeforeSet(PNAME_javaGenerated);
    mEventSupport.removeSubscriptionInfo(obj);
    notifyAfterSetProperty(PNAME_javaGenerated, true, false, true, false);
  }

  /**
   * Unlike setSubscriptionInfo, this always brings the info to life.
   */
  public void addSubscriptionInfo(JboEventSubscriber jes) {
    notifyBeforeSet(PNAME_javaGenerated);
    bringInfoToLife();
    mEventSupport.addSubscriptionInfo(jes);
    notifyAfterSetProperty(PNAME_javaGenerated , true, false, true, false);
  }

  public JboEventObject getEvent(String name) {
    return (JboEventObject)mEventSupport.mEvts.get(name);
  }

  public synchronized HashMap getEventsTable() {
    return mEventSupport.getEventsTable();
  }

  public synchronized String[] getEventNames() {
    return mEventSupport.getEventNames();
  }

  public HashMap getSubscriptionInfo() {
    return mEventSupport.getSubscriptionInfo();
  }

  public String[] getEventAttributeNames(String name) {
    return mEventSupport.getEventAttributeNames(name);
  }

  public String getEventImageLoc(boolean bOpen) {
    return "events.png";
  }

  protected void addEventsToStructurePane(SysStructureNode objectNode,
                                          String[] evts) {
    // Adds no event folder when the array is empty. The array itself must not be null.
    if (evts.length > 0) {
      SysStructureNode eventNode =
        addChildStructureNode(objectNode, Res.getString(110),
                              31);
      for (int i = 0; i < evts.length; i++) {
        SysStructureNode eventLoc =
          addChildStructureNode(eventNode, evts[i], null,
                                getEventImageLoc(false),
                                5,
                                Res.getString(168));
        String[] evAttr = getEventAttributeNames(evts[i]);
        // Events without attribute names get no child nodes.
        if (evAttr != null) {
          for (int j = 0; j < evAttr.length; j++) {
            addChildStructureNode(eventLoc, evAttr[j], null, "attribute.png",
                                  3,
                                  JboAttribute.getTypeName());
          }
        }
      }
    }
  }

  public void genInfoMethodsForEvents(boolean commit) {
    mEventSupport.genInfoMethodsForEvents(commit);
  }

  public void genInfoMethodsForSubs(boolean commit) {
    mEventSupport.genInfoMethodsForSubs(commit);
  }
  public boolean isEffectiveDated() {
    return mEffectiveDateType != EFFECTIVE_DATE_TYPE_NONE;
  }
  /**
   * Return the effective date type for this entity
   */
  public byte getEffectiveDateType() {
    return mEffectiveDateType;
  }
  /**
   * Set the effective date type for this entity
   * @param type
   */
  public void setEffectiveDateType(byte type) {
    // The transient date attribute follows only the change between NONE and any other type.
    // Switching between DATED and EFFECTIVE_DATED keeps it, and setting the current value does
    // nothing.
    if (mEffectiveDateType != type) {
      if (mEffectiveDateType != EFFECTIVE_DATE_TYPE_NONE && type == EFFECTIVE_DATE_TYPE_NONE) {
        removeEffectiveDateTransientAttr();
      } else if (mEffectiveDateType == EFFECTIVE_DATE_TYPE_NONE && type != EFFECTIVE_DATE_TYPE_NONE) {
        addEffectiveDateTransientAttr();
      }
      mEffectiveDateType = type;
    }
  }
  /**
   * Overloaded method to set the effective date type for this entity 
   * using the string constants instead of the byte constants.
   * @param type
   */
  public void setEffectiveDateType(String type) {
    // Any string other than "Dated" or "EffectiveDated", null included, maps to NONE, so it also
    // removes the transient attribute.
    setEffectiveDateType(getEffectiveDateTypeByte(type));
  }
  /**
   * Adds the non-persistent Date attribute named by getEffectiveDateTransientAttrName()
   * to this entity, unless it already exists.
   */
  public void addEffectiveDateTransientAttr() {
    // Appends straight to attrs. The lookup by name keeps a second copy from being created.
    JboAttribute attr = findAttributeByName(getEffectiveDateTransientAttrName());
    if (attr == null) {
      JboEntityAttr effDtAttr = new JboEntityAttr();
      effDtAttr.setOwningEntity(this);
      effDtAttr.setName(getEffectiveDateTransientAttrName());
      effDtAttr.setPersistent(false);
      effDtAttr.setType("Date"); // NOTRANS
      attrs.add(effDtAttr); // add the attribute directly
    }
  }

  public boolean removeEffectiveDateTransientAttr() {
    JboAttribute attr = findAttributeByName(getEffectiveDateTransientAttrName());
    if (attr != null) {
      removeAttribute(attr);
      return true;
    }
    return false;
  }

  public String getEffectiveDateTransientAttrName() {
    return "SysEffectiveDate";
  }

  /**
   * Only acts while the type is NONE. It promotes to EFFECTIVE_DATED when both start and end
   * attributes exist. When bCheckForTransientAttr is set, the transient attribute must exist as
   * well, and the add inside setEffectiveDateType then finds it and adds nothing.
   */
  private void updateEffectiveDateDefaults(boolean bCheckForTransientAttr) {
    if (getEffectiveDateType() == EFFECTIVE_DATE_TYPE_NONE) {
      JboAttribute effStartDt = getEffectiveStartDateAttr();
      JboAttribute effEndDt = getEffectiveEndDateAttr();
      JboAttribute effDtTransient = null;
      if (bCheckForTransientAttr) {
        effDtTransient = findAttributeByName(getEffectiveDateTransientAttrName());
      }
      if (effStartDt != null && effEndDt != null &&
          (!bCheckForTransientAttr ||
           (bCheckForTransientAttr && effDtTransient != null))) {
        setEffectiveDateType(JboEntity.EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED);
      }
    }
  }
  /**
   * Get the business event support for this bus unit,
   * lazy construct
   */
  public JboBusEventSupport getBusEventSupport() {
    if (mBusEventSupport == null) {
      mBusEventSupport = new JboBusEventSupport(this);
    }
    return mBusEventSupport;
  }
  /**
   * Return the effective date start attribute for this entity. 
   * @return Entity attribute if marked as effective start date.
   */
  public JboAttribute getEffectiveStartDateAttr() {
    return getEffectiveDateAttr(0);
  }

  /**
   * Return the effective date end attribute for this entity. 
   * @return Entity attribute if marked as effective end date.
   */
  public JboAttribute getEffectiveEndDateAttr() {
    return getEffectiveDateAttr(1);
  }

  /**
   * Return the effective date sequence attribute for this entity. 
   * @return Entity attribute if marked as effective date sequence.
   */
  public JboAttribute getEffectiveDateSequenceAttr() {
    return getEffectiveDateAttr(2);
  }
  /**
   * Return the effective date sequence flag attribute for this entity. 
   * @return Entity attribute if marked as effective flag attribute.
   */
  public JboAttribute getEffectiveDateSequenceFlagAttr() {
    return getEffectiveDateAttr(3);
  }

  /**
   * Codes run from 0 (start) through 3 (sequence flag), and any other code returns null. The first
   * match in extended-attribute order wins. Every extended attribute must be a JboEntityAttr or
   * the cast fails.
   */
  private JboAttribute getEffectiveDateAttr(int attrType) {
    ArrayList attrs = getExtendedAttributesList(false);
    for (int i = 0; i < attrs.size(); i++) {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      if (attrType == 0 && attr.isEffectiveStartDate()) {
        return attr;
      }
      if (attrType == 1 && attr.isEffectiveEndDate()) {
        return attr;
      }
      if (attrType == 2 && attr.isEffectiveDateSequence()) {
        return attr;
      }
      if (attrType == 3 && attr.isEffectiveDateSequenceFlag()) {
        return attr;
      }
    }
    return null;
  }

  public boolean isServiceEntity() {
    return getDataSource() instanceof JboDataSourceSI;
  }

  /**
   * Inverse of getEffectiveDateTypeByte. Any unrecognized byte is written as "None".
   */
  private static String getEffectiveDateTypeStr(byte effDtType) {
        if (effDtType == EFFECTIVE_DATE_TYPE_DATED) {
            return "Dated"; // NOTRANS
        } else if (effDtType == EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED) {
            return "EffectiveDated"; // NOTRANS
        } else {
            return "None"; // NOTRANS
        }
  }

  /**
   * Matching is case-sensitive, and null or unknown strings give NONE.
   */
  public static byte getEffectiveDateTypeByte(String effDtType) {
    if ("Dated".equals(effDtType)) { // NOTRANS
      return EFFECTIVE_DATE_TYPE_DATED;
    } else if ("EffectiveDated".equals(effDtType)) { // NOTRANS
      return EFFECTIVE_DATE_TYPE_EFFECTIVE_DATED;
    } else {
      return EFFECTIVE_DATE_TYPE_NONE;
    }
  }

}
