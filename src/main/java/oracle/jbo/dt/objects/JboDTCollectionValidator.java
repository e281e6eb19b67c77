package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.CollectionValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * Collection Validator - used to validate business logic
 *    on extent of collection determined by an accessor
 *    on attribute for an entity
 *
 *    Aggregates: Count, Sum, Average, Min, Max
 *    operations; Eq, Gt, Lt, >=, <=
 *
 */
public class JboDTCollectionValidator extends JboDTCompareValidator implements CollectionValidatorInterface {

   /**
    * These codes are indexes into mOperations, so the two must stay in the same order; for example
    * OPERATION_MIN = 3 selects "min".
    */
   public static final int OPERATION_SUM    = 0;
   public static final int OPERATION_AVG    = 1;
   public static final int OPERATION_COUNT  = 2;
   public static final int OPERATION_MIN    = 3;
   public static final int OPERATION_MAX    = 4;

   public static final String mOperations[] = {
      "sum", "avg", "count", "min", "max"
   };

   public JboDTCollectionValidator() {
   }

   // The accessor name is taken from the finder name of
   // the dst end of an association
   public JboDTCollectionValidator(Object accessor, Object collAttr, ResourceOwner resOwner, ValidationManager valManager,
                                   Object rhs, int OperType, int operation) {
      // The base class receives the validation manager as its attribute only when the manager is
      // itself a JboAttribute; otherwise it receives null.
      super((valManager instanceof JboAttribute) ? (JboAttribute)valManager : null, resOwner, valManager, rhs, OperType);

      this.setAccessor(accessor);
      this.setOperation(operation);

      mCollAttr = collAttr;
      // collAttr must be non-null here, because its toString() becomes the stored attribute name.
      mCollAttrName = mCollAttr.toString();
   }

   // construct a validator without accessor, rhs or operation
   public JboDTCollectionValidator(Object collAttr, ResourceOwner resOwner, ValidationManager valManager) {
      super((valManager instanceof JboAttribute) ? (JboAttribute)valManager : null, resOwner, valManager);

      mCollAttr = collAttr;
      // A null collAttr is accepted here and leaves the name unset until it is loaded or assigned.
      if (mCollAttr != null) {
        mCollAttrName = mCollAttr.toString();
      }
   }

   public JboDTCollectionValidator(  JboDTCollectionValidator other) {
      super((JboDTCompareValidator)other);

      mOperation = other.mOperation;
      mAccessorName = other.mAccessorName;
      mAccessor = other.mAccessor;
      mCollAttr = other.mCollAttr;
      mCollAttrName = other.mCollAttrName;
   }


    public boolean equals(Object other) {
       if (other instanceof JboDTCollectionValidator) {
          JboDTCollectionValidator oVal = (JboDTCollectionValidator)other;

          // The accessor is compared by identity, but the attribute is compared by name, and an
          // unset name matches only another unset name.
          if (mOperation != oVal.mOperation ||
              mAccessor != oVal.mAccessor ||
              (mCollAttrName == null ? oVal.mCollAttrName != null
                                     : mCollAttrName.equals(oVal.mCollAttrName) == false)) {
             return false;
          }

          return super.equals(other);
       }

       return false;
    }

     public Object clone() {
        return new JboDTCollectionValidator(this);
     }

   public static String getUITypeName() {
      return Res.getString(Res.COLLECTION_VALIDATOR_NAME);
   }

   public String getObjectTypeName() {
      return getUITypeName();
   }

   public void setAccessor(Object accessor) {
      mAccessor  = accessor;

      if (mAccessor != null) {
          if (mAccessor instanceof JboAssociation) {
             JboAssociation assoc = (JboAssociation) mAccessor;
             // For an association, the stored name is the finder name of the destination end, and
             // that name is what gets persisted as "Accessor".
             mAccessorName = assoc.getDstEnd().getFinderName();
          } else {
             mAccessorName = mAccessor.toString();
          }
      }
   }

