/*
 * Design-time model of a rule that values must exist in some target, in one of three operand forms
 * chosen by getRhsType(): an association named by mAssocName with a direction (type 3), an object
 * resolved through mTargetRef and used as a view (type 7), or a view accessor looked up by the
 * target name (type 6). Constructors, setters and loadFromXMLFile fill this state, and
 * writeContents and writeChildren persist it: the association fields for type 3, and the target
 * reference plus the TargetAttributes list otherwise. validateObject checks that the chosen target
 * resolves. isCompletelyDefined goes further for types 6 and 7 and requires non-empty attribute
 * lists that match a key of the target view. toString and genValidatorCode render the same state
 * as display text and as generated Java statements.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class JboDTExistsValidator
extends JboValidator {


    /**
     * Element name under which writeChildren and loadFromXMLFile store the target attribute list,
     * so both must use this same constant.
     */
    static final String PNAME_TargetAttributes = "TargetAttributes";

    /**
     * Holds both the target's name and, once resolved, the target object, so getTargetName,
     * getTargetObject and equals all read from this one reference.
     */
    private JboObjectReference mTargetRef = new JboObjectReference();
    private ArrayList mTargetAttrNames;
    private String mAssocName;
    /**
     * Default direction; writeContents omits the Direction element while it is still "Forward",
     * and loadFromXMLFile keeps this default when the element is absent or blank.
     */
    private String mDirection = "Forward";

    public JboDTExistsValidator() {
        super();
    }

    /**
     * Target-based form: it names the target and its attribute list but does not set the operand
     * type, which stays at whatever the superclass constructor chose.
     */
    public JboDTExistsValidator(Object lAttr,
                                ResourceOwner resOwner,
                                ValidationManager valManager,
                                String targetName,
                                ArrayList targetAttrNames) {
        super(lAttr,resOwner,valManager);
        mTargetRef.setName(targetName);
        mTargetAttrNames = targetAttrNames;
    }

    /**
     * Association-based form: it forces operand type 3, so toString, writeContents and
     * validateObject take their association branches.
     */
    public JboDTExistsValidator(Object lAttr,
                                ResourceOwner resOwner,
                                ValidationManager valManager,
                                String assocName,
                                String direction) {
        super(lAttr,resOwner,valManager);
        setRhsType(3);
        mAssocName = assocName;
        mDirection = direction;
    }

    public JboDTExistsValidator(JboDTExistsValidator other) {
        super(other);
        // The reference object and attribute list are assigned, not duplicated, so a clone shares
        // them with the source, and setTargetName on either copy changes both.
        mTargetRef = other.getTargetRef();
        mTargetAttrNames = other.getTargetAttributeNames();
        mAssocName = other.getAssociationName();
        mDirection = other.mDirection;
    }
    public JboDTExistsValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager) {
        super(lAttr, resOwner, valManager);
    }

    public boolean equals(Object other) {
        if (other instanceof JboDTExistsValidator) {
            JboDTExistsValidator oVal = (JboDTExistsValidator)other;

            // Verify instance specific info
            if (!equateObject(mTargetRef, oVal.getTargetRef())){
               // sometimes the name flag is set instead of a target ref.
               String refName1 = null;
               String refName2 = null;
               if (mTargetRef != null){refName1 = mTargetRef.getName();}
               if (oVal.getTargetRef() != null){refName2 = oVal.getTargetRef().getName();}
               if (refName1 != null || refName2 != null){return false;}
            }
            if (!equateObject(getTargetName(), oVal.getTargetName())) //used the accessor methods not the local pointers.
                      return false;
            if (!equateObject(mTargetAttrNames, oVal.getTargetAttributeNames()))
                return false;

            if (!equateObject(mAssocName, oVal.getAssociationName())) {
                return false;
            }

            if (!equateObject(mDirection, oVal.getDirection())) {
                return false;
            }

            // Now ask super type
            return super.equals(other);
        } else {
            return false;
        }
    }

    public Object clone() {
        return new JboDTExistsValidator(this);
    }

    public static String getUITypeName() {
        return Res.getString(Res.VALUE_EXISTS_VALIDATOR_NAME);
    }

    public String getObjectTypeName() {
        return getUITypeName();
    }

    public String getTargetName() {
        return mTargetRef.getObjectName();
    }

    public void setTargetName(String name) {
        mTargetRef.setObjectName(name);
    }

    public JboObjectReference getTargetRef() {
        return mTargetRef;
    }

    public void setTargetRef(JboObjectReference targetRef) {
        mTargetRef = targetRef;
    }

    public JboBaseObject getTargetObject() {
        // Resolves relative to the resource owner, which is cast to JboBaseObject; any failure to
        // resolve propagates to the caller.
        return (JboBaseObject) mTargetRef.getReferencedObject((JboBaseObject)getResourceOwner());
    }
    // method that returns null instead of an exception if there is no target object.

    public JboBaseObject getTargetObjectNoException() {
        // Catches every Throwable, so callers such as toString and getTargetViewObject can treat
        // null as "not resolvable".
        try {
           return (JboBaseObject) mTargetRef.getReferencedObject((JboBaseObject)getResourceOwner());
       }
      catch (Throwable ex) {return null;}
    }

    public void setTargetObject(JboBaseObject targetObj) {
        mTargetRef.setReferencedObject(targetObj);
    }

    public ArrayList getTargetAttributeNames() {
        return mTargetAttrNames;
    }

    public void setTargetAttributeNames(ArrayList targetAttributeNames) {
        mTargetAttrNames = targetAttributeNames;
    }

    public void setAssociationName(String assocName) {
        mAssocName = assocName;
    }

    public String getAssociationName() {
        return mAssocName;
    }

    public JboAssociation getAssociationInternal() {
        return findAssociation(getAssociationName());
    }

    public void setDirection(String direction) {
        mDirection = direction;
    }

    public String getDirection() {
        return mDirection;
    }

    private String getShortAssocName(String assocName) {
        // Keeps only the text after the last dot, e.g. "a.b.DeptEmpAssoc" gives "DeptEmpAssoc"; a
        // null name or one without a dot is returned unchanged.
        String retStr = assocName;
        if (assocName != null && assocName.indexOf(".") != -1) {
            retStr = assocName.substring(assocName.lastIndexOf(".") + 1);
        }
        return retStr;
    }

    public String toString() {
        StringBuffer sBuf = new StringBuffer();
        if (getRhsType() == 3) {
            sBuf.append("Validate association '");
            sBuf.append(getShortAssocName(getAssociationName()));
            sBuf.append("'");
        } else {
            // One source name is printed for each target attribute. When the validation manager is
            // an attribute, its own name fills every position; otherwise the matching entry of
            // mOnAttrNames is used, or "" if that list is shorter. For example, on-names [DeptNo],
            // targets [DeptId] and target "DeptView" render as "DeptNo exists in
            // DeptView(DeptId)".
            int length = (mTargetAttrNames == null) ? 0 : mTargetAttrNames.size();
            for (int i=0; i<length; i++) {
                if (i > 0)
                    sBuf.append(",");
                String onAttrName;
                if (mValManager instanceof JboAttribute){
                    onAttrName = ((JboAttribute)mValManager).getName();
                }
                else{
                    if (mOnAttrNames != null && mOnAttrNames.size() > i){
                        onAttrName = (String)mOnAttrNames.get(i);
                    }
                    else{
                        onAttrName = "";
                    }
                }
                sBuf.append(onAttrName);
            }
            sBuf.append(" exists in ");
            // For type 7 the resolved object's name is shown when resolution succeeds; otherwise
            // it falls back to the name held in the reference.
            sBuf.append( (getRhsType() == 7 && (getTargetObjectNoException() != null) )? getTargetObject().getName(): getTargetName());
            sBuf.append("(");
            for (int i=0; i<length; i++) {
                if (i > 0)
                    sBuf.append(",");
                sBuf.append( (String)mTargetAttrNames.get(i) );
            }
            sBuf.append(")");
        }
        return sBuf.toString();
    }


    protected Object genValidatorCode(Object methodBlock, Object marker) {
        marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   " + "aValidator  = " +
                                                                 "new JboExistsValidator( " +
                                                                       isInverse() + ", " +
                                                                       getTargetName()     + ", " +
                                                                       ((String[])getTargetAttributeNames().toArray(new String[0])) + ", " +
                                                                       ((String[])getOnAttributeNames().toArray(new String[0])) +
                                                                    ");");

        // When the validation manager is the resource owner itself, the generated listener is
        // attached to "this"; otherwise the manager must be a JboAttribute, whose name selects the
        // field that receives the listener.
        if (mValManager == mResOwner) {
            marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   " + "this.addVetoableChangeListener(aValidator);");
        }else{
            marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   " + "this." +
                                                                        ((JboAttribute)mValManager).getName() +
                                                                        ".addVetoableChangeListener(aValidator);");
        }

        return marker;
    }

    public void writeContents(DefWriter jos)
        throws DefPersistenceException {
            super.writeContents(jos);
            // The operand type is written as the entry of mRhsTypeVals at index getRhsType().
            jos.writeString("OperandType",mRhsTypeVals[getRhsType()]);
            if (getRhsType() == 3) {
                jos.writeString("AssocName", getAssociationName());
                // Direction is written only when it differs from the "Forward" default, so loading
                // a file without it restores "Forward".
                if (!"Forward".equals(mDirection)) {
                    jos.writeString("Direction", mDirection);
                }
            }else{
                getTargetRef().writeReference(jos, "Target");
            }
    }

    public void writeChildren(DefWriter jos)
        throws DefPersistenceException {
            super.writeChildren(jos);
            // Target attributes are written only for the view-based forms (types 6 and 7), and
            // only when the list exists.
            if (
                ( getRhsType() == 7
                  || getRhsType() == 6) &&
                mTargetAttrNames != null
                ) {
                jos.writeStringArrayElement(PNAME_TargetAttributes, mTargetAttrNames.iterator());
            }
    }

    public String getXMLElementTag() {
        return "ExistsValidationBean";
    }

    public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan, DefElement xmlDoc) {
        // Target and target attributes are read before the superclass load, and the association
        // fields after it. All are read unconditionally, so absent elements simply leave nulls.
        setTargetName(xmlDoc.readString("Target"));
        mTargetAttrNames = readStringArrayList(xmlDoc, PNAME_TargetAttributes, PNAME_TargetAttributes, false);
        super.loadFromXMLFile(ownerJbo, valMan,xmlDoc);

        setAssociationName(xmlDoc.readString("AssocName"));
        String direction = xmlDoc.readString("Direction");
        // A missing or whitespace-only Direction leaves the current value, normally "Forward", in
        // place.
        if (direction != null && direction.trim().length() != 0) {
            setDirection(direction);
        }
    }
    public void validateObject()
        throws JboValidateObjectException{
        super.validateObject();
        // Type 7: any failure while resolving the target is wrapped with this validator as the
        // source and the original message kept.
        if (getRhsType() == 7) {
            try {
            getTargetObject();
            } catch (Throwable ex) {
                throw new JboValidateObjectException(this, ex.getMessage(), ex);
            }
        } else if (getRhsType() == 6) {
            // Type 6: the target name must match a view accessor; otherwise the error message is
            // formatted from the target name and the validation manager's full name.
            JboViewAccessor va = getVAObject(getTargetName());
            if (va == null) {
                Object args[] = {getTargetName(), mValManager.getFullName()};
                String msg = Res.format(Res.CUTPOINTERROR,args);
                throw new JboValidateObjectException(this, msg, null);
            }
        } else if (getRhsType() == 3) {
            // Type 3: an unresolvable association is reported through
            // validateErrorMissingReference, which receives the formatted message and the name.
            String assocName = getAssociationName();
            JboAssociation assoc = findAssociation(assocName);
            if (assoc == null) {
                Object args[] = {assocName, mValManager.getFullName()};
                String msg = Res.format(Res.CUTPOINTERROR, args);
                validateErrorMissingReference(msg, assocName);
            }
        }
    }

    /**
     *  Given an association name resolve to the association object.
     *  This can only resolve if the resource owner for this validator is an
     *  entity. Finding the app instance using the resource owner and then
     *  walking the app instance to find the requested association. Null is
     *  returned if the requested association can't be found.
     */
    private JboAssociation findAssociation(String assocName) {
        if (mResOwner instanceof JboEntity) {
            JboApplication app = ((JboEntity)mResOwner).getApplication();
            if (app != null) {
               JboNamedObject assoc = app.findObjectByName(assocName);
               if (assoc != null && assoc instanceof JboAssociation) {
                   return (JboAssociation)assoc;
               }
            }
        }
        return null;
    }

    /**
     * Returns true only when attr belongs to the resolved target view and its name is in the
     * target attribute list; in every other case the answer comes from the superclass.
     */
    protected boolean isAttributeReferenced(JboAttribute attr) {

        // An attribute of the target view object is referenced if it is one of the target attributes
        if (mTargetAttrNames != null && mTargetAttrNames.size() > 0) {
            JboView vo = getTargetViewObject();
            if (vo != null && vo.equals(attr.getOwner())) {
                String attrName = attr.getName();
                for (Object obj : mTargetAttrNames) {
                    if (obj.equals(attrName)) {
                        return true;
                    }
                }        
            }
        }     
        return super.isAttributeReferenced(attr);
    }

    /**
     * Returns the view behind the target for types 6 and 7. It returns null for other types, for
     * an unknown accessor, or when the type 7 target does not resolve.
     */
    private JboView getTargetViewObject() {
        JboView vo = null;
        if (getRhsType() == 6) {
            JboViewAccessor va = getVAObject(getTargetName());
            if (va != null) {
                vo = va.getView();
            }
        } else if (getRhsType() == 7) {
            vo = (JboView)getTargetObjectNoException();
        }
        return vo;
    }
    
    /**
     * Each failure branch reports a resource message through JboException.throwException,
     * attaching mlAttr when it is a JboNamedObject, and then returns false.
     */
    public boolean isCompletelyDefined()
        throws JboException {

        // For association rules only the presence of a name is checked here; whether it resolves
        // is left to validateObject.
        if (getRhsType() == 3) {
            String assocName = getAssociationName();
            if (assocName == null) {
                JboException.throwException(Res.getString(Res.ASSOC_NOT_SPECIFIED),
                                            (mlAttr instanceof JboNamedObject ?
                                             (JboNamedObject) mlAttr :
                                             null), null);
                return false;
            }
            return true;
        } else if ( (getRhsType() == 7) ||
                    (getRhsType() == 6) ) {
            JboView targetVO = getTargetViewObject();
            if (targetVO == null) {
                JboException.throwException(Res.getString(Res.VO_NOT_SPECIFIED),
                                            (mlAttr instanceof JboNamedObject ?
                                             (JboNamedObject) mlAttr :
                                             null), null);
                return false;
            }
            // Both the target list and the source (on) list must be non-empty before the key
            // mapping is compared.
            if (mTargetAttrNames ==  null || mTargetAttrNames.size() == 0 || mOnAttrNames == null || mOnAttrNames.size() == 0) {
                   JboException.throwException(Res.getString(Res.TARGET_ATTR_NOT_SPECIFIED),
                                           (mlAttr instanceof JboNamedObject ?
                                            (JboNamedObject) mlAttr :
                                            null), null);
                   return false;
            }

            return validateKeyMapping(targetVO);
        }
        // Operand types other than 3, 6 and 7 are always reported as incomplete.
        JboException.throwException(Res.getString(Res.INCOMPLETE_RULE),
                                    (mlAttr instanceof JboNamedObject ?
                                     (JboNamedObject) mlAttr :
                                     null), null);
        return false;
    }

    /**
     * Validate that the mapped target attributes are keys for the target view object
     * @param targetVO
     */
    private boolean validateKeyMapping(JboView targetVO) {

        // Keys may not be primary key, but corresponding alternate keys
        // or even corresponding effective date lists. If mapped key attributes
        // match exactly to any of the key lists, it is OK.
        // Otherwise, we will be conservative and throw an exception
        // First check if the mapped attribute set is the same as the primary key
        // or any of the alternate keys for the target view object
        ArrayList effDateTgtAttrNames = null;

        // Collects the view attributes flagged as key attributes, i.e. the primary key, in
        // attribute order.
        ArrayList keyAttrNames = new ArrayList();
        JboViewAttr[]  viewAttrs = targetVO.getAttributes();
        if (viewAttrs != null) {
            for (int i = 0; i < viewAttrs.length; i++) {
              JboViewAttr viewAttr = viewAttrs[i];
              if (viewAttr.isKeyAttr()) {
                keyAttrNames.add(viewAttr.getName());
               }
            }
         }
        // Match against primary key
        if (keyAttrNames != null && keyAttrNames.size() == mTargetAttrNames.size()
            && keyAttrNames.containsAll(mTargetAttrNames)) {
            return true;
        }

        // If not, check if it matches the corresponding effective date lists
        // if any
        if (targetVO.isEffectiveDated()) {
            JboEntity ent = targetVO.getPrimaryEntity();
            if (ent != null) {
               JboAttribute tmpVOAttr = null;
               // For effective-dated views the mapped attributes are extended with the view
               // attributes behind the entity's start and end date attributes, skipping any
               // already present. For example, targets [Id] become [Id, StartDate, EndDate] and
               // then match a key of [Id, StartDate, EndDate].
               effDateTgtAttrNames = new ArrayList();
               effDateTgtAttrNames.addAll(mTargetAttrNames);
               JboAttribute tmpEntAttr = ent.getEffectiveStartDateAttr();
               if (tmpEntAttr != null) {
                   tmpVOAttr = targetVO.findViewAttrForEntityAttr(tmpEntAttr);
               }
               if (tmpVOAttr != null && !effDateTgtAttrNames.contains(tmpVOAttr.getName()) ) {
                   effDateTgtAttrNames.add(tmpVOAttr.getName());
               }
               // Reset so that a start-date view attribute found above is not added again as the
               // end date.
               tmpVOAttr = null;
               tmpEntAttr = ent.getEffectiveEndDateAttr();
               if (tmpEntAttr != null) {
                   tmpVOAttr  = targetVO.findViewAttrForEntityAttr(tmpEntAttr);
               }
               if (tmpVOAttr != null && !effDateTgtAttrNames.contains(tmpVOAttr.getName())) {
                   effDateTgtAttrNames.add(tmpVOAttr.getName());
               }
               if (keyAttrNames != null &&
                   keyAttrNames.size() == effDateTgtAttrNames.size() &&
                   keyAttrNames.containsAll(effDateTgtAttrNames)) {
                   return true;
               }
            }
        }

        // Lastly check against any other alternate key arrays
        ArrayList viewAltKeys = targetVO.getAltKeys();
        // We need to try and match the entity attributes from alternate key
        // definition to view object attributes in this view object
        JboEntityUsage[] entUsages  = targetVO.getUsages();
        if (viewAltKeys != null && entUsages != null) {
            for(int i = 0; i < viewAltKeys.size(); i++) {
                boolean bViewAttrsMissing = false;
                JboViewKey viewKey = (JboViewKey)viewAltKeys.get(i);
                // The same list is reused for each view alternate key, so it must be cleared
                // first, or names from earlier keys would make the size test fail.
                keyAttrNames.clear();
                for(int j = 0; j < viewKey.getEntityKeyCount(); j++) {
                    String entKeyName = viewKey.getEntityKey(j);
                    JboEntityUsage entUsage = entUsages[j];
                    JboEntity ent1 = entUsage.getEntity();
                    ArrayList entAltKeys = ent1.getAltKeys();
                    for (int k = 0; k < entAltKeys.size(); k++) {
                         JboKey entKey = (JboKey)entAltKeys.get(k);
                         if (entKey.getName().equals(entKeyName)) {
                             for (int l = 0; l < entKey.getAttributeCount(); l++) {
                                 JboViewAttr viewKeyAttr = targetVO.findViewAttrForEntityAttr(entKey.getAttribute(l));
                                 // If any attribute of a matched entity key has no view attribute,
                                 // this view key is marked unusable and is not compared below.
                                 if (viewKeyAttr == null) {
                                     bViewAttrsMissing = true;
                                     break;
                                 } else {
                                     keyAttrNames.add(viewKeyAttr.getName());
                                 }
                             }
                             // Stops scanning the entity's alternate keys once the named key has
                             // been found.
                             break;
                         }
                    }
                }
                if (!bViewAttrsMissing) {
                    if (keyAttrNames.size() == mTargetAttrNames.size() &&
                        keyAttrNames.containsAll(mTargetAttrNames)) {
                        return true;
                    }
                    // An alternate key also counts as matching when it equals the targets extended
                    // with the effective date attributes, which are built only for effective-dated
                    // views.
                    if (effDateTgtAttrNames != null &&
                        keyAttrNames != null &&
                        keyAttrNames.size() == effDateTgtAttrNames.size() &&
                        keyAttrNames.containsAll(effDateTgtAttrNames)) {
                        return true;
                     }
                 }                                    
            }
        }
        // No key list matched: the view attribute mapping is wrong
        JboException.throwException(Res.getString(Res.NO_TARGET_VIEW_KEY_MATCH),
                                    (mlAttr instanceof JboNamedObject ?
                                     (JboNamedObject) mlAttr :
                                     null), null);
        return false;
    }
}
