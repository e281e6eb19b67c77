package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.JboCompOper;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.ElementDefElement;

import org.w3c.dom.Element;

/**
* Comparison Operations that can be performed by comparator validators
*/

public class JboDTCompOper extends JboNamedObject {

/**
  * Declare the object which is delegated to for all operations
  */

  private JboCompOper mCompOper;

  /**
   * These fields mirror the runtime JboCompOper that this object wraps or builds.
   */
  private int mToDo;
  private String mOperDesc;
  private JboObject mResOwner;
  private String mOperDescStrCode;
  private String mOper;
  private int mMinCardinality;
  private int mMaxCardinality;
  private String mExpression;


  /**
   * Prefix used when generating resource ids for operation descriptions
   *
   */
  private final static String COMP_OPER_MSG_ID_PREFIX = "_CompOper_";

  public JboDTCompOper() {
  }

  /**
   * The constructor for the JboDTCompOper object,
   *
   * @param  name          name for the comparator operation
   * @param operationType  the operation types are enumerated constant
   * @param desc          the human readable description for the operation
   * @param oper          operation for validating against a column name
   */

  public JboDTCompOper(String name, int operationType, JboObject resOwner,
                     String desc, String oper) {
    // A single-value operation: cardinality 1..1 and no canned expression.
    init(name, operationType, resOwner, desc, oper, 1, 1, null);
  }

  /**
   * The constructor for the JboDTCompOper object,
   *
   * @param  name          name for the comparator operation
   * @param operationType  the operation types are enumerated constant
   * @param desc          the human readable description for the operation
   * @param oper          operation for validating against a column name
   * @param expression    custom sql expression
   */
  public JboDTCompOper(String name, int operationType, JboObject resOwner,
                     String desc, String oper, String expression) {
    init(name, operationType, resOwner, desc, oper, 1,
         1, expression);
  }

  /**
   * The constructor for the JboDTCompOper object,
   *
   * @param  name          name for the comparator operation
   * @param operationType  the operation types are enumerated constant
   * @param desc          the human readable description for the operation
   * @param oper          operation for validating against a column name
   * @param minCardinality minimum number of list items
   * @param maxCardinality maximum number of list items
   * @param expression    custom sql expression
   */
  public JboDTCompOper(String name, int operationType, JboObject resOwner,
                     String desc, String oper, int minCardinality,
                     int maxCardinality, String expression) {

    init(name, operationType, resOwner, desc, oper, minCardinality,
         maxCardinality, expression);
  }


  /**
   * Returns a list of compare operations (JboDTCompOper) that apply for the given logical column type.
   * For example a String may support more operations such as "contains" which
   * a Number datatype does not.
   *
   * @param typeGroup       the abstract group of the datatype of the columns
   *                        participating in the comparison operation.
   * @param list       the datatype specific list of comparison operations
   */
  public static void getCompOperList(int typeGroup, ArrayList list) {

    // The runtime list is filled first, and then each entry is replaced in place by a design-time
    // wrapper. Afterwards the list holds JboDTCompOper objects only.
    JboCompOper.getCompOperList(typeGroup,list);
    for(int j = 0; j < list.size();j++) {
      JboCompOper ent = (JboCompOper)list.get(j);
      list.set(j, new JboDTCompOper().initFromRTObject(ent) );
    }


  }


  /**
   * Neither the name nor the resource owner is set here. The runtime object is kept so that it is
   * not rebuilt and can supply the localized description.
   */
  JboDTCompOper  initFromRTObject(JboCompOper oper) {

    mToDo = oper.getToDo();
    mOperDesc = oper.getOperDesc();
    mOperDescStrCode = oper.getOperDescStrCode();
    mOper = oper.getOper();
    mMinCardinality = oper.getMinCardinality();
    mMaxCardinality = oper.getMaxCardinality();
    mExpression = oper.getExpression();
    mCompOper = oper;
    return this;
  }


  /**
   * setOperDesc runs last because it depends on getName() and mResOwner.
   */
  JboDTCompOper  init(String name, int operationType, JboObject resOwner,
                      String desc, String oper, int minCardinality,
                      int maxCardinality, String expression) {

    setName(name);
    mResOwner = resOwner;
    mToDo = operationType;
    mOper = oper;
    mMinCardinality = minCardinality;
    mMaxCardinality = maxCardinality;
    mExpression = expression;
    setOperDesc(desc);

    return this;
  }

  /**
   * Gets the type of the operation that is associated with this operation.
   *
   * @return one of the enumerated values signifying the operation.
   */
  public int getToDo() {
    return mToDo;
  }

  void setResOwner(JboObject resOwner) {
    mResOwner = resOwner;
  }


  /**
   * Gets the human readable description of the operation.
   *
   * @return a localized description of the operation.
   */
  public String getOperDescStr(LocaleContext locale) {

    // if the resources exist on the object, then use them
    if( mResOwner != null && mOperDescStrCode != null) {
      return mResOwner.getResourceString(mOperDescStrCode);
    }
    if( mOperDescStrCode != null && mCompOper != null) {
      return mCompOper.getOperDescStr(locale);
    }

    return mOperDesc;
  }