   /**
    * The cached accessor is returned only while it still matches mAccessorName. Otherwise it is
    * dropped and looked up again by finder name among the owner entity's master associations. The
    * result is null when the owner is not an entity or nothing matches.
    */
   public Object getAccessor() {
       if (mAccessor != null) {
          if (mAccessor instanceof JboAssociation) {
             JboAssociation assoc = (JboAssociation) mAccessor;
             // Validate finder name
             if (assoc.getDstEnd().getFinderName().equals(mAccessorName)) {
                return mAccessor;
             }
          } else {
             if (mAccessor.toString().equals(mAccessorName)) {
                return mAccessor;
             }
          }
       }

       mAccessor = null;
       if (mResOwner instanceof JboEntity) {
          JboEntity ent = (JboEntity) mResOwner;
          JboAssociation[] accessors = ent.getMasterAssocs();
          for (int i = 0; i < accessors.length; i++) {
              JboAssociation accessor = accessors[i];
              if (accessor.getDstEnd().getFinderName().equals(mAccessorName)) {
                   mAccessor = accessor;
                   return mAccessor;
              }
          }
       }

       return null;
   }

   public Object getAttribute() {
      if (mCollAttr != null) {
         return mCollAttr;
      } else {
         // After an XML load only the name is known, so the attribute is resolved through the
         // accessor's destination entity. When the accessor is not an association, mCollAttr stays
         // null.
         Object accessor = getAccessor();

         // Do the reverse name resolution for attribute
         if (accessor instanceof JboAssociation) {
            JboAssociation assoc = (JboAssociation) accessor;
            mCollAttr = assoc.getDstEnd().getOwningEntity().findAttributeByName(mCollAttrName);
            return mCollAttr;
         }
      }

      return null;
   }

   public void setOperation(int oper) {
      mOperation = oper;
   }

   public void setOperation(String oper) {
      for (int j = 0; j < mOperations.length; j++) {
         // An unrecognised string leaves mOperation unchanged, whereas parseOperationTypeStr
         // returns -1.
         if (oper.equals(mOperations[j])) {
            mOperation = j;
            break;
         }
      }
   }

   public int getOperation() {
      return mOperation;
   }

   public String toString() {
      // The operation must be 0..4; the default -1 fails on the array lookup. For example, sum on
      // Emps.Sal against 1000 with type 2 reads "sum(Emps.Sal) Greater than 1000".
      String str = mOperations[getOperation()] + "(" + mAccessorName + "." + mCollAttrName + ")";

      if (super.isInverse()) {
         str += " not ";
      }

      //obtain RHS values
      String rhsStr = null;
      // RHS type 6 refers to a view accessor attribute and is shown as accessor.attribute instead
      // of the RHS value.
      if (getRhsType()==6) {
         rhsStr = getViewAccessorName() + "." + getViewAccessorAttrName();
      } else {
         rhsStr = getRhs().toString();
      }

      // Now switch on the operation type
      switch (m_OperType) {
         case 0:
            return(new String(str + " Equals " + rhsStr));
         case 1:
            return(new String(str + " Less than " + rhsStr));
         case 2:
            return(new String(str + " Greater than " + rhsStr));
         case 3:
            return(new String(str + " Less than or equals " + rhsStr));
         case 4:
            return(new String(str + " Greater than or equals " + rhsStr));
         default:
            // Comparison types outside 0..4 produce an empty description.
            return(new String(""));
      }
   }


