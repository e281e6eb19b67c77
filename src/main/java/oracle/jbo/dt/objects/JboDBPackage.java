/*
 * A database package holding its schema name and its procedures. addDBProcedure ignores a
 * procedure already in the list (by equals) and otherwise sets its owner to this package.
 * getMatchedDBProcedure scans in order for an exact, case-sensitive name match.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
  * Represents a package in the database
  */
public class JboDBPackage extends JboNamedObject {
  private String schema;
  private String name;
  private ArrayList dbProcedures;

  public JboDBPackage(String schema, String name)
  {
    this.schema = schema;
    this.name = name;
    dbProcedures = new ArrayList();

  }

  public void addDBProcedure(JboDBProcedure procedure)
  {
    if (!dbProcedures.contains(procedure))
    {
      dbProcedures.add(procedure);
      procedure.setObjectOwner(this);
    }
  }

  public ArrayList getDBProcedures()
  {
    return dbProcedures;
  }

  public String getName()
  {
    return name;
  }

  public JboDBProcedure getMatchedDBProcedure(String procedureName)
  {
    // A null or empty name, or no match, gives null.
    if ((null != procedureName) && (procedureName.length() > 0))
    {
      for (int i = 0; i < dbProcedures.size(); i++)
      {
        JboDBProcedure p = (JboDBProcedure)dbProcedures.get(i);
        if (p.getName().equals(procedureName))
        {
          return p;
        }
      }
    }
    return null;
  }

  public String getImageLoc(boolean bOpen) { return "package.png"; }  
  
  public String toString()
  {
    return name;
  }
}
