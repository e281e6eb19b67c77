/*
 * Design-time definition of a list-of-values binding, stored under the "ListBinding" XML tag. It
 * holds attribute name arrays, the name of the list source and of a row set iterator, static-list
 * flags, a preferred view criteria usage and a parameter map. Range size, combo counts, null-value
 * settings, MRU count, display attributes and display criteria are kept in a JboLOVUIHints object
 * rather than in fields here. Values come in through init or through readContents then
 * readChildren, and go out through writeContents then writeChildren. getVAObject resolves the list
 * source name against the owner, and listeners on that accessor let objectRemoveQuery veto its
 * deletion.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.javatools.util.Pair;
import oracle.jbo.common.ListBindingDef;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboListValue
extends JboNamedObject {

  /**
   * Always starts the result with the (viewAttribute, accessorAttribute) pair. Extra pairs are
   * added only when viewAttribute comes from a reference entity usage whose entity attribute is
   * not a primary key and the usage has an association. The association's two ends are then walked
   * by index, so the destination end must have at least as many attributes as the source end or
   * the loop throws.
   */
  public static ArrayList<Pair<JboViewAttr, JboViewAttr>> getAttributeMapping(JboViewAttr viewAttribute, JboViewAttr accessorAttribute) {
    ArrayList<Pair<JboViewAttr, JboViewAttr>> map = new ArrayList<Pair<JboViewAttr, JboViewAttr>>();
    map.add(new Pair<JboViewAttr, JboViewAttr>(viewAttribute, accessorAttribute));
    JboEntityAttr entityAttr =  viewAttribute.getEntityAttr();
    JboEntityUsage usage = viewAttribute.getOwningUsage();
    if ((usage!= null) && (entityAttr != null) && usage.isReference() && !entityAttr.isPrimaryKey()) {
      JboView view = viewAttribute.getOwningView();
      JboView accessor = accessorAttribute.getOwningView();
      JboAssociation assoc = usage.getAssociationNoException();
      if (assoc != null) {
        JboAttribute[] destList = assoc.getDstEnd().getAttributes().getAttributes();
        JboAttribute[] srcList = assoc.getSrcEnd().getAttributes().getAttributes();
        boolean isManyToOne = assoc.isManyToOne();
        for (int i=0; i < srcList.length; ++i) {
          JboAttribute srcAttr = srcList[i];
          JboAttribute dstAttr = destList[i];

          JboViewAttr srcViewAttr = null;
          JboViewAttr dstViewAttr = null;

          // Every added pair puts the base view's attribute first and the accessor view's
          // attribute second. If the source attribute is a key, it is looked up in the accessor
          // and the destination in the view. For a many-to-one association with a key destination,
          // the roles swap. An attribute missing from either view drops that index.
          if (srcAttr.isPrimaryKey()) {
            srcViewAttr = accessor.getViewAttr((JboEntityAttr)srcAttr);
            dstViewAttr = view.getViewAttr((JboEntityAttr)dstAttr);
          } else if (isManyToOne && dstAttr.isPrimaryKey()) {
            srcViewAttr = accessor.getViewAttr((JboEntityAttr) dstAttr);
            dstViewAttr = view.getViewAttr((JboEntityAttr)srcAttr);
          }
          if ((srcViewAttr != null) && (dstViewAttr != null)) {
            map.add(new Pair<JboViewAttr, JboViewAttr>(dstViewAttr, srcViewAttr));
          }
        }
      }
    }
    return map;
  }


  public JboListValue() {
    super();
    // Registers this instance as the owner of its own hints object.
    mLOVUIHints.setObjectOwner( this );
  }


  public JboListValue(String name, JboListValue lv) {
    super();
    try {
      // Copies the state of lv first, then points the hints' owner back at this instance and
      // applies the new name. Any exception is printed and swallowed, which can leave a partly
      // initialised object.
      copyToThis(lv);
      mLOVUIHints.setObjectOwner( this );
      rename( name );
    }
    catch ( Exception ex ) {
      ex.printStackTrace();
    }
  }


  public final void init(HashMap initValues) {
    Object val;
    // Only keys whose value is non-null overwrite state, so absent keys keep current values.
    // Array-valued entries are cast directly and throw ClassCastException on other types.
    if ((val=initValues.get("id")) != null) name = (String) val ;
    if ((val=initValues.get("AttrExpressions")) != null) mAttrExpressions = (String[])val ;
    if ((val=initValues.get("AttrNames")) != null) mAttrNames = (String[])val ;
    if ((val=initValues.get("DerivedAttrNames")) != null) mDerAttrNames = (String[])val ;
    if ((val=initValues.get("StaticList")) != null) mStaticList = ListBindingDef.convertToBoolean(val);
    if ((val=initValues.get("Delimiter")) != null) mDelimiter = (String) val;
    if ((val=initValues.get("StaticListDT")) != null) mStaticListDT = ListBindingDef.convertToBoolean(val);
    if ((val=initValues.get("ListVOName")) != null) mListVOName = (val!=null) ? val.toString() : null;
    if ((val=initValues.get("ListRSIName")) != null) mListRSIName = (val!=null) ? val.toString() : null;
    if ((val=initValues.get("ListAttrNames")) != null) mListAttrNames = (String[])val ;
    if ((val=initValues.get("ListDisplayAttrNames")) != null) setListDisplayAttrNames( (String[])val);

    // These numeric and UI values go through setters into mLOVUIHints, not into fields of this
    // class.
    if ((val=initValues.get("ListRangeSize")) != null) setRangeSize(ListBindingDef.convertToInt(val)); 
    if ((val=initValues.get("ComboAttributeCount")) !=null) setComboDisplayAttributeCount(ListBindingDef.convertToInt(val));
    if ((val=initValues.get("ComboRowCountHint")) !=null) setComboRowCount(ListBindingDef.convertToInt(val));
    if ((val=initValues.get("ValueList")) !=null) mValueList = (Object[])val;
    if ((val=initValues.get("LabelList")) != null) mLabelList =(String[])val;
    if ((val=initValues.get("MRUCount")) !=null) setMRUCount(ListBindingDef.convertToInt(val));

    if ((val=initValues.get("NullValueFlag")) != null)
      setNullValueFlag(ListBindingDef.convertListNullValueFlag(val.toString()));
    //Search Criteria related properties
    if ((val=initValues.get("DisplayCriteria")) != null) setSearchCriteriaName((String)val);
    if ((val=initValues.get("showAndExecute")) != null) setAutoExecuteCriteria(ListBindingDef.convertToBoolean(val));
    // "hide" is inverted: hide=true calls setShowCriteria(false).
    if ((val=initValues.get("hide")) != null) setShowCriteria(!ListBindingDef.convertToBoolean(val));
  }


  public String getXMLElementTag() {
    return "ListBinding";
  }

  protected final void readContents( DefElement xmlDoc ) {
    // Plain scalar properties go to fields here. Range size, combo counts, null-value flag and id,
    // and MRU count go to mLOVUIHints, the flag converted from its string form to an int code.
    super.readContents( xmlDoc );
    mDelimiter = xmlDoc.readString( "Delimiter" );
    mStaticList = readBoolean( xmlDoc, "StaticList", false );
    mStaticListDT= readBoolean( xmlDoc, "StaticListDT", false );
    setListVOName( xmlDoc.readString( "ListVOName" ) );
    setRSIName( xmlDoc.readString("ListRSIName" ) );
    mLOVUIHints.setRangeSize(xmlDoc.readInt( "ListRangeSize" ));
    mLOVUIHints.setComboDisplayAttributeCount(xmlDoc.readInt("ComboAttributeCount"));
    mLOVUIHints.setComboRowCount(xmlDoc.readInt("ComboRowCountHint"));
    mLOVUIHints.setNullValueFlag(ListBindingDef.convertListNullValueFlag(xmlDoc.readString( "NullValueFlag" )));
    mLOVUIHints.setNullValueId(xmlDoc.readString("NullValueId"));
    mLOVUIHints.setMRUCount(xmlDoc.readInt( "MRUCount" ));
  }

  protected final void readChildren(DefElement xmlDoc) {
    super.readChildren(xmlDoc);
    ArrayList v;
    v = xmlDoc.readStringArrayList( "AttrNames" );
    // An empty AttrNames, AttrExpressions or ListAttrNames list leaves the current array in place.
    // DerivedAttrNames alone is reset to null when absent.
    if (v.size() > 0) setAttrNames( (String[])v.toArray(new String[v.size()]) );
    v = xmlDoc.readStringArrayList( "AttrExpressions" );
    if (v.size() > 0) setAttrExpressions( (String[])v.toArray(new String[v.size()]));
    v = xmlDoc.readStringArrayList( "DerivedAttrNames" );
    if (v.size() > 0) setDerAttrNames( (String[])v.toArray(new String[v.size()]) );
    else
      setDerAttrNames( (String[])null );
    v = xmlDoc.readStringArrayList( "ListAttrNames" );
    if (v.size() > 0) setListAttrNames( (String[])v.toArray(new String[v.size()]) );
    v = xmlDoc.readStringArrayList("ListDisplayAttrNames");
    if (v.size() > 0) mLOVUIHints.setDisplayAttributes( v );
    JboDisplayCriteria displayCriteria=mLOVUIHints.getDisplayCriteria();
    // The display criteria gets the owner before loading, so it is set even when no
    // DisplayCriteria child exists.
    displayCriteria.setOwningObject(getOwner());
    v = xmlDoc.getChildrenList( "DisplayCriteria" );
    // With exactly one DisplayCriteria child, auto-execute is cleared before loading so the
    // element's own setting decides. With none or several, both show and auto-execute default to
    // true.
    if (v.size() == 1){
      displayCriteria.setAutoExecuteCriteria(false);
      DefElement elem = (DefElement)v.get(0);
      displayCriteria.loadFromXMLFile(elem);
    }
    else {
      displayCriteria.setShowCriteria(true);
      displayCriteria.setAutoExecuteCriteria(true);
    }
    v = xmlDoc.getChildrenList("ViewCriteriaUsage");
    DefElement elem = null;
    // A preferred criteria usage and parameter map are read only with exactly one
    // ViewCriteriaUsage child. Otherwise the preferred usage is cleared and the parameter map
    // closed.
    if (v.size() == 1) {
      elem = (DefElement)v.get(0);
      JboViewCriteriaUsage vcu = new JboViewCriteriaUsage();
      vcu.setObjectOwner(this);
      vcu.loadFromXMLFile(elem);
      setPreferredViewCriteriaUsage(vcu);
      
      v = xmlDoc.getChildrenList("ParameterMap");
      // Any ParameterMap count other than one closes the existing map instead of loading it.
      if (v.size() == 1) {
        elem = (DefElement)v.get(0);
        mParameterMap.setObjectOwner(this);
        mParameterMap.loadFromXMLFile(elem);
      } else if (v.size() >= 0) {
        mParameterMap.closeObject();
      }
    } else {
      setPreferredViewCriteriaUsage(null);
      mParameterMap.closeObject();
    }
  }

  public final void writeContents(DefWriter jos) throws DefPersistenceException {
    super.writeContents( jos );
    writeBoolean( jos ,"StaticList", isStaticList(), false );
    writeBoolean( jos, "StaticListDT", isStaticListDT(), false );
    jos.writeString( "ListVOName", getListVOName() );
    jos.writeString( "ListRSIName", getListRSIName() );
    jos.writeInt( "ListRangeSize", getListRangeSize());
    jos.writeString( "Delimiter", getDelimiter() );
    // Combo attribute count and row count hint are written only when positive, so zero or negative
    // values leave the attribute out.
    if(getComboDisplayAttributeCount() > 0){
      jos.writeInt("ComboAttributeCount", getComboDisplayAttributeCount());
    }
    if(getComboRowCount() > 0){
      jos.writeInt("ComboRowCountHint", getComboRowCount());
    }
    jos.writeString( "NullValueFlag",ListBindingDef.convertListNullValueFlag(mLOVUIHints.getNullValueFlag()));
    // getNullValueId fills in "<name>_NullValueId" when no id is set, so this check passes and an
    // id is written.
    if ( null != getNullValueId() && getNullValueId().length() > 0 ) {
      jos.writeString("NullValueId", getNullValueId() );
    }
    jos.writeInt("MRUCount", mLOVUIHints.getMRUCount());
  }

  public void validateObject() throws JboValidateObjectException {
    // Validation is wholly delegated to the hints object.
    if (mLOVUIHints != null) {
      mLOVUIHints.validateObject();
    }
  }


  public void objectRemoveQuery( JboChangeEvent e ) throws VetoException {
    JboNamedObject obj = (JboNamedObject) e.getSource();
    // Vetoes removal of the very view accessor this list resolves to. Any other source, or a
    // different accessor, goes on to the superclass check.
    if ( obj instanceof JboViewAccessor ) {
      JboViewAccessor va = getVAObject();
      if ( ( va != null ) && va.equals( obj ) ) {
        throw new VetoException( this, e.getSource(), JboUtil.getDeleteObjectErrorMessage( (JboNamedObject) e.getSource(), this ) );
      }
    }
    super.objectRemoveQuery( e );
  }

  protected void addListeners() {
    // Listens on the list's view accessor, so objectRemoveQuery is called when that accessor is
    // about to be removed.
    addViewAccessorListeners();
    mLOVUIHints.addListeners();

  }


  protected void removeListeners() {
    removeViewAccessorListeners();
    mLOVUIHints.removeListeners();
  }

  protected void addViewAccessorListeners() {

    // Any Throwable is swallowed, for example when the list source name is null and getVAObject
    // fails, so adding a listener never aborts the caller.
    try {
      JboViewAccessor va = getVAObject();
      if (va != null) {
        va.addJboChangeListener( this );
      }
    }
    catch ( Throwable ex ) {}
  }

  protected void removeViewAccessorListeners() {
    // Mirrors addViewAccessorListeners, again ignoring any failure while resolving the accessor.
    try {
      JboViewAccessor va = getVAObject();
      if (va != null) {
        va.removeJboChangeListener( this );
      }
    }
    catch ( Throwable ex ) {}
  }

  public void addViewCriteriaListeners() {

  }

  public void removeViewCriteriaListeners() {

  }

  /**
   * Example: "EmpUsage.DeptVA" searches the owning view's extended usages for one named EmpUsage
   * and looks up DeptVA on its entity. A plain "DeptVA" is looked up on the owner itself. When
   * several usages share the name, the last match wins.
   */
  public JboViewAccessor getVAObject() {
    JboObject vaOwnerObject = null;
    String vaName = getListVOName();
    // A null list source name throws here. A name starting with "." has index 0 and is looked up
    // unqualified with the dot kept.
    int index = vaName.indexOf(".");
    
    // A qualified name "<entity usage>.<accessor>" refers to an accessor on the usage's entity
    if (index > 0) {
      // A qualified name can resolve only when the owner is a view. Otherwise there is no
      // accessor.
      if (!(mOwningObject instanceof JboView)) return null;
      String eoUsageName = vaName.substring(0,index);
      vaName = vaName.substring(index+1);
      ArrayList usages = ((JboView)mOwningObject).getExtendedUsagesList();
      for (int j = 0; j < usages.size(); ++j) {
        JboEntityUsage usage = (JboEntityUsage)usages.get(j);
        if (usage.getName().equals(eoUsageName))
          vaOwnerObject = usage.getEntityNoException();
      }
    } else
      vaOwnerObject = mOwningObject;

    if (vaOwnerObject != null) {
      return vaOwnerObject.findViewAccessorByName(vaName);
    }
    return null;
  }

  public final String getListVOName() {
    return mListVOName;
  }
  public final String getListRSIName() {//RS Iterator
    return mListRSIName;
  }
  public final int getListRangeSize() {
    return mLOVUIHints.getRangeSize();
  }

  public final int getComboDisplayAttributeCount(){
    return mLOVUIHints.getComboDisplayAttributeCount();
  }

  public final int getComboRowCount(){
    return mLOVUIHints.getComboRowCount();
  }

  public String[] getAttrExpressions() {
    return mAttrExpressions;
  }

  public String[] getAttrNames() {
    return mAttrNames;
  }

  public String[] getDerivedAttrNames() {
    return mDerAttrNames;
  }

  public String[] getListAttrNames() {
    return mListAttrNames;
  }

  public String[] getListDisplayAttrNames() {
    // Returns a new array built from the hints' display attribute list, or null when the hints
    // hold no list.
    if (null != mLOVUIHints.getDisplayAttributes())
      return (String[]) mLOVUIHints.getDisplayAttributes().toArray( new String[mLOVUIHints.getDisplayAttributes().size()]);
    return null;
  }

  public int getNullValueFlag() {
    return mLOVUIHints.getNullValueFlag();
  }
  
  public String getDelimiter() {
    return mDelimiter;
  }

  public void setDelimiter(String de) {
    mDelimiter = de ;
  }

  public boolean isStaticList() {
    return mStaticList;
  }

  public boolean isStaticListDT() {
    return mStaticListDT;
  }

  private String getNullValueId() {
    // Lazily assigns and stores a default id built from the current name, so later calls and
    // writes reuse it even after a rename.
    if ( null == mLOVUIHints.getNullValueId() || mLOVUIHints.getNullValueId().length() == 0 ) {
      mLOVUIHints.setNullValueId( name + "_NullValueId" );
    }
    return mLOVUIHints.getNullValueId();
  }

  public String getNullValueText() {
    // Reads the text from the owner's resource strings under the null-value id and caches it on
    // the hints. Needs a non-null owner.
    mLOVUIHints.setNullValueText(mOwningObject.getResourceString( getNullValueId() ));
    return mLOVUIHints.getNullValueText();
  }

  public int getMRUCount(){
    return mLOVUIHints.getMRUCount();
  }
  public void setMRUCount(int count){
    mLOVUIHints.setMRUCount(count);
  }

  public final void setListVOName( String name ) {
    mListVOName = name;
  }

  public void setRSIName(String name) {
    mListRSIName = name;
  }

  public void setRangeSize(int size) {
    mLOVUIHints.setRangeSize(size);
  }

  public void setComboDisplayAttributeCount(int size){
    mLOVUIHints.setComboDisplayAttributeCount(size);
  }

  public void setComboRowCount(int size){
    mLOVUIHints.setComboRowCount(size);
  }

  public void setAttrNames(String[] attrNames) {
    mAttrNames = attrNames;
  }

  public void setAttrExpressions(String[] attrExpressions) {
    mAttrExpressions = attrExpressions;
  }

  public void setDerAttrNames(String[] derAttrNames) {
    mDerAttrNames = derAttrNames;
  }

  public void setListAttrNames(String[] listAttrNames) {
    mListAttrNames = listAttrNames;
  }

  public void setListDisplayAttrNames( String[] listDisplayAttrNames ) {
    ArrayList names = new ArrayList();
    // A null array throws NullPointerException. An empty array stores an empty display attribute
    // list.
    for ( int i = 0; i < listDisplayAttrNames.length; i++ ) {
      names.add( listDisplayAttrNames[i] );
    }
    mLOVUIHints.setDisplayAttributes( names );
  }

  public void setNullValueFlag(int flag) {
    mLOVUIHints.setNullValueFlag(flag);
  }

  public void setIsStaticList(boolean staticList) {
    mStaticList = staticList;
  }

  public void setIsStaticListDT(boolean staticListDT) {
    mStaticListDT = staticListDT;
  }

  public void setNullValueText( String text ) {
    mLOVUIHints.setNullValueText( text );
    // Blank or null text clears the owner's resource entry by storing null under the id. Any other
    // text is stored as given.
    if ( null != text && text.trim().length() > 0 )
      mOwningObject.setResourceString( getNullValueId(), text );
    else
      mOwningObject.setResourceString( getNullValueId(), null );
  }

  public void setSearchCriteria(String searchCriteria) {
    // Does nothing.
  }
  public void setSearchCriteriaName(String searchCriteria)  {
    mLOVUIHints.setSearchCriteriaName(searchCriteria);
  }

  public String getSearchCriteriaName(){
    return mLOVUIHints.getSearchCriteriaName();
  }

  public void setSearchCriteria(JboViewCriteria searchCriteria) {
    // Does nothing.
  }



  public JboViewCriteria getSearchCriteria() {
    // Always null.
    return null;
  }

  public void setAutoExecuteCriteria(boolean autoExecute) {
    mLOVUIHints.setAutoExecuteCriteria(autoExecute);
  }

  public boolean getAutoExecuteCriteria() {
    return mLOVUIHints.getAutoExecuteCriteria();
  }

  public void setShowCriteria(boolean showCriteria) {
    mLOVUIHints.setShowCriteria(showCriteria);
  }

  public boolean getShowCriteria() {
    return mLOVUIHints.getShowCriteria();
  }

  public final void writeChildren( DefWriter jos) throws DefPersistenceException {
    super.writeChildren( jos );

    // AttrNames, AttrExpressions and DerivedAttrNames are skipped when null, but ListAttrNames and
    // ListDisplayAttrNames are always passed to the writer, as is the display criteria.
    if (mAttrNames != null) {
      jos.writeStringArray("AttrNames",getAttrNames());
    }
    if (mAttrExpressions != null) {
      jos.writeStringArray("AttrExpressions",getAttrExpressions());
    }
    if (getDerivedAttrNames() != null)
      jos.writeStringArray("DerivedAttrNames",getDerivedAttrNames());
    jos.writeStringArray("ListAttrNames",getListAttrNames());
    jos.writeStringArray("ListDisplayAttrNames",getListDisplayAttrNames());
    mLOVUIHints.getDisplayCriteria().writeObject(jos);

    if (mPreferredViewCriteria != null) {
      JboViewCriteriaUsage vcu = mPreferredViewCriteria;
      // The usage is retagged "ViewCriteriaUsage" before writing, the child name readChildren
      // looks for.
      vcu.setXMLElementTag("ViewCriteriaUsage");
      vcu.writeObject(jos);
    }
    // An empty parameter map is not written, so on reload readChildren closes the map.
    if (mParameterMap.size() > 0)
      mParameterMap.writeObject(jos);
  }

  public final JboParameterMap getParameterMap() {
    return mParameterMap;
  }

  public final JboViewCriteriaUsage getPreferredViewCriteriaUsage() {
    return mPreferredViewCriteria;
  }

  public final void setPreferredViewCriteriaUsage(JboViewCriteriaUsage vc) {
    mPreferredViewCriteria = vc;
  }

  public void closeObject() {
    super.closeObject();
    JboBaseObject ownObj = getOwningBaseObject();
    // Listeners are removed unless the owner is a clone, in which case they stay registered.
    if ((ownObj == null) || !ownObj.bCloned) {
      removeListeners();
    }
  }

  public final void setOwningNamedObject(JboNamedObject owner) {
    setOwningObject((JboObject)owner);
  }

  public final void setOwningObject(JboObject owner) {
    // Keeps the local owner field and the inherited mOwner pointing at the same object.
    mOwningObject = owner;
    mOwner = owner;
  }

  public final JboObject getOwningObject() {
    return mOwningObject;
  }

  public final void setOwner(JboObject owner) {
    setOwningObject(owner);
  }

  public final JboObject getOwner() {
    return getOwningObject();
  }

  public void setObjectOwner(JboNamedObject owner) {
    super.setObjectOwner(owner);
    // Owners that are not JboObject instances leave mOwningObject unchanged.
    if (owner instanceof JboObject) {
      mOwningObject = (JboObject)owner;
    }
  }

  public JboNamedObject getObjectOwner() {
    return getOwningObject();
  }

  public JboBaseObject getOwningBaseObject() {
    return getOwningObject();
  }

  public final JboLOVUIHints getLOVUIHints() {
    return mLOVUIHints;
  }

  public final void copyLOVUIHints(JboLOVUIHints hints) {
    mLOVUIHints.copyToThis(hints);
  }

  @Override
  public boolean equals(Object other) {
    // Compares name, range size, list source name, UI hints, both static flags and the iterator
    // name, the last one null-safely. Attribute arrays, delimiter, criteria usage and parameter
    // map are not compared. Name and list source name must be non-null on this object.
    boolean equals = false;
    if(other != null && other instanceof JboListValue){
      JboListValue lv = (JboListValue)other;
      if(this == lv) {
        equals = true;
      }
      else if(
          this.getName().equals(lv.getName()) &&
          this.getListRangeSize() == lv.getListRangeSize() &&
          this.getListVOName().equals(lv.getListVOName()) &&
          this.getLOVUIHints().equals(lv.getLOVUIHints()) &&
          this.isStaticList() == lv.isStaticList() &&
          this.isStaticListDT() == lv.isStaticListDT() &&
          ((this.getListRSIName() == null && lv.getListRSIName() == null)||
              (this.getListRSIName() != null && lv.getListRSIName() != null &&
                  this.getListRSIName().equals(lv.getListRSIName()))
          )
      ) {
        equals = true;
      }
    }
    return equals;
  }

  /**
   * Attribute names on the owning object that receive values from the list.
   */
  private String[]    mAttrNames;
  private String[]    mAttrExpressions;
  private String[]    mDerAttrNames;
  /**
   * Attribute names in the list source, written unconditionally by writeChildren.
   */
  private String[]    mListAttrNames;
  private String        mDelimiter;
  private JboViewCriteriaUsage mPreferredViewCriteria = null;

  // runtime instance members to represent valuelist
  private Object[]     mValueList;
  /**
   * mValueList and mLabelList are set only by init and are neither read from nor written to XML
   * here.
   */
  private String[]     mLabelList;
  /**
   * Created once and never replaced. readChildren loads into it or closes it.
   */
  private final JboParameterMap mParameterMap = new JboParameterMap();

  private String        mListVOName;
  private String        mListRSIName;//Name of RowSetIterator
  private boolean       mStaticList;
  private boolean       mStaticListDT;


   /*
    * The mOwningObject and mOwner fields are redundant.
    * The "Owner" field is defined in JboNamedObject but the same JboObject reference
    * is kept by both.  There are overrides of get/setObjectOwner, setOwner, and getOwner to keep both
    * fields in synch
    */
  private JboObject mOwningObject;
  /**
   * Holds the UI-side settings that most getters and setters here delegate to. Its owner is set to
   * this instance in the constructors.
   */
  private JboLOVUIHints mLOVUIHints = new JboLOVUIHints();
 }