  /**
   * Do the work of actually generating the validator object
   *
   * @param methodBlock the statement block to add new elements into
   * @param marker used for adding new statements to the statement block
   * @return the new marker object for new statement additions
   */
  protected Object genValidatorCode(Object methodBlock, Object marker) {
     String operString;

    // Now switch on the operation type
    switch (m_OperType) {
    // These map the same 0..4 comparison types to the names of JboCompareValidator constants,
    // which are emitted as source text.
    case 0:
      operString = new String("JboCompareValidator.EQUALTO");
      break;
    case 1:
      operString = new String("JboCompareValidator.LESSTHAN");
      break;
    case 2:
      operString = new String("JboCompareValidator.GREATERTHAN");
      break;
    case 3:
      operString = new String("JboCompareValidator.LESSTHANEQUALTO");
      break;
    case 4:
      operString = new String("JboCompareValidator.GREATERTHANEQUALTO");
      break;
    default:
      operString = new String("");
      break;
    }

    switch (getRhsType()) {
    case 1:
      // RHS type 1 is SQL text. It is placed inside a quoted literal in the generated code, and
      // the validator is given "this".
      marker = getJavaUtil().
        addCodeBlockStatement(methodBlock,
                              "   aValidator  = new JboSQLCollectionValidator("+
                              isInverse()+", "+operString+", this, \""+getRhs() + "\"" +
                              ", " + mOperation + ");");
            break;

      case 2:
      {
          // RHS type 2 is another attribute, reached from the application through getters. For
          // example, relative name "hr.Dept", owner Dept and attribute Loc give
          // ((App)context.application).gethr().getDept().getLoc(). The relative name must contain
          // a '.'.
          JboApplication jboApp = ((JboAttribute)getRhs()).getAttributeOwner().getApplication();
          String name = ((JboAttribute)getRhs()).getAttributeOwner().getRelativeName(jboApp);
          name = "((" + jboApp.getName()+ ")context.application).get" + name.substring(0,name.lastIndexOf('.')) + "().get" + ((JboAttribute)getRhs()).getAttributeOwner().getName() + "().get" + ((JboAttribute)getRhs()).getName() + "()";
        marker = getJavaUtil().
          addCodeBlockStatement(methodBlock,
                              "   aValidator  = new JboCollectionValidator("+
                              isInverse()+", "+operString+", "+name+", " + mOperation +");");
        break;
      }

      default:
      // A literal RHS is wrapped in the attribute's datatype start and end strings so that the
      // generated source builds a value of that type.
      marker = getJavaUtil().
        addCodeBlockStatement(methodBlock,
                              "   aValidator  = new JboCollectionValidator("+
                              isInverse()+", "+operString+", "+
                              ((JboAttribute)mlAttr).startDataTypeString() +
                              getRhs() +
                              ((JboAttribute)mlAttr).endDataTypeString() +
                              ", " + mOperation + ");");
            break;
         }

         // When the owner and the manager differ, the manager is treated as an attribute and the
         // listener is attached to that field; otherwise it is attached to the owner itself.
         if (mResOwner != mValManager) {
             marker = getJavaUtil().addCodeBlockStatement(methodBlock,
                     "   this."+((JboAttribute)mValManager).getName()+".addVetoableChangeListener(aValidator);");
         }
         else {
             marker = getJavaUtil().addCodeBlockStatement(methodBlock,"   this.addVetoableChangeListener(aValidator);");
         }

         return(marker);
   }


   // Validate the change in value
   protected Object validateValue(Object value) throws JboException {
      return null;
   }

   /**
    * Convert from the semantic names of the
    * COUNT, SUM etc
    * when reading from the xml file to the internal number
    *
    */
   public static int parseOperationTypeStr(String str) {
      // An unknown or null string yields -1.
      for (int i = 0; i < mOperations.length; i++) {
         if (mOperations[i].equals(str)) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Dump out internal content for the object for the XML storage
    *
    */
   public void writeContents(DefWriter jos) throws DefPersistenceException {
      // Only names are written; the objects are resolved again by name after loading. The
      // operation must be a valid index here.
      jos.writeString("Accessor", mAccessorName);
      jos.writeString("CollAttribute", mCollAttrName);
      super.writeContents(jos);
      jos.writeString("Operation", mOperations[getOperation()]);
   }


   /**
    * Return the XML tag used to represent this object
    *
    */
   public String getXMLElementTag() {
      return "CollectionValidationBean";
   }

   /**
    * Load the contents for this object from the XML file
    * @param ownerJbo the owner of this validator
    * @param valMan the validation manager for this attribute
    * @param xmlDoc parsed XML file tree
    */
   public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan,  DefElement xmlDoc) {
       super.loadFromXMLFile(ownerJbo, valMan, xmlDoc);

       String operationStr = xmlDoc.readString("Operation");

       if (operationStr == null) {
          // A missing "Operation" element leaves the operation at -1.
          mOperation = -1;
       } else {
          mOperation = parseOperationTypeStr(operationStr);
       }


      // Only the names are restored; mAccessor and mCollAttr are left for getAccessor() and
      // getAttribute() to resolve.
      mAccessorName = xmlDoc.readString("Accessor");
      mCollAttrName = xmlDoc.readString("CollAttribute");
   }
   
    public boolean isCompletelyDefined() throws JboException {
        // getAttribute() resolves the attribute of a validator loaded from XML, where only its
        // name was read.
        if (mCollAttrName == null || getAttribute() == null) {
            JboException.throwException(Res.getString(Res.COLL_ATTR_NOT_SPECIFIED),
                                    (mlAttr instanceof JboNamedObject) ? (JboNamedObject)mlAttr:null,
                                    null);
        }
        return super.isCompletelyDefined();
    }


  /**
   * Operation type of validation to be done on the collection attribute 
   */
   int     mOperation = -1;

   /**
    * Accessor indicating the collection to use for validation
    */
   Object   mAccessor;
   String   mAccessorName;

   /**
    * Attribute on the collection on which to do the aggregation
    * operation.
    */
   String   mCollAttrName;
   Object    mCollAttr;
}
