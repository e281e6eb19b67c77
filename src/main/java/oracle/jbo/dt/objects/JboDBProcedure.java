/*
 * A stored procedure with its schema, optional package and top-level arguments. Only level-0
 * arguments are kept in the list; nested ones are reached through each argument's children.
 * Direction filters use substring tests, so an "IN/OUT" argument counts as both inbound and
 * returned. createJboAttributeList turns OUT arguments into read-only view attributes, flattening
 * nested arguments to their leaves. createVariableList turns inbound, non-RECORD arguments into
 * "where" variables.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.Variable;
import oracle.jbo.common.VariableImpl;

/**
  * Represents a stored procedure in the database, either within a package
  * or as a stand-alone procedure, which is not part of any package.
  */
public class JboDBProcedure extends JboNamedObject {
  private String       schema;
  private JboDBPackage dbPackage;
  private String       name;
  private ArrayList    arguments;

  public JboDBProcedure(String schema, JboDBPackage dbPackage, String name)
  {
    this.schema = schema;
    this.dbPackage = dbPackage;
    this.name = name;
    arguments = new ArrayList();
    // The package's owner is set to this procedure, as setDBPackage also does.
    if (this.dbPackage != null) {
      this.dbPackage.setObjectOwner(this);
    }
  }

  public String getSchema()
  {
    return schema;
  }
  
  public void setDBPackage(JboDBPackage dbPkg)
  {
    dbPackage = dbPkg;
    if (dbPackage != null) {
      dbPackage.setObjectOwner(this);
    }
  }
  
  public JboDBPackage getDBPackage()
  {
    return dbPackage;
  }

  public void addArgument(JboDBArgument arg)
  {
    // Arguments of any other level are not stored but still get this procedure as owner.
    if (arg.level == 0) {
    arguments.add(arg);
    }
    arg.setObjectOwner(this);   
  }

  public JboDBArgument getArgumentByNameAndLevel(String name, int level)
  {
    // The list holds only level-0 arguments, so any level other than 0 returns null.
    for (int i = 0; i < arguments.size(); i++)
    {
      JboDBArgument arg = (JboDBArgument)arguments.get(i);
      if (arg.name.equals(name) && arg.level == level)
      {
        return arg;
      }
    }
    return null;
  }
  
  public ArrayList getReturnArguments()
  {
    ArrayList args = new ArrayList();
    for (int i = 0; i < arguments.size(); i++)
    {
      JboDBArgument arg = (JboDBArgument)arguments.get(i);
      // A substring test: "OUT" matches both "OUT" and "IN/OUT".
      if (arg.in_out.indexOf("OUT") >= 0 && arg.level == 0)
      {
        args.add(arg);
      }
    }
    
    return args;
  }

  public ArrayList getInboundArguments()
  {
    ArrayList args = new ArrayList();
    for (int i = 0; i < arguments.size(); i++)
    {
      JboDBArgument arg = (JboDBArgument)arguments.get(i);
      if (arg.in_out.indexOf("IN") >= 0 && arg.level == 0)
      {
        args.add(arg);
      }
    }
    
    return args;
  }
  
  public String getFullName()
  {
    // Example: schema "HR", package "EMP_PKG", name "GET_EMP" gives "HR.EMP_PKG.GET_EMP"; without
    // a package it gives "HR.GET_EMP".
    return schema + (null != dbPackage ? "." + dbPackage.getName() : "") + "." + name;
  }
  
  public String getName()
  {
    return name;  
  }
  
  public String toString()
  {
    return name;
  }
  
  public String getImageLoc(boolean bOpen) { return "method.png"; }

  public JboAttributeList createJboAttributeList(JboView vo, JboApplication app) 
  {
    JboAttributeList jboAttributeList = new JboAttributeList();
    
    for (int i = 0; i < arguments.size(); i++) 
    {
      JboDBArgument arg = (JboDBArgument)arguments.get(i);
      if (arg.in_out.indexOf("OUT") >= 0) 
      {
        appendArgument(vo, app, jboAttributeList, arg);
      }
    }
   
    return jboAttributeList;
  }
  
  private void appendArgument(JboView vo, JboApplication app, ArrayList aList, JboDBArgument arg) 
  {
    JboDTTypeMap tm = app.getDTTypeMap();
    // Only leaf arguments become attributes; an argument with children contributes only what its
    // descendants add through recursion.
    ArrayList children = arg.getChildren();
    arg.setObjectOwner(this);
    
    if (null == children || children.size() == 0) 
    {
      JboViewAttr qAttr = new JboViewAttr();       
      // The attribute name is made unique among the view's children, while the alias keeps the raw
      // argument name.
      qAttr.setName(vo.getUniqueChildName(arg.name));
      qAttr.setAliasName(arg.name);
      qAttr.setColumnType(arg.type);
      qAttr.setPersistent(true);
      qAttr.setUpdateableFlag((byte)0); //not updateable
      // Example: argument P_NAME of HR.EMP_PKG.GET_EMP gives the derivation
      // "HR.EMP_PKG.GET_EMP.P_NAME".
      qAttr.setDerivationExpression(getFullName() + "." + arg.name);
      qAttr.setOwningView(vo);
      
      try {
        // If the type mapping throws, the exception is swallowed: the attribute keeps no mapped
        // type and is not marked mapped, but it is still added.
        qAttr.setType(tm.columnTypeToAttrType(arg.type));
        qAttr.setMapped(true);
      } catch (Exception ex) {}    
      
      // Uniqueness is also checked against the attributes already collected in this list.
      JboView.ensureAttributeIsUnique(aList, qAttr, vo);
      qAttr.setOwningView(vo);
      aList.add(qAttr);
    } 
    else 
    {
      for (int i = 0; i < children.size(); i++) 
      {
        JboDBArgument child = (JboDBArgument)children.get(i);
        appendArgument(vo, app, aList, child);
      }
    }
  } 

  public ArrayList createVariableList(JboView vo, JboApplication app)
  {
    JboDTTypeMap tm = app.getDTTypeMap();
    ArrayList vList = new ArrayList();

    for (int i = 0; i < arguments.size(); i++)
    {
      JboDBArgument arg = (JboDBArgument)arguments.get(i);
      // RECORD-typed arguments are excluded. The variable's class is the class named by
      // columnTypeToJavaType, or String when that class cannot be loaded.
      if (arg.in_out.indexOf("IN") >= 0 && arg.level == 0 && arg.type.indexOf("RECORD") < 0)
      {
        String proposedName = arg.name;
        Class javaType = String.class;
        try {
          javaType = Class.forName(tm.columnTypeToJavaType(arg.type));
        } catch (ClassNotFoundException ex) {}
        Variable varx = new VariableImpl(proposedName, javaType);
        varx.setVariableKind("where");
        vList.add(varx);
      }
    }
    
    return vList;
  }
}
