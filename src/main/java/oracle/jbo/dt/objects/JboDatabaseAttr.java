package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.LocaleContext;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
  * JboDatabaseAttr represents a database column. In most cases, the corresponding
  * SQL type of the column is directly inferred from the type of the attribute. For
  * binary types, like BLOB, the optional columnType attribute provides the dedicated 
  * SQL type of the target database column.
  */
public class JboDatabaseAttr extends JboAttribute
{
   /**
    * Name of the database column
    */
   String columnName;

   /**
    * object containing this attribute.
    */
   JboBaseObject owningObject = null;

   static final String OBJTAB_REF_ATTR_NAME = "REF$";
   static final String OBJTAB_REF_COL_NAME = "REF";
   static final String OBJTAB_OID_ATTR_NAME = "SYS_NC_OID$";
   static final String OBJTAB_OID_COL_NAME = "SYS_NC_OID$";

   public static String PNAME_columnName = "ColumnName";
   public static String PNAME_arrayLength = "_ArrayLength";

   public static String MNAME_database_attribute = "DatabaseAttribute";


   public JboDatabaseAttr()
   {
     super();
     databaseAttrInit();
   }

   public JboDatabaseAttr(String columnName, String columnType,
                          String attrName, String attrType)
   {
     super(attrName,attrType);
     doAttrInit(columnName, columnType, attrName, attrType, null, JboDTTypeMap.getDefaultTypeMap());
   }

   public JboDatabaseAttr(String columnName, String columnType,
                          String attrName, String attrType,
                          JboDTTypeMap tm)
   {
     super(attrName,attrType);
     doAttrInit(columnName, columnType, attrName, attrType, null, tm);
   }

   public JboDatabaseAttr(String columnName, String attrName, JboDomain domain)
   {
     super(columnName, domain);
     // The column name is passed to super as the attribute name; doAttrInit later calls
     // setName(attrName), which replaces it.
     doAttrInit(columnName, null, attrName, null, domain, null);
   }

   /**
    * Creates a new attribute of a given database (SQL) type and maps it to JBO
    * type.  For example passing "VARCHAR2(10)" would likely map to
    * "java.lang.String" JBO type.
    */
   protected void doAttrInit(String colName, String colType, String attrName, String attrType, 
     JboDomain domain, JboDTTypeMap tm)
   {
     // An exception in any step is swallowed: the remaining steps do not run and the constructor
     // still returns normally.
     try
     {
       // Runs first, so the precision and scale from the column type and domain are kept.
       databaseAttrInit();
       setColumnName(colName);
       if (colType != null)
         setColumnType(colType, tm);
       // Re-applies the current type field so the Java class is looked up after any column type
       // change.
       setType(type);                                // Find the java class for the type
       if (domain != null)
         setDomain(domain);                          // copy all the properties
       setName(attrName);
     }
     catch (Exception e)
     { }
   }

   /**
    * Get the alias used in select statements
    */
   public String getAliasName()
   { 
     // "$none$" is the marker that writeContents stores for a null column name, and readContents
     // reads it back unchanged. Both cases fall back to the inherited alias.
     if (columnName == null || columnName.equals("$none$"))
       return super.getAliasName();
     else
       return columnName;
   }
   
   /**
    * Get the database column the attribute is mapped to.
    *
    * @return the database column if one is defined or null otherwise.
    */
   public String getColumnName()
   {
     return columnName;
   }

   /**
    * Get the database column type as a String that can be used in create 
    * statements
    */
   public String getColumnTypeForCreate()
   {
     // Builds the type from columnType, precision and scale. Examples: "NUMBER" with precision 10
     // and scale 2 gives "NUMBER(10, 2)"; with scale -127 it gives "NUMBER(10)"; with precision 0
     // it gives "NUMBER". Array types (elemType set) get no clause.
     if (columnType == null) 
       return null;
     // if there's no element type, that means it's not an array type.
     // make sure precision and scale go before returning columnType
     if (elemType == null)
     { 
       StringBuffer colType = new StringBuffer(columnType);
       if (precision > 0) 
       {
         colType = colType.append("(").append(precision);
         // -127 marks an unset scale
         if (scale != -127)
           colType = colType.append(", ").append(scale);
         colType = colType.append(")");
       }
       return colType.toString();
     }
     else
       return columnType;
   }

   /**
    * Get the database column type 
    */
   public String getColumnTypeConstant()
   {
     // Drops any size clause and renames NUMBER. Examples: "NUMBER(10,2)" gives "NUMERIC" and
     // "VARCHAR2(20)" gives "VARCHAR2". A null type gives "". A type that begins with "(" is not
     // cut.
     String type = getColumnType();
     if( type != null )
     {
       int index = type.indexOf("(");
       if( index > 0 )
       {
         type = type.substring(0,index);
       }
       if( type.equals("NUMBER") ) 
       {
         type = "NUMERIC";
       }
       return type;
     }
     else
       return "";
   }
   