  /**
   * Sets the description; with a resource owner it is stored as a
   * resource string under a generated unused id.
   * @param desc
   */
  public void setOperDesc(String desc) {

    mOperDesc = desc;
    // With a resource owner, the text is stored only as a resource and mOperDesc is cleared.
    if( mResOwner != null ) {

      int     index = 0;
      mOperDesc = null;

      // An id is created once and then reused, so later calls overwrite the same resource. For
      // example, name "Contains" tries "Contains_CompOper_0", then "Contains_CompOper_1", stopping
      // at the first id that is unused.
      if (mOperDescStrCode == null) {
        do {
          mOperDescStrCode = new StringBuffer(getName()).append(
              COMP_OPER_MSG_ID_PREFIX).append(index).toString();
          index++;
        } while (mResOwner.getResourceString(mOperDescStrCode) != null);
      }

      mResOwner.setResourceString(mOperDescStrCode, desc);
    }
    else {
      mOperDesc = desc;

    }
  }


  /**
   * Provides the operation expressed in logical terms
   *
   * @return the operation string
   */
   public String getOper() {
      return mOper;
   }

  /**
   * gets the minimum number of elements to apply in the expression
   *
   * @return the minimum number of the values appearing in the expression
   */
   public int getMinCardinality() {
      return mMinCardinality;
   }

  /**
   * gets the maximum number of elements to apply in the expression
   *
   * @return the maximum number of values appearing in the expression
   */
   public int getMaxCardinality() {
      return mMaxCardinality;
   }

  /**
   * gets the "canned" expression associated with this operation
   *
   * @return the "canned" expression associated with this operation
   */
   public String getExpression() {
      return mExpression;
   }

   // get the actual RT object associated with this operation
   public JboCompOper getRTObject() {
     setupRTObject();
     return mCompOper;
   }

  /**
   * The runtime object is built once and cached, so field changes made after this are not
   * reflected in it.
   */
  void setupRTObject() {
    if( mCompOper == null) {

       String              msgBundleClass = null;

       if (mResOwner != null) {
          msgBundleClass = "";
       }

       // With a resource owner and an id, the runtime object refers to the resource id; otherwise
       // it carries the plain description.
       if( msgBundleClass != null && mOperDescStrCode != null) {
        mCompOper = new JboCompOper(getName(), mToDo, msgBundleClass,
           mOperDescStrCode,mOper,mMinCardinality,mMaxCardinality,mExpression);
       }
       else {
          mCompOper = new JboCompOper(getName(), mToDo, mOperDesc,mOper,mMinCardinality,mMaxCardinality,mExpression);
       }
    }
  }



  /**
   * Write the content values for this object for storage in the
   * XML persistence format
   * @param jos the streamer used to write the object state values
   */
  public void writeContents(DefWriter jos) {
    // Persistence and XML tags are delegated to the runtime object, which is built on demand.
    setupRTObject();
    mCompOper.writeContents(jos,false);
  }


  /**
   * Method to write the children for this object to the XML document
   *
   * @param jos the output XML stream to write the object out to
   */
  public void writeChildren(DefWriter jos) {
    setupRTObject();
    mCompOper.writeChildren(jos);

  }

  /**
   * Gets the XML element name associated with the definition of this.
   *
   * @return the actual XML element tag name.
   */
  public String getDefXMLElementTag() {
    setupRTObject();
    return mCompOper.getDefXMLElementTag();
  }

  /**
   * Gets the XML element name associated with the instance of this.
   *
   * @return the actual XML element tag name.
   */
  public String getXMLElementTag() {
    setupRTObject();
    return mCompOper.getXMLElementTag();
  }

  /**
   * Gets the xml name space associated with the definition of this.
   */
  public String getDefXMLNameSpace()
  {
    setupRTObject();
    return mCompOper.getDefXMLNameSpace();
  }


       /**
     * Used to determine if two JboDTCompOper objects are equal, by comparing
     * their runtime JboCompOper objects.
     *
     * @param o is the other JboDTCompOper object to which we compare
     * @return true if objects are equal, or false if not
     */
    public boolean equals(Object o) {
      if ( o instanceof JboDTCompOper) {
        // Equality is decided by the runtime objects, so both sides get built if they are missing.
        return getRTObject().equals(((JboDTCompOper)o).getRTObject());
      }
      else {
        return false;
      }
    }

  protected void readContents(DefElement xmlDoc) {
    // The base class reads the common contents, and the remaining fields come from a parsed
    // runtime object.
    super.readContents(xmlDoc);
    JboCompOper oper = new JboCompOper();
    oper.loadXMLContent(xmlDoc);
    initFromRTObject(oper);
  }

  public boolean checkElement(Element e) {
    // The tag is checked first so that non-matching elements are never parsed. A match is then
    // parsed into a temporary wrapper and compared with equals.
    if( e== null ||
        !DomUtils.getLocalName(e).equals(getDefXMLElementTag()) ) {
      return false;
    }
    JboCompOper oper = new JboCompOper();
    oper.loadXMLContent( new ElementDefElement(e));
    JboDTCompOper object = new JboDTCompOper();
    object.initFromRTObject(oper);
    return equals(object);
  }

}