   /**
    * Method to set the column name of the database attribute. If the attribute's 
    * name and column name are different, the column name can be used so a mapping
    * between the attribute and table columns is maintained.
    *
    * @param name    the name of the database column
    */
   public void setColumnName( String name )
   {
     // Notifies when the value changes or when either side is null, so setting null over null
     // still fires both notifications.
     if( (columnName == null) || (name == null) || !columnName.equals(name) )
     {
       notifyBeforeSet( PNAME_columnName );
       columnName = name;
       notifyAfterSetProperty( PNAME_columnName );
     }
   }

   /**
    * Method to copy properties from the domain to the attribute. When a new
    * domain is bound to the attribute, the existing domain should be released
    * and the new properties must be applied.
    */
   protected void filterDomainSettings()
   {
     // Read before the super call. A domain must be bound here because its column type, type map
     // and default are dereferenced.
     JboDomain domain = getDomain();
     super.filterDomainSettings();
     setColumnType(domain.getColumnType(),domain.getDTTypeMap());
     setDefaultValue(domain.getDefaultValue());
   }

   public void setPersistent(boolean val)
   {
     super.setPersistent(val);
     checkResetPersistentDatabaseValues(val);
   }

   /**
    * The column mapping is cleared only when the attribute ended up non-persistent. The fields are
    * set directly, so no property notifications fire.
    */
   protected void checkResetPersistentDatabaseValues(boolean val)
   {
     if( (isPersistent() == val) && (val == false) )
     {
       columnName = null;
       columnType = null;
     }
   }

   /**
    * Get the JboObject owning this attribute
    */
   public JboObject getOwner()
   {
     return (JboObject) owningObject;
   }

   /**
    * Comparator. Compares the persistent members of a JboDatabaseAttr object with the given object.  
    */
   public boolean equals(JboDatabaseAttr value)
   {
     // This overloads equals(Object) rather than overriding it. Only callers whose argument is
     // typed JboDatabaseAttr reach it.
     if((value != null) && (((JboNamedObject) this).equals(value)))
       return isColumnNameEqual(value);
     return false;
   }
   
   /**
    * Comparator. Compares the column name of a JboDatabaseAttr object with the given value.  
    */
   protected boolean isColumnNameEqual(JboDatabaseAttr value)
   { 
     // Two null column names count as equal. A null column name never equals a non-null one.
     if( columnName != null )
       return columnName.equals(value.getColumnName());
     else if( (columnName == null) && (value.getColumnName() == null) )
       return true;
     else
       return false;
   }

   /**
    * Sets the entity or query defining this attribute. 
    */
   public void setOwningObject(JboBaseObject container)
   {
     // Both owner fields must be set together. getOwner reads owningObject, while the inherited
     // code uses mOwner.
     owningObject = container;
     mOwner = container;
   }


   /**
    * Get the absolute name of this attribute  - i.e. the owner's relative
    * name followed by the column name.
    */
   public String getAbsoluteName(JboApplication app)
   {
     if( owningObject != null )
     {
       // Example: owner relative name "Emp" and column "ENAME" give "Emp.ENAME".
       return owningObject.getRelativeName(app)+"."+getColumnName();
     }
     else
       return getColumnName();
   }

   /**
    * A precision of 0 and a scale of -127 mean "unset". getColumnTypeForCreate and getDisplayWidth
    * depend on these values.
    */
   void databaseAttrInit()
   {
     // -127 marks an unset scale
     scale = -127;
     precision = 0;
   }

   protected String getModelElementName()
   {
     return MNAME_database_attribute;
   }

   /**
    * @return the full name of this attribute and its container
    */
   public String getFullName()
   { 
     if (getAttributeOwner() != null)
       return getAttributeOwner().getFullName()+"."+getName();
     else
       return getName();
   }

   protected String getXMLClassName()
   {
     if (getAttributeOwner() != null)
       return  getAttributeOwner().getXMLClassName() + "." + getName();
     else
       return super.getXMLClassName();
   }

   /** copy all the properties from the passed-in attribute */
   public void copyAttributeProperties(JboAttribute attr)
   {
     super.copyAttributeProperties(attr);
     if (attr instanceof JboDatabaseAttr)
       columnName = ((JboDatabaseAttr)attr).columnName;
   }

   /**
    * Read the structure of a JboAttribute from an XML file
    * @param xmlDoc the definition of the file structure
    */
   protected void readContents(DefElement xmlDoc)
   {
     super.readContents(xmlDoc);
     columnName = xmlDoc.readString(PNAME_columnName);

     JboObjectReference ref = new JboObjectReference();
     ref.loadFromXMLFile(xmlDoc, PNAME_domain);

     // The domain reference is kept only when the XML actually names a domain.
     domainRef = ref.getReferencedObjectFullName() == null ? null : ref;

     readSqlType(xmlDoc);
   }

   /**
    * Validators are rebuilt: the current list is passed to loadValidators, then cleared and
    * refilled through addValidator. newVals must not be null.
    */
   protected void readChildren(DefElement xmlDoc)
   {
     super.readChildren(xmlDoc);
     ArrayList newVals = JboValidator.loadValidators(xmlDoc, owningObject, this, mValidators);
     // in case loadValidators fail, we keep original vals just in case
     if (mValidators != null)
     {
       mValidators.clear();
     }

     for (int i = 0; i < newVals.size(); i++)
     {
       JboValidator val = (JboValidator)newVals.get(i);
       addValidator(val);
     }
   }

   /**
    * srcObject must be a JboDatabaseAttr, or the cast fails. The owner's bundle is reloaded before
    * this copy adopts that owner.
    */
   protected void loadBeginCopyTo(JboNamedObject srcObject)
   {
     // get the attribute's owner and make sure 
     // it's resource bundle is properly loaded
     JboObject attrOwner = ((JboDatabaseAttr) srcObject).getAttributeOwner();
     if (attrOwner != null)
      attrOwner.reLoadBundle();

     setOwningObject(attrOwner);
   }


   public void writeContents(DefWriter jos) throws DefPersistenceException
   {
     super.writeContents(jos);
     // A null column name is stored as "$none$", and columnType is stored the same way below.
     // Readers must treat "$none$" as no value.
     jos.writeString( PNAME_columnName, columnName==null?"$none$":columnName );

     // sqlType is between object ID & the type element
     writeSqlType(jos, getType());

     JboDomain domain = null;
     if(null != domainRef)
     {
       // When a domain reference exists, the attribute must have an owner, or this dereference
       // fails.
       domain = (JboDomain)domainRef.getReferencedObject(getAttributeOwner().getApplication());
     }

     if (columnType != null && getType() != null && 
         domain != null && domain.isPropertySet() == false)
     {
       domainRef.writeReference(jos, PNAME_domain);
     }

     if (getType() != null)
     {
       String tmpType = getJavaTypeFullName();
       jos.writeString(PNAME_type, tmpType);

       tmpType = getElemTypeName();
       if( tmpType != null )
       {
         // The element type is stored as its Java type name, mapped through this attribute's type
         // map.
         jos.writeString(PNAME_elemType, getDTTypeMap().attrTypeToJavaType(tmpType));
       }
     }

     jos.writeString( PNAME_columnType, columnType==null?"$none$":columnType );
   }

   /**
    * When the domain cannot be resolved, its type is imported and the reference is dropped, so
    * writeContents stops emitting it.
    */
   protected void loadResolveReferencesXML()
   {
     // make sure that incomplete type is at least an import
     try
     {
       if (domainRef != null)
         domainRef.getReferencedObject(getAttributeOwner());
     }
     catch(Exception e)
     {
       JboUtil.importType(type);
       domainRef = null;
     }

     // Validator is not deeper, can do this here
     if (mValidators != null)
       JboEntity.loadResolveReferencesXMLForValidators(mValidators);
   }

   /**
   * Write all the JboAttribute-specific tags of a JboAttribute.
   * @param jos the definition of the file structure
   */
   public void writeChildren(DefWriter jos) throws DefPersistenceException
   {
     super.writeChildren(jos);

     int size = getValidatorsCount();
     for (int j = 0; j < size; j++)
     {
       JboValidator val = (JboValidator)getValidator(j);
       val.writeObject(jos);
     }
   }

   public String getXMLElementTag()
   {
     return "DatabaseAttribute";
   }

   /**
    * When the inherited width is 0, the width comes from precision and scale. Example: precision
    * 10 with scale 2 gives 10 + 2 + 1 = 13, where the extra 1 is for the decimal separator. A
    * scale of -127 adds nothing.
    */
   public int getDisplayWidth(LocaleContext locale)
   {
       int nSize = super.getDisplayWidth(locale);

       if (nSize == 0)
       {
           nSize = getPrecision();

           // If scale is a positive number increase the size of the column to
           // account for the decimal separator character
           if (getScale() > 0)
               nSize += getScale() + 1;
       }

       return nSize;
   }
}
